/*
 * Connects a VodRecordViewModel to the records screen. Its state decides whether the grid, title
 * and count are shown or the empty layout is, and a click on titleView calls deleteAll. Changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock and rewrites the four visibilities when any of the low three bits is set. The
 * click listener is attached only on a pass that carries bit 0x4 from invalidateAll.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.VodRecordViewModel;

public class ActivityVodRecordsBindingImpl extends ActivityVodRecordsBinding implements ClickHandler {

    /**
     * Slots 5 and 6 hold views with no binding expression, so mapBindings finds them by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    public final LinearLayout emptyLayout;
    /**
     * Sends clicks back to _internalCallbackOnClick with source id 1.
     */
    public final ClickListener deleteAllClickListener;

    static {
        sViewsWithIds.put(R.id.main, 5);
        sViewsWithIds.put(R.id.buttons, 6);
    }

    public ActivityVodRecordsBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private ActivityVodRecordsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (VerticalGridView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.recordsGrid.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emptyLayout = (LinearLayout) bindings[4];
        this.emptyLayout.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to titleView.
        deleteAllClickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        VodRecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.deleteAll(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VodRecordViewModel viewModel = this.viewModel;
        long stateFlags = dirtyFlags & 0x7L;
        int recordsVisibility = 0;
        int emptyVisibility;

        if (stateFlags != 0L) {
            int viewModelState;
            if (viewModel != null) {
                // State 0 shows only the empty layout, and state 1 shows only the grid, title and
                // count. Any other value, for example 2, sets both visibilities to 8 and hides all
                // four views. A null view model counts as state 0.
                viewModelState = viewModel.state;
            }
            else {
                viewModelState = 0;
            }
            boolean viewModelStateEquals0 = viewModelState == 0;
            boolean viewModelStateEquals1 = viewModelState == 1;
            if (stateFlags != 0L) {
                dirtyFlags |= viewModelStateEquals0 ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= viewModelStateEquals1 ? 0x10L : 0x8L;
            }
            emptyVisibility = viewModelStateEquals0 ? 0 : 8;
            if (!viewModelStateEquals1) {
                recordsVisibility = 8;
            }
        }
        else {
            emptyVisibility = 0;
        }
        if ((dirtyFlags & 0x7L) != 0L) {
            this.recordsGrid.setVisibility(recordsVisibility);
            this.emptyLayout.setVisibility(emptyVisibility);
            this.titleView.setVisibility(recordsVisibility);
            this.countView.setVisibility(recordsVisibility);
        }
        // Bit 0x4 comes only from invalidateAll, so the listener is attached once per full
        // invalidate and not on every state change.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.titleView.setOnClickListener(deleteAllClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate also refreshes the
                // visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Property ids 0 and 50 both lead to a visibility refresh, because 0x1 and 0x2 fall inside
        // 0x7; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
        }
        else {
            if (fieldId != 50) {
                return false;
            }
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only id 28 is handled. The view model is registered in observable slot 0 so that its
        // property changes reach onFieldChange.
        if (28 == variableId) {
            VodRecordViewModel viewModel = (VodRecordViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
