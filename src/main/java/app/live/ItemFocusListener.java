/*
 * Focus listener for rows of two adapters. Mode 0 serves ChannelAdapter channel rows: focus
 * selects the channel and info texts and shows the row's place in the list in the fragment's
 * categoryText. Any other mode serves MixedItemAdapter rows inside a LiveMenuFragment, switching
 * the menu to the row's fragment and changing the row's look.
 */
package app.live;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import app.handlers.MixedItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.databinding.FragChannelBinding;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMenuFragment;

public  final class ItemFocusListener implements View.OnFocusChangeListener
{
	public final int position;
	public final int mode;
	public final MyViewHolder holder;
	public final MyBaseBindDataRecyclerAdapter adapter;
	public final Object item;

	public ItemFocusListener(MyBaseBindDataRecyclerAdapter adapter, MyViewHolder holder,Object item,int position,int mode)
	{
		this.mode = mode;
		this.adapter = adapter;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onFocusChange(View p1, boolean p2)
	{
		switch (mode)
		{
			case 0:
				TextView date = holder.getTextView(R.id.id_info);
				// ChannelAdapter passes the channel TextView as item, so this cast holds only for
				// mode 0 listeners built there.
				TextView channel = (TextView) item;
				if (p2)
				{
					channel.setSelected(true);
					date.setSelected(true);
					// The counter is one-based, so focus on position 4 in a list of 20 channels
					// shows "5/20"; position is the value captured at bind time.
					ChannelAdapter channelAdapter = (ChannelAdapter) adapter;
					((FragChannelBinding) channelAdapter.fragment.binding).categoryText.setText((position + 1) + "/" + channelAdapter.fragment.channelAdapter.getItemCount());
				}else{
					channel.setSelected(false);
					date.setSelected(false);
				}
				break;
			default:
				TextView name = (TextView) holder.findViewById(R.id.textView);
				MixedItemAdapter mixedItemAdapter = (MixedItemAdapter) adapter;
				// This mode needs a MixedItemAdapter and an ImageTextItem; anything else throws
				// ClassCastException.
				ImageTextItem item = (ImageTextItem) this.item;
				if (p2)
				{
					// The fragment is created on first focus and kept in the item, so later focus
					// on the same row reuses that instance.
					if (item.fragment == null) item.fragment = LiveMenuFragment.createFragment(position);
					((LiveMenuFragment) mixedItemAdapter.owner).switchFragment(item.fragment);
					// Focus switches to the focused colour, bold text and labelId image; losing
					// focus restores the normal ones.
					name.setTextColor(((LiveMenuFragment) mixedItemAdapter.owner).getResources().getColor(R.color.alph));
					name.setTypeface(Typeface.DEFAULT_BOLD);
					holder.image(R.id.imageView, item.labelId);
				}else{
					name.setTextColor(((LiveMenuFragment) mixedItemAdapter.owner).getResources().getColor(R.color.txbu));
					name.setTypeface(Typeface.DEFAULT);
					holder.image(R.id.imageView, item.iconId);
				}
				break;
		}
	}

}
