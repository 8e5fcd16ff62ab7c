/*
 * Feeds the football match screen from the local match table: loadDate sends the list of days,
 * loadTeam fills the team filter for one day, and loadMatch fills the match list for a day and an
 * optional team. Queries run on an io thread, and results reach the view on the main thread only
 * while it is attached. The view must be a LiveMatchFragment because each success handler casts to
 * it. The start and team fields remember the last loadMatch request so repeated requests are
 * skipped.
 */
package com.dorravik.iatv.mvvm.vm;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.FootballMatchWithChannel;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;

import app.telvatro.view.LiveMatchView;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

public class LiveMatchViewModel extends BaseModel<LiveMatchView> {

    /**
     * Errors are dropped without informing the view, so it keeps whatever days it showed before.
     */
    public void loadDate() {
        AppDatabase.getInstance().liveFootballMatchDao().getDailyGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<LiveFootballMatchDao.DailyGroup>>() {
                    public void onError(Throwable e) {
                        String tag = LiveMatchViewModel.this.TAG;
                        e.getMessage();
                    }

                    public void onSubscribe(Disposable d) {
                        LiveMatchViewModel.this.addDisposable(d);
                    }

                    public void onSuccess(List<LiveFootballMatchDao.DailyGroup> dailyGroups) {
                        String tag;
                        tag = LiveMatchViewModel.this.TAG;
                        System.currentTimeMillis();
                        if (LiveMatchViewModel.this.isViewAttached()) {
                            LiveMatchView liveMatchView = LiveMatchViewModel.this.getView();
                            LiveMatchFragment liveMatchFragment = (LiveMatchFragment) liveMatchView;
                            liveMatchFragment.onDaysLoaded(dailyGroups);
                        }
                    }
                });
    }

    public void loadToday() {
    }

    /**
     * team and start hold the last loadMatch request, and -1 marks that no day has been loaded
     * yet.
     */
    private String team;

    private long start = -1;

    /**
     * Returns early when start equals the day last passed to loadMatch, which alone sets that
     * field, so for a new day call loadTeam before loadMatch or the team list is not refreshed;
     * the query's upper bound is start + 86400, one day if start is in seconds.
     */
    public void loadTeam(long start) {
        if (this.start == start) {
            return;
        }
        AppDatabase.getInstance().liveFootballMatchDao().getUniqueTeamNames(start, start + 86400L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    public void onSuccess(List<String> data) {
                        if (!LiveMatchViewModel.this.isViewAttached()) {
                            return;
                        } else {
                            LiveMatchView liveMatchView = LiveMatchViewModel.this.getView();
                            LiveMatchFragment liveMatchFragment = (LiveMatchFragment) liveMatchView;
                            data.size();
                            // The first entry is the "all teams" option
                            data.add(0, liveMatchFragment.getString(R.string.all));
                            liveMatchFragment.teamAdapter.refresh(data);
                        }
                    }

                    // Failure leaves the team adapter as it was.
                    public void onError(Throwable e) {
                    }

                    public void onSubscribe(Disposable d) {
                        LiveMatchViewModel.this.addDisposable(d);
                    }
                });
    }


    /**
     * A null team means no team filter, and Objects.equals lets two nulls match; the request is
     * remembered before the query runs, so calling again with the same day and team does nothing
     * even if the first query failed.
     */
    public void loadMatch(long start, String team) {
        if (this.start == start && Objects.equals(team, this.team)) {
            return;
        }
        this.start = start;
        this.team = team;
        if (team == null) {
            // observeOn sits before subscribeOn here, but subscribeOn still moves the query to the
            // io thread wherever it sits in the chain, and results are observed on the main
            // thread.
            AppDatabase.getInstance().liveFootballMatchDao().get(start, start + 86400L)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<List<FootballMatchWithChannel>>() {
                        public void onSuccess(List<FootballMatchWithChannel> matches) {
                            if (LiveMatchViewModel.this.isViewAttached()) {
                                LiveMatchView liveMatchView = LiveMatchViewModel.this.getView();
                                LiveMatchFragment liveMatchFragment = (LiveMatchFragment) liveMatchView;
                                matches.size();
                                liveMatchFragment.matchAdapter.refresh(matches);
                            }
                        }

                        public void onError(Throwable e) {
                            String tag = LiveMatchViewModel.this.TAG;
                            e.getMessage();
                        }

                        public void onSubscribe(Disposable d) {
                            LiveMatchViewModel.this.addDisposable(d);
                        }
                    });
        } else {
            // Same as the unfiltered query but restricted to the given team name.
            AppDatabase.getInstance().liveFootballMatchDao().get(start, start + 86400L, team)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SingleObserver<List<FootballMatchWithChannel>>() {
                        public void onSuccess(List<FootballMatchWithChannel> matches) {
                            if (LiveMatchViewModel.this.isViewAttached()) {
                                LiveMatchView liveMatchView = LiveMatchViewModel.this.getView();
                                LiveMatchFragment liveMatchFragment = (LiveMatchFragment) liveMatchView;
                                matches.size();
                                liveMatchFragment.matchAdapter.refresh(matches);
                            }
                        }

                        public void onError(Throwable e) {
                            String tag = LiveMatchViewModel.this.TAG;
                            e.getMessage();
                        }

                        public void onSubscribe(Disposable d) {
                            LiveMatchViewModel.this.addDisposable(d);
                        }
                    });
        }
    }
}
