/*
 * Drives a screen of collected VOD entries. It loads them grouped by date through
 * VodCollectRepository for one category type and deletes them through the collect DAO. It reports
 * through the public state field, which is bound as BR.state and is 1 when there are entries and 0
 * when there are none. load must run before deleteAll, because deleteAll reuses the type that load
 * stored.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;

import app.common.ToastUtils;

import app.live2.AppActivityManager;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.VodCollectRepository;

import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.List;

public class VodCollectViewModel extends BaseModel<BaseView<List<VodCollectRepository.VodCollectDate>>> {
    private VodCollectRepository vodPlayRecordRepository;
    /**
     * 0 when there is nothing to show and 1 after a non-empty list; the view reads it through
     * BR.state.
     */
    public int state = 0;
    private VodCategoryType vodCategoryType;
    /**
     * Subscription of the latest load; it is disposed when load runs again, so only one listing is
     * fed at a time.
     */
    private Disposable loadDisposable;

    public VodCollectViewModel() {
    }
    /**
     * Deletes every collected entry when the stored type is ALL, and otherwise only the entries of
     * that type. Results arrive on the main thread because observeOn is applied, while subscribeOn
     * moves the delete to io.
     */
    public void deleteAll(View view) {
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.vod_filter_loading_options));
        (vodCategoryType == VodCategoryType.ALL?AppDatabase.getInstance().vodCollectDao().deleteAll() : AppDatabase.getInstance().vodCollectDao().deleteAll(vodCategoryType.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        // The list is not reloaded here; only state changes to 0.
                        state = 0;
                        notifyPropertyChanged(BR.state);
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.error(AppActivityManager.getTopString(R.string.vod_collection_clear_error));
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }
                });
    }
    public void load(VodCategoryType vodCategoryType) {
        this.vodCategoryType=vodCategoryType;
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        if (vodPlayRecordRepository == null) {
            this.vodPlayRecordRepository = new VodCollectRepository();
        }
        this.vodPlayRecordRepository.getGroupedVodCollects(vodCategoryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FlowableSubscriber<List<VodCollectRepository.VodCollectDate>>() {
                    @Override
                    public void onSubscribe(@NonNull Subscription d) {
                        loadDisposable = Disposables.fromSubscription(d);
                        addDisposable(loadDisposable);
                        // Requests a single item, and onNext asks for no more, so each load call
                        // delivers at most one list; load must be called again to get fresh data.
                        d.request(1);
                    }

                    @Override
                    public void onNext(List<VodCollectRepository.VodCollectDate> vodCollectDates) {
                        // Null and empty both count as nothing collected, and in that case the
                        // view's list is not updated.
                        if (vodCollectDates == null||vodCollectDates.size()==0) {
                            state = 0;
                            notifyPropertyChanged(BR.state);
                        } else {
                            state = 1;
                            notifyPropertyChanged(BR.state);
                            if (isViewAttached()) {
                                getView().loadSucceed(vodCollectDates);
                            }
                        }

                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }



                    @Override
                    public void onError(@NonNull Throwable t) {
                        // A load error keeps the previous state and list.
                        ToastUtils.error(AppActivityManager.getTopString(R.string.data_init_error));
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
