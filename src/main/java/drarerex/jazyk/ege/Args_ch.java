package drarerex.jazyk.ege;

import android.app.AlertDialog;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Args_ch extends ThemedActivity {
    public PurchasesManager accessChecker;

    /**
     * Shows the premium offer; "Активировать" opens the payment link and "Позже" closes the
     * dialog.
     */
    public final void showPremiumDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        // Back presses and taps outside don't close it, so the user must pick one of the two
        // buttons.
        b.setCancelable(false);
        b.setTitle("");
        b.setMessage(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n" +
                " 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n" +
                " 💬 Доступ в закрытый чат для премиум пользователей.\n\n" +
                " 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n" +
                " 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! 🔥");
        b.setPositiveButton("Активировать", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                android.content.Intent i= new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://t.me/example_course_helper"));
                startActivity(i);
            }
        });
        // AlertDialog closes itself on any button press, so this listener doesn't have to.
        b.setNegativeButton("Позже", new NoOpDialogClickListener());
        b.show();
    }

    public final void ensureAccess() {
        // Owning full access skips the subscription check.
        if (!accessChecker.ownsFull()) {
            accessChecker.hasSubscription();
        }
    }
}
