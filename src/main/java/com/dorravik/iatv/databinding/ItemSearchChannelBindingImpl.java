/*
 * Shows a channel as a search result: icon, title, subtitle and channel number. setVariable with
 * id 26 stores the channel and sets bit 0, and invalidateAll sets bit 1. executeBindings reads the
 * title, number and icon once when either bit is set. The same title fills both the title and
 * subtitle views, and the number is shown as decimal text.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemSearchChannelBindingImpl extends ItemSearchChannelBinding {

    // dirty flags: bit 0 = channel, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemSearchChannelBindingImpl(View root) {
        // Five slots: slot 0 is the LinearLayout root, then slot 1 the icon, slot 2 the title,
        // slot 3 the subtitle and slot 4 the number.
        this(root, mapBindings(null, root, 5, null, null));
    }

    private ItemSearchChannelBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Assigned after the delegated constructor finishes; the invalidateAll call below replaces
        // it with the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        // Must follow the view assignments done through this(...), since the scheduled pass writes
        // to those views.
        invalidateAll();
    }

    public ItemSearchChannelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView,
            TextView subtitleView, TextView numberView) {
        super(bindingComponent, root, iconView, titleView, subtitleView, numberView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a channel set during this pass gets its own
            // pass.
            mDirtyFlags = 0;
        }
        String iconViewAndroidStringIcon = null;
        String stringValueOfChannelNumber = null;
        LiveChannel channel = this.channel;
        String channelTitle = null;
        int channelNumber = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no channel, the number stays 0, so the number view shows "0" while the
                // title, subtitle and icon get null.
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
            ImageUtils.load(this.iconView, iconViewAndroidStringIcon);
            TextViewBindingAdapter.setText(this.titleView, channelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, channelTitle);
            // A channel number of 105 is shown as "105".
            TextViewBindingAdapter.setText(this.numberView, stringValueOfChannelNumber);
        }
    }

    // variable id 26 is the bound channel
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.channel = (LiveChannel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 26 learn of the change before the rebind is scheduled.
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
