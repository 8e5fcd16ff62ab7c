/*
 * Opens the movie detail screen when a grid item is tapped, passing the clicked item, cast to
 * VodMovie, and the category activity to VodDateilActivity.startDetailActivity.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class MovieDetailClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final VodCategoryActivity activity;

    public MovieDetailClickListener(VodCategoryActivity vodCategoryActivity) {
        this.activity = vodCategoryActivity;
    }

    @Override // com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener
    public final void onItemClick(View view, Object obj, int i3) {
        // The item must be a VodMovie or the cast throws ClassCastException.
        VodDateilActivity.startDetailActivity((VodMovie) obj, this.activity);
    }
}
