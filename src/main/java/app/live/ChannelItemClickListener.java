/*
 * Item click handler that plays the clicked LiveChannel through the view model's current category
 * and then refreshes the channel list.
 */
package app.live;

import android.view.View;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public final class ChannelItemClickListener implements RecyclerViewHolder.OnItemClickListener
{

	public final ChannelFragment fragment;

	public ChannelItemClickListener(ChannelFragment instance)
	{
		fragment = instance;
	}

	@Override
	public void onItemClick(View itemView, Object item, int position)
	{
		LiveChannel channel = (LiveChannel) item;
		((ChannelViewModel) fragment.presenter).getCurrentCategory().play(channel);
		// Rebinding every row lets ChannelAdapter check again which row matches
		// fragment.currentChannel and move the marker.
		fragment.channelAdapter.notifyDataSetChanged();
	}



}
