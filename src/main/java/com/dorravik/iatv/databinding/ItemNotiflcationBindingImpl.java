package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Holds no bound values. b() only clears the flags and writes no view.
 */
public class ItemNotiflcationBindingImpl extends ItemNotiflcationBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131428359, 1);
        sViewsWithIds.put(2131428362, 2);
    }
    // dirty flags: bit 0 = full rebind
    public long mDirtyFlags;

    /**
     * Flags start at 0, and this constructor does not call f().
     */
    public ItemNotiflcationBindingImpl(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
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
            mDirtyFlags = 0x1L;
        }
        k();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every variable id is reported as set, even though nothing is stored.
     */
    @Override
    public final boolean n(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean i(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
