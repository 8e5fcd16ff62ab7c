package app.live;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import app.telvatro.listeners.FocusRunnable;

import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.FragChannelBinding;
import com.dorravik.iatv.databinding.FragLiveMatchBinding;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.view.LQREditText;

/**
 * One focus listener shared by four owner types. The mode decides how owner is cast, so a
 * mismatched owner throws ClassCastException.
 */
public final class FragmentFocusListener implements View.OnFocusChangeListener
{
	public final int mode;
	public final Object owner;

	public FragmentFocusListener(int mode, Object owner)
	{
		this.mode = mode;
		this.owner = owner;
	}

	@Override
	public void onFocusChange(View p1, boolean p2)
	{
		switch (mode)
		{
			case 0:
				// Only losing focus matters here: the divider stops being focusable in both touch
				// and non-touch mode.
				if (!p2)
				{
					ChannelFragment channelFragment = (ChannelFragment) owner;
					((FragChannelBinding) ChannelFragment.getBinding3(channelFragment)).divider.setFocusable(false);
					((FragChannelBinding) ChannelFragment.getBinding4(channelFragment)).divider.setFocusableInTouchMode(false);
				}
				break;
			case 1:
				LiveMatchFragment liveMatchFragment = (LiveMatchFragment) owner;
				// Swaps the frame background and label colour between the focused and unfocused
				// resources.
				if (p2)
				{

					((FragLiveMatchBinding) LiveMatchFragment.getBinding4(liveMatchFragment)).focusFrame.setBackgroundResource(R.drawable.bgqrcode);
					((FragLiveMatchBinding) LiveMatchFragment.getBinding5(liveMatchFragment)).focusLabel.setTextColor(liveMatchFragment.getResources().getColor(R.color.alph));
				}else{
					
					((FragLiveMatchBinding) LiveMatchFragment.getBinding6(liveMatchFragment)).focusFrame.setBackgroundResource(R.drawable.bg);
					((FragLiveMatchBinding) LiveMatchFragment.getBinding7(liveMatchFragment)).focusLabel.setTextColor(liveMatchFragment.getResources().getColor(R.color.txbu));

				}
				break;
			case 2:
				if (p2)
				{
					final LQREditText editText = (LQREditText)owner;
					// Posts FocusRunnable to run later instead of acting inside the focus
					// callback.
					editText.post(new FocusRunnable(25, this));
				}
				break;
			default:
				SearchView searchView = (SearchView)owner;
				View.OnFocusChangeListener listener = searchView.L;
				// Forwards to the SearchView's own listener only when one is set; otherwise
				// nothing happens.
				if (listener != null)
				{
					listener.onFocusChange(searchView, p2);
				}
				break;
		}
	}
}
