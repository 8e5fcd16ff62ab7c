/*
 * Binds one channel to a row holding an icon and two text views, and both text views show the
 * channel title. setVariable stores the channel and sets bit 0, and invalidateAll sets bit 1;
 * either call schedules executeBindings. That method copies and clears the flags under the lock,
 * reads the title and icon once, and writes all three views. Both bits fall under the 0x3 mask, so
 * any change rewrites every view.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ItemLiveMatchChannelBindingImpl extends ItemLiveMatchChannelBinding {

    /**
     * Lists two layout view ids so that mapBindings places those views at slots 4 and 5 of the
     * array it returns.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428344, 4);
        sViewsWithIds.put(2131427946, 5);
    }
    // dirty flags: bit 0 = channel, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView titleAltView;

    public ItemLiveMatchChannelBindingImpl(View root) {
        // mapBindings walks the root and returns a six-slot array. Slot 0 is the LinearLayout
        // root, slot 1 the image, slots 2 and 3 the text views, and slots 4 and 5 the views listed
        // in sViewsWithIds.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ItemLiveMatchChannelBindingImpl(View root, Object[] bindings) {
        super(null, root, (RadiusImageView) bindings[1]);
        final FrameLayout bindingFrameLayout = (FrameLayout) bindings[5];
        final TextView bindingTextView = (TextView) bindings[4];
        // Clearing the tags on the bound views drops the tag values that mapBindings read to place
        // them in the array.
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.titleAltView = (TextView) bindings[3];
        this.titleAltView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, because the scheduled executeBindings writes to
        // those fields. It replaces the -1 start value with the full-rebind bit alone.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the -1 start value.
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
            // Copying and clearing under the lock means a setVariable that arrives during this
            // pass sets fresh bits and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveChannel channel = mChannel;
        String ChannelTitle = null;
        String channelIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null channel leaves the title and icon null, so both text views are cleared
                // and ImageUtils.load receives null.
                if (channel != null) {
                    // read channel.title
                    ChannelTitle = channel.getTitle();
                    // read channel.icon
                    channelIcon = channel.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.load(this.iconView, channelIcon);
            TextViewBindingAdapter.setText(this.titleView, ChannelTitle);
            // The one title string goes into both text views.
            TextViewBindingAdapter.setText(this.titleAltView, ChannelTitle);
        }
    }

    // variable id 26 is the bound channel
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.mChannel = (LiveChannel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of property 26 that the channel changed before requestRebind
            // schedules the view update.
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            // Ids other than 26 return false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, so field notifications never mark this binding dirty.
        return false;
    }
}
