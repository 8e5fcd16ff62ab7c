package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.A_2;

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

/**
 * Lists football match days and the matches of the chosen day.
 */
public class MatchByDateViewModel extends BaseModel {

    public final A_2<LoadState> viewState = new A_2<>(LoadState.EMPTY);
    public final A_2<List<LiveFootballMatchDao.DailyGroup>> dateList = new A_2<>();
    public final A_2<List<FootballMatchInfo>> infos = new A_2<>();




    /**
     * The last requested day start. It begins at 0, so loadMatch(0) is ignored.
     */
    private long start = 0;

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
                        dateList.k(footballMatchInfos);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void loadMatch(long start) {
        if (start == this.start) return;
        // The end is start plus 86,400, so start is taken in seconds. For example, 1,700,000,000
        // gives 1,700,086,400.
        AppDatabase.getInstance().liveFootballMatchDao().getFootballMatchInfo(start, start + 24 * 60 * 60)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<FootballMatchInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(List<FootballMatchInfo> footballMatchInfos) {
                // An empty or null result only sets the state to EMPTY and keeps the previous
                // infos list.
                if (footballMatchInfos != null && footballMatchInfos.size() > 0) {
                    infos.k(footballMatchInfos);
                    viewState.k(LoadState.SUCCESS);
                } else {
                    viewState.k(LoadState.EMPTY);
                }

            }

            @Override
            public void onError(Throwable e) {
                viewState.k(LoadState.ERROR);
            }
        });
    }


}
