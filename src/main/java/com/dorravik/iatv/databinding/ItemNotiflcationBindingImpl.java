/*
 * Binds a notification row that has no variables and no expressions, so a rebind only clears the
 * dirty flag. The two ids in sViewsWithIds make mapBindings place those views at slots 1 and 2.
 * The constructor clears the root's tag and attaches this binding to the root.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ItemNotiflcationBindingImpl extends ItemNotiflcationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428359, 1);
        sViewsWithIds.put(2131428362, 2);
    }
    // dirty flags: bit 0 = full rebind
    public long mDirtyFlags;

    public ItemNotiflcationBindingImpl(View root) {
        // Three slots: slot 0 is the LinearLayout root, and slots 1 and 2 hold the views listed in
        // sViewsWithIds.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ItemNotiflcationBindingImpl(View root, Object[] bindings) {
        this(root, 0, null);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so hasPendingBindings returns true until the first pass
        // clears it.
        invalidateAll();
    }

    public ItemNotiflcationBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
