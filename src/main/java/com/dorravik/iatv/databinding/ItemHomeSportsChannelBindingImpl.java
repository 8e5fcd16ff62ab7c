package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemHomeSportsChannelBindingImpl extends ItemHomeSportsChannelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131427825, 4);
    }

    public ItemHomeSportsChannelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView titleView, TextView numberView) {
        super(bindingComponent, root, iconView, titleView, numberView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind and 0x1 a new channel; both fall under the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean i(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 26 is accepted; it replaces channel without observing it.
        if (26 == variableId) {
            this.channel = (LiveChannel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChannel channel = this.channel;
        long changedFlags = dirtyFlags & 0x3L;
        String channelTitle = null;
        String channelIcon = null;
        String integertoString = null;

        if (changedFlags != 0) {
            // A null channel still writes the views: null title and icon, and number 0 shown as
            // "0".
            int channelNumber = 0;
            if (channel != null) {
                channelTitle = channel.getTitle();
                channelNumber = channel.getNumber();
                channelIcon = channel.getIcon();
            }
            // String form of the number, e.g. 12 becomes "12".
            integertoString = "" + channelNumber;
        }
        if (changedFlags != 0) {
            c_2.I(this.iconView, channelIcon);
            d_2.P(this.titleView, channelTitle);
            d_2.P(this.numberView, integertoString);
        }
    }
}
