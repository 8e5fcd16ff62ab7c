/*
 * Builds the view binding for a layout of three EditTexts and twelve TextViews inside a
 * FrameLayout, with nothing bound from data. The constructor calls the parent first and then fills
 * a 16-slot array through the static mapBindings. It casts each slot to its expected view type,
 * clears the root tag and marks the binding dirty. mDirtyFlags is the only shared state:
 * invalidateAll sets it to 1, executeBindings resets it to 0, and hasPendingBindings tests it, all
 * under the object lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DialogChangePwdBindingImpl extends DialogChangePwdBinding {

    /**
     * Sends fifteen view ids to slots 1 through 15 in the order listed, leaving slot 0 for the
     * root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428380, 1);
        sViewsWithIds.put(2131428379, 2);
        sViewsWithIds.put(2131428358, 3);
        sViewsWithIds.put(2131427511, 4);
        sViewsWithIds.put(2131427512, 5);
        sViewsWithIds.put(2131427513, 6);
        sViewsWithIds.put(2131427514, 7);
        sViewsWithIds.put(2131427515, 8);
        sViewsWithIds.put(2131427516, 9);
        sViewsWithIds.put(2131427517, 10);
        sViewsWithIds.put(2131427518, 11);
        sViewsWithIds.put(2131427519, 12);
        sViewsWithIds.put(2131427510, 13);
        sViewsWithIds.put(2131427521, 14);
        sViewsWithIds.put(2131427522, 15);
    }

    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll replaces the
     * starting value with 1.
     */
    public long mDirtyFlags = -1;

    public DialogChangePwdBindingImpl(View root) {
        // A count of 0 tells ViewDataBinding that no observable fields are watched, and the
        // component is null.
        super(root, 0, null);

        // Needs 16 slots: the root at 0 and the fifteen mapped ids. The casts below check each
        // slot's type, so a layout whose view at a slot has another type fails here with
        // ClassCastException.
        Object[] bindings = mapBindings(null, root, 16, null, sViewsWithIds);
        
        TextView textView =
                (TextView) bindings[13];
        TextView textView2 =
                (TextView) bindings[4];
        TextView textView3 =
                (TextView) bindings[5];
        TextView textView4 =
                (TextView) bindings[6];
        TextView textView5 =
                (TextView) bindings[7];
        TextView textView6 =
                (TextView) bindings[8];
        TextView textView7 =
                (TextView) bindings[9];
        TextView textView8 =
                (TextView) bindings[10];
        TextView textView9 =
                (TextView) bindings[11];
        TextView textView10 =
                (TextView) bindings[12];
        TextView textView11 =
                (TextView) bindings[14];
        TextView textView12 =
                (TextView) bindings[15];
        EditText editText =
                (EditText) bindings[3];
        EditText editText2 =
                (EditText) bindings[2];
        EditText editText3 =
                (EditText) bindings[1];
        FrameLayout frameLayout =
                (FrameLayout) bindings[0];

        frameLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
