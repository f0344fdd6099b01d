/*
 * Runs a settings screen whose switch mirrors and changes the application's dark-mode flag. A
 * change is stored under "settings_dark_mode" in the "settings" preferences and applied through
 * applyNightMode, and the activity is recreated to pick up the theme. sub_Click only shows an
 * information dialog about cancelling a subscription.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import np.NPFog;

import app.exam.ThemedActivity;

public class SettingsWindow extends ThemedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429233));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Switch darkMode = findViewById(NPFog.d(2131232735));
        // Set before the listener is attached, so showing the stored state triggers no write and
        // no recreate.
        darkMode.setChecked(MainApplication.instance.darkModeEnabled);
        darkMode.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MainApplication app = MainApplication.instance;
                // Writes and reapplies night mode only when the value differs, while recreate
                // below runs on every callback.
                if (app.darkModeEnabled != isChecked) {
                    app.darkModeEnabled = isChecked;
                    SharedPreferences prefs =
                            app.getSharedPreferences("settings", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("settings_dark_mode", isChecked);
                    editor.apply();
                    app.applyNightMode();
                }
                recreate();
            }
        });
    }

    public void sub_Click(View v) {
        AlertDialog.Builder alert_builder = new AlertDialog.Builder(this);
        alert_builder.setCancelable(false);
        alert_builder.setTitle("Отмена подписки");
        alert_builder.setMessage("Чтобы отменить подписку необходимо зайти в Play Market, выбрать свой аккаунт, нажать 'Платежи и подписки' - 'Подписки'. Выбрать нужную и отменить ее. Отменить можно только подписку, разовый платеж отменить нельзя.");
        // OK just closes the dialog and changes nothing else.
        alert_builder.setPositiveButton("ОК", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //Закрываемся
            }
        });
        alert_builder.show();
    }

}
