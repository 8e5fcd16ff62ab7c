package app.actions;

import android.view.View;

import app.handlers.LeagueMatchAdapter;

import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;

/**
 * Click on a row of a league list. Kind 1 is a league of {@link MatchByLeagueActivity}: it becomes
 * the selected league and its matches are loaded into the match list.
 */
public final class ItemClickAction implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                MatchByLeagueActivity activity = ((LeagueMatchAdapter) owner).activity;
                MatchLeagueBean league = (MatchLeagueBean) item;
                activity.selectedLeague = league.getName();
                activity.presenter.loadMatchesByLeague(league.getName());
                break;
            }
        }
    }
}
