package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import app.exam.PurchasesManager;
import app.exam.ThemedActivity;

public class Marks_ch extends ThemedActivity {
    public PurchasesManager subscription;

    public final void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the back key or an outside tap can't close it; the user must pick one
        // of the two buttons.
        builder.setCancelable(false);
        builder.setTitle("");
        builder.setMessage(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n 💬 Доступ в закрытый чат для премиум пользователей.\n\n 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели действует скидка 50% - не упускай свой шанс! 🔥");
        builder.setPositiveButton("Активировать", (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_course_bot"));
            startActivity(intent);
        });
        builder.setNegativeButton("Позже", new Marks_ch.MarksClickListener());
        builder.show();
    }

    public final void checkAccess() {
        // subscription must be assigned before this runs. Purchase starts only when full access
        // isn't already owned.
        if (!subscription.ownsFull()) {
            subscription.purchaseFull();
        }
    }
}
