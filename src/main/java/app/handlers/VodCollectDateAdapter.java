/*
 * Shows favourites grouped by date: each row has a header with the date and group size and a
 * horizontal grid of posters. The inner grid uses a type 0 MultiTypeVodAdapter whose
 * unselectedColor field holds this row's position. DeleteCollectObserver reads it to find the
 * group and remove the deleted favourite from it.
 */
package app.handlers;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.SpacingItemDecoration;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.db.VodCollectRepository;
import com.dorravik.iatv.ui.activity.VodCollectActivity;

public final class VodCollectDateAdapter extends MyBaseRecyclerAdapter {
    public final VodCollectActivity activity;

    public VodCollectDateAdapter(VodCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_vod_collect_date;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        VodCollectRepository.VodCollectDate collectDate = (VodCollectRepository.VodCollectDate) item;
        // A group of 3 favourites shows its date followed by "(3)".
        viewHolder.text(R.id.date, collectDate.date + "(" + collectDate.vodCollects.size() + ")");

        int groupPosition = position;

        viewHolder.isLoad(R.id.play_record_list);
        // The inner grid is bound only when isLoad reports true for its id.
        if (viewHolder.isLoad(R.id.play_record_list)) {
            HorizontalGridView horizontalGridView = (HorizontalGridView) viewHolder.getView(R.id.play_record_list);
            // The inner adapter and its spacing decoration are added only the first time. A
            // recycled row keeps its adapter, takes its current position and is refilled through
            // refresh, so decorations do not pile up.
            if (horizontalGridView.getAdapter() == null) {
                horizontalGridView.setAdapter(new MultiTypeVodAdapter(activity, collectDate.vodCollects,
                    groupPosition, 0));
                horizontalGridView.addItemDecoration(new SpacingItemDecoration(activity.getResources().
                    getDimensionPixelSize(R.dimen.vod_movie_grid_horizontal_spacing)));
            } else {
                MultiTypeVodAdapter adapter = (MultiTypeVodAdapter) horizontalGridView.getAdapter();
                // A recycled row may now show another group, so the stored group position is
                // updated before the list is refilled.
                adapter.unselectedColor = groupPosition;
                adapter.refresh(collectDate.vodCollects);
            }
        }
    }
}
