/*
 * Shows a channel in a record row: its icon in an ImageView and a label built from its number and
 * title. setVariable with id 26 stores the channel and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings rebuilds the icon and label when either bit is in the 0x6 mask. onFieldChange
 * accepts only local field 0 with field id 0 and sets bit 0 for it.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.mvvm.vm.LiveViewModel;

public class ItemLiveRecordBindingImpl extends ItemLiveRecordBinding {

    // dirty flags: bit 0 = model, bit 1 = channel, bit 2 = full rebind
    public long mDirtyFlags;

    public ItemLiveRecordBindingImpl(View root) {
        // Three slots: slot 0 is the LinearLayout root, slot 1 the icon and slot 2 the label.
        this(root, mapBindings(null, root, 3, null, null));
    }

    private ItemLiveRecordBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        // Set after the delegated constructor returns; the invalidateAll call just below replaces
        // it with the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Must follow the view assignments made through this(...), so the scheduled pass finds
        // iconView and labelView set.
        invalidateAll();
    }

    public ItemLiveRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, TextView labelView) {
        super(bindingComponent, root, iconView, labelView);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconViewAndroidStringIcon = null;
        String joinLabelView = null;
        int channelNumber = 0;
        LiveChannel channel = this.channel;
        String channelTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // Without a channel, the number stays 0 and the title and icon stay null.
                if (channel != null) {
                    // read channel.title
                    channelTitle = channel.getTitle();
                    // read channel.number
                    channelNumber = channel.getNumber();
                    // read channel.icon
                    iconViewAndroidStringIcon = channel.getIcon();
                }

                // The number is turned into text and followed by two spaces before it is joined
                // with the title. Channel 12 gives the first part "12  ", and a null channel gives
                // "0  ".
                joinLabelView = StringUtils.join("" + (channelNumber) + "  ", channelTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtils.load(this.iconView, iconViewAndroidStringIcon);
            TextViewBindingAdapter.setText(this.labelView, joinLabelView);
        }
    }

    // variable id 26 is the bound channel, 19 the view model
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                this.channel = (LiveChannel) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                // Observers of property 26 hear of the new channel before the rebind is scheduled.
                notifyPropertyChanged(26);
                requestRebind();
            }
            else if (19 == variableId) {
                LiveViewModel model = (LiveViewModel) variable;
            }
            else {
                // Unknown ids return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only local field slot 0 is tracked, and any other slot reports no change.
            return false;
        }
        LiveViewModel model = (LiveViewModel) object;
        // Only field id 0 counts as a change: it sets bit 0 and returns true, while other ids
        // leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
