// Stand-in for ijkplayer-java's misc.ITrackInfo: the description of one stream of the media.
// The type codes are the ones the app passes as literals (2 audio, 3 subtitles).
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = 1;
    int MEDIA_TRACK_TYPE_AUDIO = 2;
    int MEDIA_TRACK_TYPE_TIMEDTEXT = 3;

    int getTrackType();

    String getLanguage();
}
