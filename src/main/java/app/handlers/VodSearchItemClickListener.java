/*
 * Opens the detail screen for a clicked search result by passing the item and the search activity
 * to VodDateilActivity.startDetailActivity.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class VodSearchItemClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final VodSearchActivity activity;

    public VodSearchItemClickListener(VodSearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void onItemClick(View view, Object obj, int i) {
        // The clicked item must be a VodMovie, so this listener fits only adapters whose items are
        // VodMovie objects.
        VodDateilActivity.startDetailActivity((VodMovie) obj, this.activity);
    }
}
