/*
 * Supplies the rows of VodSearchActivity's search-record list and on-screen keyboard from one
 * adapter class. It picks the item layout by mode and hands each bound holder the activity's
 * presenter.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodMovieSearchRecord;
import com.dorravik.iatv.ui.activity.VodSearchActivity;

import java.util.List;

/**
 * Mode 0 lists the search records (VodMovieSearchRecord items). Any other mode lists the keys of
 * the on-screen keyboard as plain strings.
 */
public final class VodSearchAdapter extends MyBaseBindDataRecyclerAdapter {
    public final VodSearchActivity activity;
    public final int mode;

    public VodSearchAdapter(VodSearchActivity searchActivity, List list, int i) {
        super(list);
        this.mode = i;
        this.activity = searchActivity;
    }

    @Override
    public final int getItemLayoutId(int i) {
        // Mode 0 uses the search-record layout, and every other mode uses the key layout.
        switch (this.mode) {
            case 0:
                return R.layout.item_vod_search_record;
            default:
                return R.layout.item_vod_search_key;
        }
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int i, Object obj) {
        switch (this.mode) {
            case 0:
                // Each item is cast to the type its mode expects, so a list holding another type
                // fails here with ClassCastException. The holder then receives the presenter as
                // its handler on every bind, including when it is reused for another item.
                VodMovieSearchRecord searchRecord = (VodMovieSearchRecord) obj;
                MyViewHolder myViewHolder = (MyViewHolder) holder;
                ((MyViewHolder) myViewHolder).setHandler(this.activity.presenter);
                return;
            default:
                String title = (String) obj;
                MyViewHolder viewHolder = (MyViewHolder) holder;
                viewHolder.setHandler(this.activity.presenter);
                return;
        }
    }
}
