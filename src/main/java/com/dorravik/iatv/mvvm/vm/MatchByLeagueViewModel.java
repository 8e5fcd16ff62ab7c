/*
 * Loads football leagues from the local database into leagueList and then the matches of the first
 * league into matchList, reporting progress through viewState. viewState starts as LOADING. Empty
 * or failed queries move it to EMPTY or ERROR.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.ui.widget.LoadState;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MatchByLeagueViewModel extends BaseModel {
    public MutableLiveData<List<MatchLeagueBean>> leagueList = new MutableLiveData<>();
    public MutableLiveData<List<FootballMatchInfo>> matchList = new MutableLiveData<>();

    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>(LoadState.LOADING);

    /**
     * A non-empty result publishes the leagues and immediately loads the matches of the first one;
     * an empty or null result sets EMPTY without loading matches.
     */
    public void loadLeagues() {
        AppDatabase.getInstance().liveFootballMatchDao().getAllLeagues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<MatchLeagueBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<MatchLeagueBean> leagueBeans) {
                        if (leagueBeans!=null&&leagueBeans.isEmpty()==false){
                            leagueList.setValue(leagueBeans);
                            loadMatchesByLeague(leagueBeans.get(0).getName());
                        }else {
                            viewState.setValue(LoadState.EMPTY);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        viewState.setValue(LoadState.ERROR);
                    }
                });
    }

    /**
     * When the requested league equals this value, loadMatchesByLeague returns without querying.
     */
    public String leagueName;

    public void loadMatchesByLeague(String league) {

        // league must not be null, since equals is called on it. A null leagueName never matches,
        // so the query runs.
        if (league.equals(leagueName)) return;
        AppDatabase.getInstance().liveFootballMatchDao().getMatchesByLeague(league)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<FootballMatchInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<FootballMatchInfo> matches) {
                        // On an empty result matchList keeps its previous contents and only
                        // viewState changes.
                        if (matches!=null&&matches.isEmpty()==false){
                            matchList.setValue(matches);
                            viewState.setValue(LoadState.SUCCESS);
                        }else {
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
