// Stand-in for GSYVideoPlayer's ijk player manager: holds the one IjkMediaPlayer that
// GSYVideoManager plays, as returned by GSYVideoManager.instance().getPlayer().
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class IjkPlayerManager {
    private final IjkMediaPlayer mediaPlayer;

    public IjkPlayerManager(IjkMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
}
