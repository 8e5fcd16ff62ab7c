/*
 * Shows a category in a lock-list row: its icon, its title, and a lock icon visible only when
 * userOrSystemLocked() returns true. setVariable with id 26 stores the category and sets bit 1,
 * and invalidateAll sets bit 2. executeBindings updates all three views when either bit is in the
 * 0x6 mask, reading the lock state once per pass into a VISIBLE or GONE value. onFieldChange
 * handles only local field 0 with field id 0, by setting bit 0.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.mvvm.vm.LockViewModel;

public class ItemLockBindingImpl extends ItemLockBinding {

    // dirty flags: bit 0 = model, bit 1 = category, bit 2 = full rebind,
    // bits 3 and 4 record which branch of the lock check was taken
    public long mDirtyFlags;

    public ItemLockBindingImpl(View root) {
        // Four slots: slot 0 is the LinearLayout root, slot 1 the category icon, slot 2 the lock
        // icon and slot 3 the title.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ItemLockBindingImpl(View root, Object[] bindings) {
        this(null, root, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // Set once the delegated constructor returns; the invalidateAll call below overwrites it
        // with the full-rebind bit.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.lockIconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Comes after the views are assigned, so the scheduled pass can write to them.
        invalidateAll();
    }

    public ItemLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView iconView, ImageView lockIconView, TextView titleView) {
        super(bindingComponent, root, iconView, lockIconView, titleView);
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
            // Copying and clearing the flags under the lock means a setVariable made while this
            // runs sets new bits and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lockIconViewAndroidVisibilityCategoryUserOrSystemLockedVISIBLEGONE = 0;
        LiveCategory category = this.category;
        boolean categoryUserOrSystemLocked = false;
        String CategoryIcon = null;
        String CategoryTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null category counts as unlocked, so the lock icon becomes GONE and the title
                // and icon are null.
                if (category != null) {
                    // read category.userOrSystemLocked()
                    categoryUserOrSystemLocked = category.userOrSystemLocked();
                    // read category.title
                    CategoryTitle = category.getTitle();
                    // read category.icon
                    CategoryIcon = category.getIcon();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(categoryUserOrSystemLocked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read category.userOrSystemLocked() ? View.VISIBLE : View.GONE
                lockIconViewAndroidVisibilityCategoryUserOrSystemLockedVISIBLEGONE = ((categoryUserOrSystemLocked) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageUtils.load(this.iconView, CategoryIcon);
            // Visibility is set on every pass inside the mask, so switching from a locked to an
            // unlocked category hides the lock icon again.
            this.lockIconView.setVisibility(lockIconViewAndroidVisibilityCategoryUserOrSystemLockedVISIBLEGONE);
            TextViewBindingAdapter.setText(this.titleView, CategoryTitle);
        }
    }

    // variable id 26 is the bound category, 19 the view model
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                this.category = (LiveCategory) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                // Observers of property 26 are notified before the rebind is scheduled.
                notifyPropertyChanged(26);
                requestRebind();
            }
            else if (19 == variableId) {
                LockViewModel model = (LockViewModel) variable;
            }
            else {
                // Unrecognised ids return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            // Only local field slot 0 is observed, and other slots report no change.
            return false;
        }
        LockViewModel model = (LockViewModel) object;
        // Field id 0 sets bit 0 and reports a change, and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
