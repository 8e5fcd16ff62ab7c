package app.live;

import android.view.View;

import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * Clicks of LiveMatchFragment's day and team lists. A day row (built with its DailyGroup) becomes
 * the selected day and loads its teams and all its matches; a team row loads the selected day's
 * matches of that team, and the first row ("all teams") those of every team.
 */
public final class TeamClickListener implements View.OnClickListener, RecyclerViewHolder.OnItemClickListener {
    public final LiveMatchFragment fragment;
    public final LiveFootballMatchDao.DailyGroup group;

    public TeamClickListener(LiveMatchFragment fragment) {
        this(fragment, null);
    }

    public TeamClickListener(LiveMatchFragment fragment, LiveFootballMatchDao.DailyGroup group) {
        this.fragment = fragment;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedGroup = group;
        fragment.presenter.loadTeam(group.getStartOfDay());
        fragment.presenter.loadMatch(group.getStartOfDay(), null);
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        // Nothing is loaded before a day is selected.
        if (fragment.selectedGroup == null) {
            return;
        }
        fragment.presenter.loadMatch(fragment.selectedGroup.getStartOfDay(), position == 0 ? null : (String) item);
    }
}
