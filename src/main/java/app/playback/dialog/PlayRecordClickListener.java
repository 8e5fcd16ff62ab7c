/*
 * Handles the two buttons of ResumeDialog. Both dismiss the dialog and open VodPlayActivity with
 * the movie, the play record and the episode list. The start-over case first resets the record's
 * position to zero.
 */
package app.playback.dialog;

import android.view.View;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import java.util.List;

public final class PlayRecordClickListener implements View.OnClickListener {
    public final int mode;
    public final ResumeDialog dialog;
    public final VodMovie movie;
    public final VodPlayRecord playRecord;
    public final List episodes;

    /**
     * Passing the record before the movie selects mode 0, the start-over action. The other
     * constructor's argument order selects mode 1, resume.
     */
    public PlayRecordClickListener(ResumeDialog dialog, VodPlayRecord playRecord, VodMovie movie, List episodes) {
        this.mode = 0;
        this.dialog = dialog;
        this.playRecord = playRecord;
        this.movie = movie;
        this.episodes = episodes;
    }

    public PlayRecordClickListener(ResumeDialog dialog, VodMovie movie, VodPlayRecord playRecord, List episodes) {
        this.mode = 1;
        this.dialog = dialog;
        this.movie = movie;
        this.playRecord = playRecord;
        this.episodes = episodes;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // play from the beginning
                dialog.dialog.dismiss();
                playRecord.updateCurrent(0L);
                VodPlayActivity.startVodPlay(movie, playRecord, episodes);
                break;
            }
            default: {
                dialog.dialog.dismiss();
                VodPlayActivity.startVodPlay(movie, playRecord, episodes);
                break;
            }
        }


    }
}
