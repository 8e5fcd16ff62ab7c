package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.dorravik.iatv.bean.LiveChannel;

/**
 * Shows the icon, the title twice (in titleView and subtitleView), and the number as text.
 */
public class ItemSearchChannelBindingImpl extends ItemSearchChannelBinding {

    // dirty flags: bit 0 = channel, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemSearchChannelBindingImpl(androidx.databinding.d_2 bindingComponent, View root, ImageView iconView, TextView titleView,
            TextView subtitleView, TextView numberView) {
        super(bindingComponent, root, iconView, titleView, subtitleView, numberView);
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconViewAndroidStringIcon = null;
        String stringValueOfChannelNumber = null;
        LiveChannel channel = this.channel;
        String channelTitle = null;
        int channelNumber = 0;

        // A null channel still gives "0" for numberView, because channelNumber keeps its default
        // of 0. Number 7 gives "7".
        if ((dirtyFlags & 0x3L) != 0) {
                if (channel != null) {
                    // read channel.title
                    channelTitle = channel.getTitle();
                    // read channel.number
                    channelNumber = channel.getNumber();
                    // read channel.icon
                    iconViewAndroidStringIcon = channel.getIcon();
                }

                // read String.valueOf(channelNumber)
                stringValueOfChannelNumber = String.valueOf(channelNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            c_2.I(this.iconView, iconViewAndroidStringIcon);
            d_2.P(this.titleView, channelTitle);
            d_2.P(this.subtitleView, channelTitle);
            d_2.P(this.numberView, stringValueOfChannelNumber);
        }
    }

    // variable id 26 is the bound channel
    @Override
    public final boolean n(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.channel = (LiveChannel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            k();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean i(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
