/*
 * Writes the title of a LiveCategory into an item's title text. setVariable with id 26 stores the
 * category and marks bit 1, invalidateAll sets bit 2, and executeBindings reads getTitle when
 * either bit is pending.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveCategory;

public class ItemCategoryBindingImpl extends ItemCategoryBinding {

    // variables
    public long mDirtyFlags;

    public ItemCategoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 2, null, null));
    }

    private ItemCategoryBindingImpl(View root, Object[] bindings) {
        // Slot 1 of the two-slot array is the title, and slot 0 is the root LinearLayout, whose
        // tag is cleared below.
        this(null, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View rootView, TextView title) {
        super(bindingComponent, rootView,title);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (26 == i) {
            // The category is stored without being observed, so a changed title shows only after
            // setVariable is called again or the binding is invalidated.
            this.liveCategory = (LiveCategory) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String textString;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveCategory category = this.liveCategory;
        textString = null;
        if ((dirtyFlags & 3) != 0) {
            // A null category clears the title text by setting it to null.
            textString = category != null ? category.getTitle() : null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.title, textString);
        }
    }

}
