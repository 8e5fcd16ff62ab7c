/*
 * Binds a layout that holds just a root LinearLayout and no variables, so its binding cycle only
 * tracks whether a first pass is still pending. The constructor clears the root's tag and calls
 * invalidateAll, which sets bit 1 and requests a rebind. executeBindings then just zeroes the
 * flags.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;

public class FragRecoBindingImpl extends FragRecoBinding{

    // variables
    public long mDirtyFlags;

    public FragRecoBindingImpl(View root) {
        this(root, mapBindings(null, root, 1, null, null));
    }

    private FragRecoBindingImpl(View root, Object[] bindings) {
        this(root, 0, null);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragRecoBindingImpl(View rootView,
            int localFieldCount, Object bindingComponent) {
        super(rootView, localFieldCount, bindingComponent);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is accepted by returning true, but nothing is stored or bound.
        return true;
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
            mDirtyFlags = 1;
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
        synchronized(this) {
            // Clearing the flags is the whole bind, which makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
