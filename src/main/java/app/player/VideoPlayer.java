/*
 * Wraps an IjkMediaPlayer that draws onto a SurfaceView, opens a URL on it and sizes the view to a
 * chosen aspect ratio. play stores the URL and registers for surface callbacks. If no player
 * exists yet, openVideo2 stops there; surfaceCreated then builds the player and calls openVideo2
 * itself, while later play calls reopen the existing player at once. openVideo2 resets the player,
 * sets the source, reapplies the options from applyOptions and starts asynchronous preparation.
 * applyOptions reads isLive, so that flag must be set before opening. openVideo2 and close share
 * the player under this object's lock, and close releases it and drops handler; setScaleRatio and
 * setPlayRatio turn ratioMode, the video size and the parent's size into layout width and height.
 */
package app.player;

import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.common.ChipInfo;

import enums.Ordinals;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

import app.common.StringUtils;

/**
 * Registered as the holder's callback in play and removed in close. surfaceDestroyed is empty, so
 * a destroyed surface neither stops nor releases the player; the next surfaceCreated releases it
 * and builds a new one.
 */
public final class VideoPlayer implements SurfaceHolder.Callback {

    private static final String TAG = "VKPlayer";

    /**
     * Null until surfaceCreated builds it, and null again after close. openVideo2 and close touch
     * it while holding this object's lock, and the control methods check for null before using it.
     */
    public IjkMediaPlayer mediaPlayer;
    /**
     * Set to null by close; stop, close and play check it before removing callbacks.
     */
    public Handler handler;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;
    /**
     * The URL last passed to play. openVideo2 does nothing while it is null, and surfaceCreated
     * reopens it on each new surface.
     */
    public String playUrl = null;
    public String previousUrl = null;

    // Ratio control modes
    public int ratioMode;
    /**
     * Read by applyOptions to choose between the live and on-demand option sets; a change takes
     * effect on the next openVideo2 or surfaceCreated, since options are applied only there.
     */
    public boolean isLive;

    public long timestamp;
    /**
     * Both runnables wrap this player, built with 0 and 1. tickRunnable is removed from handler in
     * stop, close and play; clearSubtitleRunnable is removed only in close.
     */
    public TickRunnable tickRunnable;
    public TickRunnable clearSubtitleRunnable;

    public TimedTextListener timedTextListener;
    public BufferingUpdateListener bufferingListener;
    public CompletionListener completionListener;
    public PreparedListener preparedListener;
    public ErrorListener errorListener;
    public InfoListener infoListener;
    public SeekCompleteListener seekCompleteListener;

    // MediaPlayer state tracking
    public int openState = 0;

    public String[] extraArgs;

    // Video dimensions
    public int videoWidth = 0;
    /**
     * setPlayRatio returns early while videoWidth or videoHeight is 0, so no resizing happens
     * before both are set.
     */
    public int videoHeight = 0;
    public int lastErrorCode = 0;

    /**
     * Plays on surfaceView and reports to handler. The listeners are built here, before
     * surfaceCreated hands them to the player.
     */
    public VideoPlayer(SurfaceView surfaceView, Handler handler) {
        // No player or surface callback is set up here; play registers the callback and
        // surfaceCreated creates the player.
        this.surfaceView = surfaceView;
        this.handler = handler;
        tickRunnable = new TickRunnable(this, 0);
        clearSubtitleRunnable = new TickRunnable(this, 1);
        timedTextListener = new TimedTextListener(this);
        bufferingListener = new BufferingUpdateListener();
        completionListener = new CompletionListener(this);
        preparedListener = new PreparedListener(this);
        errorListener = new ErrorListener(this);
        infoListener = new InfoListener(this);
        seekCompleteListener = new SeekCompleteListener(this);
        // Markup of SRT subtitles, stripped from the shown text.
        extraArgs = new String[] {"<i>", "</i>", "<b>", "</b>", "<u>", "</u>"};
    }

    /**
     * Returns null before the first surfaceCreated and after close.
     */
    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Sets the ratio mode (see setPlayRatio) and applies it at once when the video size and the
     * surface's parent are known.
     */
    public void setScaleRatio(int mode) {
        // Stored first so that a later setPlayRatio call uses the new mode even when it cannot be
        // applied now.
        ratioMode = mode;
        ViewGroup parent = surfaceView == null ? null : (ViewGroup) surfaceView.getParent();
        // A parent that is not yet laid out reports 0 width or height; then only the mode is
        // stored until setPlayRatio runs with a real size.
        if (parent != null && parent.getWidth() > 0 && parent.getHeight() > 0) {
            setPlayRatio(parent.getWidth(), parent.getHeight());
        }
    }

    public void pause() {
        // Only a playing player is paused, so a call before preparation or after stop does
        // nothing.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        // Calls start whenever a player exists, whatever state it is in.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /** Stops the stream and the once-a-second play-time updates. */
    public void stop() {
        // Keeps the player object, so a later play can reset and reopen it without waiting for a
        // new surface.
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /**
     * Releases the player and leaves the surface. handler is cleared last, which ends the tick
     * loop of TickRunnable; no message reaches the screen after this.
     */
    public void close() {
        // Removing the callback first keeps a later surfaceCreated from building a new player
        // after this release.
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(this);
        }
        // Shares the lock with openVideo2, so the release cannot run in the middle of reset,
        // setDataSource and prepareAsync.
        synchronized (this) {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
            handler.removeCallbacks(clearSubtitleRunnable);
        }
        handler = null;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Kept so that openVideo2, which returns early on a null holder, can pass it to
        // setDisplay.
        surfaceHolder = holder;
        Log.d(TAG, "surfaceCreated()......" + surfaceHolder);
        Log.d(TAG, "createMediaPlayer()......");

        // Loads the native libraries before the first IjkMediaPlayer is constructed.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");

        try {
            // A player left from an earlier surface is released before the new one replaces it.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new IjkMediaPlayer();
            // Options are set here and then again inside openVideo2 after reset.
            applyOptions(mediaPlayer);
            mediaPlayer.setOnPreparedListener(preparedListener);
            mediaPlayer.setOnErrorListener(errorListener);
            mediaPlayer.setOnBufferingUpdateListener(bufferingListener);
            mediaPlayer.setOnInfoListener(infoListener);
            mediaPlayer.setOnSeekCompleteListener(seekCompleteListener);
            mediaPlayer.setOnCompletionListener(completionListener);
            mediaPlayer.setOnTimedTextListener(timedTextListener);
            // The native-invoke and video-size listeners are built fresh for each new player,
            // unlike the listeners made in the constructor.
            mediaPlayer.setOnNativeInvokeListener(new NativeInvokeListener(this));
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnVideoSizeChangedListener(new VideoSizeListener(this));
        } catch (Exception e) {
            // The exception is only printed and openVideo2 still runs; it logs and returns if the
            // player was never created, otherwise it opens with whatever setup finished.
            e.printStackTrace();
        }

        // Opens playUrl if play was called before the surface existed; if playUrl is still null it
        // just returns.
        openVideo2();
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d(TAG, "surfaceChanged()......width:" + width + " height:" + height);
        // Size changes are only logged; resizing the view is left to setScaleRatio and
        // setPlayRatio.
        surfaceHolder = holder;
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
    }

    /**
     * Sets options in a fixed order: four per-codec hardware decoding switches, the live or
     * on-demand set, settings shared by both, then chip-specific values. A name set in more than
     * one block is set again by the later block, and the chip block runs last.
     */
    public final void applyOptions(IjkMediaPlayer player) {
        // Null is ignored, so callers need not check.
        if (player == null) return;

        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-hevc", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-avc", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg2", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-mpeg4", 1L);

        // Native logging is raised to info while options are set and silenced at the end; the
        // level is set through a static call, not on this player.
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_INFO);

        if (isLive) {
            // Live stream configuration
            // Format settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 300 * 1024);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 500000);

            // Buffering settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 10L * 1024 * 1024);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 10L);

            // Format flags
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "discardcorrupt");

            // Codec settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_frame", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_idct", 0L);

            // Live stream specific
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5L);

            // Buffer water marks
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "first-high-water-mark-ms", 50L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "next-high-water-mark-ms", 100L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "last-high-water-mark-ms", 300L);
        } else {
            // VOD configuration
            // Network settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "http-detect-range-support", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 3000000L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rw_timeout", 3000000L);

            // Codec settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 0x32335652L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_CODEC, "skip_loop_filter", 48L);

            // Buffering settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1L);
            // On-demand streams get a larger player buffer, 15 * 1024 * 1024 = 15728640 bytes,
            // than the 10485760 used for live; an Allwinner chip later lowers either to 2097152.
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 15L * 1024 * 1024);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 30000L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min_cached_duration", 500L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "find_stream_info", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 5L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-pictq-size", 3L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 1L);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0L);
            // This max-buffer-size is in the format category, separate from the player-category
            // value set a few lines above.
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "max-buffer-size", 10L * 1024 * 1024);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync-av-start-time", 1L);

            // Format settings
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 524288);
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 500000);
        }

        // Common settings
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1L);
        // The live branch sets none of reconnect, mediacodec, the two mediacodec behaviour
        // switches or overlay-format, so this block gives them to live streams; for on-demand
        // streams it repeats values already set.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", 0L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", 0L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "overlay-format", 0x32335652L);

        // Live streams get opensles 1, which their branch never set; on-demand streams get 0
        // again.
        if (isLive) {
            Log.d(TAG, "Setting opensles=1 for live audio output");
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 1L);
        } else {
            Log.d(TAG, "Setting opensles=0 for VOD audio output");
            player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "opensles", 0L);
        }

        // Gives subtitle 1 to live streams as well; on-demand streams already had it.
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "subtitle", 1L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "err_detect", "ignore_err");

        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 0L);
        player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "sync", "audio");

        // Apply chip-specific optimizations
        int chipType = ChipInfo.detectChip();
        // chipType drives the switch below; detectChip is called again here only to print the
        // detected name.
        String chipInfo = "Hardware: " + Build.HARDWARE + ", Board: " + Build.BOARD + ", Platform: "
                + ChipInfo.getSystemProperty("ro.board.platform", "unknown") + ", SOC: "
                + ChipInfo.getSystemProperty("ro.hardware", "unknown") + ", Detected: " + StringUtils.chipName(ChipInfo.detectChip());
        Log.w(TAG, "ChipDetector info: " + chipInfo);
        Log.w(TAG, "Applying options for chip: " + StringUtils.chipName(chipType) + ", isLive: " + isLive);

        // Chip ordinal: 0 Allwinner, 1 Amlogic, 2 Rockchip
        switch (Ordinals.ordinal(chipType)) {
            // These lines follow the branch values. A live stream on Allwinner goes from
            // min-frames 10 to 1, from framedrop 5 to 16 and from max-buffer-size 10485760 to
            // 2097152, and also gains max_cached_duration, max-fps and video-pictq-size, which its
            // branch never set.
            case 0:
                Log.i(TAG, "Applying Allwinner chip specific options");
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-buffer-size", 2L * 1024 * 1024);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max_cached_duration", 2000L);

                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "max-fps", 30L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 16L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "video-pictq-size", 3L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 1L);
                player.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "infbuf", 0L);

                // VOD only: live streams keep the probe settings set above
                if (!isLive) {
                    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 524288L);
                    player.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 500000L);
                }
                break;

            // Amlogic and Rockchip only log and keep the options set above unchanged.
            case 1:
                Log.i(TAG, "Applying Amlogic chip specific options");
                break;
            case 2:
                Log.i(TAG, "Applying Rockchip chip specific options");
                break;

            // Any other ordinal also keeps the options set above.
            default:
                Log.w(TAG, "Using default options for chip: " + StringUtils.chipName(chipType));
                break;
        }

        // Disable log output
        IjkMediaPlayer.native_setLogLevel(IjkMediaPlayer.IJK_LOG_SILENT);
    }

    /**
     * Reopens the existing player on playUrl. It never creates a player, so with none yet it only
     * logs and waits for surfaceCreated to call it again.
     */
    public final void openVideo2() {
        Log.d(TAG, "openVideo()......mPlayUrl=" + playUrl);

        // Both are required, because setDataSource needs the URL and setDisplay needs the holder;
        // play sets both before calling.
        if (playUrl == null || surfaceHolder == null) {
            Log.d(TAG, "mPlayUrl or mSurfaceHolder is null");
            return;
        }

        synchronized (this) {
            try {
                if (mediaPlayer != null) {
                    // reset returns the player to its idle state, so setDataSource is allowed even
                    // while a previous stream is loaded.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(playUrl);

                    // Apply options before prepareAsync()
                    applyOptions(mediaPlayer);

                    mediaPlayer.setDisplay(surfaceHolder);

                    System.currentTimeMillis();
                    mediaPlayer.prepareAsync();
                    // This is set only after prepareAsync returns without throwing. On failure
                    // openState returns to 0 and the error listener is told.
                    openState = 1;
                } else {
                    Log.d(TAG, "mMediaPlayer is null");
                }
            } catch (Exception e) {
                Log.e(TAG, "openVideo() error: " + e.getMessage());
                e.printStackTrace();
                openState = 0;
                // Any exception thrown in the block, whatever its cause, reaches the error
                // listener as MEDIA_ERROR_IO with extra 0.
                errorListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_IO, 0);
            }
        }
    }

    /**
     * The callback is registered before openVideo2 runs, so when no player exists yet,
     * surfaceCreated can open playUrl later.
     */
    public final void play(String url) {
        Log.d(TAG, "playUrl..." + url + " now:" + System.currentTimeMillis());
        Log.d(TAG, "open()......");
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        // Set before openVideo2, which reads it, and kept for each later surfaceCreated.
        playUrl = url;
        // Comparison result is not used
        if (previousUrl != null) {
            previousUrl.trim().equals(url);
        }
        previousUrl = url;
        openVideo2();
        Log.d(TAG, "stopNotify()......");
        Handler handler = this.handler;
        if (handler != null) {
            // This cancels a pending tickRunnable, so the previous stream's tick does not run
            // after the new one starts.
            handler.removeCallbacks(tickRunnable);
        }
        Log.d(TAG, "playUrl..." + url + " out.");
    }

    /**
     * Ignored when there is no player; otherwise position is passed unchanged to
     * IjkMediaPlayer.seekTo, which takes milliseconds.
     */
    public final void seekTo(long position) {
        Log.i(TAG, "seekTo" + position);
        if (mediaPlayer != null) {
            System.currentTimeMillis();
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * Returns null both when there is no player and when the query throws, so callers must handle
     * null.
     */
    public final ITrackInfo[] getTrackInfo() {
        // Read once into a local, so a concurrent close that nulls the field cannot cause a null
        // dereference between the check and the call.
        IjkMediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                return mediaPlayer.getTrackInfo();
            } catch (Exception e) {
                Log.e(TAG, "getTrackInfo error: " + e.getMessage());
                return null;
            }
        }
        return null;
    }

    /**
     * Resizes surfaceView within screenWidth by screenHeight. Mode ordinal 0 gives 4:3, 1 gives
     * 16:9, and 2 and 3 fit the video's own ratio; the layout params object is edited in place and
     * then set back on the view.
     */
    public final void setPlayRatio(int screenWidth, int screenHeight) {
        if (videoWidth == 0 || videoHeight == 0) {
            Log.w(TAG, "Video dimensions not available yet");
            return;
        }

        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        if (layoutParams == null) {
            Log.w(TAG, "Layout params is null");
            return;
        }

        Log.d(TAG, "setPlayRatio - video: " + videoWidth + "x" + videoHeight +
                ", screen: " + screenWidth + "x" + screenHeight +
                ", ratio mode: " + StringUtils.ratioModeName(ratioMode));

        // Apply ratio calculation based on current mode
        switch (Ordinals.ordinal(ratioMode)) {
            case 0:
                calculateFixedRatio(layoutParams, screenWidth, screenHeight, 4, 3);
                break;

            case 1:
                calculateFixedRatio(layoutParams, screenWidth, screenHeight, 16, 9);
                break;

            case 2:
                calculateAdaptiveSize(layoutParams, videoWidth, videoHeight, screenWidth, screenHeight);
                break;

            case 3:
                calculateAdaptiveSize(layoutParams, videoWidth, videoHeight, screenWidth, screenHeight);
                break;

            // Returns before setLayoutParams, so an unknown mode changes nothing.
            default:
                Log.w(TAG, "Unknown ratio mode: " + StringUtils.ratioModeName(ratioMode));
                return;
        }

        // Apply the calculated layout parameters
        surfaceView.setLayoutParams(layoutParams);
        surfaceView.invalidate();

        Log.d(TAG, "setPlayRatio result - width: " + layoutParams.width + ", height: " + layoutParams.height);
    }

    /**
     * Calculates video dimensions for fixed aspect ratio modes (4:3, 16:9, etc.)
     * 
     * @param layoutParams Layout parameters to modify
     * @param screenWidth Available screen width
     * @param screenHeight Available screen height
     * @param ratioWidth Target aspect ratio width (e.g., 16 for 16:9)
     * @param ratioHeight Target aspect ratio height (e.g., 9 for 16:9)
     */
    public static void calculateFixedRatio(ViewGroup.LayoutParams layoutParams,
                                          int screenWidth, int screenHeight,
                                          int ratioWidth, int ratioHeight) {
        // Non-positive sizes or ratio terms leave layoutParams unchanged, which also avoids
        // dividing by zero.
        if (screenWidth <= 0 || screenHeight <= 0 || ratioWidth <= 0 || ratioHeight <= 0) {
            Log.e(TAG, "Invalid dimensions for fixed ratio calculation");
            return;
        }

        // Example: 4:3 on a 1920x1080 screen gives targetRatio 1.333, below screenRatio 1.778, so
        // the height stays 1080 and the width becomes 1440.
        float targetRatio = (float) ratioWidth / ratioHeight;
        float screenRatio = (float) screenWidth / screenHeight;

        int targetWidth, targetHeight;

        // Equal ratios take the else branch: 16:9 on 1920x1080 keeps height 1080 and gets width
        // 1920. For the first branch, 16:9 on a 1080x1920 screen gives width 1080 and height 1080
        // / 1.778, truncated to 607.
        if (targetRatio > screenRatio) {
            // Screen is taller than target ratio - fit to width
            targetWidth = screenWidth;
            targetHeight = (int) (screenWidth / targetRatio);
        } else {
            // Screen is wider than target ratio - fit to height
            targetHeight = screenHeight;
            // The cast truncates, so the result can fall up to one pixel short of the exact ratio.
            targetWidth = (int) (screenHeight * targetRatio);
        }

        layoutParams.width = targetWidth;
        layoutParams.height = targetHeight;

        Log.d(TAG, "calculateFixedRatio - target ratio: " + ratioWidth + ":" + ratioHeight +
                ", screen ratio: " + screenRatio + ", result: " + targetWidth + "x" + targetHeight);
    }

    /**
     * Calculates video dimensions to fit the original video within screen bounds
     * 
     * This method preserves the original video aspect ratio by fitting the video
     * within the available screen space without distortion.
     * 
     * @param layoutParams Layout parameters to modify
     * @param videoWidth Original video width
     * @param videoHeight Original video height
     * @param screenWidth Available screen width
     * @param screenHeight Available screen height
     */
    public static void calculateAdaptiveSize(ViewGroup.LayoutParams layoutParams,
                                            int videoWidth, int videoHeight,
                                            int screenWidth, int screenHeight) {
        // Any non-positive size leaves layoutParams as it is; setPlayRatio has already ruled out a
        // zero video size.
        if (videoWidth <= 0 || videoHeight <= 0 || screenWidth <= 0 || screenHeight <= 0) {
            Log.e(TAG, "Invalid dimensions for adaptive calculation");
            return;
        }

        // Calculate video aspect ratio
        float videoRatio = (float) videoWidth / videoHeight;
        float screenRatio = (float) screenWidth / screenHeight;

        int targetWidth, targetHeight;

        // Example: a 2000x1000 video on a 1920x1080 screen has ratio 2.0, above 1.778, so it
        // becomes 1920x960. A 720x1280 video on the same screen has ratio 0.5625, so the height is
        // 1080 and the width is 1080 * 0.5625 = 607.5, truncated to 607.
        if (videoRatio > screenRatio) {
            // Video is wider than screen - fit to width
            targetWidth = screenWidth;
            targetHeight = (int) (screenWidth / videoRatio);
        } else {
            // Video is taller than screen - fit to height
            targetHeight = screenHeight;
            targetWidth = (int) (screenHeight * videoRatio);
        }

        // Only width and height are set; where the view sits in the leftover space depends on the
        // parent layout.
        layoutParams.width = targetWidth;
        layoutParams.height = targetHeight;

        Log.d(TAG, "calculateAdaptiveSize - video ratio: " + videoRatio +
                ", screen ratio: " + screenRatio + ", result: " + targetWidth + "x" + targetHeight);
    }
}
