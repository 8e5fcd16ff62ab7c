// Stand-in for ijkplayer-java's misc.IjkTrackInfo: a track of the stand-in player's media.
package tv.danmaku.ijk.media.player.misc;

public final class IjkTrackInfo implements ITrackInfo {
    private final int trackType;
    private final String language;

    public IjkTrackInfo(int trackType, String language) {
        this.trackType = trackType;
        this.language = language;
    }

    @Override
    public int getTrackType() {
        return trackType;
    }

    @Override
    public String getLanguage() {
        return language;
    }
}
