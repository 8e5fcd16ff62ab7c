/*
 * Dispatches item clicks from the China playback screen's three lists to static methods on the
 * fragment, picking the method by the type set in the constructor.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.ui.fragment.home.HomeChinaPlaybackFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class ChinaPlaybackItemListener implements RecyclerViewHolder.OnItemClickListener {
    /**
     * With 0, a LiveChannel goes to loadEpgDate. With 1, a Long goes to loadEpg. Any other value
     * sends a LiveEpg to onEpgClick together with the clicked view and position. All casts are
     * unchecked.
     */
    public final int type;
    public final HomeChinaPlaybackFragment fragment;

    public ChinaPlaybackItemListener(HomeChinaPlaybackFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (this.type) {
            case 0:
                HomeChinaPlaybackFragment.loadEpgDate(this.fragment, (LiveChannel) item);
                break;
            case 1:
                HomeChinaPlaybackFragment.loadEpg(this.fragment, (Long) item);
                break;
            default:
                HomeChinaPlaybackFragment.onEpgClick(this.fragment, view, (LiveEpg) item, position);
                break;
        }
    }
}
