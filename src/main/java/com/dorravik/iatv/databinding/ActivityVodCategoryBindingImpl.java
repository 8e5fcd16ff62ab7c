/*
 * Keeps three TextViews of a VodCategoryViewModel screen in step with the model: the category
 * title, a formatted count line and a page-total line. setVariable stores the model and registers
 * it for change callbacks. onFieldChange turns each reported property into a bit of mDirtyFlags.
 * executeBindings takes and clears those bits under the binding's lock, then rewrites only the
 * texts whose masks the bits hit. The constructor ends with invalidateAll, which sets the
 * invalidate-all bit so the first pass fills every text; mDirtyFlags is the state all these
 * methods share, and each method touches it only while holding the lock on this binding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityVodCategoryBindingImpl extends ActivityVodCategoryBinding{

    /**
     * Maps a layout view id to its slot in the bindings array; here slots 4, 5 and 6, which the
     * constructor casts to the VerticalGridView, the EditText and the VerticalPageListView.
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
     * Walks root once and collects 7 views, slots 0 to 6, into the array handed to the private
     * constructor.
     */
    public ActivityVodCategoryBindingImpl(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ActivityVodCategoryBindingImpl(View root, Object[] bindings) {
        // Slots 5, 4, 6, 1 and 3 go to the base constructor in its parameter order; slot 2 is kept
        // here as mboundView1 and slot 0 is the ConstraintLayout root, whose tag is only cleared.
        super(null, root
            , (android.widget.EditText) bindings[5]
            , (androidx.leanback.widget.VerticalGridView) bindings[4]
            , (com.dorravik.iatv.ui.view.VerticalPageListView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 is the TextView for the formatted count; the base type has no field for it, so
        // this class keeps its own reference.
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.pageText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the rebind it requests can reach each of
        // them.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the flags with the invalidate-all bit 0x10; 0x10 lies inside
     * every mask executeBindings tests (0x1f, 0x19, 0x15, 0x13), so the next pass rewrites all
     * three texts.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the constructor's invalidate-all bit
     * until the first executeBindings clears it.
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
            // A value of another type throws ClassCastException here; null passes the cast and is
            // absorbed by the null checks in executeBindings.
            com.dorravik.iatv.mvvm.vm.VodCategoryViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodCategoryViewModel) variable;
            // Observes the new model under local field id 0, the single slot the base constructor
            // reserved, which is why onFieldChange rejects any other localFieldId.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                // Bit 0x1 is part of every mask, so swapping the model refreshes the count, title
                // and page texts on the next pass.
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
        com.dorravik.iatv.mvvm.vm.VodCategoryViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodCategoryViewModel) object;
        // Field id 0 counts as a whole new model and sets 0x1; ids 3, 7 and 41 set 0x2, 0x4 and
        // 0x8, the bits the flag mapping lists for category, count and page total. Returning true
        // tells the caller a rebind is needed.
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
            // Any other field id returns false, so that change causes no rebind.
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock; a change that arrives while the texts are
        // being written sets fresh bits and is picked up by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravik.iatv.mvvm.vm.VodCategoryViewModel viewModel = mViewModel;
        java.lang.String viewModelGetPageTotalString = null;
        com.dorravik.iatv.bean.VodCategory viewModelCategory = null;
        int viewModelCount = 0;
        java.lang.String viewModelCategoryGetTitle = null;
        java.lang.String mboundView1StringFormatCount = null;

        // Worked case: a count change sets only 0x4; 0x4 & 0x15 is nonzero, but 0x4 & 0x19 and 0x4
        // & 0x13 are both zero, so only the count text is recomputed and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getPageTotalString()
                        viewModelGetPageTotalString = viewModel.getPageTotalString();
                    }
            }
            // With a null model the count stays 0 and is still formatted, so the count line shows
            // the format filled with 0 rather than keeping its old text.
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


                    // The title stays null when either the model or its category is null, and that
                    // null is what setText receives.
                    if (viewModelCategory != null) {
                        // read viewModel.category.getTitle()
                        viewModelCategoryGetTitle = viewModelCategory.getTitle();
                    }
            }
        }
        // Each setter repeats the mask of the block that computed its value, so a view is only
        // written from a value recomputed in this same pass.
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
