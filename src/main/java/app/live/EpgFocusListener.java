/*
 * Focus listener for one programme row. Gaining focus records the LiveEpg as the view model's
 * selected programme and switches the row to the focused background and text colour. Losing focus
 * restores the normal background and colour.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.mvvm.vm.ChannelViewModel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;

public final class EpgFocusListener implements View.OnFocusChangeListener
{
	public final LiveEpg epg;
	public final ChannelAdapter adapter;
	public final TextView textView;
	public final MyViewHolder holder;

	public EpgFocusListener(ChannelAdapter adapter, LiveEpg epg, TextView textView, MyViewHolder holder)
	{
		this.adapter = adapter;
		this.epg = epg;
		this.textView = textView;
		this.holder = holder;
	}

	@Override
	public void onFocusChange(View p1, boolean p2)
	{
		// The selected programme is set only when focus is gained; losing focus leaves the last
		// focused programme selected.
		if (p2)
		{
			((ChannelViewModel) adapter.fragment.presenter).setSelectEpg(epg);
			textView.setBackgroundResource(R.drawable.edittextbg);
			holder.textColorId(R.id.textView2, R.color.alph).textColorId(R.id.textView3, R.color.alph).textColorId(R.id.textView, R.color.alph);
		}else{
			textView.setBackgroundResource(R.drawable.edittextbg1);

			holder.textColorId(R.id.textView2, R.color.txbu).textColorId(R.id.textView3, R.color.txbu).textColorId(R.id.textView, R.color.txbu);
		}
	}
}
