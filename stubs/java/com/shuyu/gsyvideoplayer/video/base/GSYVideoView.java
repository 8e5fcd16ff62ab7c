// Stand-in for GSYVideoPlayer's video.base.GSYVideoView (com.shuyu:gsyVideoPlayer-java), which no
// registry serves: a FrameLayout with a render surface that plays one url on the shared player of
// GSYVideoManager (the ijk stand-in) and tracks the play state. The surface is sized by
// GSYVideoType's show type: the picture keeps its aspect ratio, or fills the view.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class GSYVideoView extends FrameLayout implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnVideoSizeChangedListener, SurfaceHolder.Callback {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 4;
    public static final int CURRENT_STATE_ERROR = 5;

    protected int currentState = CURRENT_STATE_NORMAL;
    protected String url;
    protected final SurfaceView renderView;
    private SurfaceHolder surfaceHolder;
    private int videoWidth;
    private int videoHeight;

    public GSYVideoView(Context context) {
        this(context, null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new SurfaceView(context);
        renderView.getHolder().addCallback(this);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Sets the url the next startPlayLogic plays; caching and the title are not used. */
    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        currentState = CURRENT_STATE_NORMAL;
    }

    /** Opens the url set by setUp on the shared player; it plays once prepared. */
    public void startPlayLogic() {
        if (url == null) return;
        currentState = CURRENT_STATE_NORMAL;
        IjkMediaPlayer mediaPlayer = GSYVideoManager.instance().prepare(url, this);
        // prepare() reports a source it cannot open through onError at once
        if (currentState != CURRENT_STATE_ERROR) currentState = CURRENT_STATE_PREPARING;
        onPlayerCreated(mediaPlayer);
    }

    /** Called with each new player before it prepares, so a subclass can add its listeners. */
    protected void onPlayerCreated(IjkMediaPlayer mediaPlayer) {
    }

    public int getCurrentState() {
        return currentState;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceHolder;
    }

    private boolean isCurrent() {
        return GSYVideoManager.instance().listener() == this && GSYVideoManager.instance().getPlayer() != null;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING && isCurrent()) {
            GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
        }
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PREPARING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume() {
        onVideoResume(true);
    }

    /** Playback goes on from where it paused; the player keeps the position, so seek is not used. */
    public void onVideoResume(boolean seek) {
        if (currentState != CURRENT_STATE_PAUSE || !isCurrent()) return;
        IMediaPlayer mediaPlayer = GSYVideoManager.instance().getPlayer().getMediaPlayer();
        if (mediaPlayer.getDuration() > 0) {
            mediaPlayer.start();
            currentState = CURRENT_STATE_PLAYING;
        } else {
            // still preparing: onPrepared starts it
            currentState = CURRENT_STATE_PREPARING;
        }
    }

    /** Releases the shared player if this view plays on it. */
    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.releaseAllVideos();
        currentState = CURRENT_STATE_NORMAL;
    }

    /** Called by GSYVideoManager when the player of this view is stopped or released. */
    public void onReleased() {
        currentState = CURRENT_STATE_NORMAL;
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (currentState == CURRENT_STATE_PAUSE) return;
        mp.start();
        currentState = CURRENT_STATE_PLAYING;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        currentState = CURRENT_STATE_AUTO_COMPLETE;
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        currentState = CURRENT_STATE_ERROR;
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (isCurrent()) ((IjkMediaPlayer) GSYVideoManager.instance().getPlayer().getMediaPlayer()).setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (isCurrent()) ((IjkMediaPlayer) GSYVideoManager.instance().getPlayer().getMediaPlayer()).setDisplay(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int renderWidth = width;
        int renderHeight = height;
        if (GSYVideoType.getShowType() != GSYVideoType.SHOW_TYPE_FILL && videoWidth > 0 && videoHeight > 0
                && width > 0 && height > 0) {
            if ((long) videoWidth * height > (long) width * videoHeight) {
                renderHeight = (int) ((long) width * videoHeight / videoWidth);
            } else {
                renderWidth = (int) ((long) height * videoWidth / videoHeight);
            }
        }
        renderView.measure(MeasureSpec.makeMeasureSpec(renderWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(renderHeight, MeasureSpec.EXACTLY));
    }
}
