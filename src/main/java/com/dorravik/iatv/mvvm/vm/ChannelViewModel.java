/*
 * Holds live-TV browsing state for a PlaybackView: the selected category, channel and programme,
 * plus a PIN typed on a number pad. Categories come from the database with a synthetic ALL entry
 * placed first. loadChannel fetches a category's channels, each paired with the title playing now,
 * and caches them on the category. loadEpgDate and then loadEpg fetch a channel's guide dates and
 * one day of programmes. Queries run on the io scheduler and reach the view on the main thread
 * only while it is attached, and currentChannel and date keep repeated selections from querying
 * again.
 */
package com.dorravik.iatv.mvvm.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.ChannelWithPlayingEpg;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.LiveChannelDao;

import app.telvatro.view.PlaybackView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChannelViewModel extends BaseModel<PlaybackView> {
    public MutableLiveData<Integer> openModule = new MutableLiveData<>(1);
    /**
     * Digits typed on the on-screen keypad, published through BR.pwd.
     */
    public String pwd = "";
    private LiveCategory currentCategory;
    private LiveChannel currentChannel;
    private LiveEpg selectEpg;
    /**
     * Start of the last requested guide day, in seconds since the epoch; 0 means nothing has been
     * requested for the current channel.
     */
    private Long date = 0L;


    public void clickNumber(View v) {
        TextView button = (TextView) v;
        // Each key appends its label text, so pressing 1 and then 2 gives "12".
        pwd += button.getText();
        notifyPropertyChanged(BR.pwd);
    }

    public void delete(View v) {
        // An empty PIN is left unchanged; otherwise only the last character is removed.
        if (pwd != null && pwd.length() > 0) {
            pwd = pwd.substring(0, pwd.length() - 1);
            notifyPropertyChanged(BR.pwd);
        }
    }


    public LiveCategory getCurrentCategory() {
        return currentCategory;
    }

    public LiveChannel getCurrentChannel() {
        return currentChannel;
    }


    public LiveEpg getSelectEpg() {
        return selectEpg;
    }


    public boolean isOpenChannels() {
        // With no category selected this returns false; otherwise channels may open when the
        // category is shown or is not locked.
        if (currentCategory == null) return false;
        return currentCategory.isShow() || !currentCategory.isLocked();
    }


    /**
     * 加载栏目
     */
    public void loadCategorys() {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<LiveCategory>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LiveCategory>> emitter) throws Exception {
                AppDatabase app_db = AppDatabase.getInstance();
                emitter.onNext(app_db.liveCategoryDao().getOpenAll());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LiveCategory>>() {
                    @Override
                    public void accept(List<LiveCategory> categories) throws Exception {
                        // 添加ALL栏目
                        LiveCategory allCategory = new LiveCategory("ALL_ID");
                        allCategory.setTitle("ALL");
                        // The ALL entry goes first. Its id ALL_ID makes loadChannel query every
                        // channel instead of one category's ids.
                        categories.add(0,allCategory);

                        if (isViewAttached()) {
                            getView().showCategories(categories);
                        }
                    }
                }));

    }

    /**
     * 加载频道
     */
    public boolean loadChannel(LiveCategory category) {

        // Delegates with check false, so reselecting the current shown category returns true
        // without a new query.
        return loadChannel(category, false);
    }

    /**
     * 加载节目
     */
    public void loadEpg(final LiveChannel channel, Long date) {
        // 如果重复执行，跳过
        if (this.date != 0 && date.equals(this.date)) {
            return;
        }
        // Stored before the query runs, so a repeat call with the same date is skipped; a failed
        // query clears it.
        this.date = date;
        // The window is one day starting at date, converted to milliseconds: date 1700000000 gives
        // 1700000000000 to 1700086400000.
        AppDatabase.getInstance().liveEpgDao().getEpgByEpgIdAndDate(channel.getEpgId(), date * 1000, date * 1000 + 86400000L
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<LiveEpg>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<LiveEpg> liveEpgs) {

                if (isViewAttached()) {
                    for (LiveEpg epg : liveEpgs) {
                        // Every programme is marked playable when the channel's playback value is
                        // above zero.
                        epg.setPlay(channel.getPlayback() > 0);
                    }
                    getView().showEpgs(liveEpgs);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Clear the stored date so the same date can be requested again.
                ChannelViewModel.this.date = 0L;
            }
        });
    }

    /**
     * @return true->如果重复执行
     */
    public boolean loadEpgDate(final LiveChannel channel) {

        // 当且仅当跟上一频道不一样时才加载
        if (currentChannel == null || !channel.getChannel_id().equals(currentChannel.getChannel_id())) {
            // A new channel, or the first one, becomes current, and the day guard is reset so its
            // first loadEpg call always queries.
            currentChannel = channel;
            date = 0L;
        } else {
            // The same channel id as before queries nothing; true tells the caller this was a
            // repeat.
            return true;
        }

        // A channel without a guide id gets an empty date list and no query.
        if (TextUtils.isEmpty(channel.getEpgId())) {
            if (isViewAttached())
                getView().showEpgDates(new ArrayList<>());
            return false;
        } else {
            AppDatabase app_db = AppDatabase.getInstance();
            app_db.liveEpgDateDao().getDatesByEpgId(channel.getEpgId())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Long>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(List<Long> dates) {
                            if (isViewAttached()) {

                                getView().showEpgDates(dates);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Forget the channel so selecting it again loads its dates.
                            if (currentChannel == channel) {
                                currentChannel = null;
                                if (isViewAttached())
                                    getView().showEpgDates(new ArrayList<>());
                            }
                        }
                    });
        }
        // False means a new channel was taken and its dates are being loaded, or it has none.
        return false;
    }


    public void setSelectEpg(LiveEpg epg) {
        this.selectEpg = epg;
        notifyPropertyChanged(BR.selectEpg);
    }


    /**
     * 加载频道
     *
     * @return true->数据已存在
     */
    public boolean loadChannel(final LiveCategory category, boolean check) {
        category.toString();
        // A category that is not shown becomes current and returns true without its channels being
        // loaded.
        if (category.isShow()) {

            if (currentCategory != null) {
                if (currentCategory.getCategory_id().equals(category.getCategory_id())) {
                    // The ids already match here, so this passes only when check is false; the
                    // category is then replaced and true is returned with no query.
                    if (!currentCategory.getCategory_id().equals(category.getCategory_id()) || !check) {
                        currentCategory = category;
                        notifyPropertyChanged(BR.currentCategory);
                        return true;
                    }
                }
            }
            currentCategory = category;
            category.getTitle();
            notifyPropertyChanged(BR.currentCategory);


            AppDatabase app_db = AppDatabase.getInstance();
            LiveChannelDao dao = app_db.liveChannelDao();

            // The current time lets the DAO pair each channel with the programme playing at this
            // moment.
            long curTime = System.currentTimeMillis();
            // ALL_ID queries every channel; any other category is queried by its list of ids.
            addDisposable(("ALL_ID".equals(category.getCategory_id()) ?
                            dao.getChannelsWithPlayingEpg(curTime) :
                            dao.getChannelsWithPlayingEpgForCategory(category.getIds(), curTime))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ChannelWithPlayingEpg>>() {
                        @Override
                        public void accept(List<ChannelWithPlayingEpg> channelWithPlayingEpgs) throws Exception {
                            // 将查询结果映射到LiveChannel对象，并设置playingEpgTitle属性
                            List<LiveChannel> channels = new ArrayList<>(channelWithPlayingEpgs.size());
                            for (ChannelWithPlayingEpg item : channelWithPlayingEpgs) {
                                LiveChannel channel = item.channel;
                                channel.setPlayEpgTitle(item.playingEpgTitle);
                                channels.add(channel);
                            }
                            // 将频道设置到栏目
                            category.setChannels(channels);

                            // Channels are always cached on the category but shown only if it is
                            // still current, so a slow query cannot replace a newer category's
                            // list.
                            if (isViewAttached() && category == currentCategory) getView().showChannels(channels);
                        }
                    })
            );
            // False tells the caller a query was started and the data is not there yet.
            return false;
        } else {
            currentCategory = category;

            notifyPropertyChanged(BR.currentCategory);

            return true;
        }
    }


}
