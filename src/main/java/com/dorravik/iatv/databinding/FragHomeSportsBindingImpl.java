/*
 * Maps the home sports layout's views and keeps the binding's dirty-state bookkeeping, but binds
 * no values, since executeBindings only clears mDirtyFlags. A field-0 change on the observed
 * object, or invalidateAll, sets a bit that keeps hasPendingBindings true until the next rebind.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.HomeSportsViewModel;

public class FragHomeSportsBindingImpl extends FragHomeSportsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Holds every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1;

    static {
        // Eight view ids fill slots 1 to 8; with no included layouts, mapBindings uses nine slots,
        // and slot 0 is the root.
        sViewsWithIds.put(2131427808, 1);
        sViewsWithIds.put(2131428342, 2);
        sViewsWithIds.put(2131427948, 3);
        sViewsWithIds.put(2131427935, 4);
        sViewsWithIds.put(2131427952, 5);
        sViewsWithIds.put(2131427950, 6);
        sViewsWithIds.put(2131427897, 7);
        sViewsWithIds.put(2131427898, 8);
    }

    public FragHomeSportsBindingImpl(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private FragHomeSportsBindingImpl(View view, Object[] bindings) {
        // Slots 7 and 8 are the RecyclerViews, and slots 4, 3 and 5 go to senn, sprt and series in
        // that order.
        super(null, view, (RecyclerView) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[5]);
        ImageView imageView = (ImageView) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a rebind only clears the pending bits.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, while onFieldChange uses 0x1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        HomeSportsViewModel homeSportsViewModel = (HomeSportsViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 28 is reported as accepted; any other id returns false.
        if (28 != i) {
            return false;
        }
        HomeSportsViewModel homeSportsViewModel = (HomeSportsViewModel) obj;
        return true;
    }

}
