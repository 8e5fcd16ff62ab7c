/*
 * Holds the live-TV screen's bindable state: the channel list read from the local database, the
 * channel being played with the programme airing on it now, and the text and flag for opening a
 * channel by typed index. Setting a play channel calls removeAllDisposable, restarts the periodic
 * programme refresh if it was ever turned on, and runs one immediate lookup of the programme
 * airing at the current time for that channel's guide id. The refresh repeats the same lookup
 * every five seconds and applies results on the main thread. Every field change is announced with
 * notifyPropertyChanged so bound views redraw.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.MaybeObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class LiveViewModel extends BaseModel<BaseView<List<LiveChannel>>> {
    /**
     * Channel index text to open, published under BR.openChannelIndex.
     */
    private String openChannelIndex;
    /**
     * Whether the view is in open-a-given-channel mode; written only by the boolean overload of
     * setOpenChannelIndex.
     */
    private boolean isOpenChannelIndex;
    /**
     * Subscription of the latest channel-list load, kept so update() can dispose a previous load
     * still running before starting another.
     */
    private Disposable disposable;
    /**
     * Channel being played; programme lookups change its play EPG in place and then re-announce
     * BR.playChannel.
     */
    private LiveChannel playChannel;
    /**
     * Set by openUpdatePlayEpg and never cleared here, so once the refresh is on, every later
     * non-null setPlayChannel restarts it.
     */
    private boolean isUpdatePlayEpg;

    public String getOpenChannelIndex() {
        return openChannelIndex;
    }

    public LiveChannel getPlayChannel() {
        return playChannel;
    }

    /*
        状态是否是打开指定频道模式
     */
    public boolean isOpenChannelIndex() {
        return isOpenChannelIndex;
    }

    /**
     * Starts a timer that ticks at once and then every 5000 ms. Each tick asks the EPG DAO for the
     * entry airing at the current time for playChannel's guide id. Each lookup's own subscription
     * is registered with addDisposable as well, so it is dropped together with the timer when
     * setPlayChannel calls removeAllDisposable.
     */
    public void openUpdatePlayEpg() {
        isUpdatePlayEpg = true;
        addDisposable(Observable.interval(0, 5000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Ticks that arrive before any channel has been chosen do nothing.
                        if (playChannel != null) {
                            AppDatabase.getInstance().liveEpgDao()
                                    .getPlayingEpg(System.currentTimeMillis(),
                                            playChannel.getEpgId())
                                    .subscribe(new MaybeObserver<LiveEpg>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            addDisposable(d);
                                        }

                                        @Override
                                        public void onSuccess(LiveEpg liveEpg) {
                                            // The reply is compared with playChannel as it is when
                                            // the reply arrives. For example, if the channel
                                            // switches from guide id A to B while a lookup for A
                                            // is still running, the A reply is ignored.
                                            if (liveEpg.getEpg_id()
                                                    .equals(playChannel.getEpgId())) {
                                                playChannel.setPlayEpg(liveEpg);
                                                notifyPropertyChanged(BR.playChannel);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failed lookup clears the shown programme instead
                                            // of leaving the old one.
                                            playChannel.setPlayEpg(null);
                                            notifyPropertyChanged(BR.playChannel);
                                        }

                                        // An empty result means nothing is airing now, and the
                                        // previously shown programme is kept.
                                        @Override
                                        public void onComplete() {
                                        }
                                    });
                        }
                    }
                }));
    }

    public void setOpenChannelIndex(String openChannelIndex) {
        this.openChannelIndex = openChannelIndex;
        notifyPropertyChanged(BR.openChannelIndex);
    }

    /**
     * The change is always announced, even for null. A null channel skips the lookups and does not
     * clear subscriptions, so a running timer keeps ticking, but the null guard in its tick makes
     * each tick a no-op.
     */
    public void setPlayChannel(LiveChannel playChannel) {
        this.playChannel = playChannel;
        notifyPropertyChanged(BR.playChannel);

        if (this.playChannel != null) {
            // This must run before openUpdatePlayEpg; in the other order, the new timer would be
            // cleared along with the old channel's timer and pending lookups.
            removeAllDisposable();
            if (isUpdatePlayEpg) {
                openUpdatePlayEpg();
            }
            // Immediate lookup so the programme shows without waiting. When the refresh is on, the
            // timer's zero-delay first tick sends a second, identical lookup.
            AppDatabase.getInstance().liveEpgDao()
                    .getPlayingEpg(System.currentTimeMillis(),
                            playChannel.getEpgId())
                    .subscribe(new MaybeObserver<LiveEpg>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(LiveEpg liveEpg) {
                            if (liveEpg.getEpg_id()
                                    .equals(playChannel.getEpgId())) {
                                playChannel.setPlayEpg(liveEpg);
                                notifyPropertyChanged(BR.playChannel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            playChannel.setPlayEpg(null);
                            notifyPropertyChanged(BR.playChannel);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Disposes any unfinished previous load, reads the open channels on an io thread, and hands
     * the list to the view on the main thread.
     */
    public void update() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = Observable.create(new ObservableOnSubscribe<
                        List<LiveChannel>>() {
                    @Override
                    public void subscribe(
                            ObservableEmitter<List<LiveChannel>> emitter)
                            throws Exception {
                        // If the query throws, neither onNext nor onComplete is emitted, so the
                        // view gets no list from this call.
                        try {
                            emitter.onNext(AppDatabase.getInstance()
                                    .liveChannelDao().getOpenAll());
                            emitter.onComplete();
                        } catch (Exception localException) {
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List<LiveChannel>>() {
                            public void accept(
                                    List<LiveChannel> liveChannels)
                                    throws Exception {
                                // The view may have detached while the query ran; the list is
                                // delivered only if it is still attached.
                                if (isViewAttached()) {
                                    getView().loadSucceed(liveChannels);
                                }
                            }
                        });

        addDisposable(disposable);
    }

    /**
     * Boolean overload; sets the mode flag rather than the index text and announces
     * BR.isOpenChannelIndex.
     */
    public void setOpenChannelIndex(boolean openChannelIndex) {
        isOpenChannelIndex = openChannelIndex;
        notifyPropertyChanged(BR.isOpenChannelIndex);
    }
}
