/*
 * Click handler for the live overlay's tab bar and its track menu; the mode set at construction
 * selects the action. Modes 0 to 3 mark the clicked view as the selected tab and show one
 * fragment. The favorite, sub and match fragments are created on first use and kept in overlay
 * fields, so later clicks reuse them. The channel fragment must already exist and is refreshed
 * before it is shown. Mode 4, like any unknown value, fills the bottom menu's two grids with the
 * current player's audio and subtitle tracks.
 */
package app.ui.widget;

import android.view.View;

import app.handlers.AudioTrackAdapter;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dorravik.iatv.bean.TrackItem;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveFavoriteFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.fragment.live.LiveSubFragment;
import com.dorravik.iatv.ui.view.LiveControlOverlay;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class LiveTabClickListener implements View.OnClickListener {
    public final LiveControlOverlay overlay;
    public final int mode;
    public LiveTabClickListener(LiveControlOverlay o, int mode){
        this.mode=mode;
        this.overlay=o;
    }
    @Override
    public void onClick(View v) {
        switch (mode){
            case 0:
                overlay.selectTab(v);
                ChannelFragment ch = overlay.channelFragment;
                ch.refreshState();
                overlay.showFragment(ch);
                break;
            case 1:
                overlay.selectTab(v);
                if (overlay.favoriteFragment == null) {
                    overlay.favoriteFragment = new LiveFavoriteFragment();
                }
                overlay.showFragment(overlay.favoriteFragment);
                break;
            case 2:
                overlay.selectTab(v);
                if (overlay.subFragment == null) {
                    overlay.subFragment = new LiveSubFragment();
                }
                overlay.showFragment(overlay.subFragment);
                break;
            case 3:
                overlay.selectTab(v);
                if (overlay.matchFragment == null) {
                    overlay.matchFragment = new LiveMatchFragment();
                }
                overlay.showFragment(overlay.matchFragment);
                break;
            case 4:
            default:
                // The cast requires the active player's media player to be an IjkMediaPlayer; any
                // other type throws ClassCastException.
                IjkMediaPlayer imp = (IjkMediaPlayer) GSYVideoManager.instance().getPlayer().getMediaPlayer();
                overlay.binding.bottomMenuBinding.primaryGrid.setAdapter(new AudioTrackAdapter(TrackItem.getAudioTracks(imp), imp, 1));
                overlay.binding.bottomMenuBinding.secondaryGrid.setAdapter(new AudioTrackAdapter(TrackItem.getSubtitleTracks(imp), imp, 2));
                // Focus goes to the audio grid, so D-pad input starts there. The view model flag
                // then records that the track menu is open.
                overlay.binding.bottomMenuBinding.primaryGrid.requestFocus();
                overlay.viewModel.setOpenAudioSelect( true);
        }
    }
}
