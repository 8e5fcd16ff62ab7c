/*
 * Loads the user's subscriptions by combining subscribed EPG programmes and subscribed football
 * matches from the local database into one list. load zips both queries on an io thread and merges
 * them. On the main thread it reports the outcome through viewState and the attached view.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.ui.widget.LoadState;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.BaseSub;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SubViewModel extends BaseModel<BaseView<List<BaseSub>>> {
    private static final String TAG = "SubViewModel";
    /**
     * Starts as LOADING and moves to EMPTY, SUCCESS or ERROR as load results arrive.
     */
    public final MutableLiveData viewState = new MutableLiveData(LoadState.LOADING);

    public static List mergeLists(List epgList, List matchList) throws Exception {
        if (epgList != null) {
            epgList.size();
        }
        if (matchList != null) {
            matchList.size();
        }
        // EPG entries come first, then matches, and a null list adds nothing: 2 EPG items and 3
        // matches give 5 entries, and two nulls give an empty list.
        List<BaseSub> combinedList = new ArrayList<>();
        if (epgList != null) {
            combinedList.addAll(epgList);
        }
        if (matchList != null) {
            combinedList.addAll(matchList);
        }
        return combinedList;
    }

    void handleLoadSuccess(List result) throws Exception {
        (result != null ? Integer.valueOf(result.size()) : "null").toString();
        if (isViewAttached()) {
            // viewState changes here only while a view is attached, and a null or empty result
            // counts as EMPTY.
            if (result == null || result.isEmpty()) {
                viewState.setValue(LoadState.EMPTY);
            } else {
                viewState.setValue(LoadState.SUCCESS);
            }
            getView().loadSucceed(result);
        }
    }

    void handleLoadError(Throwable throwable) throws Exception {
        throwable.getMessage();
        // Unlike the success path, ERROR is set even when no view is attached.
        viewState.setValue(LoadState.ERROR);
        if (isViewAttached()) {
            getView().loadError(throwable.getMessage());
        }
    }

    public void load() {
        viewState.setValue(LoadState.LOADING);
        // If either query fails, the zip fails as a whole and handleLoadError runs, so no partial
        // list is shown.
        addDisposable(
                Single.zip(
                        AppDatabase.getInstance().liveEpgDao().getSubscribedEpg(),
                        AppDatabase.getInstance().liveFootballMatchDao().getSubscribedMatch(),
                        (epgList, matchList) -> {
                            return mergeLists(epgList, matchList);
                        }
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::handleLoadSuccess,
                                this::handleLoadError
                        )
        );
    }
}
