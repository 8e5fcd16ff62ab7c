/*
 * Shows two grids, one of leagues and one of matches, each backed by its own LeagueMatchAdapter
 * (mode 0 and mode 1), above a hint label with a highlighted part. bindView first colours the
 * bracketed part of the count text. It then attaches both adapters, asks the view model to load
 * leagues, and observes leagueList and matchList with ListObserver instances that use the same
 * modes 0 and 1.
 */
package com.dorravik.iatv.ui.activity;

import androidx.core.content.ContextCompat;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import app.handlers.LeagueMatchAdapter;
import app.handlers.ListObserver;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.databinding.ActivityMatchByLeagueBinding;
import com.dorravik.iatv.mvvm.vm.MatchByLeagueViewModel;

public class MatchByLeagueActivity extends BaseActivity<MatchByLeagueViewModel, ActivityMatchByLeagueBinding> {
    public LeagueMatchAdapter leagueAdapter, matchAdapter;
    /**
     * Starts as an empty string, and nothing in this class assigns it.
     */
    public String selectedLeague = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_match_by_league;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final void bindView() {
        String helpTitle = binding.countText.getText().toString();
        SpannableString helpString = new SpannableString(helpTitle);
        // Full-width brackets are tried first and ASCII brackets only as a fallback, each side
        // checked on its own, so a mixed pair such as 【OK] is also accepted.
        int start = helpTitle.indexOf("【");
        if (start==-1){
            start = helpTitle.indexOf("[");
        }
        int end = helpTitle.indexOf("】");
        if (end==-1){
            end = helpTitle.indexOf("]");
        }
        // Colouring needs both brackets, with the closing one after the opening one; end + 1 takes
        // in the closing bracket itself. For "Press [OK]", start is 6 and end is 9, so characters
        // 6 to 9 are coloured. When no pair is found, the label keeps its plain text.
        if (start != -1 && end > start) {
            helpString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.selected_color)),
                    start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.countText.setText(helpString);
        }
        binding.leagueGrid.setAdapter(leagueAdapter = new LeagueMatchAdapter(this, 0));
        binding.stateGrid.setAdapter(matchAdapter = new LeagueMatchAdapter(this, 1));
        // The view model is asked for leagues before the two observers are registered, and each
        // observer receives this activity with the mode of the matching adapter.
        presenter.loadLeagues();
        presenter.leagueList.observe(this, new ListObserver(this, 0));
        presenter.matchList.observe(this, new ListObserver(this, 1));
    }
}
