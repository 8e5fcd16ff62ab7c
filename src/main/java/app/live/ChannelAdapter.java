/*
 * Adapter with three modes fixed at construction: mode 0 binds LiveChannel rows, mode 1 binds
 * LiveEpg programme rows, and any other mode binds dates given as Long seconds. getItemLayoutId
 * and bindData switch on the same mode, so each mode's layout must contain the view ids its branch
 * looks up. The click and focus listeners created here read fragment and mode back from the
 * adapter to reach ChannelFragment state.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.live2.TimeUtils;

import app.listeners.IndexedClickListener;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;

import java.util.Calendar;
import java.util.Date;

public  final class ChannelAdapter extends MyBaseBindDataRecyclerAdapter
{
	public final int mode;

	public final ChannelFragment fragment;

	public ChannelAdapter(ChannelFragment fragment,int mode)
	{
		this.mode = mode;
		this.fragment = fragment;
	}
	@Override
	public void bindData(RecyclerView.ViewHolder holder, int position, Object item)
	{
		switch (mode)
		{

			case 0:
				MyViewHolder vh = (MyViewHolder) holder;

				LiveChannel channel = (LiveChannel) item;
				TextView channelText = (TextView) vh.findViewById(R.id.id_channel);
				TextView dateText = (TextView) vh.findViewById(R.id.id_info);

				// A recycled row may still be selected from an earlier focus, so selection is
				// cleared here before ItemFocusListener sets it again.
				dateText.setSelected(false);
				channelText.setSelected(false);

				channelText.setText(channel.getPlayEpgTitle());


				// The marker shows only when this row's channel_id equals the fragment's current
				// channel; INVISIBLE keeps its space so rows stay aligned.
				if (fragment.currentChannel != null && fragment.currentChannel.getChannel_id().equals(channel.getChannel_id()))
				{
					vh.visible(R.id.channelSelectBTN,View.VISIBLE);
				}else{
					vh.visible(R.id.channelSelectBTN,View.INVISIBLE);
				}

				vh.image(R.id.imageView, channel.getIcon());

				vh.itemView.setOnClickListener(new IndexedClickListener(6, this, channel));

				// channelText is passed as the listener's item, which ItemFocusListener mode 0
				// casts back to TextView; the position is captured now and goes stale if rows move
				// without a rebind.
				vh.itemView.setOnFocusChangeListener(new ItemFocusListener(this, vh,channelText,position, 0));


				break;
			case 1:
				MyViewHolder vh2 = (MyViewHolder) holder;

				LiveEpg epg = (LiveEpg) item;
				TextView desc = vh2.getTextView(R.id.textView3);
				vh2.text(R.id.textView, epg.getStartString() + "-" + epg.getEndString()).text(R.id.textView2, epg.getTitle());
				desc.setText(epg.getStateString());

				vh2.itemView.setOnFocusChangeListener(new EpgFocusListener(this, epg, desc, vh2));




				break;
			default:

				MyViewHolder vh3 = (MyViewHolder) holder;
				Long date = (Long) item;
				// The image is hidden only on the row whose position is the last index of
				// fragment.epgAdapter.
				if (position == fragment.epgAdapter.getItemCount() - 1)
				{
					vh3.visible(R.id.imageView5, View.GONE);
				}else{
					vh3.visible(R.id.imageView5, View.VISIBLE);
				}
				Calendar c = Calendar.getInstance();
				// Items are in seconds and are scaled to milliseconds, so an item of 90 becomes
				// 90000 ms.
				c.setTime(new Date(date * 1000L));
				c.get(Calendar.DAY_OF_WEEK);

				// the date label: today's word for today, else the day of the month
				if (TimeUtils.formatDate(date).equals(TimeUtils.formatDate(System.currentTimeMillis())))
				{
					vh3.text(R.id.textView, fragment.getString(R.string.curday));
					// This break leaves the switch, so the day-of-month text below is never
					// written for today.
					break;
				}
				// Other days show only the day number, for example "7" on the seventh.
				vh3.text(R.id.textView, String.valueOf(c.get(Calendar.DAY_OF_MONTH)));
				break;

		}
	}

	@Override
	public int getItemLayoutId(int position)
	{
		switch (mode)
		{
			case 0:
				return R.layout.chan;
			case 1:
				return R.layout.item_channel_program;
			default:
				return R.layout.item_date_selector;
		}
	}
}
