/*
 * Item click handler for programme rows that acts on the LiveEpg's state. State 0 replays the view
 * model's current channel, states 1 and 2 call epg.sub() and refresh that row, and state 3 opens
 * VodPlayActivity.startLive with the current channel and this programme. Any other state does
 * nothing.
 */
package app.live;

import android.view.View;

import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class EpgClickListener implements RecyclerViewHolder.OnItemClickListener {

    public final ChannelFragment fragment;
    
    public EpgClickListener(ChannelFragment instance){
        fragment = instance;
    }

    @Override
    public void onItemClick(View itemView, Object item, int position) {
        LiveEpg epg = (LiveEpg) item;

        switch (epg.getState()) {
            case 0:
                ((ChannelViewModel) fragment.presenter).getCurrentCategory().play( ((ChannelViewModel)fragment.presenter).getCurrentChannel() );
                break;
            case 1:
            case 2:
                epg.sub();
                // The refresh goes to fragment.dateAdapter at the clicked position.
                fragment.dateAdapter.notifyItemChanged(position);
                break;
            case 3:
                VodPlayActivity.startLive(((ChannelViewModel) fragment.presenter).getCurrentChannel(),epg);
                break;
        }

    }



}
