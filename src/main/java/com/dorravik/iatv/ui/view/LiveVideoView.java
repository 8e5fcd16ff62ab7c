package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.telvatro.listeners.CallbackAdapter;
import app.ui.widget.LiveVideoStarter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveChannel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * The live TV player. play(channel) opens the channel's stream: LiveVideoStarter builds the play
 * url with a play key from the login token and starts it. Subtitles of the stream are shown at the
 * bottom; a menu button (id menu) in the top corner stays hidden until a screen shows it.
 */
public class LiveVideoView extends GSYVideoView {
    /** The channel playing, or opening, now. */
    public LiveChannel channel;
    /**
     * When above 0, a channel that is not playing this many milliseconds after play() is opened
     * again.
     */
    public int delayTime;
    /** Set when delayTime has passed since the last play(). */
    public boolean delayElapsed;
    public final TextView subtitleView;

    private LiveVideoStarter starter;
    private LiveVideoStarter delayCheck;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        subtitleView = new TextView(context);
        subtitleView.setTextColor(Color.WHITE);
        subtitleView.setShadowLayer(4f, 0f, 0f, Color.BLACK);
        subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        subtitleView.setGravity(Gravity.CENTER);
        subtitleView.setVisibility(View.GONE);
        LayoutParams subtitleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        subtitleParams.bottomMargin = margin;
        addView(subtitleView, subtitleParams);

        ImageView menu = new ImageView(context);
        menu.setId(R.id.menu);
        menu.setImageResource(android.R.drawable.ic_menu_more);
        menu.setFocusable(true);
        menu.setVisibility(View.GONE);
        LayoutParams menuParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        menuParams.topMargin = margin;
        menuParams.setMarginEnd(margin);
        addView(menu, menuParams);
    }

    public LiveChannel getLiveChannel() {
        return channel;
    }

    /**
     * Opens the channel on the next frame; a play() before that replaces it, so only the last
     * channel of a quick series opens.
     */
    public void play(LiveChannel channel) {
        this.channel = channel;
        delayElapsed = false;
        subtitleView.setVisibility(View.GONE);
        removeCallbacks(starter);
        removeCallbacks(delayCheck);
        starter = new LiveVideoStarter(this, 0);
        post(starter);
        if (delayTime > 0) {
            delayCheck = new LiveVideoStarter(this, 1);
            postDelayed(delayCheck, delayTime);
        }
    }

    /** Opens the channel again when it is still not playing once delayTime has passed. */
    public static void onDelayElapsed(LiveVideoView view) {
        if (view.delayElapsed && view.channel != null && view.getCurrentState() != CURRENT_STATE_PLAYING) {
            view.startPlayLogic();
        }
    }

    /** The stream's subtitles go to subtitleView. */
    @Override
    protected void onPlayerCreated(IjkMediaPlayer mediaPlayer) {
        mediaPlayer.setOnTimedTextListener(new CallbackAdapter(0, this));
    }
}
