/*
 * Binds a list-item layout that has no data variables: the constructor maps the inflated views,
 * tags the root and schedules one pass of executeBindings, which only clears the dirty flag.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemHomePlaybackDateBindingImpl extends ItemHomePlaybackDateBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The view with id dateView lands in slot 1 of the bindings array; no field keeps it.
        sViewsWithIds.put(com.dorravik.iatv.R.id.dateView, 1);
    }

    public ItemHomePlaybackDateBindingImpl(View root) {
        // Slot count 2 covers the root in slot 0 plus the dateView slot.
        this(root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ItemHomePlaybackDateBindingImpl(View root, Object[] bindings) {
        this(root, 0, null);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemHomePlaybackDateBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses; executeBindings resets it to 0, so
            // hasPendingBindings reports true only between these two calls.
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
