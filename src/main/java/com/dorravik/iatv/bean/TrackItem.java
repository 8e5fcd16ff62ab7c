/*
 * Builds selectable track lists from an IjkMediaPlayer. It reads the player's track info array and
 * keeps only the audio entries or only the timed-text entries. For each entry it records the
 * language, the entry's position in that array and whether the player currently has it selected.
 * The subtitle list starts with an extra entry for turning subtitles off. setSelect only changes
 * this object's flag and does not reach the player.
 */
package com.dorravik.iatv.bean;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyApp;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class TrackItem {
    public final static String TAG = "TrackItemUtil";

    private String language;
    /**
     * Stays -1 on subtitle items; on audio items it holds the position in the track info array.
     */
    private int audioTrackIndex = -1;
    /**
     * -1 on audio items, -2 on the subtitles-off entry, otherwise the position in the track info
     * array.
     */
    private int subtitleTrackIndex = -1;

    public int getAudioTrackIndex() {
        return audioTrackIndex;
    }


    public String getLanguage() {
        return language;
    }

    public int getSubtitleTrackIndex() {
        return subtitleTrackIndex;
    }

    public boolean isSelect() {
        return isSelect;
    }

    private boolean isSelect = false;

    /**
     * The stored index is the position in the full track info array, not the position among audio
     * tracks. For tracks [video, audio, audio] with track 2 selected, the result holds indices 1
     * and 2, and only index 2 is marked selected. A null player or null track info gives an empty
     * list.
     */
    public static List<TrackItem> getAudioTracks(IjkMediaPlayer ijkMediaPlayer) {
        List<TrackItem> trackItems = new ArrayList<>();
        if (ijkMediaPlayer == null) return trackItems;
        IjkTrackInfo[] trackInfo = ijkMediaPlayer.getTrackInfo();
        if (trackInfo == null) return trackItems;
        int selectedTrack = ijkMediaPlayer.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);

        for (int i = 0; i < trackInfo.length; i++) {
            ITrackInfo iTrackInfo = trackInfo[i];
            if (iTrackInfo.getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
                TrackItem trackItem = new TrackItem();
                trackItem.language = iTrackInfo.getLanguage();
                trackItem.audioTrackIndex = i;
                trackItem.isSelect = i == selectedTrack;
                trackItems.add(trackItem);
            }
        }
        return trackItems;
    }

    public static List<TrackItem> getSubtitleTracks(IjkMediaPlayer ijkMediaPlayer) {
        List<TrackItem> trackItems = new ArrayList<>();
        if (ijkMediaPlayer == null) return trackItems;
        IjkTrackInfo[] trackInfo = ijkMediaPlayer.getTrackInfo();
        if (trackInfo == null) return trackItems;
        int selectedTrack = ijkMediaPlayer.getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
        TrackItem trackItem = new TrackItem();

        // Entry for turning subtitles off
        trackItem.language = MyApp.getApp().getString(R.string.closed);
        // -2 can never equal an array position, which keeps this entry apart from real tracks. It
        // is marked selected whenever the player reports a negative selected track.
        trackItem.subtitleTrackIndex = -2;
        trackItem.isSelect = selectedTrack < 0;
        trackItems.add(trackItem);
        for (int i = 0; i < trackInfo.length; i++) {
            ITrackInfo iTrackInfo = trackInfo[i];
            if (iTrackInfo.getTrackType() == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
                TrackItem trackItem1 = new TrackItem();
                trackItem1.language = iTrackInfo.getLanguage();
                trackItem1.subtitleTrackIndex = i;
                trackItem1.isSelect = i == selectedTrack;
                trackItems.add(trackItem1);
            }
        }
        return trackItems;
    }

    /**
     * Returns the audio list only.
     */
    public static List<TrackItem> getTracks(IjkMediaPlayer ijkMediaPlayer) {
        return getAudioTracks(ijkMediaPlayer);
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
