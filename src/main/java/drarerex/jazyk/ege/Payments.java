/*
 * Premium screen: onCreate reads a "true"/"false" flag from its own preferences file. It then
 * either shows an activated message and hides two views, or shows the offer text. check_Click
 * validates a typed promo code against today's month and day. On success it stores the flag and
 * shows a dialog. Other click handlers open an external store page, an email chooser and an
 * external chat link. prefs is assigned in onCreate, and check_Click must run after that because
 * it writes through prefs.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Calendar;
import java.util.Date;

import np.NPFog;

import app.exam.RestartAppListener;

public class Payments extends AppCompatActivity {

    /**
     * Set by check_Click from today's date before the code is compared.
     */
    public String lastDigit;
    public String monthLetter;
    public String previousDigit;

    /**
     * Stored as a string, not a boolean, under the key "adbcountcheckPay" in the preferences file
     * of the same name.
     */
    public String premiumStatus = "false";
    public SharedPreferences prefs;

    public Payments() {
        Calendar.getInstance();
    }

    /**
     * Builds three expected parts from today's date and checks that the cleaned code contains each
     * of them anywhere, together with a length of exactly 12. The order of the characters is not
     * checked.
     */
    public void check_Click(View v) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.MONTH is zero-based, so 0 is January and 11 is December. Several months share a
        // letter; for example 0, 5 and 6 all give "j".
        int month = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        System.out.println(month);
        System.out.println(currentDay);
        if (month == 0) {
            monthLetter = "j";
        }
        if (month == 1) {
            monthLetter = "f";
        }
        if (month == 2) {
            monthLetter = "m";
        }
        if (month == 3) {
            monthLetter = "a";
        }
        if (month == 4) {
            monthLetter = "m";
        }
        if (month == 5) {
            monthLetter = "j";
        }
        if (month == 6) {
            monthLetter = "j";
        }
        if (month == 7) {
            monthLetter = "a";
        }
        if (month == 8) {
            monthLetter = "s";
        }
        if (month == 9) {
            monthLetter = "o";
        }
        if (month == 10) {
            monthLetter = "n";
        }
        if (month == 11) {
            monthLetter = "d";
        }
        // Takes the last digit of the day. Day 27 gives "7" and "6". Day 10 gives "0" and "-1", so
        // the second option never matches a single digit.
        int penultimateDigit = currentDay % 10;
        lastDigit = Integer.toString(penultimateDigit);
        previousDigit = Integer.toString(penultimateDigit - 1);
        EditText ed = findViewById(NPFog.d(2131232761));
        // Lowercasing and space removal happen before the length test, so "AB CD" counts as 4
        // characters.
        String codt = ed.getText().toString().toLowerCase().replace(" ", "");
        System.out.println(codt);
        // A valid code has 12 characters, one of r/u/s, the month's initial and the day's last digit or the one before it
        if ((codt.contains("r") || codt.contains("u") || codt.contains("s")) & codt.length() == 12 & codt.contains(monthLetter) & (codt.contains(lastDigit) || codt.contains(previousDigit))) {
            premiumStatus = "true";
            // Persisted with apply, so onCreate of a later launch reads "true" and shows the
            // activated state.
            SharedPreferences.Editor sp = prefs.edit();
            sp.putString("adbcountcheckPay", premiumStatus);
            sp.apply();
            AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
            alertDialog1.setCancelable(false);
            alertDialog1.setTitle("");
            alertDialog1.setMessage("Промокод успешно применен!");
            alertDialog1.setPositiveButton("Вернуться", new RestartAppListener(this));
            alertDialog1.show();
        } else {
            AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
            alertDialog1.setCancelable(false);
            alertDialog1.setTitle("");
            alertDialog1.setMessage("Неверный промокод");
            // The OK button uses a listener with an empty onClick, leaving the user on this screen
            // to try again.
            alertDialog1.setPositiveButton("\u041e\u041a", new CancelClickListener());
            alertDialog1.show();
        }
    }

    public void more_Click(View v) {
        // Opens the link with ACTION_VIEW, so the system chooses which installed app handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
        startActivity(intent);
    }

    public void msg_Click(View v) {
        // A mailto SENDTO intent is wrapped in a chooser, so only email clients are offered.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null));
        startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429237));
        // Must run before any click handler, because check_Click writes through this field.
        prefs = getSharedPreferences("adbcountcheckPay", MODE_PRIVATE);
        // Falls back to the field's initial "false" when nothing has been stored yet.
        premiumStatus = prefs.getString("adbcountcheckPay", premiumStatus);
        System.out.println(premiumStatus);
        // Compares with equals, so only the exact string "true" counts as activated.
        if (premiumStatus.equals("true")) {
            TextView tv1 = findViewById(R.id.que);
            tv1.setText("Премум активирован");
            TextView tv2 = findViewById(NPFog.d(2131232761));
            tv2.setVisibility(View.GONE);
            TextView tv3 = findViewById(NPFog.d(2131232575));
            tv3.setVisibility(View.GONE);
        } else {
            TextView tv1 = findViewById(R.id.que);
            tv1.setText(" 🚀 Хочешь получить доступ к эксклюзивным материалам и учиться эффективно? \n\n 🔑 Премиум доступ всего за   (\u03361\u03369\u03369\u0336)\u0336   99 рублей даст тебе возможность получать более подробные объяснения тем, решать больше заданий и прокачивать свои знания в удобное для тебя время!\n\n 💬 Доступ в закрытый чат для премиум пользователей.\n\n 🧠 Инвестируй в своё образование и получи неограниченный доступ к знаниям!\n\n 🔥 Без подписок и скрытых платежей, оплата происходит один раз в телеграм-боте. До конца недели дейсвует скидка 50% - не упускай свой шанс! 🔥");

        }

    }

    public void tlg_Click(View c) {
        Intent emailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_bot"));
        startActivity(emailIntent);
    }
}
