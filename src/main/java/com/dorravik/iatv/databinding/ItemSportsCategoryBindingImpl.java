/*
 * Shows a category's title in a sports category row. setVariable with id 26 stores the category
 * and sets bit 0, and invalidateAll sets bit 1. executeBindings copies and clears the flags under
 * the lock, then writes the title when either bit is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveCategory;

public class ItemSportsCategoryBindingImpl extends ItemSportsCategoryBinding {

    // dirty flags: bit 0 = category, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemSportsCategoryBindingImpl(View root) {
        // Two slots: slot 0 is the LinearLayout root and slot 1 the title TextView.
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemSportsCategoryBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1]);
        // Set after the delegated constructor; the invalidateAll call below overwrites it with the
        // full-rebind bit, so the first pass runs.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSportsCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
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
            // Clearing inside the lock lets a change that arrives mid-pass set bits again for the
            // next pass.
            mDirtyFlags = 0;
        }
        LiveCategory category = this.category;
        String categoryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null category clears the title view.
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, categoryTitle);
        }
    }

    // variable id 26 is the bound category
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.category = (LiveCategory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            // Scheduled rather than run here, so several updates made before the pass runs end in
            // one pass.
            requestRebind();
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no local fields are observed.
        return false;
    }
}
