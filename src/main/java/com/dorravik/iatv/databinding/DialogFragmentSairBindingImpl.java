/*
 * Builds the view binding for a FrameLayout holding an image and two buttons, none of them bound
 * to data. The private constructor receives the views already collected by mapBindings and passes
 * the buttons and image to the parent's final fields. It then clears the root tag and marks the
 * binding dirty. mDirtyFlags is the only state: invalidateAll sets it to 1, executeBindings resets
 * it, and hasPendingBindings reads it under the lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DialogFragmentSairBindingImpl extends DialogFragmentSairBinding {

    /**
     * Routes three ids to slots 1 to 3; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427812, 1);
        sViewsWithIds.put(2131427505, 2);
        sViewsWithIds.put(2131427506, 3);
    }

    public long mDirtyFlags = -1;

    public DialogFragmentSairBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views that were looked up once in the layout
    private DialogFragmentSairBindingImpl(View root, Object[] bindings) {
        // Slot 2 becomes primaryButton, slot 3 secondaryButton and slot 1 iconView, following the
        // parent constructor's parameter order.
        super(null, root,
                (Button) bindings[2],
                (Button) bindings[3],
                (ImageView) bindings[1]);
        
        FrameLayout frameLayout =
                (FrameLayout) bindings[0];

        frameLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1 until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;    
    }

}
