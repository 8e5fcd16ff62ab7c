/*
 * Loads league standings from the local database. loadLeagues fills leagueList and then requests
 * the standings of the first league. loadLeagueRank numbers the standings and publishes them to
 * matchs, with the outcome in viewState, which starts as EMPTY.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.lifecycle.MutableLiveData;

import app.ui.widget.LoadState;

import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.LeagueStandingBean;
import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.db.AppDatabase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MatchRankViewModel extends BaseModel {
    public MutableLiveData<List<MatchLeagueBean>> leagueList = new MutableLiveData<>();
    public MutableLiveData<List<LeagueStandingBean>> matchs = new MutableLiveData<>();


    public final MutableLiveData<LoadState> viewState = new MutableLiveData<>(LoadState.EMPTY);
    /**
     * Last league requested, used to skip repeat loads; it is set before the query returns.
     */
    private String league;

    /**
     * name must not be null. Asking again for the same league does nothing, even if the earlier
     * query failed.
     */
    public void loadLeagueRank(String name) {
        if (name.equals(league))return ;
        league = name;
        AppDatabase.getInstance().liveFootballMatchDao().getLeagueStandings(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(

                new SingleObserver<List<LeagueStandingBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LeagueStandingBean> beans) {
                        if (beans!=null&&beans.size()>0){
                            // Ranks follow the order the database returns, 1-based: the entry at
                            // index 0 gets rank 1, index 1 gets rank 2, and so on.
                            for (int i=0;i<beans.size();i++){
                                beans.get(i).setRank(i+1);
                            }
                            matchs.setValue(beans);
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


    /**
     * An empty league list or a query error changes nothing, so viewState stays at its previous
     * value.
     */
    public void loadLeagues() {
        AppDatabase.getInstance().liveFootballMatchDao().getAllLeagues()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                new SingleObserver<List<MatchLeagueBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<MatchLeagueBean> leagueBeans) {
                        if (leagueBeans!=null&&leagueBeans.isEmpty()==false){
                            leagueList.setValue(leagueBeans);
                            loadLeagueRank(leagueBeans.get(0).getName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
