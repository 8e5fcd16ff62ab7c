/*
 * Item click listener for the movie grid of the latest-titles screen: each click opens the detail
 * screen for the clicked movie, started from this activity.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class VodMovieClickListener implements RecyclerViewHolder.OnItemClickListener<VodMovie>{

    public final VodLatestActivity activity;

    public VodMovieClickListener(VodLatestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, VodMovie item, int position) {
        VodDateilActivity.startDetailActivity(item, activity);
    }

}
