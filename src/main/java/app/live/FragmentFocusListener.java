/*
 * Focus listener whose mode selects one of three reactions. Mode 0 makes a ChannelFragment's
 * divider unfocusable when focus leaves, mode 1 recolours a LiveMatchFragment's focus frame and
 * label, and mode 2 posts a FocusRunnable onto an LQREditText when it gains focus.
 */
package app.live;

import android.view.View;

import app.telvatro.listeners.FocusRunnable;

import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.FragChannelBinding;
import com.dorravik.iatv.databinding.FragLiveMatchBinding;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.view.LQREditText;

/**
 * One focus listener shared by three owner types. The mode decides how owner is cast, so a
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
		// Modes other than 0, 1 and 2 match no case, so their focus changes are ignored.
		switch (mode)
		{
			case 0:
				// Only focus loss matters here; gaining focus leaves the divider as it is.
				if (!p2)
				{
					ChannelFragment channelFragment = (ChannelFragment) owner;
					((FragChannelBinding) channelFragment.binding).divider.setFocusable(false);
					((FragChannelBinding) channelFragment.binding).divider.setFocusableInTouchMode(false);
				}
				break;
			case 1:
				// This cast runs on both gain and loss, so an owner of the wrong type fails on
				// every focus change.
				LiveMatchFragment liveMatchFragment = (LiveMatchFragment) owner;
				if (p2)
				{

					((FragLiveMatchBinding) liveMatchFragment.binding).focusFrame.setBackgroundResource(R.drawable.bgqrcode);
					((FragLiveMatchBinding) liveMatchFragment.binding).focusLabel.setTextColor(liveMatchFragment.getResources().getColor(R.color.alph));
				}else{
					
					((FragLiveMatchBinding) liveMatchFragment.binding).focusFrame.setBackgroundResource(R.drawable.bg);
					((FragLiveMatchBinding) liveMatchFragment.binding).focusLabel.setTextColor(liveMatchFragment.getResources().getColor(R.color.txbu));

				}
				break;
			case 2:
				if (p2)
				{
					final LQREditText editText = (LQREditText)owner;
					// Posting defers the runnable until the current focus event has finished on
					// the UI thread.
					editText.post(new FocusRunnable(25, this));
				}
				break;
		}
	}
}
