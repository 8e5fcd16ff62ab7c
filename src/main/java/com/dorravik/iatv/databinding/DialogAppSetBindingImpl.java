/*
 * Builds the view binding for a layout holding a tab strip and a ViewPager2, with no data
 * expressions to evaluate. The constructor collects the views once through mapBindings, hands the
 * pager to the parent and marks the binding dirty. The only state is mDirtyFlags. invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it under
 * the same lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class DialogAppSetBindingImpl extends DialogAppSetBinding {

    /**
     * Maps each view id looked up in the layout to its slot in the bindings array; slot 0 holds
     * the root layout, as the constructor's cast shows.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428268, 1);
        sViewsWithIds.put(2131428437, 2);
    }

    public long mDirtyFlags = -1;

    public DialogAppSetBindingImpl(View root) {
        // Asks for 3 slots: the root plus the two ids mapped above.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // Takes the views that were looked up once in the layout
    private DialogAppSetBindingImpl(View root, Object[] bindings) {
        super(null, root, (ViewPager2) bindings[2]);
        
        TabLayout tabLayout =
                (TabLayout) bindings[1];
        LinearLayout linearLayout =
                (LinearLayout) bindings[0];

        // Clears the tag on the root now that the views have been located.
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
