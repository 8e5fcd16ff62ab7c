/*
 * Builds the view binding for a LinearLayout holding a VerticalGridView and two buttons, with no
 * data expressions. The private constructor takes the views mapBindings found, hands the grid to
 * the parent's field and holds the buttons only as locals. It then clears the root tag and calls
 * invalidateAll. mDirtyFlags is the only state: invalidateAll sets it to 1, executeBindings resets
 * it, and hasPendingBindings reads it under the lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.leanback.widget.VerticalGridView;

public class DialogSubBindingImpl extends DialogSubBinding {

    /**
     * Routes three ids to slots 1 to 3: the grid at 1 and the buttons at 2 and 3; slot 0 is the
     * root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427919, 1);
        sViewsWithIds.put(2131427509, 2);
        sViewsWithIds.put(2131427508, 3);
    }

    public long mDirtyFlags = -1;

    public DialogSubBindingImpl(View root) {
        // Asks for 4 slots: the root plus the three mapped ids.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views that were looked up once in the layout
    private DialogSubBindingImpl(View root, Object[] bindings) {
        super(null, root,
                (VerticalGridView) bindings[1]);
        
        // The casts check each slot's view type, so a layout with another type at slot 2 or 3
        // throws ClassCastException.
        Button button = (Button) bindings[3];
        Button button2 = (Button) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);

        setRootTag(root);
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
