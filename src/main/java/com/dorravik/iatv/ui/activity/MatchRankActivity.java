/*
 * Shows a ranking screen. bindView asks the view model for leagues, observes leagueList with
 * RankListObserver mode 0, puts an InfoItemAdapter on stateGrid, and then observes matchs with
 * RankListObserver mode 1.
 */
package com.dorravik.iatv.ui.activity;

import app.handlers.InfoItemAdapter;
import app.handlers.RankListObserver;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityMatchRankBinding;
import com.dorravik.iatv.mvvm.vm.MatchRankViewModel;

public class MatchRankActivity extends BaseActivity<MatchRankViewModel, ActivityMatchRankBinding> {
    /**
     * Tab index zero; nothing in this class reads it.
     */
    public static final int DEFAULT_TAB = 0;
    public InfoItemAdapter matchAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_match_rank;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final void bindView() {
        presenter.loadLeagues();
        presenter.leagueList.observe(this, new RankListObserver(this, 0));
        // matchAdapter is assigned here, before the match observer is registered below.
        binding.stateGrid.setAdapter(matchAdapter = new InfoItemAdapter(0));
        binding.stateGrid.setAdapter(matchAdapter);
        presenter.matchs.observe(this, new RankListObserver(this, 1));
    }
}
