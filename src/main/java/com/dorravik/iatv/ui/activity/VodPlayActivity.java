/*
 * Plays either a replayed live programme or a VOD stream through a VideoPlayer bound to the
 * surface view, with the mode chosen by the "type" extra. startLive and startVodPlay launch it;
 * bindView reads the extras and calls loadPlayUrl, which builds a tokenized URL and starts
 * playback. Left/right key presses start a seek that moves seekPosition in 30-second steps, and
 * the key release commits it with seekTo; center/enter toggles pause. The control overlay
 * (rootLayout) is shown by showControls, and scheduleAutoHide on hideHandler restarts a 5-second
 * timer on every key press. In VOD mode, finish hands playRecord back to the launching activity.
 */
package com.dorravik.iatv.ui.activity;

import tasks.SeriesListRunnable;

import callbacks.PlayActivityHolder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;

import app.handlers.MultiCaseKeyListener;
import app.common.ToastUtils;

import app.handlers.MultiTypeVodAdapter;
import app.handlers.PlayerControlClickListener;
import app.handlers.PlaybackTickRunnable;

import app.live2.AppActivityManager;
import app.live2.DomainUtils;

import app.player.VideoPlayer;

import app.ui.widget.SpacingItemDecoration;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.MyApp;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.bean.VodStream;
import com.dorravik.iatv.databinding.ActivityVodPlayBinding;
import com.dorravik.iatv.mvvm.vm.VodPlayViewModel;
import com.dorravik.ijkplayer.NativeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class VodPlayActivity extends BaseActivity<VodPlayViewModel, ActivityVodPlayBinding >{

    /**
     * Holds both autoHideRunnable and seekRunnable, so destroy clears all pending work for the two
     * of them with one call.
     */
    public final Handler hideHandler = new Handler();

    public VodMovie movie;
    public LiveEpg epg;
    public LiveChannel channel;
    /**
     * TYPE_LIVE (0) selects replay of an EPG programme; any other value is the movie type id
     * passed by startVodPlay and selects VOD.
     */
    public int playType;
    public VideoPlayer player;
    /**
     * True between startSeek and stopSeek; onKeyUp commits a seek only while it is set.
     */
    public boolean seeking = false;
    public boolean fastForward = false;

    public long lastBackPressTime = 0;
    public static final int TYPE_LIVE = 0 ;

    /**
     * Cleared at the start of each loadPlayUrl and in destroy.
     */
    public final Handler uiHandler = new Handler(); // 主线程 handler
    /**
     * 0 means no pending target, so seekByStep seeds it from the current position; a target
     * rewound to exactly 0 is also treated as unset on the next step.
     */
    public long seekPosition = 0;

    /**
     * Posted 5000 ms after the latest scheduleAutoHide call.
     */
    public final PlaybackTickRunnable autoHideRunnable = new PlaybackTickRunnable(this,1);
    public int selectedIndex = 0;
    /**
     * Passed to VideoPlayer, so player messages are handled by the PlayActivityHolder built with
     * code 4.
     */
    public final Handler messageHandler = new Handler(new PlayActivityHolder(4, this));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_play;
    }
    @Override
    public final void updateData() {

    }
    public VodPlayRecord playRecord;
    /**
     * Maps stream index to VodPlayRecord, built from the "STREAM_INDEXs" extra; it stays null when
     * that extra is absent.
     */
    public HashMap streamRecordMap ;
    /**
     * Created once, on the first setupSeriesList call.
     */
    public MultiTypeVodAdapter seriesAdapter;

    /**
     * The player must exist and the mode fields must be read before loadPlayUrl runs, because that
     * method uses channel/epg or movie/playRecord.
     */
    @Override
    public final void bindView() {
        player = new VideoPlayer(binding.surfaceView, messageHandler);
        player.setScaleRatio(3);
        binding.topBar.setSelected(true);
        String packageName = MyApp.getApp().getApplicationContext().getPackageName(); // 获取程序包名

        // A missing "type" extra falls back to live replay.
        playType = getIntent().getIntExtra("type", TYPE_LIVE );
        if( playType == TYPE_LIVE  ){
            channel = getIntent().getParcelableExtra("DATA");
            epg = getIntent().getParcelableExtra("DATA1");
            presenter.setTitle(channel.getTitle() + "  " + epg.getTitle());
        }else{
            movie = getIntent().getParcelableExtra("DATA");
            presenter.setVodMovie(movie);
            playRecord = getIntent().getParcelableExtra("STREAM_INDEX");
            playRecord.toString();
        }

        List<VodPlayRecord> twosList = getIntent().getParcelableArrayListExtra("STREAM_INDEXs");

        if(twosList != null ){
            streamRecordMap = new HashMap();
            for(VodPlayRecord twos : twosList) {
                // If two records share a stream index, the later one overwrites the earlier in the
                // map.
                streamRecordMap.put(twos.getStreamIndex(),twos);
            }
        }

        binding.bottomBar.setOnClickListener(new PlayerControlClickListener(this, 0));

        presenter.setType(playType);

        // Loading with needLoading set shows the spinner, which also hides the controls;
        // scheduleAutoHide then starts the hide timer.
        loadPlayUrl(true);
        scheduleAutoHide();

        binding.timeText.setOnClickListener(new PlayerControlClickListener(this, 1));

        binding.controlsView.setOnKeyListener(new MultiCaseKeyListener(5, this));

    }

    /**
     * 加载播放地址
     */
    public final void loadPlayUrl(boolean needLoading){
        // Drops callbacks still pending from an earlier load before a new URL is played.
        uiHandler.removeCallbacksAndMessages(null);

        DomainUtils domainUtils = DomainUtils.getInstance();

        // With no restored domain, only an error toast is shown: nothing plays and the spinner is
        // not shown.
        if(domainUtils.getRestoredDomain() == null){
            ToastUtils.error(getString( R.string.msg_live_source_error ));
            return;
        }
        if (playType == TYPE_LIVE) {

            String playToken = NativeUtils.getPlayRequest(MyApp.getApp().getLoginResult().getToken(), channel.getChannel_id());
            // EPG start and end are divided by 1000 to turn milliseconds into seconds, e.g. a
            // start of 3600000 is sent as start=3600.
            player.play(DomainUtils.getInstance().getLiveDomain().getPlayUrl(channel,true) + "?start=" + (epg.getStart() / 1000) + "&end=" + (epg.getEnd() / 1000) + "&token=" + playToken);
        } else {
            String title;
            // Movies show only the movie title; other types append the selected stream's title
            // when its index is in range.
            if ( movie.getType()== VodCategoryType.MOVIE.getId()) {
                title  = movie.getTitle() ;
                presenter.setTitle(title);
            } else {
                title = movie.getTitle();
                if (movie.getStreams().size() > playRecord.getStreamIndex())
                    title += "  " + ((VodStream) movie.getStreams().get(playRecord.getStreamIndex())).getTitle();
                presenter.setTitle(title);
            }

            // An out-of-range stream index gives an error toast and returns before the spinner is
            // shown.
            if( movie.getStreams().size() > playRecord.getStreamIndex()) {
                String media_code = ((VodStream) movie.getStreams().get(playRecord.getStreamIndex())).getMedia_code();

                Objects.toString(movie);

                String playToken = NativeUtils.getVodPlayRequest(MyApp.getApp().getLoginResult().getToken(), media_code);
                player.play(DomainUtils.getInstance().getRestoredDomain().getVodPlayUrl(media_code) + "?token=" + playToken);
            }else {
                ToastUtils.error(getString( R.string.msg_live_source_error ));
                return;
            }
        }

        // The spinner is shown only when the caller asks for it.
        if (needLoading)
            showLoading();
    }

    /**
     * Created lazily in startSeek and posted 500 ms after the first step.
     */
    public PlaybackTickRunnable seekRunnable;

    /**
     * 步进式快退 / 快进，每次减/加 30 秒
     */
    public final void seekByStep(boolean forward) {
        // Forward from 100000 ms in a 120000 ms movie gives 130000, which is clamped to 120000;
        // back from 20000 gives -10000, which is clamped to 0.
        if (!isPlayerReady()) return;

        if( forward ){
            presenter.setFF(true);
            presenter.setFR(false);
        }else {
            presenter.setFF(false);
            presenter.setFR(true);
        }

        if (seekPosition == 0) {
            seekPosition = player.getMediaPlayer().getCurrentPosition();
        }

        long duration = player.getMediaPlayer().getDuration();
        if (forward) {
            seekPosition += 30_000;
            if (seekPosition > duration) seekPosition = duration;
        } else {
            seekPosition -= 30_000;
            if (seekPosition < 0) seekPosition = 0;
        }

        // 更新时间文字
        presenter.setPlayTime(seekPosition);
        // 更新进度条
        binding.progressBar.setProgress((int) (seekPosition * 100f / player.getMediaPlayer().getDuration()));
        // Closes the series list and shows the controls, which also restarts the hide timer.
        presenter.setOpenSeriesList(false);
        showControls();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        isPlayerReady();
        // 基本检查，如果播放器未就绪，则不处理
        if (!isPlayerReady()) {
            // Before the player is ready, BACK goes to the superclass and every other key is
            // consumed.
            return (keyCode == KeyEvent.KEYCODE_BACK) ? super.onKeyDown(keyCode, event) : true;
        }

        // Any handled key keeps the overlay up for another 5 seconds.
        scheduleAutoHide(); // 用户有任何按键操作，都重置自动隐藏计时器

        final View focusedView = getCurrentFocus();
        // Focus counts as inside the list only when the focused view has the same id as
        // sourceList.
        final boolean isFocusInsideList = focusedView != null && ((ActivityVodPlayBinding)binding).sourceList.getId() ==  focusedView.getId();
        final boolean isPanelVisible = ((ActivityVodPlayBinding)binding).rootLayout.getVisibility() == View.VISIBLE;

        // 面板显示且焦点在列表、轨道选择或其他控件上时，按键交给系统处理
        final boolean isHandledByPanel = presenter.isOpenSeriesList() && isPanelVisible && isFocusInsideList
                || presenter.isOpenTrackSelect() && isPanelVisible
                || isPanelVisible && focusedView != null && focusedView.getId() != ((ActivityVodPlayBinding)binding).controlsView.getId();
        final boolean isListOpen = presenter.isOpenSeriesList() || presenter.isOpenTrackSelect();
        final boolean isFocusOnControls = isPanelVisible && focusedView != null && focusedView.getId() == ((ActivityVodPlayBinding)binding).controlsView.getId();

        // When a panel is open or a control other than controlsView holds focus, left/right and
        // enter go to the framework so focus can move.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (isHandledByPanel) return super.onKeyDown(keyCode, event);
                // Only the first key-down starts a seek; auto-repeats while the key is held are
                // consumed here, and further steps come only from what startSeek schedules.
                if (event.getRepeatCount() == 0) {
                    startSeek(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT); // 同时启动连续 seek
                }
                return true;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // With the overlay hidden, DOWN only reveals it; when it is visible, DOWN passes
                // on for focus movement.
                if (((ActivityVodPlayBinding)binding).rootLayout.getVisibility() != View.VISIBLE) {
                    showControls();
                    return true;
                }
                return super.onKeyDown(keyCode, event);

            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                // The break sends the key to the superclass call at the end of the method.
                if (isHandledByPanel) break;

                if (event.getRepeatCount() == 0 && isPlayerReady()) {
                    // 切换播放/暂停
                    if (player.getMediaPlayer().isPlaying()) {
                        player.getMediaPlayer().pause();
                        presenter.setPlaying(false);
                        showControls(); // 暂停时显示控制器
                        // The timer is removed after showControls has restarted it, so the
                        // controls stay up while paused.
                        hideHandler.removeCallbacks(autoHideRunnable);
                    } else {
                        player.getMediaPlayer().start();
                        presenter.setPlaying(true);
                        scheduleAutoHide(); // 重新开始播放，重置计时
                    }
                    {

                        // Both the pause and the play branch make playIcon visible.
                        if (((ActivityVodPlayBinding)binding).playIcon.getVisibility() == View.GONE)
                            ((ActivityVodPlayBinding)binding).playIcon.setVisibility(View.VISIBLE);
                    }
                }
                return true;

            case KeyEvent.KEYCODE_BACK:
                // BACK closes one layer at a time: track selection first, then the series list
                // (returning focus to controlsView), then the overlay.
                if (presenter.isOpenTrackSelect()) {
                    presenter.setOpenTrackSelect(false);
                    return true;
                }
                if (presenter.isOpenSeriesList()) {
                    presenter.setOpenSeriesList(false);
                    ((ActivityVodPlayBinding)binding).controlsView.requestFocus();
                    return true;
                }
                if (((ActivityVodPlayBinding)binding).rootLayout.getVisibility() == View.VISIBLE) {
                    hideControls();
                    return true;
                }
                break;
        }

        return super.onKeyDown(keyCode, event);
    }
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        if (!isPlayerReady()) {
            // Mirrors onKeyDown: before the player is ready, only BACK reaches the superclass.
            return (keyCode == KeyEvent.KEYCODE_BACK) ? super.onKeyUp(keyCode, event) : true;
        }

        // Despite its name, this only tells whether a list overlay is open, not whether rootLayout
        // is shown.
        boolean isPanelVisible = presenter.isOpenSeriesList() || presenter.isOpenTrackSelect();

        // 只处理播放器控制的 UP 事件
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && !isPanelVisible && seeking) {
            stopSeek();
            // Commits the accumulated target (truncated to int) and resets seekPosition so the
            // next seek starts from the real position.
            player.seekTo((int) seekPosition);
            seekPosition = 0;
            return true;
        }

        // Reached while seeking when the first check failed because a list was open; with the
        // series list closed, this means track selection is open and the overlay is not gone.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) && !event.isTracking()
                && !presenter.isOpenSeriesList()
                && ((ActivityVodPlayBinding)binding).rootLayout.getVisibility() != View.GONE && seeking) {
            stopSeek();
            player.seekTo((int) seekPosition);
            seekPosition = 0;
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public final void destroy() {
        // Pending hide and seek callbacks are dropped, the player is stopped and closed, then load
        // callbacks are cleared.
        super.destroy();

        if(hideHandler != null)
            hideHandler.removeCallbacksAndMessages(null);

        if(player != null) {
            player.stop();
            player.close();
        }

        uiHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void finish() {
        // 点播时把当前播放记录返回给上一个页面
        if (playType != TYPE_LIVE) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_DATA", (Parcelable) playRecord);
            setResult(32132213, intent);
        }
        super.finish();
    }

    @Override
    public final void onBackPressed() {
        // 两秒内再按一次返回键才退出
        long currentTimeMillis = System.currentTimeMillis();
        // A press more than 2000 ms after the previous one only shows the hint and records the
        // time; e.g. presses 1500 ms apart exit, while presses 2500 ms apart show the hint again.
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastUtils.info(getString(R.string.play_exit_hint));
            lastBackPressTime = currentTimeMillis;
        } else {
            super.onBackPressed();
        }
    }

    /*
     * 隐藏控制界面
     * */
    public final void hideControls() {
        if (((ActivityVodPlayBinding)binding).rootLayout.getVisibility() == View.VISIBLE) {
            ((ActivityVodPlayBinding)binding).rootLayout.setVisibility(View.GONE);
        }
        if (((ActivityVodPlayBinding)binding).playIcon.getVisibility() == View.VISIBLE)
            ((ActivityVodPlayBinding)binding).playIcon.setVisibility(View.GONE);
        // Hiding also closes track selection, and focus goes back to controlsView so it still
        // receives keys.
        if( presenter != null)
            presenter.setOpenTrackSelect(false);
        // 隐藏时，焦点应回到 controlsView 本身
        ((ActivityVodPlayBinding)binding).controlsView.requestFocus();
    }


    /**
     * 开始连续快退 / 快进
     */
    public final void startSeek( boolean isFastForward) {
        // One step is applied at once, seekRunnable is posted after 500 ms, and the overlay is
        // forced open with the series list closed.
        if (!isPlayerReady()) return;
        seeking = true;
        fastForward = isFastForward;

        if( fastForward ){
            presenter.setFF(true);
            presenter.setFR(false);
        }else {
            presenter.setFF(false);
            presenter.setFR(true);
        }
        if (seekRunnable == null)
            seekRunnable = new PlaybackTickRunnable(this,0);
        seekByStep(fastForward);
        hideHandler.postDelayed(seekRunnable, 500);

        presenter.setOpenSeriesList(false);
        showControls(); // 开始 seek 时显示控制器
    }

    /*
     * 重新计时，延迟后自动隐藏控制界面
     * */
    public final void scheduleAutoHide(){
            // Removing before posting leaves only one pending hide, so each call restarts the full
            // 5000 ms window.
            hideHandler.removeCallbacks(autoHideRunnable);
            hideHandler.postDelayed(autoHideRunnable, 5000); // 延迟 5秒隐藏
    }

    /**
     * 显示控制界面
     */
    public final void showControls() {
        // Focus moves to controlsView only when the overlay turns visible, not when it is already
        // showing.
        if (((ActivityVodPlayBinding) binding).rootLayout.getVisibility() != View.VISIBLE) {
            ((ActivityVodPlayBinding) binding).rootLayout.setVisibility(View.VISIBLE);
            // 确保焦点在控制栏的根视图上，以便接收后续的 onKeyDown 事件
            ((ActivityVodPlayBinding) binding).controlsView.requestFocus();
        }
        if (((ActivityVodPlayBinding) binding).rootLayout.getVisibility() == View.GONE) {
            ((ActivityVodPlayBinding) binding).rootLayout.setVisibility(View.VISIBLE);
        }
        if (((ActivityVodPlayBinding) binding).playIcon.getVisibility() == View.GONE) {
            ((ActivityVodPlayBinding) binding).playIcon.setVisibility(View.VISIBLE);
        }
        scheduleAutoHide(); // 每次显示控制条，都重置自动隐藏计时器
    }

    /**
     * 停止快退 / 快进
     */
    public final void stopSeek() {
        // Clears only the seek state and the scheduled runnable; callers must call seekTo with
        // seekPosition themselves.
        seeking = false;
        presenter.setFF(false);
        presenter.setFR(false);

        if(seekRunnable != null)
            hideHandler.removeCallbacks(seekRunnable);

        scheduleAutoHide();
    }

    public final boolean isPlayerReady() {
        // Readiness means a positive duration, so until the player reports one, key handling and
        // seeking do nothing.
        return player != null && player.getMediaPlayer() != null && player.getMediaPlayer().getDuration() > 0;
    }

    public static void startLive(LiveChannel channel, LiveEpg epg) {
        // Launches from the top activity tracked by AppActivityManager, with the channel and
        // programme as extras.
        Activity activity = AppActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(activity, VodPlayActivity.class);
        intent.putExtra("type", TYPE_LIVE);
        intent.putExtra("DATA", (Parcelable) channel);
        intent.putExtra("DATA1", (Parcelable) epg);
        activity.startActivity(intent);
    }

    public static void startVodPlay(VodMovie movie, VodPlayRecord streamIndex, List<VodPlayRecord> twosList) {

        // A movie with null or empty streams gets an error toast and no launch.
        if( movie.getStreams() == null || movie.getStreams().size() == 0){
            ToastUtils.error(AppActivityManager.getTopString(R.string.msg_no_movies_available));
            return;
        }

        // Appends the starting record to the caller's list when no record has its stream index;
        // the list is copied into a new ArrayList for the extra.
        if( twosList != null ){
            boolean isExist = false;
            for(VodPlayRecord twos : twosList ) {
                if( streamIndex.getStreamIndex() == twos.getStreamIndex() ) {
                    isExist = true;
                    break;
                }
            }
            if( !isExist) {
                twosList.add(streamIndex);
            }
        }

        BaseActivity activity = (BaseActivity) AppActivityManager.getInstance().getTopActivity();
        Intent intent = new Intent(activity, VodPlayActivity.class);
        intent.putExtra("type", movie.getType());
        intent.putExtra("DATA", (Parcelable) movie);
        intent.putExtra("STREAM_INDEX", (Parcelable) streamIndex);
        if( twosList != null)
            intent.putParcelableArrayListExtra("STREAM_INDEXs", new ArrayList<>(twosList));
        // Started for a result so the activity on top receives the record set in finish.
        activity.startActivityForResult(intent, 123123123 );

    }

    /**
     * Deselects the current subtitle track, then selects the first audio track whose language is
     * "por" or "pt" (case-insensitive); nothing changes when none matches, and any exception is
     * swallowed.
     */
    public static void selectPortugueseAudioTrack(VodPlayActivity activity) {
        IjkMediaPlayer mediaPlayer = activity.player.getMediaPlayer();
        if (mediaPlayer == null) return;
        try {
            // 1. 取消当前选中的字幕轨道（3 为字幕轨道类型）
            int currentSelectedSubtitleIndex = mediaPlayer.getSelectedTrack(3);
            if (currentSelectedSubtitleIndex >= 0) {
                mediaPlayer.deselectTrack(currentSelectedSubtitleIndex);
            }

            // 2. 寻找并选择葡萄牙语音频轨道（2 为音频轨道类型）
            IjkTrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            if (trackInfo == null) return;

            int currentSelectedAudioIndex = mediaPlayer.getSelectedTrack(2);

            for (int i = 0; i < trackInfo.length; i++) {
                if (trackInfo[i].getTrackType() == 2) {
                    String lang = trackInfo[i].getLanguage();
                    // ISO-639-2/T/B 的葡萄牙语代码是 "por"，有些内容可能用 "pt"
                    if ("por".equalsIgnoreCase(lang) || "pt".equalsIgnoreCase(lang)) {
                        // 检查是否已经是当前选中的轨道，避免不必要的切换
                        if (i != currentSelectedAudioIndex) {
                            mediaPlayer.selectTrack(i);
                        }
                        return;
                    }
                }
            }
            // 如果找不到葡萄牙语轨道，会保持默认选择的轨道
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static void hideLoading(VodPlayActivity activity) {
        ((ActivityVodPlayBinding)activity.binding).loadingView.hide();
    }

    public final void showLoading() {
        ((ActivityVodPlayBinding)binding).loadingView.show();
        // Showing the spinner also hides the controls.
        hideControls();
    }

    public static void setupSeriesList(VodPlayActivity activity)  {
        // The adapter and spacing decoration are added only on the first call, from movie streams,
        // so this needs VOD mode with movie set; later calls reuse them.
        if( ((ActivityVodPlayBinding)activity.binding).sourceList.getAdapter() == null ) {
            final int colorText = Color.parseColor("#828E90");
            activity.seriesAdapter =  new MultiTypeVodAdapter(activity, activity.movie.getStreams(), colorText , 1);
            ((ActivityVodPlayBinding)activity.binding).sourceList.setAdapter(activity.seriesAdapter);
            final int sizeVerticalSpacing = activity.getResources().getDimensionPixelSize(R.dimen.spacing_s);
            ((ActivityVodPlayBinding)activity.binding).sourceList.addItemDecoration(new SpacingItemDecoration(sizeVerticalSpacing));
        }

        activity.presenter.setOpenSeriesList(true);

        ((ActivityVodPlayBinding)activity.binding).sourceList.post( new SeriesListRunnable(12, activity));
    }

}
