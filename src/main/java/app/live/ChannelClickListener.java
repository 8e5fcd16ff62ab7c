/*
 * Click handler that, in mode 0, passes the clicked view to ChannelFragment.onDigitPressed; every
 * other mode removes one password character through ChannelFragment.deletePasswordChar.
 */
package app.live;

import android.view.View;

import com.dorravik.iatv.ui.fragment.live.ChannelFragment;

public  final class ChannelClickListener implements View.OnClickListener
{

    public final ChannelFragment fragment;

	public final int mode;
	
	public ChannelClickListener(ChannelFragment instance,int mode){
		this.mode=mode;
		fragment = instance;
	}
	@Override
	public void onClick(View p1)
	{
        switch(mode){
			case 0:
			ChannelFragment.onDigitPressed(fragment, p1);
			break;
			default:
			ChannelFragment.deletePasswordChar(fragment);
			break;
		}
	}
}
