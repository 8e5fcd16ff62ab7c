/*
 * Loads the collected (favourite) channels from the database on the io scheduler and delivers them
 * on the main thread. viewState is set to LOADING first; the result then sets SUCCESS or EMPTY
 * (only while a view is attached), or ERROR. The view also receives the list or the error message.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.db.AppDatabase;

import app.ui.widget.LoadState;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FavoriteViewModel extends BaseModel<BaseView<List<LiveChannel>>> {

    public final MutableLiveData viewState = new MutableLiveData(LoadState.LOADING);

    public void load() {
        viewState.setValue(LoadState.LOADING);
        addDisposable(Observable.create(FavoriteViewModel::emitCollectChannels).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadSucceed, this::handleLoadError));
    }

    /**
     * Static so it can be passed to Observable.create as a method reference; it emits one list and
     * completes.
     */
    public static void emitCollectChannels(ObservableEmitter<List<LiveChannel>> emitter) throws Exception {
        emitter.onNext(AppDatabase.getInstance().liveChannelDao().getCollectChannel());
        emitter.onComplete();
    }

    void handleLoadError(Throwable th) throws Exception {
        // ERROR is set even when no view is attached; only the view callback depends on
        // attachment.
        viewState.setValue(LoadState.ERROR);
        if (isViewAttached()) {
            getView().loadError(th.getMessage());
        }
    }

    void handleLoadSucceed(List<LiveChannel> list) throws Exception {
        if (isViewAttached()) {
            // A null or empty list gives EMPTY, but the view still receives it.
            if (list == null || list.isEmpty()) {
                viewState.setValue(LoadState.EMPTY);
            } else {
                viewState.setValue(LoadState.SUCCESS);
            }
            getView().loadSucceed(list);
        }
    }
}
