/*
 * Builds the view binding for a LinearLayout with four TextViews, and accepts a single String
 * variable that reaches no view. The constructor calls the parent with no watched fields, maps 5
 * slots, casts them, clears the root tag and calls invalidateAll. mDirtyFlags is shared by
 * invalidateAll, executeBindings and hasPendingBindings, each under the object lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogVodRecordBindingImpl extends DialogVodRecordBinding {

    /**
     * Routes four ids to slots 1 to 4; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428360, 1);
        sViewsWithIds.put(2131428392, 2);
        sViewsWithIds.put(2131427508, 3);
        sViewsWithIds.put(2131427509, 4);
    }

    public long mDirtyFlags = -1;

    public DialogVodRecordBindingImpl(View root) {
        super(root, 0, null);

        // Needs 5 slots: the root and the four mapped ids. A view of another type at any slot
        // makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(null, root, 5, null, sViewsWithIds);
        
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        TextView textView3 = (TextView) bindings[1];
        TextView textView4 = (TextView) bindings[2];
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
            // Writes 2 rather than 1; any nonzero value counts as pending, and executeBindings
            // clears it whatever the bits.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 returns false. For id 13 a non-String value throws
        // ClassCastException, while null passes the cast and still returns true.
        if (13 == variableId) {
            // Variable 13 is accepted but not bound to any view
            java.lang.String value = (java.lang.String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;    
    }

}
