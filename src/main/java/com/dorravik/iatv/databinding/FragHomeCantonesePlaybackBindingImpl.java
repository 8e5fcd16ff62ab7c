/*
 * Binds the three-RecyclerView layout: the constructor maps the root and three id-mapped views
 * into a four-slot array, then calls invalidateAll to schedule a first pass. executeBindings only
 * clears the dirty bits, and a change in the registered view model sets bit 0x1.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.HomeCantonesePlaybackViewModel;

public class FragHomeCantonesePlaybackBindingImpl extends FragHomeCantonesePlaybackBinding {
    /**
     * Maps three view ids to slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131427898, 1);
        sViewsWithIds.put(2131427899, 2);
        sViewsWithIds.put(2131427901, 3);
    }


    public FragHomeCantonesePlaybackBindingImpl(View root) {
        // Four slots: the root plus the three mapped views; there are no includes.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private FragHomeCantonesePlaybackBindingImpl(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1],
                (RecyclerView) bindings[2],
                (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }


    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Zeroed under the lock so that hasPendingBindings reports false after the pass.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // Only slot 0 is handled; field 0 of the view model sets bit 0x1 and reports a change.
        if (localFieldId != 0) {
            return false;
        } else {
            HomeCantonesePlaybackViewModel model = (HomeCantonesePlaybackViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }

                changed = true;
            } else {
                changed = false;
            }

            return changed;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        if (28 == variableId) {
            HomeCantonesePlaybackViewModel model = (HomeCantonesePlaybackViewModel) value;
        } else {
            handled = false;
        }

        return handled;
    }


}
