package app.handlers;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.databinding.ItemMatchDateBinding;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.ui.activity.MatchByDateActivity;

/**
 * Adapter of the date list in {@link MatchByDateActivity}.
 * <ul>
 *   <li>getItemLayoutId returns the per-day item layout</li>
 *   <li>bindData marks the current date as selected and sets a {@link DateItemClickListener}
 *       on each item</li>
 * </ul>
 */
public final class MatchDateAdapter extends MyBaseBindDataRecyclerAdapter<LiveFootballMatchDao.DailyGroup> {

    public final MatchByDateActivity activity;

    public MatchDateAdapter(MatchByDateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemLayoutId(int itemType) {
        // All item types share one layout.
        return R.layout.item_match_date;
    }

    @Override
    public final void bindData(MyViewHolder holder, int position, LiveFootballMatchDao.DailyGroup group) {
        MyViewHolder vh = (MyViewHolder) holder;
        ItemMatchDateBinding binding = (ItemMatchDateBinding) vh.binding;
        // Selection is decided when the item is bound. Changing currentDate alone does not restyle
        // items until they are bound again.
        boolean selected = group.getFullDate().equals(activity.currentDate);
        binding.setSelected(selected);
        // A new listener is set on every bind, replacing the one from the recycled view. Its group
        // therefore always matches this position.
        vh.itemView.setOnClickListener(new DateItemClickListener(this, selected, group));
    }
}
