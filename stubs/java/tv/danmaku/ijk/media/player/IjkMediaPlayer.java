// Stand-in for ijkplayer-java's IjkMediaPlayer, the native (FFmpeg) decoder and renderer that no
// registry serves. It decodes nothing and draws nothing. It keeps the player's state machine and
// calls the listeners on the main looper as a player does: setDataSource, prepareAsync, then
// onVideoSizeChanged and onPrepared; start, pause, stop, reset, release; seekTo, then
// onSeekComplete; a current position that advances with the clock while playing; completion at
// the end of the media. The media it "opens" has one video track, two audio tracks and one
// subtitle track; while a subtitle track is selected, a cue naming it arrives every five seconds
// of playback. Options are stored (start-on-prepared is honoured); the rest have no effect.
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public final class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    public static final int IJK_LOG_INFO = 4;
    public static final int IJK_LOG_SILENT = 8;

    /** What the app's listeners read: info 3 is rendering start, error 1 an unknown error. */
    private static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    private static final int MEDIA_ERROR_UNKNOWN = 1;
    private static final int MEDIA_ERROR_IO = -1004;
    /** Native events as the app's OnNativeInvokeListener reads them: 2 http open, 131074 tcp open. */
    private static final int EVENT_HTTP_OPEN = 2;
    private static final int EVENT_TCP_OPEN = 131074;

    /** A source without start/end parameters gets this length, since nothing is probed. */
    private static final long DEFAULT_DURATION_MS = 2L * 60 * 60 * 1000;
    /**
     * Every source reports 1920x1080 with a 1:1 sample aspect ratio, while ijkplayer reports the
     * size decoded from the stream.
     */
    private static final int VIDEO_WIDTH = 1920;
    private static final int VIDEO_HEIGHT = 1080;
    private static final long SUBTITLE_INTERVAL_MS = 5000L;

    private static int logLevel = IJK_LOG_INFO;

    public interface OnNativeInvokeListener {
        boolean onNativeInvoke(int what, Bundle args);
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_PREPARING = 2;
    private static final int STATE_PREPARED = 3;
    private static final int STATE_STARTED = 4;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_COMPLETED = 6;
    private static final int STATE_STOPPED = 7;
    private static final int STATE_ERROR = 8;
    private static final int STATE_END = 9;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Map<String, Object>> options = new HashMap<>();

    private int state = STATE_IDLE;
    private String dataSource;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private IjkTrackInfo[] tracks;
    private int selectedAudio = -1;
    private int selectedText = -1;
    private boolean renderingStarted;

    /** Position at the last start, pause or seek; while playing the clock adds to it. */
    private long basePosition;
    private long startedAt;

    private SurfaceHolder surfaceHolder;
    private boolean screenOnWhilePlaying;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnTimedTextListener onTimedTextListener;
    private OnNativeInvokeListener onNativeInvokeListener;

    private final Runnable completionTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED) return;
            basePosition = duration;
            state = STATE_COMPLETED;
            handler.removeCallbacks(subtitleTask);
            updateScreenOn();
            if (onCompletionListener != null) onCompletionListener.onCompletion(IjkMediaPlayer.this);
        }
    };

    private final Runnable subtitleTask = new Runnable() {
        @Override
        public void run() {
            if (state != STATE_STARTED || selectedText < 0) return;
            if (onTimedTextListener != null) {
                long seconds = getCurrentPosition() / 1000;
                String cue = String.format(Locale.ROOT, "Subtitles (%s) %02d:%02d",
                        tracks[selectedText].getLanguage(), seconds / 60, seconds % 60);
                onTimedTextListener.onTimedText(IjkMediaPlayer.this, new IjkTimedText(cue));
            }
            handler.postDelayed(this, SUBTITLE_INTERVAL_MS);
        }
    };

    public IjkMediaPlayer() {
    }

    /** There is no native library to load. */
    public static void loadLibrariesOnce(Object libLoader) {
    }

    /**
     * Does nothing here; in ijkplayer this is a native method.
     */
    public static void native_profileBegin(String libName) {
    }

    /**
     * Only keeps the level in a field and changes no output; in ijkplayer this native call sets
     * the log level of the native libraries.
     */
    public static void native_setLogLevel(int level) {
        logLevel = level;
    }

    public void setOption(int category, String name, long value) {
        optionsOf(category).put(name, value);
    }

    public void setOption(int category, String name, String value) {
        optionsOf(category).put(name, value);
    }

    private Map<String, Object> optionsOf(int category) {
        Map<String, Object> map = options.get(category);
        if (map == null) {
            map = new HashMap<>();
            options.put(category, map);
        }
        return map;
    }

    private boolean startOnPrepared() {
        Object value = optionsOf(OPT_CATEGORY_PLAYER).get("start-on-prepared");
        return !(value instanceof Long) || (Long) value != 0L;
    }

    public void setDataSource(String path) throws IOException {
        if (state != STATE_IDLE) throw new IllegalStateException("setDataSource in state " + state);
        dataSource = path;
        state = STATE_INITIALIZED;
    }

    public void setDisplay(SurfaceHolder holder) {
        surfaceHolder = holder;
        updateScreenOn();
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        screenOnWhilePlaying = screenOn;
        updateScreenOn();
    }

    private void updateScreenOn() {
        if (surfaceHolder != null) surfaceHolder.setKeepScreenOn(screenOnWhilePlaying && state == STATE_STARTED);
    }

    /**
     * Opens the source on the main looper: a source that is not a URI with a scheme fails with an
     * error; any other is "opened" at once with the stand-in media.
     */
    public void prepareAsync() {
        if (state != STATE_INITIALIZED && state != STATE_STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = STATE_PREPARING;
        final String source = dataSource;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_PREPARING || source != dataSource) return;
                Uri uri = source == null ? null : Uri.parse(source);
                // A plain file path such as /sdcard/a.mp4 has no scheme, so it fails here with
                // MEDIA_ERROR_IO, whereas ijkplayer hands it to FFmpeg, which opens local paths.
                if (uri == null || uri.getScheme() == null) {
                    fail(MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                    return;
                }
                reportOpen(uri, source);
                duration = durationOf(uri);
                videoWidth = VIDEO_WIDTH;
                videoHeight = VIDEO_HEIGHT;
                tracks = new IjkTrackInfo[] {
                        new IjkTrackInfo(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO, "und"),
                        new IjkTrackInfo(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, "por"),
                        new IjkTrackInfo(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO, "eng"),
                        new IjkTrackInfo(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT, "por")};
                selectedAudio = 1;
                selectedText = -1;
                basePosition = 0;
                renderingStarted = false;
                if (onVideoSizeChangedListener != null) {
                    onVideoSizeChangedListener.onVideoSizeChanged(IjkMediaPlayer.this, videoWidth, videoHeight, 1, 1);
                }
                if (state != STATE_PREPARING) return;
                state = STATE_PREPARED;
                // Buffering is reported once as 100 percent, while ijkplayer reports it again and
                // again as data arrives.
                if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(IjkMediaPlayer.this, 100);
                if (onPreparedListener != null) onPreparedListener.onPrepared(IjkMediaPlayer.this);
                if (state == STATE_PREPARED && startOnPrepared()) start();
            }
        });
    }

    /** Network sources report their tcp and http open, as the native player does. */
    private void reportOpen(Uri uri, String source) {
        if (onNativeInvokeListener == null) return;
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) return;
        // No connection is made, so http_code is always 200 and file_size always 0, where
        // ijkplayer fills these in from its real connection.
        Bundle tcp = new Bundle();
        tcp.putString("ip", uri.getHost());
        tcp.putInt("port", uri.getPort() > 0 ? uri.getPort() : ("https".equalsIgnoreCase(scheme) ? 443 : 80));
        tcp.putInt("error", 0);
        onNativeInvokeListener.onNativeInvoke(EVENT_TCP_OPEN, tcp);
        Bundle http = new Bundle();
        http.putString("url", source);
        http.putInt("error", 0);
        http.putInt("http_code", 200);
        http.putLong("file_size", 0L);
        onNativeInvokeListener.onNativeInvoke(EVENT_HTTP_OPEN, http);
    }

    /** A source with start and end parameters (seconds) lasts end - start; any other the default. */
    private static long durationOf(Uri uri) {
        try {
            String start = uri.getQueryParameter("start");
            String end = uri.getQueryParameter("end");
            if (start != null && end != null) {
                long length = (Long.parseLong(end.trim()) - Long.parseLong(start.trim())) * 1000L;
                if (length > 0) return length;
            }
        } catch (RuntimeException e) {
            // not a hierarchical URI or not numbers: the default length applies
        }
        return DEFAULT_DURATION_MS;
    }

    /** An unhandled error (the listener returns false) goes on to completion. */
    private void fail(int what, int extra) {
        state = STATE_ERROR;
        handler.removeCallbacks(completionTask);
        handler.removeCallbacks(subtitleTask);
        boolean handled = onErrorListener != null && onErrorListener.onError(this, what, extra);
        if (!handled && onCompletionListener != null) onCompletionListener.onCompletion(this);
    }

    @Override
    public void start() {
        if (state == STATE_COMPLETED) {
            basePosition = 0;
        } else if (state != STATE_PREPARED && state != STATE_PAUSED && state != STATE_STARTED) {
            return;
        }
        if (state == STATE_STARTED) return;
        state = STATE_STARTED;
        startedAt = SystemClock.uptimeMillis();
        scheduleTasks();
        updateScreenOn();
        if (!renderingStarted) {
            renderingStarted = true;
            // Rendering start is posted right after the first start with no frame drawn; ijkplayer
            // sends it once the first video frame is rendered.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state == STATE_STARTED && onInfoListener != null) {
                        onInfoListener.onInfo(IjkMediaPlayer.this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                    }
                }
            });
        }
    }

    private void scheduleTasks() {
        handler.removeCallbacks(completionTask);
        handler.removeCallbacks(subtitleTask);
        if (state != STATE_STARTED) return;
        handler.postDelayed(completionTask, Math.max(0L, duration - basePosition));
        if (selectedText >= 0) handler.postDelayed(subtitleTask, SUBTITLE_INTERVAL_MS);
    }

    @Override
    public void pause() {
        if (state != STATE_STARTED) return;
        basePosition = getCurrentPosition();
        state = STATE_PAUSED;
        scheduleTasks();
        updateScreenOn();
    }

    @Override
    public void stop() {
        if (state == STATE_IDLE || state == STATE_END || state == STATE_INITIALIZED) return;
        state = STATE_STOPPED;
        basePosition = 0;
        scheduleTasks();
        updateScreenOn();
    }

    public void reset() {
        if (state == STATE_END) return;
        state = STATE_IDLE;
        dataSource = null;
        duration = 0;
        videoWidth = 0;
        videoHeight = 0;
        tracks = null;
        selectedAudio = -1;
        selectedText = -1;
        basePosition = 0;
        handler.removeCallbacksAndMessages(null);
        updateScreenOn();
    }

    @Override
    public void release() {
        reset();
        state = STATE_END;
        surfaceHolder = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onTimedTextListener = null;
        onNativeInvokeListener = null;
    }

    public void seekTo(long msec) {
        if (state != STATE_PREPARED && state != STATE_STARTED && state != STATE_PAUSED && state != STATE_COMPLETED) return;
        basePosition = Math.max(0L, Math.min(msec, duration));
        startedAt = SystemClock.uptimeMillis();
        if (state == STATE_COMPLETED) state = STATE_PAUSED;
        scheduleTasks();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_END && onSeekCompleteListener != null) {
                    onSeekCompleteListener.onSeekComplete(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public long getCurrentPosition() {
        if (state == STATE_STARTED) {
            return Math.min(duration, basePosition + (SystemClock.uptimeMillis() - startedAt));
        }
        return basePosition;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    /** Null until the source is prepared. */
    public IjkTrackInfo[] getTrackInfo() {
        return tracks;
    }

    public int getSelectedTrack(int trackType) {
        if (tracks == null) return -1;
        switch (trackType) {
            case ITrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                return 0;
            case ITrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                return selectedAudio;
            case ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                return selectedText;
            default:
                return -1;
        }
    }

    public void selectTrack(int track) {
        if (tracks == null || track < 0 || track >= tracks.length) return;
        int type = tracks[track].getTrackType();
        if (type == ITrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            selectedAudio = track;
        } else if (type == ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT) {
            selectedText = track;
            scheduleTasks();
        }
    }

    public void deselectTrack(int track) {
        if (track == selectedText) {
            selectedText = -1;
            scheduleTasks();
        } else if (track == selectedAudio) {
            selectedAudio = -1;
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnTimedTextListener(OnTimedTextListener listener) {
        onTimedTextListener = listener;
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
        onNativeInvokeListener = listener;
    }
}
