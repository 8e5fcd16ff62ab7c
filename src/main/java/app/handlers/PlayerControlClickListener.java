/*
 * Click handler for play-screen controls: type 0 opens the series list, and any other type toggles
 * a track panel. Opening the panel reads the audio and subtitle tracks from the player and fills
 * the episode list with audio rows and the speed list with subtitle rows. It then sets the view
 * model flag and moves focus to the audio list. A second click only clears the flag.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.TrackItem;
import com.dorravik.iatv.databinding.ActivityVodPlayBinding;
import com.dorravik.iatv.mvvm.vm.VodPlayViewModel;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerControlClickListener implements View.OnClickListener {

    public final VodPlayActivity activity;
    public final int type;

    public PlayerControlClickListener(VodPlayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        VodPlayActivity activity = this.activity;
        boolean yes;
        switch (type) {
            case 0:
                VodPlayActivity.setupSeriesList(activity);
                break;
            default:
                yes = ((VodPlayViewModel) activity.presenter).isOpenTrackSelect();
                // The flag records that the panel is open, so this click closes it rather than
                // rebuilding the lists.
                if (yes) {
                    ((VodPlayViewModel) activity.presenter).setOpenTrackSelect(false);
                } else {
                    IjkMediaPlayer player = activity.player.mediaPlayer;
                    List<TrackItem> audioTrackItemList = TrackItem.getAudioTracks(player);
                    ActivityVodPlayBinding binding = (ActivityVodPlayBinding) activity.binding;
                    // Type 0 gives the audio rows listener code 0.
                    binding.episodeList.setAdapter(new AudioTrackAdapter(audioTrackItemList, player, 0));
                    List<TrackItem> subtitleTrackItemList = TrackItem.getSubtitleTracks(player);
    
                    binding.speedList.setAdapter(new SubtitleTrackAdapter(activity, subtitleTrackItemList, player));
                    VodPlayViewModel presenter = (VodPlayViewModel) activity.presenter;
                    presenter.setOpenTrackSelect(true);
                    binding = (ActivityVodPlayBinding) activity.binding;
                    // Focus moves to the audio list, so navigation in the panel starts there.
                    binding.episodeList.requestFocus();
                }
                break;
        }
    }
}
