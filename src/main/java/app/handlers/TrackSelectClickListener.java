/*
 * Applies a track choice to an IjkMediaPlayer and makes the clicked row the only selected one in
 * its list. Each branch does nothing if the clicked row is already selected. Otherwise it changes
 * the player's track, clears the select flag on every row, sets it on the clicked row and asks the
 * adapter to redraw. Audio choices call selectTrack with the row's audio index; subtitle choices
 * either select the row's subtitle index or, for -2, deselect the active timed-text track.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.TrackItem;
import com.dorravik.iatv.databinding.ActivityVodPlayBinding;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * One listener for several rows: 0 and 4 pick an audio track, and 1 picks a subtitle and clears
 * the page text. Any other type picks a subtitle from an
 * AudioTrackAdapter. The three Object fields change meaning with the type.
 */
public final class TrackSelectClickListener implements View.OnClickListener {

    public final Object track;
    public final Object player;
    /**
     * Always the adapter that built the row; each branch casts it and later walks its data to
     * reset the flags.
     */
    public final Object holder;
    public final int type;

    public TrackSelectClickListener(Object holder, Object track, Object player, int type) {
        this.type = type;
        this.holder = holder;
        this.track = track;
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        TrackItem trackItem;
        switch (type) {
            case 0:
                AudioTrackAdapter adapter = (AudioTrackAdapter) holder;
                trackItem = (TrackItem) track;
                // An already selected row is skipped, so there is no repeated selectTrack call or
                // redraw.
                if (!trackItem.isSelect()) {
                    int selectedIndex = trackItem.getAudioTrackIndex();
                    IjkMediaPlayer iMpl = (IjkMediaPlayer) player;
                    iMpl.selectTrack(selectedIndex);
                    // Clearing every row before setting one leaves a single check mark, for
                    // example choosing row 2 after row 0 leaves only row 2 marked.
                    for (TrackItem item : (List<TrackItem>) adapter.getData()) {
                        item.setSelect(false);
                    }
                    trackItem.setSelect(true);
                    adapter.notifyDataSetChanged();
                }
                break;
            case 1:
                SubtitleTrackAdapter subtitleTrackAdapter = (SubtitleTrackAdapter) holder;
                trackItem = (TrackItem) track;
                if (!trackItem.isSelect()) {
                    // For -2 the player is asked for its selected timed-text track; an index of 0
                    // or more is deselected, and a negative result leaves the player unchanged.
                    if (trackItem.getSubtitleTrackIndex() == -2) {
                        IjkMediaPlayer player = (IjkMediaPlayer) TrackSelectClickListener.this.player;
                        int videoTrackIndex = player.
                            getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
                        if (videoTrackIndex >= 0) {
                            player.deselectTrack(videoTrackIndex);
                        }
                    } else {
                        ((IjkMediaPlayer) player).selectTrack(trackItem.getSubtitleTrackIndex());
                    }
                    ((ActivityVodPlayBinding) subtitleTrackAdapter.activity.binding).pageText.setText("");
                    // Only this branch clears the page text; the default branch makes the same
                    // track change without touching it.
                    for (TrackItem item : (List<TrackItem>) subtitleTrackAdapter.getData()) {
                        item.setSelect(false);
                    }
                    trackItem.setSelect(true);
                    subtitleTrackAdapter.notifyDataSetChanged();
                }
                break;
            // Code 4 runs the same audio selection as code 0.
            case 4:
                AudioTrackAdapter adapter1 = (AudioTrackAdapter) holder;
                trackItem = (TrackItem) track;
                if (!trackItem.isSelect()) {
                    int selectedIndex = trackItem.getAudioTrackIndex();
                    IjkMediaPlayer iMpl = (IjkMediaPlayer) player;
                    iMpl.selectTrack(selectedIndex);
                    for (TrackItem item : (List<TrackItem>) adapter1.getData()) {
                        item.setSelect(false);
                    }
                    trackItem.setSelect(true);
                    adapter1.notifyDataSetChanged();
                }
                break;
            // Reached with code 5 from AudioTrackAdapter rows; it applies the code 1 subtitle
            // logic but has no page text to clear.
            default:
                AudioTrackAdapter adapter2 = (AudioTrackAdapter) holder;
                trackItem = (TrackItem) track;
                if (!trackItem.isSelect()) {
                    if (trackItem.getSubtitleTrackIndex() == -2) {
                        IjkMediaPlayer player = (IjkMediaPlayer) TrackSelectClickListener.this.player;
                        int videoTrackIndex = player.
                            getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
                        if (videoTrackIndex >= 0) {
                            player.deselectTrack(videoTrackIndex);
                        }
                    } else {
                        ((IjkMediaPlayer) player).selectTrack(trackItem.getSubtitleTrackIndex());
                    }
                    for (TrackItem item : (List<TrackItem>) adapter2.getData()) {
                        item.setSelect(false);
                    }
                    trackItem.setSelect(true);
                    adapter2.notifyDataSetChanged();
                }
                break;
        }
    }
}
