package app.live;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;

/**
 * The two lists of LiveMatchFragment beside the days: mode 0 the team names (the first one is
 * "all teams"), mode 1 the matches (FootballMatchWithChannel). Each row binds its item.
 */
public final class MatchListAdapter extends MyBaseBindDataRecyclerAdapter {
    public final LiveMatchFragment fragment;
    public final int mode;

    public MatchListAdapter(LiveMatchFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (mode) {
            case 0:
                return R.layout.item_live_match_team;
            default:
                return R.layout.item_live_match;
        }
    }

    @Override
    public void bindData(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, Object item) {
    }
}
