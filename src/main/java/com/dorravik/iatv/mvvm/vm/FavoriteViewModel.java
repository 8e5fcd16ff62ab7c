package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.A_2;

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

/**
 * Loads collected channels from the database and mirrors progress in viewState.
 */
public class FavoriteViewModel extends BaseModel<BaseView<List<LiveChannel>>> {

    public final A_2 viewState = new A_2(LoadState.LOADING);

    public void load() {
        // State returns to LOADING on every call, before the query starts.
        viewState.k(LoadState.LOADING);
        addDisposable(Observable.create(FavoriteViewModel::emitCollectChannels).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoadSucceed, this::handleLoadError));
    }

    private static void emitCollectChannels(ObservableEmitter<List<LiveChannel>> emitter) throws Exception {
        emitter.onNext(AppDatabase.getInstance().liveChannelDao().getCollectChannel());
        emitter.onComplete();
    }

    private void handleLoadError(Throwable th) throws Exception {
        // ERROR is set even when no view is attached.
        viewState.k(LoadState.ERROR);
        if (isViewAttached()) {
            getView().loadError(th.getMessage());
        }
    }

    private void handleLoadSucceed(List<LiveChannel> list) throws Exception {
        // With no view attached the state stays LOADING. A null or empty list gives EMPTY but is
        // still passed to the view.
        if (isViewAttached()) {
            if (list == null || list.isEmpty()) {
                viewState.k(LoadState.EMPTY);
            } else {
                viewState.k(LoadState.SUCCESS);
            }
            getView().loadSucceed(list);
        }
    }
}
