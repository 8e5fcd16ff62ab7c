package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.d_2;
import com.dorravik.iatv.bean.LiveCategory;

/**
 * Shows only the LiveCategory title. Icon and lock state are not read here.
 */
public class ItemSportsCategoryBindingImpl extends ItemSportsCategoryBinding {

    // dirty flags: bit 0 = category, bit 1 = full rebind
    public long mDirtyFlags;

    public ItemSportsCategoryBindingImpl(androidx.databinding.d_2 bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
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
        LiveCategory category = this.category;
        String categoryTitle = null;

        // Mask 0x3 is the category bit or the full-rebind bit. A null category sets the title to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (category != null) {
                    // read category.title
                    categoryTitle = category.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            d_2.P(this.titleView, categoryTitle);
        }
    }

    // variable id 26 is the bound category
    @Override
    public final boolean n(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // A value that is not a LiveCategory throws ClassCastException before any flag is set.
            this.category = (LiveCategory) variable;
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
