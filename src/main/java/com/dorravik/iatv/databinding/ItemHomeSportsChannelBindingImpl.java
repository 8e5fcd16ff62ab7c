/*
 * Fills a sports channel row from a LiveChannel. setVariable stores the channel under id 26 and
 * marks bit 0x1, invalidateAll marks bit 0x2; executeBindings copies and clears these under the
 * lock, then loads the icon and sets the title and channel number text. A null channel passes null
 * for icon and title and the text "0" for the number.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;

public class ItemHomeSportsChannelBindingImpl extends ItemHomeSportsChannelBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // A view with this resource id takes slot 4 of the bindings array; no field keeps it.
        sViewsWithIds.put(2131427825, 4);
    }

    public ItemHomeSportsChannelBindingImpl(View root) {
        // Five slots: root in 0, icon, title and number in 1 to 3, plus the id-mapped view in 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ItemHomeSportsChannelBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.numberView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemHomeSportsChannelBindingImpl(DataBindingComponent bindingComponent, View root, ImageView iconView,
            TextView titleView, TextView numberView) {
        super(bindingComponent, root, iconView, titleView, numberView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind; bit 0x1 is added when a channel is set.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 26 is the only id accepted; others return false.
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
            // The number defaults to 0, so a missing channel still shows a number.
            int channelNumber = 0;
            if (channel != null) {
                channelTitle = channel.getTitle();
                channelNumber = channel.getNumber();
                channelIcon = channel.getIcon();
            }
            // Example: channel number 12 becomes the text "12"; a null channel gives "0".
            integertoString = "" + channelNumber;
        }
        // Same test as above, so icon, title and number are rewritten together whenever either low
        // flag bit is set.
        if (changedFlags != 0) {
            ImageUtils.load(this.iconView, channelIcon);
            TextViewBindingAdapter.setText(this.titleView, channelTitle);
            TextViewBindingAdapter.setText(this.numberView, integertoString);
        }
    }
}
