/*
 * Holds the state for the live-playback screen that data binding reads: visibility flags for the
 * control overlay, the info bar and the bottom menu, the current channel, its current and next EPG
 * entries, a progress percentage and a clock string. openTimer starts two repeating timers. A
 * one-second tick hides open overlays after idle time, shows a 30-second close countdown after a
 * longer idle time and refreshes the clock. A five-second tick reloads the EPG. hideBarTime is the
 * shared idle clock: setOpenBar and the prompt's OK or BACK reset it, and both timers read it.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;

import app.common.ToastUtils;

import app.live2.AppActivityManager;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.utils.EventBus.Event;
import com.dorravik.iatv.utils.EventBus.EventBusUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class MainViewModel extends BaseModel {

    //无操作超过该时长(毫秒)后弹出自动关闭提示
    public static final int FINISH_TIME = 2 * 60 * 1000 * 3;
    //控制条隐藏时发送的事件码
    public static final int HIDE_CONTROL = 1765018432;
    /**
     * Idle limit in milliseconds (10 s) after which the one-second tick closes any open overlay.
     */
    public static final int HIDE_BAR_TIME = 10 * 1000;
    /**
     * The bottom menu wins: while it is open this returns GONE even if openControl is true.
     */
    public int getOpenControl() {
        return openControl&&!openBottomMenu?View.VISIBLE:View.GONE;
    }
    /**
     * These three flags feed the visibility getters; setters notify binding, except where noted.
     */
    private boolean openControl=false;
    private boolean openBar=false;
    private boolean openBottomMenu=false;
    /**
     * Same precedence as getOpenControl: the bar is hidden while the bottom menu is open.
     */
    public int getOpenBar() {
        return openBar&&!openBottomMenu?View.VISIBLE:View.GONE;
    }

    private LiveChannel channel;
    private LiveEpg currentEpg;

    private LiveEpg nextEpg;
    /**
     * Percentage of the current programme already elapsed, computed in updateEpg; 0 when there is
     * no current entry.
     */
    private int progress;
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(BR.progress);
    }

    /**
     * Lets a caller move the idle clock directly; it does not notify binding or change any flag.
     */
    public void setHideBarTime(long hideBarTime) {
        this.hideBarTime = hideBarTime;
    }

    /**
     * Acts only on a real change. Opening or closing the control always also closes the bar.
     * Closing the control posts a HIDE_CONTROL event so listeners can react.
     */
    public void setOpenControl(boolean openControl) {
        if (this.openControl!=openControl) {
            this.openControl = openControl;
            notifyPropertyChanged(BR.openControl);
            openBar=false;
            notifyPropertyChanged(BR.openBar);
            if (!this.openControl){
                EventBusUtils.sendEvent(new Event<>(MainViewModel.HIDE_CONTROL));
            }
        }
    }

    /**
     * The idle clock resets on every call, even when the value does not change, so any call counts
     * as user activity.
     */
    public void setOpenBar(boolean openBar) {
        hideBarTime =System.currentTimeMillis();
        if (this.openBar!=openBar) {
            this.openBar = openBar;
            notifyPropertyChanged(BR.openBar);
        }
    }


    /**
     * Epoch milliseconds of the last activity; both idle limits are measured from here.
     */
    private long hideBarTime = System.currentTimeMillis();
    /**
     * Each call subscribes a new pair of timers through addDisposable; nothing here stops the
     * earlier ones.
     */
    public void openTimer() {
        hideBarTime = System.currentTimeMillis();
        //10秒后自动隐藏控制条
        addDisposable(Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Once everything is hidden, the idle clock keeps running, so the close
                        // prompt below can still be reached.
                        if (System.currentTimeMillis()- hideBarTime >HIDE_BAR_TIME && (openBar||openControl||openBottomMenu)){
                            // setOpenBar(false) overwrites hideBarTime with now. Saving it first
                            // and restoring it afterwards keeps the automatic hide from counting
                            // as activity, so the six-minute limit keeps counting from the real
                            // last input.
                            long idleSince = hideBarTime;
                            setOpenBar(false);
                            setOpenBottomMenu(false);
                            setOpenControl(false);
                            hideBarTime = idleSince;
                        }

                        // hideBarTime is not reset when the prompt shows, so this stays true on
                        // every later tick until OK, BACK or an external reset. The isShowing
                        // check below keeps the countdown from restarting.
                        if (System.currentTimeMillis()- hideBarTime >FINISH_TIME){
                            // The dialog is built once, against whichever activity is on top at
                            // that moment, and is reused for later prompts.
                            if (finishDialog == null) {
                                finishDialog = new MaterialDialog.Builder(AppActivityManager.getInstance().getTopActivity())
                                        .content(AppActivityManager.getTopString(R.string.text_auto_close)+" "+finishTime+" "+AppActivityManager.getInstance().getTopActivity().getString(R.string.text_auto_close_second))
                                        .positiveText(R.string.text_ok)
                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                            @Override
                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                finishDialog.dismiss();
                                                finishDisposable.dispose();
                                                hideBarTime = System.currentTimeMillis();
                                            }

                                        })
                                        .build();
                                // Takes the content view out of D-pad focus so focus lands on the
                                // OK button.
                                finishDialog.getContentView().setFocusable(false);
                                // BACK on the prompt cancels the close as OK does.
                                finishDialog.setOnCancelListener(d -> {
                                    finishDisposable.dispose();
                                    hideBarTime = System.currentTimeMillis();
                                });
                                finishDialog.getActionButton(DialogAction.POSITIVE).setFocusable(true);
                            }
                            // A new countdown starts only when the prompt is hidden; ticks while
                            // it is visible do nothing here.
                            if (!finishDialog.isShowing()) {
                                // Because interval emits at 0 ms, the first tick shows 29 at once.
                                // The count then reaches 0 about 29 seconds later, and every
                                // activity is finished.
                                finishTime = 30;
                                finishDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Long>() {
                                        @Override
                                        public void accept(Long aLong) throws Exception {
                                            finishTime--;
                                            finishDialog.setContent(AppActivityManager.getTopString(R.string.text_auto_close)+" "+finishTime+" "+AppActivityManager.getInstance().getTopActivity().getString(R.string.text_auto_close_second));
                                            if (finishTime == 0) {
                                                finishDisposable.dispose();
                                                finishDialog.dismiss();
                                                AppActivityManager.getInstance().finishAll();
                                            }
                                        }
                                    });
                                // Registered with the model so the countdown is disposed along
                                // with the other subscriptions.
                                addDisposable(finishDisposable);
                                finishDialog.getActionButton(DialogAction.POSITIVE).requestFocus();
                                finishDialog.show();
                            }
                        }

                        // Refreshed every second in yyyy-MM-dd HH:mm:ss form, replacing the
                        // initial placeholder.
                        long millis = System.currentTimeMillis();
                        Date resultDate = new Date(millis);
                        String time = format.format(resultDate);
                        currentTime = time;
                        notifyPropertyChanged(BR.currentTime);

                    }
                }));
        //添加一个Epg更新的定时器,每隔5秒更新一次
        addDisposable(Observable.interval(0, 5000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Polls every five seconds, starting immediately, so the current and next
                        // entries and the progress follow the schedule without user input.
                        updateEpg();
                    }
                }));
    }


    // 格式化时间
    private SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public String currentTime = "00:00";

    public LiveChannel getChannel() {
        return channel;
    }

    public LiveEpg getCurrentEpg() {
        return currentEpg;
    }

    public LiveEpg getNextEpg() {
        return nextEpg;
    }

    private MaterialDialog finishDialog;
    private Disposable finishDisposable;
    private int finishTime = 0;

    /**
     * Loads the EPG for the new channel immediately, rather than waiting for the next five-second
     * tick.
     */
    public void setChannel(LiveChannel channel) {
        this.channel = channel;
        updateEpg();
        notifyPropertyChanged(BR.channel);
    }

    //更新EPG
    public void updateEpg() {
        // Without a channel nothing is queried and the previous EPG values stay as they are.
        if (channel != null) {
            // One timestamp serves both queries and the progress value, so they agree on the same
            // instant.
            long epgTime = System.currentTimeMillis();
            AppDatabase.getInstance().liveEpgDao().getSinglePlayingEpg(epgTime,channel.getEpgId()).subscribe(new SingleObserver<LiveEpg>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(LiveEpg liveEpg) {
                    currentEpg = liveEpg;
                    notifyPropertyChanged(BR.currentEpg);
                    if (currentEpg!=null){
                        // Float arithmetic before the int cast. For example, with start 0, end 200
                        // and epgTime 50: 50 * 100 / 200 = 25.
                        progress = (int) ((epgTime - currentEpg.getStart()) * 100.0F / (currentEpg.getEnd() - currentEpg.getStart()));
                        setProgress(progress);
                    }else {
                        setProgress(0);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup is treated like no programme: currentEpg becomes null and
                    // progress drops to 0.
                    onSuccess(null);
                }
            });

            AppDatabase.getInstance().liveEpgDao().getNextEpgByTime(epgTime,channel.getEpgId()).subscribe(new SingleObserver<LiveEpg>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(LiveEpg liveEpg) {
                    nextEpg = liveEpg;
                    notifyPropertyChanged(BR.nextEpg);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed lookup for the next entry clears nextEpg in the same way.
                    onSuccess(null);
                }
            });
        }
    }

    @Override
    public void removeAllDisposable() {
        super.removeAllDisposable();
    }

    //是否打开音轨选择
    public boolean openAudioSelect=false;
    public int getOpenBottomMenu() {
        return openBottomMenu?View.VISIBLE:View.GONE;
    }
    /**
     * openBar and openControl are notified too, because their getters depend on this flag. Closing
     * the menu also clears openAudioSelect, without a notification for it.
     */
    public void setOpenBottomMenu(boolean openBottomMenu) {
        this.openBottomMenu = openBottomMenu;
        if (openBottomMenu==false){
            openAudioSelect=false;
        }
        notifyPropertyChanged(BR.openBar);
        notifyPropertyChanged(BR.openControl);
        notifyPropertyChanged(BR.openBottomMenu);
    }

    public void setOpenAudioSelect(boolean openAudioSelect) {
        this.openAudioSelect = openAudioSelect;
        notifyPropertyChanged(BR.openAudioSelect);
    }

    /**
     * The toast text is picked from getIsCollect() read after collect(): 1 gives the "added"
     * message, anything else the "removed" one.
     */
    public void favorite(View view) {
        if (channel != null) {
            channel.collect();
            ToastUtils.info(AppActivityManager.getTopString(channel.getIsCollect() == 1 ? R.string.msg_favorite_added : R.string.msg_favorite_removed));
        }
    }

    public void openFeedback(View view) {
        // Only shows a toast; no feedback screen is opened here.
        ToastUtils.info("打开反馈");
    }

    public String openChannelIndex = "";
    public boolean isOpenChannelIndex = false;


    //切换声道
    public void switchAudioChannels(int left) {
        ToastUtils.info("切换声道"+left);
    }


}
