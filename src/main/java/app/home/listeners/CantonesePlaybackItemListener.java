/*
 * Routes item clicks from the three Cantonese playback lists to static handlers on the fragment.
 * Each list gets its own instance, and the type fixed at construction picks the handler.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.ui.fragment.home.HomeCantonesePlaybackFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class CantonesePlaybackItemListener implements RecyclerViewHolder.OnItemClickListener {
    /**
     * 0 is the channel list, 1 is the date list, and any other value is the programme-guide list.
     * The item is cast to the matching bean without a check, so a wrong type throws
     * ClassCastException.
     */
    public final int type;
    public final HomeCantonesePlaybackFragment fragment;

    public CantonesePlaybackItemListener(HomeCantonesePlaybackFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, Object item, int position) {
        switch (this.type) {
            case 0:
                HomeCantonesePlaybackFragment.onChannelClick(this.fragment, (LiveChannel) item);
                break;
            case 1:
                // The date list supplies its items as Long values.
                HomeCantonesePlaybackFragment.onDateClick(this.fragment, (Long) item);
                break;
            default:
                HomeCantonesePlaybackFragment.onEpgClick(this.fragment, view, (LiveEpg) item, position);
                break;
        }
    }
}
