/*
 * Keeps three TextViews of a VodLatestViewModel screen in step with the model: the title of its
 * category, a formatted count line and a page-total line. setVariable stores and observes the
 * model, onFieldChange turns each reported property into a bit of mDirtyFlags, and executeBindings
 * clears those bits under the binding's lock and rewrites only the texts whose masks they hit. The
 * constructor ends with invalidateAll so the first pass fills all three texts. Every access to
 * mDirtyFlags in these methods holds the lock on this binding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityVodLatestBindingImpl extends ActivityVodLatestBinding{

    /**
     * Maps a layout view id to its slot in the bindings array: slots 4, 5 and 6 become gridView,
     * searchEdit and pageListView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131427897, 4);
        sViewsWithIds.put(2131427675, 5);
        sViewsWithIds.put(2131427911, 6);
    }
    // views
    public final android.widget.TextView mboundView1;

    /**
     * Walks root once and collects 7 views, slots 0 to 6.
     */
    public ActivityVodLatestBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ActivityVodLatestBindingImpl(View root, Object[] bindings) {
        // Slots 5, 4, 6, 1 and 3 fill searchEdit, gridView, pageListView, titleText and pageText;
        // slot 2 stays here as mboundView1 and slot 0 is the ConstraintLayout root.
        super(null, root
            , (android.widget.EditText) bindings[5]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            , (com.dorravik.iatv.ui.view.VerticalPageListView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the count TextView, which has no base field.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.pageText.setTag(null);
        setRootTag(root);
        // Comes last so the rebind it requests finds every view field assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10, a bit contained in all of 0x1f, 0x19, 0x15 and 0x13, so the
     * next pass sets all three texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including right after construction.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the binding variable that holds the view model
        if (28 == variableId) {
            com.dorravik.iatv.mvvm.vm.VodLatestViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodLatestViewModel) variable;
            // Local field id 0 is the one slot reserved by the base constructor, and the only id
            // onFieldChange accepts.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // 0x1 sits in every mask, so a new model refreshes all three texts.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        com.dorravik.iatv.mvvm.vm.VodLatestViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodLatestViewModel) object;
        // Id 0 is treated as a whole new model (0x1); ids 3, 7 and 41 map to 0x2, 0x4 and 0x8, the
        // category, count and page-total bits of the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            // Unlisted field ids return false and cause no rebind.
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravik.iatv.mvvm.vm.VodLatestViewModel viewModel = mViewModel;
        java.lang.String viewModelGetPageTotalString = null;
        com.dorravik.iatv.bean.VodCategory viewModelCategory = null;
        int viewModelCount = 0;
        java.lang.String viewModelCategoryGetTitle = null;
        java.lang.String mboundView1StringFormatCount = null;

        // Worked case: a page-total change sets 0x8; only 0x8 & 0x19 is nonzero, so
        // getPageTotalString is called and pageText set, while the count and title are neither
        // read nor written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPageTotalString()
                        viewModelGetPageTotalString = viewModel.getPageTotalString();
                    }
            }
            // A null model leaves the count at 0, which is still formatted into the count line.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }


                    // read String.format(<count string>, viewModel.count)
                    mboundView1StringFormatCount = java.lang.String.format(mboundView1.getResources().getString(2131951691), viewModelCount);
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }


                    // The title is null when the model or its category is null, and setText
                    // receives that null.
                    if (viewModelCategory != null) {
                        // read viewModel.category.getTitle()
                        viewModelCategoryGetTitle = viewModelCategory.getTitle();
                    }
            }
        }
        // Each setter repeats the mask of the block that computed its value, so no text is written
        // from a value this pass did not recompute.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1StringFormatCount);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCategoryGetTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageText, viewModelGetPageTotalString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.getPageTotalString()
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
