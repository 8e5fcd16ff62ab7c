/*
 * Loads today's football matches from the local database for a BaseView. load first calls
 * removeAllDisposable, then queries from today's start for one day on an io thread. On the main
 * thread it hands the attached view either the list or the error message.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.BaseView;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.db.AppDatabase;

import app.live2.TimeUtils;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeMatchViewModel extends BaseModel<BaseView<List<FootballMatchInfo>>> {
    public void load() {
        removeAllDisposable();
        long start = TimeUtils.getTodayStartSeconds();
        // Bounds are in seconds: 60*60*24 = 86400, so a start of 1700000000 gives an end of
        // 1700086400.
        AppDatabase.getInstance().liveFootballMatchDao().getFootballMatchInfo(start,start+(60*60*24))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FootballMatchInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<FootballMatchInfo> t) {
                        if (isViewAttached()) getView().loadSucceed(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) getView().loadError(e.getMessage());
                    }
                });
    }
}
