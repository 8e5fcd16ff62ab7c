package app.live;

import android.view.View;

import com.dorravik.iatv.bean.BaseSub;
import com.dorravik.iatv.ui.fragment.live.LiveSubFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * Click on a reminder of LiveSubFragment's list (a programme or a match): its subscription is
 * toggled off, and the row leaves the list.
 */
public final class SubItemClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final LiveSubFragment fragment;

    public SubItemClickListener(LiveSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        ((BaseSub) item).sub();
        fragment.adapter.delete(position);
    }
}
