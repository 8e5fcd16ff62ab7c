/*
 * Maps a live guide date row and binds no data: the constructor keeps the indicator view, tags the
 * root and requests one pass, and executeBindings only clears the dirty flag.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class ItemLiveEpgDateBindingImpl extends ItemLiveEpgDateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // dateView goes to slot 1 and indicatorView to slot 2; only slot 2 is kept, as
        // indicatorView.
        sViewsWithIds.put(com.dorravik.iatv.R.id.dateView, 1);
        sViewsWithIds.put(com.dorravik.iatv.R.id.indicatorView, 2);
    }

    public ItemLiveEpgDateBindingImpl(View root) {
        // Three slots: root in 0 plus the two id-mapped views.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemLiveEpgDateBindingImpl(View root, Object[] bindings) {
        this(null, root, (View) bindings[2]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemLiveEpgDateBindingImpl(DataBindingComponent bindingComponent, View root, View indicatorView) {
        super(bindingComponent, root, indicatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; hasPendingBindings is true from here until executeBindings
            // runs.
            mDirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
