// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer-java), which no
// registry serves: the single shared player of the process and the video view that currently
// plays on it. Starting a view releases the player of the view before it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class GSYVideoManager {
    private static GSYVideoManager instance;

    private IjkPlayerManager player;
    private GSYVideoView listener;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (instance == null) instance = new GSYVideoManager();
        return instance;
    }

    /** The player of the current video, or null when none was started or all were released. */
    public IjkPlayerManager getPlayer() {
        return player;
    }

    public GSYVideoView listener() {
        return listener;
    }

    /**
     * Releases the current player, then opens url on a new one for view: the view gets every
     * player event and draws on its surface.
     */
    public IjkMediaPlayer prepare(String url, GSYVideoView view) {
        releasePlayer();
        IjkMediaPlayer mediaPlayer = new IjkMediaPlayer();
        // The view starts playback itself once prepared.
        mediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
        mediaPlayer.setOnPreparedListener(view);
        mediaPlayer.setOnCompletionListener(view);
        mediaPlayer.setOnErrorListener(view);
        mediaPlayer.setOnInfoListener(view);
        mediaPlayer.setOnVideoSizeChangedListener(view);
        mediaPlayer.setDisplay(view.getSurfaceHolder());
        mediaPlayer.setScreenOnWhilePlaying(true);
        player = new IjkPlayerManager(mediaPlayer);
        listener = view;
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            view.onError(mediaPlayer, 1, 0);
        }
        return mediaPlayer;
    }

    private void releasePlayer() {
        GSYVideoView old = listener;
        listener = null;
        if (player != null) {
            ((IjkMediaPlayer) player.getMediaPlayer()).release();
            player = null;
        }
        if (old != null) old.onReleased();
    }

    /** Stops the current player; the view goes back to its normal (not playing) state. */
    public void stop() {
        if (player != null) player.getMediaPlayer().stop();
        if (listener != null) listener.onReleased();
    }

    /** Pauses the video that plays now. */
    public static void onPause() {
        GSYVideoView view = instance().listener;
        if (view != null) view.onVideoPause();
    }

    /** Resumes the video that was paused by onPause. */
    public static void onResume() {
        GSYVideoView view = instance().listener;
        if (view != null) view.onVideoResume();
    }

    public static void releaseAllVideos() {
        instance().releasePlayer();
    }
}
