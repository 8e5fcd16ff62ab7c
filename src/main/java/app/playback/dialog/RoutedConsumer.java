/*
 * Handles values from three different streams, chosen by mode, with target holding the caller's
 * object. Mode 0 counts down ResumeDialog's secondsLeft on each tick and launches playback at
 * zero. Mode 1 shows an emitted live channel in HomeLiveFragment and scrolls the channel list to
 * it. Any other mode locks the target LiveCategory through the database.
 */
package app.playback.dialog;

import android.app.AlertDialog;

import app.tasks.PositionTask;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.databinding.FragLiveBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class RoutedConsumer implements Consumer {


    public final int mode;
    /**
     * A ResumeDialog, a HomeLiveFragment or a LiveCategory, cast according to mode.
     */
    public final Object target;


    public RoutedConsumer(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void accept(Object t) {

        switch (mode) {
            // countdown tick of the resume dialog; plays once it reaches zero
            case 0: {
                Long aLong = (Long) t;
                ResumeDialog resumeDialog = (ResumeDialog) target;
                // The decrement comes before the test, so the fifth tick is the one that reaches
                // zero. The text is still updated to 0 afterwards.
                if (--resumeDialog.secondsLeft == 0) {
                    AlertDialog dialog = resumeDialog.dialog;
                    dialog.dismiss();

                    List episodes = resumeDialog.episodes;

                    VodMovie movie = resumeDialog.movie;
                    VodPlayRecord playRecord = resumeDialog.playRecord;

                    VodPlayActivity.startVodPlay(movie, playRecord, episodes);
                }
                String s = "" + resumeDialog.secondsLeft;
                resumeDialog.countdownText.setText(s);
                break;
            }

            // shows the given channel and moves the list to its position
            case 1: {
                LiveChannel channel = (LiveChannel) t;
                HomeLiveFragment homeLiveFragment = (HomeLiveFragment) target;
                // Nothing happens while the fragment is hidden.
                if (!homeLiveFragment.hidden) {

                    // Falls back to index 0 when no loaded channel has the same channel_id. The
                    // search stops at the first match.
                    int getChannel = 0;
                    for (int x = 0; x < homeLiveFragment.channelAdapter.getItemCount(); x++) {
                        LiveChannel channel1 = (LiveChannel) homeLiveFragment.channelAdapter.getItem(x);
                        String getChannel1 = channel1.getChannel_id();
                        if (channel.getChannel_id().equals(getChannel1)) {
                            getChannel = x;
                            break;
                        }
                    }
                    // The scroll task is posted to channelList with the found index, case 5 and
                    // this consumer, so it runs after showChannel returns.
                    homeLiveFragment.showChannel(channel);
                    ((FragLiveBinding) homeLiveFragment.binding).channelList.post(new PositionTask(getChannel, 5, this));
                }
                break;

            }


            default: {
                LiveCategory category = (LiveCategory) target;
                String s = (String) t;
                AppDatabase.getInstance().liveCategoryDao().lock(category);
                break;
            }
        }
    }
}
