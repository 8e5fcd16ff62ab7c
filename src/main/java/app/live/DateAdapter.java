package app.live;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;

/**
 * Day list of LiveMatchFragment; the row binds its DailyGroup, and a click selects that day and
 * loads its teams and all its matches.
 */
public final class DateAdapter extends MyBaseBindDataRecyclerAdapter<LiveFootballMatchDao.DailyGroup> {
    public final LiveMatchFragment fragment;

    public DateAdapter(LiveMatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_live_match_date;
    }

    @Override
    public void bindData(MyViewHolder holder, int position, LiveFootballMatchDao.DailyGroup group) {
        holder.itemView.setOnClickListener(new TeamClickListener(fragment, group));
    }
}
