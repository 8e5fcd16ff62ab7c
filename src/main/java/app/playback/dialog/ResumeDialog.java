/*
 * Offers to resume a film from its saved position or to start over, and plays from the saved
 * position on its own after five seconds. The constructor inflates the view on the top activity
 * and wires up the two buttons and the dismiss listener. show() opens the dialog and starts an
 * interval that ticks once per second. RoutedConsumer mode 0 counts each tick down through
 * secondsLeft. Any dismissal disposes of that interval.
 */
package app.playback.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.live2.AppActivityManager;
import app.live2.TimeUtils;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ResumeDialog {

    public final VodMovie movie;
    public final List episodes;
    public final VodPlayRecord playRecord;
    public final TextView countdownText;
    public final AlertDialog dialog;
    /**
     * Set by show() and disposed by CountdownDismissListener. It is null until show() is first
     * called.
     */
    public Disposable countdown;
    /**
     * Ticks at seconds 1 to 5 take this value to 4, 3, 2, 1 and 0. At 0 the dialog dismisses and
     * playback starts.
     */
    public int secondsLeft = 5;


    public ResumeDialog(VodMovie movie, VodPlayRecord playRecord, List episodes) {
        this.movie = movie;

        this.episodes = episodes;
        this.playRecord = playRecord;


        View view = View.inflate(AppActivityManager.getInstance().getTopActivity(), R.layout.dialog_resume_playback, null);

        TextView tvMessage = view.findViewById(R.id.tv_message);
        this.countdownText = view.findViewById(R.id.tv_countdown);
        final TextView btnResume = view.findViewById(R.id.btn_resume);
        final TextView btnStartOver = view.findViewById(R.id.btn_start_over);

        // The message is built from the record's current position, formatted as a duration.
        tvMessage.setText(String.format(AppActivityManager.getTopString(R.string.recent_record), TimeUtils.formatDuration(playRecord.getCurrentPosition())));

        // The dialog is cancelable, so pressing back dismisses it, which also stops the countdown.
        this.dialog = new AlertDialog.Builder(AppActivityManager.getInstance().getTopActivity())
                .setView(view)
                .setCancelable(true)
                .create();
        this.dialog.setOnDismissListener(new CountdownDismissListener(this));
        btnResume.setOnClickListener(new PlayRecordClickListener(this, movie, playRecord, episodes));
        btnStartOver.setOnClickListener(new PlayRecordClickListener(this, playRecord, movie, episodes));
    }


    // shows the dialog and starts the one-second countdown
    public final void show() {
        // Reset here so that a second show() counts a full five seconds again.
        this.secondsLeft = 5;
        Dialog tempDialog = this.dialog;
        tempDialog.show();
        Window window1 = tempDialog.getWindow();
        DisplayMetrics metrics = AppActivityManager.getInstance().getTopActivity().getResources().getDisplayMetrics();
        // horizontalMargin holds the dialog width, 40% of the screen width: a screen 1920 px wide
        // gives 768.
        int horizontalMargin = (int) (metrics.widthPixels * 0.4);
        window1.setLayout(horizontalMargin, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Ticks are delivered on the main thread because the consumer updates a view and dismisses
        // the dialog.
        this.countdown = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RoutedConsumer(0, this));
    }


}
