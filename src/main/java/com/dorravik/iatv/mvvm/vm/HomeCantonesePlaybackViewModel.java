/*
 * Backs a playback screen limited to a fixed set of channel numbers. loadChannels fetches those
 * channels, shows them and loads the first one's guide dates. loadEpgDate fetches a channel's
 * dates from the last seven days up to today, and loadEpg fetches one day of programmes.
 * currentChannel and date stop repeated queries for the same channel or day, and results reach the
 * PlaybackView on the main thread only while it is attached.
 */
package com.dorravik.iatv.mvvm.vm;

import android.text.TextUtils;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.LiveEpgDate;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.LiveChannelDao;

import app.telvatro.view.PlaybackView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeCantonesePlaybackViewModel extends BaseModel<PlaybackView> {

    /**
     * Channel numbers passed to the DAO to choose which channels this screen lists.
     */
    private final int[] channelNums = new int[]{49, 57, 47, 48, 58, 59, 62, 69, 70, 71, 77, 66, 81, 85, 86, 79, 91};
    private LiveChannel currentChannel;
    private List<LiveChannel> channels;
    private List<LiveEpg> epgs;
    private List<LiveEpgDate> epgDates;
    private Long date = 0L;

    public List<LiveChannel> getChannels() {
        return channels;
    }

    public LiveChannel getCurrentChannel() {
        return currentChannel;
    }

    public List<LiveEpgDate> getEpgDates() {
        return epgDates;
    }

    public List<LiveEpg> getEpgs() {
        return epgs;
    }

    public void loadChannels() {
        LiveChannelDao liveChannelDao = AppDatabase.getInstance().liveChannelDao();
        liveChannelDao.getNumsChannel(channelNums).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveChannel>>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed channel query only prints its stack trace; the view gets no
                        // callback.
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveChannel> liveChannels) {
                        if (isViewAttached()) {
                            getView().showChannels(liveChannels);
                        }
                        // The first channel's dates load at once, so the guide is filled when the
                        // screen opens; this runs whether or not a view is attached.
                        if (liveChannels != null && liveChannels.size() > 0) {
                            loadEpgDate(liveChannels.get(0));
                        }
                    }
                });
    }

    public void loadEpg(final LiveChannel channel, Long date) {
        if (this.date != 0 && date.equals(this.date)) {
            return;
        }
        // Stored before the query, so a repeat of the same date is skipped; a failure clears it. A
        // value of 0 means nothing is loaded yet.
        this.date = date;
        // date is in seconds; times 1000 gives milliseconds, and 86400000 ms spans exactly one
        // day.
        AppDatabase.getInstance().liveEpgDao().getEpgByEpgIdAndDate(channel.getEpgId(), date * 1000, date * 1000 + 86400000L)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveEpg>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveEpg> t) {
                        if (isViewAttached()) {
                            for (LiveEpg epg : t) {
                                // Every programme is marked playable when the channel's playback
                                // value is above zero.
                                epg.setPlay(channel.getPlayback() > 0);
                            }
                            getView().showEpgs(t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        HomeCantonesePlaybackViewModel.this.date = 0L;
                        // On failure the bound epgs property is set to an empty list; the view
                        // itself is not called.
                        epgs = new ArrayList<>();
                        notifyPropertyChanged(BR.epgs);
                    }
                });
    }

    public boolean loadEpgDate(LiveChannel channel) {
        // The same channel id as the current one returns true and queries nothing.
        if (currentChannel != null && channel.getChannel_id().equals(currentChannel.getChannel_id())) {
            return true;
        }
        this.currentChannel = channel;
        // Resetting the day guard lets the first loadEpg for the new channel always query.
        date = 0L;
        // A channel without a guide id gets an empty date list and no query.
        if (TextUtils.isEmpty(channel.getEpgId())) {
            if (isViewAttached()) {
                getView().showEpgDates(new ArrayList<>());
            }
            return false;
        } else {
            Calendar calendar = Calendar.getInstance();

            // The end bound is 23:59:59.999 today in local time.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MILLISECOND, 999);

            // 当天结束时间戳
            long endOfDayTimestamp = calendar.getTimeInMillis();

            // 7天前的零点
            calendar.add(Calendar.DAY_OF_YEAR, -7);
            // The start bound is midnight seven days back: on the 10th the window runs from 00:00
            // on the 3rd to the end of the 10th, eight calendar days.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            long startOfPeriodTimestamp = calendar.getTimeInMillis();

            // Both bounds are divided by 1000 because the DAO compares seconds.
            AppDatabase.getInstance().liveEpgDateDao().getLastSevenDaysRecords(channel.getEpgId(), startOfPeriodTimestamp / 1000, endOfDayTimestamp / 1000)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Long>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<Long> t) {
                            if (isViewAttached()) {
                                getView().showEpgDates(t);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only if this channel is still current is it forgotten, so selecting
                            // it again retries; the view then gets an empty date list.
                            if (currentChannel == channel) {
                                currentChannel = null;
                                if (isViewAttached()) getView().showEpgDates(new ArrayList<>());
                            }
                        }
                    });
        }
        // False is returned while the date query is still pending.
        return false;
    }
}
