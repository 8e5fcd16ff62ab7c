/*
 * Builds the view binding for a FrameLayout holding a title TextView, four EditTexts and twelve
 * key TextViews, with no data expressions. The constructor calls the parent with no watched fields
 * and then fills an 18-slot array through mapBindings. It casts each slot to its view type, clears
 * the root tag and calls invalidateAll. mDirtyFlags is the only shared state: invalidateAll writes
 * 1, executeBindings writes 0, and hasPendingBindings reads it, each under the object lock.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DialogInputPwdBindingImpl extends DialogInputPwdBinding {

    /**
     * Routes seventeen ids to slots 1 through 17. Slot 1 holds a TextView, slots 2 to 5 the
     * EditTexts and slots 6 to 17 TextViews, as the constructor's casts show.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428394, 1);
        sViewsWithIds.put(2131428144, 2);
        sViewsWithIds.put(2131428145, 3);
        sViewsWithIds.put(2131428146, 4);
        sViewsWithIds.put(2131428147, 5);
        sViewsWithIds.put(2131427511, 6);
        sViewsWithIds.put(2131427512, 7);
        sViewsWithIds.put(2131427513, 8);
        sViewsWithIds.put(2131427514, 9);
        sViewsWithIds.put(2131427515, 10);
        sViewsWithIds.put(2131427516, 11);
        sViewsWithIds.put(2131427517, 12);
        sViewsWithIds.put(2131427518, 13);
        sViewsWithIds.put(2131427519, 14);
        sViewsWithIds.put(2131427510, 15);
        sViewsWithIds.put(2131427521, 16);
        sViewsWithIds.put(2131427522, 17);
    }

    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the starting -1
     * with 1.
     */
    public long mDirtyFlags = -1;

    public DialogInputPwdBindingImpl(View root) {
        // A count of 0 means ViewDataBinding watches no observable fields; the component is null.
        super(root, 0, null);

        // Needs 18 slots: the root at 0 and seventeen mapped ids. Each cast below fails with
        // ClassCastException if the layout puts a different view type at that slot.
        Object[] bindings = mapBindings(null, root, 18, null, sViewsWithIds);
        
        TextView textView =
                (TextView) bindings[15];
        TextView textView2 =
                (TextView) bindings[6];
        TextView textView3 =
                (TextView) bindings[7];
        TextView textView4 =
                (TextView) bindings[8];
        TextView textView5 =
                (TextView) bindings[9];
        TextView textView6 =
                (TextView) bindings[10];
        TextView textView7 =
                (TextView) bindings[11];
        TextView textView8 =
                (TextView) bindings[12];
        TextView textView9 =
                (TextView) bindings[13];
        TextView textView10 =
                (TextView) bindings[14];
        TextView textView11 =
                (TextView) bindings[16];
        TextView textView12 =
                (TextView) bindings[17];
        EditText editText =
                (EditText) bindings[2];
        EditText editText2 =
                (EditText) bindings[3];
        EditText editText3 =
                (EditText) bindings[4];
        EditText editText4 =
                (EditText) bindings[5];
        TextView textView13 =
                (TextView) bindings[1];
        FrameLayout frameLayout =
                (FrameLayout) bindings[0];

        frameLayout.setTag(null);

        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true until executeBindings runs.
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
