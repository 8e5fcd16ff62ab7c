/*
 * Feeds a match-schedule screen from the local database. loadDate publishes the per-day groups to
 * dateList, and loadMatch publishes the matches inside one day window to infos. Success, empty and
 * error outcomes are published to viewState, which starts as EMPTY.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.ui.widget.LoadState;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.LiveFootballMatchDao;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MatchByDateViewModel extends BaseModel {

    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>(LoadState.EMPTY);
    public final MutableLiveData<List<LiveFootballMatchDao.DailyGroup>> dateList = new MutableLiveData<>();
    public final MutableLiveData<List<FootballMatchInfo>> infos = new MutableLiveData<>();




    /**
     * The last requested day start. It begins at -1, which no day starts at.
     */
    private long start = -1;

    /**
     * A query error is ignored, so dateList keeps its previous value.
     */
    public void loadDate() {
        AppDatabase.getInstance().liveFootballMatchDao().getDailyGroups()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<LiveFootballMatchDao.DailyGroup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LiveFootballMatchDao.DailyGroup> footballMatchInfos) {
                        dateList.setValue(footballMatchInfos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The same start twice in a row is skipped. start is stored before the query, so a failed or
     * empty day is not queried again until a different day is requested.
     */
    public void loadMatch(long start) {
        if (start == this.start) return;
        this.start = start;
        // The upper bound is start plus 24 * 60 * 60 = 86400, in the same unit as start.
        AppDatabase.getInstance().liveFootballMatchDao().getFootballMatchInfo(start, start + 24 * 60 * 60)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<FootballMatchInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<FootballMatchInfo> footballMatchInfos) {
                // On an empty result only viewState changes; infos keeps the previous day's list.
                if (footballMatchInfos != null && footballMatchInfos.size() > 0) {
                    infos.setValue(footballMatchInfos);
                    viewState.setValue(LoadState.SUCCESS);
                } else {
                    viewState.setValue(LoadState.EMPTY);
                }

            }

            @Override
            public void onError(Throwable e) {
                viewState.setValue(LoadState.ERROR);
            }
        });
    }


}
