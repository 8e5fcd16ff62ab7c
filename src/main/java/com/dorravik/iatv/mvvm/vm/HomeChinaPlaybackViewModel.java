/*
 * Drives a catch-up screen for a fixed set of channel numbers. loadChannels reads those channels
 * from the local database on an io thread, hands them to the attached PlaybackView on the main
 * thread, then calls loadEpgDate for the first channel. loadEpgDate asks the database which
 * program dates exist for that channel's EPG id within a UTC window ending today. loadEpg then
 * fetches one day of programs for a chosen date. currentChannel and date are shared guards that
 * skip repeated requests, and switching channel resets date to 0 so the next loadEpg always
 * queries.
 */
package com.dorravik.iatv.mvvm.vm;

import android.text.TextUtils;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.LiveEpgDate;
import com.dorravik.iatv.db.AppDatabase;

import app.telvatro.view.PlaybackView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public class HomeChinaPlaybackViewModel extends BaseModel<PlaybackView> {
    /**
     * Channel numbers passed as-is to getNumsChannel, so this array alone decides which channels
     * the screen can list.
     */
    private final int[] channelNums = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18
            ,21,22,23,24,25,26,27,28,29,35,36,37,38,39,40,41,42,43,46,113,130,131,132
            ,133,134,143,139,156,166,172};
    private List<LiveChannel> channels;
    private List<LiveEpg> epgs;
    private List<LiveEpgDate> epgDates;
    private LiveChannel currentChannel;
    /**
     * Day start in seconds of the last loadEpg request; 0 means nothing loaded yet, which disables
     * the repeat guard in loadEpg.
     */
    private Long date = 0L;

    public void loadChannels() {

        AppDatabase.getInstance().liveChannelDao().getNumsChannel(channelNums)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveChannel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveChannel> liveChannels) {
                        // The view gets the list even when it is empty, but only a non-empty
                        // result goes on to load dates for the first channel.
                        if (isViewAttached()) getView().showChannels(liveChannels);
                        if (liveChannels != null && liveChannels.size()>0) {
                            loadEpgDate(liveChannels.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    public void loadEpg(LiveChannel channel,Long date) {
        // Returns early only when a non-zero date equal in value to the previous one is requested
        // again; Long.equals compares values, not references.
        if (this.date.longValue() != 0L && date.equals(this.date)) return;
        this.date = date;
        // date is in seconds and the bounds are in milliseconds covering one day, e.g. date
        // 1700000000 gives 1700000000000 to 1700086400000.
        AppDatabase.getInstance().liveEpgDao()
                .getEpgByEpgIdAndDate(channel.getEpgId(), date * 1000,
                        date * 1000 + (24 * 60 * 60 * 1000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveEpg>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveEpg> t) {
                        if (isViewAttached()) {
                            for(LiveEpg epg : t) {
                                // Every program gets the same playable flag, true only when the
                                // channel's playback value is above 0.
                                epg.setPlay(channel.getPlayback()>0);
                            }
                            getView().showEpgs(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Resetting date on failure lets a retry for the same day get past the
                        // guard at the top of loadEpg.
                        HomeChinaPlaybackViewModel.this.date = 0L;
                        epgs = new ArrayList<>();
                        notifyPropertyChanged(BR.epgs);
                    }
                });
    }

    public boolean loadEpgDate(LiveChannel channel) {
        // Returns true without querying when the channel id matches the current one; every other
        // path returns false after starting a query or showing an empty date list.
        if (currentChannel != null && channel.getChannel_id().equals(currentChannel.getChannel_id())) {
            return true;
        }
        // Set before the async query so onError can tell whether this channel is still the
        // selected one.
        currentChannel = channel;
        // 强制刷新节目data
        date = 0L;
        // 没有epgId时日期列表为空
        if (TextUtils.isEmpty(channel.getEpgId())) {
            if (isViewAttached()) getView().showEpgDates(new ArrayList<>());
        } else {
            // 获取今天的结束时间 (23:59)
            Calendar todayEndCalendar = Calendar.getInstance();
            todayEndCalendar.setTimeZone(TimeZone.getTimeZone("UTC+0"));
            // 设置为今天的23:59:59.999（UTC）
            todayEndCalendar.set(Calendar.HOUR_OF_DAY, 23);
            todayEndCalendar.set(Calendar.MINUTE, 59);
            todayEndCalendar.set(Calendar.SECOND, 59);
            todayEndCalendar.set(Calendar.MILLISECOND, 999);
            // Read before the same Calendar object is moved back below, so the end bound keeps
            // today's 23:59:59.999 value.
            long todayEndTime = todayEndCalendar.getTimeInMillis();

            // 计算7天前的开始时间（沿用同一个UTC日历）
            Calendar sixDaysAgoCalendar = todayEndCalendar;
            // 减去7天，得到7天前的日期
            sixDaysAgoCalendar.add(Calendar.DAY_OF_YEAR, -7);
            // 设置为该日的00:00:00
            sixDaysAgoCalendar.set(Calendar.HOUR_OF_DAY, 0);
            sixDaysAgoCalendar.set(Calendar.MINUTE, 0);
            sixDaysAgoCalendar.set(Calendar.SECOND, 0);
            sixDaysAgoCalendar.set(Calendar.MILLISECOND, 0);
            // Example: if today in UTC is the 10th, the start is the 3rd at 00:00:00.000, so the
            // window spans the 3rd through the 10th inclusive.
            long sixDaysAgoStartTime = sixDaysAgoCalendar.getTimeInMillis();

            // 转换为秒
            long startSeconds = sixDaysAgoStartTime/1000;
            // Integer division to seconds; the end keeps its 59th second and drops the .999
            // fraction.
            long endSeconds = todayEndTime/1000;

            AppDatabase.getInstance().liveEpgDateDao()
                    .getLastSevenDaysRecords(channel.getEpgId(), startSeconds, endSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Long>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<Long> t) {
                            // The Long values from the query go to the view unchanged.
                            if (isViewAttached()) getView().showEpgDates(t);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The reference check makes a late failure for an older channel leave
                            // a newer selection alone; clearing currentChannel lets a later call
                            // for the same channel query again.
                            if (currentChannel == channel) {
                                currentChannel = null;
                                if (isViewAttached()) getView().showEpgDates(new ArrayList<>());
                            }
                        }
                    });
        }
        return false;
    }

    public List<LiveChannel> getChannels() {
        return channels;
    }

    public LiveChannel getCurrentChannel() {
        return currentChannel;
    }

    public List<LiveEpg> getEpgs() {
        return epgs;
    }

    public List<LiveEpgDate> getEpgDates() {
        return epgDates;
    }
}
