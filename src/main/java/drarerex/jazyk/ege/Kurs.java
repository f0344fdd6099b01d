/*
 * Lists four external course offers. Each button opens a non-cancelable dialog with a title and a
 * pitch. The dialog's «Смотреть» button opens that offer's fixed link through ACTION_VIEW, and its
 * neutral «Позже» button uses an empty listener, so pressing it only closes the dialog. onCreate
 * also sets the default font configuration that Calligraphy applies.
 */
package drarerex.jazyk.ege;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import np.NPFog;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import app.exam.ThemedActivity;

public class Kurs extends ThemedActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NPFog.d(2131429225));
        setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Инициализация Calligraphy
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf") // Установите путь к шрифту
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

    }

    /**
     * First offer; b2_Click, b3_Click and b4_Click repeat this exact dialog pattern, each with its
     * own title, text, link and later-listener.
     */
    public void b1_Click(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Non-cancelable, so back presses and outside taps are ignored and one of the two buttons
        // must be pressed to leave.
        builder.setCancelable(false);
        builder.setTitle("Skillnox");
        builder.setMessage("Начни изучение востребованных профессий в сфере диджитал и IT уже сегодня!");
        builder.setPositiveButton(
                "Смотреть",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String url = "https://ad.admitad.com/g/AFFILIATE_ID_1/";
                        // startActivity throws ActivityNotFoundException if no installed app can
                        // handle the link.
                        Intent iOpenUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(iOpenUrl);

                    }
                });

        // A neutral button rather than a negative one; with a listener that does nothing, it only
        // dismisses the dialog.
        builder.setNeutralButton(
                "Позже",
                new KursSkillnoxLaterListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Second offer, built exactly like b1_Click.
     */
    public void b2_Click(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Tetrika");
        builder.setMessage("Прокачай свою подготовку к ЕГЭ на максимум с ТОПовыми репетиторами на удобной платформе!");
        builder.setPositiveButton(
                "Смотреть",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String url = "https://ad.admitad.com/g/AFFILIATE_ID_2/";
                        Intent iOpenUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(iOpenUrl);

                    }
                });

        builder.setNeutralButton(
                "Позже",
                new KursTetrikaLaterListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }


    /**
     * Third offer; its message is four lines joined with newline characters.
     */
    public void b3_Click(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Викиум");
        builder.setMessage("+17% к скорости реакции за неделю\n" +
                "х1,6 к фокусировке на задачах за 1 месяц\n" +
                "х2,1 к вниманию к мелочам и деталям за 2 месяца\n" +
                "+19% к памяти за 2\u20133 недели");
        builder.setPositiveButton(
                "Смотреть",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String url = "https://ad.admitad.com/g/AFFILIATE_ID_3/";
                        Intent iOpenUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(iOpenUrl);

                    }
                });

        builder.setNeutralButton(
                "Позже",
                new KursVikiumLaterListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Fourth offer, built the same way, with KursEgeLaterListener on the neutral button.
     */
    public void b4_Click(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("ЕШКО");
        builder.setMessage("Курсы по всевозможным вспециальностям - от маникюра до управления бизнесом!");
        builder.setPositiveButton(
                "Смотреть",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        String url = "https://ad.admitad.com/g/AFFILIATE_ID_4/";
                        Intent iOpenUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(iOpenUrl);

                    }
                });

        builder.setNeutralButton(
                "Позже",
                new KursEgeLaterListener());

        AlertDialog dialog = builder.create();
        dialog.show();
    }

}
