/*
 * Acts as the app's home screen: each public method that takes a View is a click handler that
 * starts another screen, opens an external link or mail app, or shows a dialog. onCreate loads the
 * one-time flags and the paid flag from preferences and lets the billing object's ownsFull and
 * hasSubscription checks raise the paid flag to "true". It then picks the welcome dialog, the
 * premium offer, or the thank-you dialog. Several handlers gate their screen on the same three-way
 * check of ownsFull, hasSubscription and the paid flag, and show an offer dialog when all three
 * fail. The flags live in fields and are written back by saveState, so a handler must change its
 * field before calling saveState for the change to persist.
 */
package drarerex.jazyk.ege;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import app.exam.DonateLinkListener;
import app.exam.IntroDialogListener;
import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

import np.NPFog;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Every field is filled in onCreate, so each click handler assumes onCreate has already run; the
 * gated handlers call methods on billing directly, and saveState edits the preference fields
 * directly.
 */
public class MainActivity extends ThemedActivity {

    /**
     * Has the same value as Context.MODE_PRIVATE, so the named preference files opened with it are
     * private to the app.
     */
    public static final int PRIVATE_MODE = 0;

    /**
     * Each field is first opened as a named file and then replaced by the activity's own
     * getPreferences file. Only the first paid-status read uses a named file; every later read,
     * the write in onCreate and all writes in saveState go to the activity's file.
     */
    public SharedPreferences markPrefs, entPrefs, entBPrefs, payPrefs, argPrefs;
    /**
     * Held as a string and compared with "true" and "false". Any other stored value makes onCreate
     * run neither its unpaid branch nor its paid branch, while chat_Click tests only for "false"
     * and so treats such a value as paid.
     */
    public String paidStatus = "false";
    /**
     * Becomes true when the welcome dialog is first shown; once it is true, onCreate shows the
     * premium offer to an unpaid user instead of the welcome.
     */
    public boolean welcomeShown = false;
    /**
     * Set only by the rate button of the thank-you dialog; while it is false, that dialog comes
     * back on every onCreate for a paid user, including each recreate().
     */
    public boolean rated = false;
    /**
     * Starts true so the notice shows on the first tap; only the notice's OK button clears it.
     */
    public boolean showArgsWarning = true;
    /**
     * Follows the same rule as showArgsWarning, for the notice in front of the marks section.
     */
    public boolean showMarksWarning = true;
    /**
     * Created in onCreate; its failure and connect callbacks are set only when the store is
     * reported available, and both rerun syncBilling on the UI thread.
     */
    public PurchasesManager billing;

    public void vac_Click(View v) {
        startActivity(new Intent(this, Vac.class));
    }

    public void marks_Click(View v) {
            // While the flag is true, a tap only shows the notice and the section opens on a later
            // tap. For example, tap, OK, tap opens Marks_ch on the second tap.
            if (showMarksWarning) {
                AlertDialog.Builder adb33 = new AlertDialog.Builder(this);
                adb33.setCancelable(false);
                adb33.setTitle("");
                adb33.setMessage("В этом разделе собраны сочинения стобальников прошлых лет. " +
                        "Перед каждым сочинением написан год сдачи экзамена.");
                adb33.setPositiveButton("ОК", (dialog, which) -> {
                    showMarksWarning = false;
                    saveState();
                });
                adb33.show();
                // show() returns before any button is pressed, so this saves the flag while it is
                // still true; only the OK handler's own saveState stores false.
                saveState();
            } else {
                startActivity(new Intent(MainActivity.this, Marks_ch.class));
            }
    }

    public void mistakes_Click(View v) {
        // The checks run left to right and stop at the first true one, so hasSubscription is
        // called only when ownsFull is false, and the stored flag is read only when both are
        // false.
        if (billing.ownsFull() || billing.hasSubscription() || paidStatus.equals("true")) {
            startActivity(new Intent(MainActivity.this, MistakesActivity.class));
        } else {
            AlertDialog.Builder adb34 = new AlertDialog.Builder(this);
            adb34.setCancelable(false);
            adb34.setTitle("Работа над ошибками");
            adb34.setMessage("Сюда автоматически добавляются вопросы, в которых ты допускаешь ошибки. " +
                    "Ответь на вопрос правильно три раза в случайной форме и он исчезнет из этого раздела, а ты прокачаешь эту тему.\n\n" +
                    " \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                    " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                    " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                    "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                    "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
            // Opens the purchase bot link in whatever app handles the view intent. Nothing in this
            // class changes paidStatus from this step; it becomes "true" only in a later onCreate,
            // from storage or from a billing check.
            adb34.setPositiveButton("Активировать", (dialog, which) -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
                MainActivity.this.startActivity(browserIntent);
            });
            // Unlike the other offer dialogs, dismissing this one also calls saveState, which
            // rewrites the four boolean flags with their current values.
            adb34.setNegativeButton("Позже", (dialog, id) -> saveState());
            adb34.show();
        }
    }

    public void ideas_Click(View v) {
        startActivity(new Intent(this, Notes.class));
    }

    public void calcball_Click(View v) {
            // Same three-way gate as mistakes_Click; without access, the offer dialog is shown and
            // the calculator is not opened.
            if (billing.ownsFull() || billing.hasSubscription() || paidStatus.equals("true")) {
                startActivity(new Intent(MainActivity.this, CalcBall.class));
            } else {
                AlertDialog.Builder adb30 = new AlertDialog.Builder(this);
                adb30.setCancelable(false);
                adb30.setTitle("Калькулятор баллов");
                adb30.setMessage("Здесь тебя ждет табличка для подсчета первичных баллов и автоматический перевод во вторичные баллы.\n\n" +
                        " \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                        " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                        " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                        "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                        "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
                adb30.setPositiveButton("Активировать", (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
                    MainActivity.this.startActivity(browserIntent);
                });
                // The empty listener still adds the button; pressing it only closes the dialog.
                adb30.setNegativeButton("Позже", (dialog, id) -> {
                });
                adb30.show();
            }
    }

    public void itogovoe_Click(View v) {
            // Same gate as mistakes_Click, in front of the Itogovoe screen.
            if (billing.ownsFull() || billing.hasSubscription() || paidStatus.equals("true")) {
                startActivity(new Intent(MainActivity.this, Itogovoe.class));
            } else {
                AlertDialog.Builder adb36 = new AlertDialog.Builder(this);
                adb36.setCancelable(false);
                adb36.setTitle("Итоговое сочинение");
                adb36.setMessage("В этом разделе собраны критерии оценивания, план подготовки, клише, " +
                        "направления и необходимая литература, а также сборник тем и примеры сочинений прошлых лет.\n\n" +
                        " \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                        " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                        " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                        "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                        "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
                adb36.setPositiveButton("Активировать", (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
                    MainActivity.this.startActivity(browserIntent);
                });
                adb36.setNegativeButton("Позже", (dialog, id) -> {
                });
                adb36.show();
            }
    }

    public void args_Click(View v) {
        // Same two-tap pattern as marks_Click: the notice shows until OK clears the flag, and
        // Args_ch opens only on a tap after that.
        if (showArgsWarning) {
            AlertDialog.Builder adb31 = new AlertDialog.Builder(this);
            adb31.setCancelable(false);
            adb31.setTitle("Внимание!");
            adb31.setMessage("Некоторые аргументы в данном разделе могли устареть. " +
                    "На голосовании большинство пользователей решили оставить старые аргументы 'для примера'.\n" +
                    "Как писать комментарий к тексту можно узнать в разделе выше =)");

            adb31.setPositiveButton("ОК", (dialog, which) -> {
                showArgsWarning = false;
                saveState();
            });
            adb31.show();
            // As in marks_Click, this save runs before OK is pressed and stores the flag as true.
            saveState();
        } else {
            startActivity(new Intent(MainActivity.this, Args_ch.class));
        }
    }

    public void mis_Click(View v) {
        AlertDialog.Builder adbMis = new AlertDialog.Builder(this);
        adbMis.setCancelable(false);
        adbMis.setTitle("Видишь ошибку?");
        adbMis.setMessage("Напиши нам об этом, мы оперативно ее исправим!\n" +
                "В сообщении укажи название приложения, раздел, в " +
                "котором присутствует ошибка, прикрепи скриншот, если это позволяет сделать устройство.");
        adbMis.setPositiveButton("Написать", (dialog, which) -> {
            // ACTION_SENDTO with a mailto URI is matched only by apps that handle mailto, and
            // createChooser makes the user pick one of them each time.
            Intent intent5 = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "help@team.example", null));
            startActivity(Intent.createChooser(intent5, "Choose an Email client :"));
        });
        adbMis.setNegativeButton("Назад", (dialog, id) -> {
        });
        adbMis.show();
    }

    public void invalid_Click(View v) {
        AlertDialog.Builder adbInvalid = new AlertDialog.Builder(this);
        adbInvalid.setCancelable(false);
        adbInvalid.setTitle("");
        adbInvalid.setMessage("Дети с ограниченными возможностями могут получить полный доступ в наших приложениях бесплатно. \n" +
                "Для этого нужно:\n" +
                " - написать нам на почту на какие приложения нужны промокоды\n" +
                " - указать платформу устройства (android/ios)\n" +
                " - прикрепить фотографию справки об инвалидности\n\n" +
                "Пожалуйста, не стесняйся рассказывать об этой акции тем, кому это действительно нужно. Сделаем мир добрее вместе!");
        adbInvalid.setPositiveButton("Написать", (dialog, which) -> {
            // Same mail pattern as mis_Click, aimed at a separate address.
            Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "promo@team.example", null));
            startActivity(Intent.createChooser(mailIntent, "Choose an Email client :"));
        });
        adbInvalid.setNegativeButton("Назад", (dialog, id) -> {
        });
        adbInvalid.show();
    }

    public void krs_Click(View v) {
        startActivity(new Intent(this, Krs_ch.class));
    }

    public void chat_Click(View v) {
        // Only paidStatus decides here, not the billing checks. A user whom billing counts as paid
        // reaches the else branch because onCreate has already written "true" into the field.
        if (paidStatus.equals("false")) {
            AlertDialog.Builder adbNChat = new AlertDialog.Builder(this);
            adbNChat.setCancelable(false);
            adbNChat.setTitle("Онлайн-чат");
            adbNChat.setMessage("Уникальный чат для премиальных пользователей: общаемся, бесплатно скидываем материалы, морально помогаем друг другу \uD83E\uDD1D\uD83D\uDCAC" +
                    "\n\n \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                    " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                    " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                    "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                    "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
            adbNChat.setPositiveButton("Активировать", (dialog, which) -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
                MainActivity.this.startActivity(browserIntent);
            });
            adbNChat.setNegativeButton("Позже", (dialog, id) -> {
                dialog.cancel();
                // recreate() rebuilds the activity and reruns onCreate. An unpaid user who has
                // already seen the welcome therefore gets the premium offer again right after
                // closing this dialog.
                recreate();
            });
            adbNChat.show();
        } else {
            AlertDialog.Builder adb2 = new AlertDialog.Builder(this);
            adb2.setCancelable(false);
            adb2.setTitle("Онлайн-чат");
            adb2.setMessage("Чат откроется в приложении Телеграм");
            adb2.setPositiveButton("Войти", (dialog, which) -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/+exampleInviteCode"));
                MainActivity.this.startActivity(browserIntent);
            });
            adb2.setNegativeButton("Назад", (dialog, id) -> {
                dialog.cancel();
                // Reruns onCreate; for a paid user whose rated flag is still false, this brings
                // the thank-you dialog back.
                recreate();
            });
            adb2.show();
        }
    }

    public void theory_Click(View v) {
        startActivity(new Intent(this, Theory_ch.class));
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(R.layout.opener));
        // Locks the screen to portrait; the SuppressLint annotation on this method silences the
        // lint warning about a fixed orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Инициализация шрифта
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        entPrefs = getSharedPreferences("settingscheckEnt", PRIVATE_MODE);
        entBPrefs = getSharedPreferences("settingscheckEntB", PRIVATE_MODE);
        argPrefs = getSharedPreferences("settingsarg", PRIVATE_MODE);
        markPrefs = getSharedPreferences("settingsmark", PRIVATE_MODE);
        payPrefs = getSharedPreferences("adbcountcheckPay", PRIVATE_MODE);

        // When the store is unavailable, init is skipped and no callbacks are set, but the gated
        // handlers still call ownsFull and hasSubscription on this object.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            // runOnUiThread runs syncBilling at once if the callback already arrives on the UI
            // thread, and otherwise posts it to that thread.
            billing.onFailed = message -> runOnUiThread(this::syncBilling);
            billing.onConnected = () -> runOnUiThread(this::syncBilling);
        }


        // This second object replaces the first in the field. Its callbacks, its ownsFull and its
        // hasSubscription are the ones used by the rest of the class.
        billing = new PurchasesManager(this);
        if (billing.isStoreAvailable()) {
            billing.init();
            billing.onFailed = message -> runOnUiThread(this::syncBilling);
            billing.onConnected = () -> runOnUiThread(this::syncBilling);
        }

        // This is the first of two paid-status reads. It uses the named file because payPrefs has
        // not been replaced yet, and it defaults to the field's initial "false".
        paidStatus = payPrefs.getString("adbcountcheckPay", paidStatus);

        // From here on, each preference field points at the same activity-level file, so the four
        // keys read below and the keys written by saveState all share that one file.
        entPrefs = getPreferences(MODE_PRIVATE);
        welcomeShown = entPrefs.getBoolean("adbcountcheckEnt", welcomeShown);

        entBPrefs = getPreferences(MODE_PRIVATE);
        rated = entBPrefs.getBoolean("adbcountcheckEntB", rated);

        argPrefs = getPreferences(MODE_PRIVATE);
        showArgsWarning = argPrefs.getBoolean("adbcountarg", showArgsWarning);

        markPrefs = getPreferences(MODE_PRIVATE);
        showMarksWarning = markPrefs.getBoolean("adbcountmark", showMarksWarning);

        payPrefs = getPreferences(MODE_PRIVATE);
        // The value read above is only the default here, so a value in the activity's file wins.
        // If this file has no "adbcountcheckPay" key, the value from the named file is kept, and
        // if neither has it, "false" is.
        paidStatus = payPrefs.getString("adbcountcheckPay", paidStatus);

        // Billing can only raise the flag. When neither check is true, a stored value is kept; for
        // example, a stored "true" with both checks false leaves paidStatus as "true".
        if (billing.ownsFull() || billing.hasSubscription()) {
            paidStatus = "true";
            // payPrefs now refers to the activity's file, so the raised value is written there,
            // where the second read in the next onCreate finds it.
            SharedPreferences.Editor editor = payPrefs.edit();
            editor.putString("adbcountcheckPay", paidStatus);
            editor.apply();
        }
        System.out.println(paidStatus);
        // saveState does not write paidStatus; this call only rewrites the four boolean flags with
        // the values just loaded.
        saveState();

        // Приветствие и предложение премиум доступа
        if (paidStatus.equals("false")) {
            // An unpaid user sees the welcome only while the flag is false. On every later
            // onCreate, including each recreate(), the premium offer shows instead.
            if (welcomeShown) {
                showPremiumDialog();
            } else {
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setCancelable(false);
                adb.setTitle("Привет \uD83D\uDE04");
                adb.setMessage("Спасибо за установку нашего приложения. С ним ты cможешь самостоятельно подготовиться к ЕГЭ по Русскому языку на 80+ \uD83C\uDF89");
                adb.setPositiveButton("Далее", new IntroDialogListener(this));
                adb.show();
                // Set and saved right after show(), without waiting for the button, so the welcome
                // is not shown again even if the app is closed while the dialog is still open.
                welcomeShown = true;
                saveState();
            }
        }

        // This is a separate if rather than an else. Since paidStatus does not change between the
        // two checks, at most one branch runs, and neither runs for a value other than "true" or
        // "false".
        if (paidStatus.equals("true")) {
            // Hides the sale view for paid users; if the layout had no view with this id,
            // findViewById would return null and this call would throw.
            findViewById(NPFog.d(R.id.sale)).setVisibility(View.GONE);
            if (!rated) {
                AlertDialog.Builder adb = new AlertDialog.Builder(this);
                adb.setCancelable(false);
                adb.setTitle("Спасибо \uD83E\uDD7A");
                adb.setMessage("Наша команда благодарит тебя за активацию премиум доступа! Благодаря тебе мы можем и дальше работать над приложением, " +
                        "делая его еще лучше для тебя и других пользователей \uD83D\uDD25\n\n " +
                        "Если у тебя есть предложения и пожелания или тебе просто все нравится, пожалуйста, не стесняйся рассказать об этом - оцени наше приложение в Play Market. Твое мнение очень важно для нас ❤️\n\n" +
                        "Именно благодаря тебе мы можем помочь детям с ограниченными возможностями и сделать мир немного добрее - спасибо за такую возможность. Искренне желаем тебе успешной подготовки и море удачи! \uD83D\uDE80\uD83D\uDCAF\uD83C\uDF1F\n\n" +
                        "Твоя команда подготовки - team.example");
                adb.setPositiveButton("Оценить", (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=drarerex.jazyk.ege"));
                    startActivity(browserIntent);
                    // rated is saved only when this button is used; Позже leaves it false, so the
                    // dialog returns on the next onCreate.
                    rated = true;
                    saveState();
                });
                adb.setNeutralButton("Позже", (dialog, id) -> {
                });
                adb.show();
            }
        }
    }

    public void praktik_Click(View v) {
        startActivity(new Intent(this, Praktik_ch.class));
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    public void set_Click(View v) {
        // setCancelable is not called, so this menu keeps the default and, unlike most dialogs
        // here, can be closed with back or a tap outside it.
        AlertDialog.Builder adb1 = new AlertDialog.Builder(this);
        adb1.setMessage("Что будем настраивать?");
        adb1.setPositiveButton("Тему", (dialog, which) -> {
            Intent intent = new Intent(this, SettingsWindow.class);
            startActivity(intent);
        });

        adb1.setNegativeButton("Размер", (dialog, which) -> {
            Intent intent = new Intent(this, SettingsWindowSize.class);
            startActivity(intent);
        });

        // The payment help opens as a second dialog from inside this button's handler. Its Назад
        // button cancels it and reruns onCreate through recreate(), so the start-up dialogs can
        // appear again.
        adb1.setNeutralButton("Оплату", (dialog, which) -> {
            AlertDialog.Builder adbNChat = new AlertDialog.Builder(this);
            adbNChat.setCancelable(false);
            adbNChat.setMessage("Если ты уже оплачивал премиум доступ - пожалуйста, подожди несколько минут, закрой приложение, проверь подключение к интернету и открой заново, иногда Google Play не сразу обрабатывает платежи.\n" +
                    "\n" +
                    "Чтобы отменить подписку необходимо зайти в Play Market, выбрать свой аккаунт, нажать 'Платежи и подписки' - 'Подписки'. Выбрать нужную и отменить ее. Отменить можно только подписку, разовый платеж отменить нельзя.\n" +
                    "\n" +
                    "Перенести полный доступ можно только с Android на Android - для этого нужно войти в тот аккаунт, с которого была совершена покупка, скачать приложение, открыть, немного подождать, закрыть и открыть заново.\n" +
                    "\n" +
                    "Если возникли другие проблемы - пиши нам на почту, обязательно разберемся!");
            adbNChat.setPositiveButton("Назад", (innerDialog, id) -> {
                innerDialog.cancel();
                recreate();
            });
            adbNChat.show();
        });
        adb1.show();
    }

    @TargetApi(Build.VERSION_CODES.TIRAMISU)
    public void share_Click(View v) {
        // Sent without createChooser, so Android shows its own app picker, or goes straight to the
        // app the user has set as the default for this action.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "Топ прила для подготовки к ЕГЭ по Русскому, рекомендую! \n https://play.google.com/store/apps/details?id=drarerex.jazyk.ege"
        );
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
    }

    public void dict_Click(View v) {
        startActivity(new Intent(MainActivity.this, Dict_ch.class));
    }

    public void donut_Click(View v) {
        AlertDialog.Builder adbDonut = new AlertDialog.Builder(this);
        adbDonut.setCancelable(false);
        adbDonut.setTitle("");
        adbDonut.setMessage("Нравятся наши приложения для подготовки к ЕГЭ?\n" +
                "Хочешь, чтобы они стали еще лучше? \uD83E\uDD28\n\n" +
                "Поддержи нас на Boosty.to и мы порадуем тебя более качественным контентом и новыми фичами \uD83D\uDE07\n");
        adbDonut.setPositiveButton("Поддержать", new DonateLinkListener(this));
        adbDonut.setNegativeButton("Позже", new DismissClickListener());
        adbDonut.show();
    }

    public void zhiza_Click(View v) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(false);
        adb.setTitle("ЕГЭ Жиза");
        adb.setMessage("В этом приложении мы отвечаем на сложные вопросы. Рассказываем о том, чему не учат в школе. Советы, чек-листы, лайфхаки - все как ты любишь =)");
        adb.setPositiveButton("Смотреть", (dialog, which) -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=zhiza.ege.zhiza"));
            startActivity(browserIntent);
        });
        adb.setNeutralButton("Позже", (dialog, id) -> {
        });
        adb.show();
    }

    public void sale_Click(View v) {
        showPremiumDialog();
    }

    public void new_Click(View v) {
        showPremiumDialog();
    }

    public void pay_Click(View v) {

        startActivity(new Intent(this, Payments.class));

    }

    public void favs_Click(View v) {
        startActivity(new Intent(MainActivity.this, FavoritesActivity.class));
    }

    public void work_Click(View v) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=drarerex.jazyk.ege"));
        startActivity(browserIntent);
    }

    public void more_Click(View v) {
        // Uri.parse keeps the Cyrillic id as given and does not encode it; the app that handles
        // the view intent receives that text.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ЕГЭ"));

        startActivity(browserIntent);
    }

    public void telega_Click(View v) {
        AlertDialog.Builder adbNChat = new AlertDialog.Builder(this);
        adbNChat.setCancelable(false);
        adbNChat.setTitle("");
        adbNChat.setMessage("Мы завели блог в телеграме, пишем о прилах, наводим суету. Welcome!");
        adbNChat.setPositiveButton("Войти", (dialog, which) -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"));
            MainActivity.this.startActivity(browserIntent);
        });
        // As with the other Назад handlers that call recreate(), closing this dialog reruns
        // onCreate and can bring back the premium offer or the thank-you dialog.
        adbNChat.setNegativeButton("Назад", (dialog, id) -> {
            dialog.cancel();
            recreate();
        });
        adbNChat.show();
    }

    public void time_Click(View v) {
        startActivity(new Intent(this, Time_ch.class));
    }

    public void terms_Click(View v) {
        startActivity(new Intent(this, Terms.class));
    }

    public void test_Click(View v) {
            // Same three-way gate as mistakes_Click, in front of the Test screen; the offer dialog
            // replaces it when all three checks fail.
            if (billing.ownsFull() || billing.hasSubscription() || paidStatus.equals("true")) {
                startActivity(new Intent(MainActivity.this, Test.class));
            } else {
                AlertDialog.Builder adb35 = new AlertDialog.Builder(this);
                adb35.setCancelable(false);
                adb35.setTitle("Тест ЕГЭ");
                adb35.setMessage("Тестирование, максимально приближенное к реальному экзамену, а в чем-то даже и посложнее его.\n\n" +
                        " \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                        " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                        " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                        "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                        "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
                adb35.setPositiveButton("Активировать", (dialog, which) -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
                    MainActivity.this.startActivity(browserIntent);
                });
                adb35.setNegativeButton("Позже", (dialog, id) -> {
                });
                adb35.show();
            }
    }

    /**
     * Writes the four boolean flags through four separate editors, each committed with apply(),
     * which returns at once and writes to disk in the background. paidStatus is not among the
     * saved values, and the preference fields must already be set by onCreate.
     */
    public final void saveState() {
        SharedPreferences.Editor adbc = entPrefs.edit();
        adbc.putBoolean("adbcountcheckEnt", welcomeShown);
        adbc.apply();

        SharedPreferences.Editor ABcheck = entBPrefs.edit();
        ABcheck.putBoolean("adbcountcheckEntB", rated);
        ABcheck.apply();

        SharedPreferences.Editor aksCheck = argPrefs.edit();
        aksCheck.putBoolean("adbcountarg", showArgsWarning);
        aksCheck.apply();

        SharedPreferences.Editor mkCheck = markPrefs.edit();
        mkCheck.putBoolean("adbcountmark", showMarksWarning);
        mkCheck.apply();
    }

    /**
     * Used by onCreate for unpaid returning users and by sale_Click and new_Click. Its text is the
     * same offer text that the gated handlers add after their own descriptions.
     */
    public final void showPremiumDialog() {
        AlertDialog.Builder adbNChat = new AlertDialog.Builder(this);
        adbNChat.setCancelable(false);
        adbNChat.setTitle("");
        adbNChat.setMessage(" \uD83D\uDE80 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                " \uD83D\uDD11 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                " \uD83D\uDCAC Доступ в закрытый чат для премиум пользователей.\n\n " +
                "\uD83E\uDDE0 Инвестируй в своё образование и получи неограниченный доступ к знаниям!" +
                "\n\n \uD83D\uDD25 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! \uD83D\uDD25");
        adbNChat.setPositiveButton("Активировать", (dialog, which) -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
            MainActivity.this.startActivity(browserIntent);
        });
        adbNChat.setNegativeButton("Позже", (dialog, id) -> {
        });
        adbNChat.show();
    }

    // Только опрашивает состояние покупок, результат не используется
    public final void syncBilling() {
        // Queries hasSubscription only when ownsFull is false, the same order as the gated
        // handlers' checks.
        if (!billing.ownsFull()) {
            billing.hasSubscription();
        }
    }
}
