/*
 * Binds two row kinds for a league match screen. Code 0 shows league rows that respond to clicks,
 * and any other code shows football match rows wired for focus and key input. The type code picks
 * the layout and the binding together, and the activity is stored alongside it.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;

import app.actions.ItemClickAction;

public final class LeagueMatchAdapter extends MyBaseBindDataRecyclerAdapter {
    public LeagueMatchAdapter(MatchByLeagueActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }

    public final MatchByLeagueActivity activity;
    public final int type;

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        switch (this.type) {
            case 0:
                viewHolder = (MyViewHolder) viewHolder;
                MatchLeagueBean bean = (MatchLeagueBean) item;
                // Builds a new ItemClickAction on each bind with this adapter and the bound
                // league, so a click acts on the item currently shown in the recycled row.
                viewHolder.itemView.setOnClickListener(new ItemClickAction(1, this, bean));
                return;
            default:
                MyViewHolder matchViewHolder = (MyViewHolder) viewHolder;
                FootballMatchInfo matchInfo = (FootballMatchInfo) item;
                matchViewHolder.itemView.setOnFocusChangeListener(new FocusHighlightListener(matchViewHolder, 1));
                // The key listener captures the position at bind time, and that position stays in
                // use until the row is rebound.
                matchViewHolder.itemView.setOnKeyListener(new MultiKeyListener(this, matchInfo, position, 1));
        }
    }

    /**
     * The layout depends only on the type code, never on the view type argument.
     */
    @Override
    public final int getItemLayoutId(int i) {
        switch (this.type) {
            case 0:
                return R.layout.item_match_league;
            default:
                return R.layout.item_football_match;
        }
    }
}
