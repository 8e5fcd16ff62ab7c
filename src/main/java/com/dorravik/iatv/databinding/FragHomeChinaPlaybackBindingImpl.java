/*
 * Implements the three-list binding with no data-bound view values. mapBindings finds the root and
 * the three lists, change notices and invalidation only set dirty bits, and executeBindings just
 * clears them.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.mvvm.vm.HomeChinaPlaybackViewModel;

public class FragHomeChinaPlaybackBindingImpl extends FragHomeChinaPlaybackBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragHomeChinaPlaybackBindingImpl(View rootView) {
        // Maps 4 slots: the root at 0 and the three lists at 1 to 3 through the ids in
        // sViewsWithIds.
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    // The view bindings are mapped once and handed to the super constructor.
    private FragHomeChinaPlaybackBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 28 is accepted and reported as taken, but the value is not kept or registered.
        if (28 == variableId) {
            HomeChinaPlaybackViewModel viewModel = (HomeChinaPlaybackViewModel) variable;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 marks a full invalidation; since nothing is bound, the next pass only clears it.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Only local id 0 with field 0 sets bit 1 and asks for a rebind; every other case returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                HomeChinaPlaybackViewModel viewModel = (HomeChinaPlaybackViewModel) object;
                if (fieldId != 0) {
                    break;
                }

                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                changed = true;
        }

        return changed;
    }

    /**
     * Clearing under the lock ends the pending state that hasPendingBindings reports; no views are
     * updated.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        // Three view ids map to slots 1 to 3, the order in which the constructor passes the lists
        // to the super class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427898, 1);
        sViewsWithIds.put(2131427899, 2);
        sViewsWithIds.put(2131427901, 3);
    }
}
