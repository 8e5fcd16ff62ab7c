/*
 * Shows a football match schedule: a list of days, a list of teams for the selected day and a list
 * of matches. updateData asks the presenter for the days, which arrive in onDaysLoaded. The first
 * day is then selected and its teams and matches are requested. Team clicks and the action button
 * are handled by listeners that receive this fragment.
 */
package com.dorravik.iatv.ui.fragment.live;

import app.telvatro.listeners.ActionClickListener;

import app.telvatro.view.LiveMatchView;

import app.live.DateAdapter;
import app.live.FragmentFocusListener;
import app.live.MatchListAdapter;
import app.live.TeamClickListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseFragment;
import com.dorravik.iatv.databinding.FragLiveMatchBinding;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.mvvm.vm.LiveMatchViewModel;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.List;

public class LiveMatchFragment extends BaseFragment<LiveMatchViewModel, FragLiveMatchBinding> implements LiveMatchView {
    public DateAdapter dateAdapter;
    public MatchListAdapter teamAdapter;
    public MatchListAdapter matchAdapter;
    /**
     * The selected day. Its start-of-day value is the key for the team and match requests.
     */
    public LiveFootballMatchDao.DailyGroup selectedGroup;

    @Override
    public final int getLayoutId() {
        return R.layout.frag_live_match;
    }

    @Override
    public final void updateData() {
        presenter.loadDate();
    }

    @Override
    public final boolean isLazy() {
        return true;
    }

    @Override
    public final void bindView() {
        dateAdapter = new DateAdapter(this);
        binding.dateList.setAdapter(dateAdapter);

        teamAdapter = new MatchListAdapter(this, 0);
        binding.categoryList.setAdapter(teamAdapter);
        teamAdapter.setOnItemClickListener(new TeamClickListener(this));

        matchAdapter = new MatchListAdapter(this, 1);
        binding.channelList.setAdapter(matchAdapter);

        binding.categoryList.addItemDecoration(new DividerItemDecoration(getContext(), 1, 2, -1));

        binding.actionButton.setOnFocusChangeListener(new FragmentFocusListener(1, this));
        binding.actionButton.setOnClickListener(new ActionClickListener(11, this));
    }

    public final void onDaysLoaded(List<LiveFootballMatchDao.DailyGroup> dates) {
        dates.toString();
        dateAdapter.refresh(dates);
        // With no days, selectedGroup and the team and match lists keep whatever they held before.
        // The match request for the first day passes null as its second argument.
        if (dates.size() > 0) {
            selectedGroup = dates.get(0);
            presenter.loadTeam(selectedGroup.getStartOfDay());
            presenter.loadMatch(selectedGroup.getStartOfDay(), null);
        }
    }
}
