/*
 * Counts down the timed quiz on a Time_sh screen, ticking once a second. onTick writes the
 * remaining time as mm:ss into the activity's titleView, and onFinish shows a non-cancelable
 * summary with the activity's answeredCount and correctCount. Each of the three dialog buttons
 * finishes the activity first. They then either restart Time_sh with the same topic name, send a
 * plain-text share intent, or just leave.
 */
package app.exam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.WindowManager;

import java.util.Locale;

import drarerex.jazyk.ege.Time_sh;

public final class QuizTimer extends CountDownTimer {
    public final Time_sh activity;

    public QuizTimer(Time_sh activity, long timeoutMillis) {
        // The total comes from the caller, while the tick interval is fixed at 1000 ms.
        super(timeoutMillis, 1000);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setTitle("Время кончилось");
            alertDialogBuilder.setMessage("Всего вопросов - " + activity.answeredCount + ".\nПравильных ответов - " +
                    activity.correctCount +
                    ".\n\nВсе ошибочные вопросы добавлены в раздел 'Работа над ошибками'.");

            // Negative is "Еще раз" (restart), positive is "Поделиться" (share) and neutral is
            // "Назад" (back).
            alertDialogBuilder.setNegativeButton("Еще раз",
                    new TimerAgainListener(this));

            alertDialogBuilder.setPositiveButton("Поделиться",
                    new TimerShareListener(this));

            alertDialogBuilder.setNeutralButton("Назад",
                    new TimerBackListener(this));

            alertDialogBuilder.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 125000 ms becomes 125 s, which is 2 minutes and 5 seconds, shown as "02:05".
        // Integer division truncates, so 59999 ms shows "00:59".
        int minutes = (int) ((millisUntilFinished / 1000) / 60);
        int seconds = (int) ((millisUntilFinished / 1000) % 60);
        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        activity.titleView.setText(timeFormatted);
    }

    private final class TimerAgainListener implements DialogInterface.OnClickListener {
        private final QuizTimer timer;

        TimerAgainListener(QuizTimer timer) {
            this.timer = timer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            timer.activity.finish();
            // Starts a fresh Time_sh and passes the current topicName under the "name" extra.
            Intent intent = new Intent(timer.activity, Time_sh.class);
            intent.putExtra("name", timer.activity.topicName);
            timer.activity.startActivity(intent);
        }
    }

    private final class TimerShareListener implements DialogInterface.OnClickListener {
        private final QuizTimer timer;

        TimerShareListener(QuizTimer timer) {
            this.timer = timer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            timer.activity.finish();
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // The minute count is timeoutMillis / 60000, so a 600000 ms quiz reads as 10 minutes.
            share.putExtra(Intent.EXTRA_TEXT,
                    "Я ответил правильно на " + timer.activity.correctCount +
                            " вопросов за " + (timer.activity.timeoutMillis / 60000) +
                            " минут по теме '" + timer.activity.topicName +
                            "'!" + "\nСлабо повторить? \n https://play.google.com/store/apps/details?id=com.example.quiz");
            share.setType("text/plain");
            timer.activity.startActivity(share);
        }
    }

    private final class TimerBackListener implements DialogInterface.OnClickListener {
        private final QuizTimer timer;

        TimerBackListener(QuizTimer timer) {
            this.timer = timer;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            timer.activity.finish();
        }
    }
}
