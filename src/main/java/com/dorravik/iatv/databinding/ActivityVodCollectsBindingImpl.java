/*
 * Binds a VodCollectViewModel to the collects screen: the model's state value decides which views
 * are visible, and a click on the delete-all text calls deleteAll on the model. setVariable stores
 * and observes the model, onFieldChange maps a state change to bit 0x2, and executeBindings clears
 * the dirty bits under the lock and applies the visibilities. The click listener is created once
 * in the constructor and attached only on a pass that carries the invalidate-all bit 0x4.
 * mDirtyFlags, read and written under the binding's lock, is the state these methods share.
 */
package com.dorravik.iatv.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityVodCollectsBindingImpl extends ActivityVodCollectsBinding implements ClickHandler {

    /**
     * Two views are located by id into slots 5 and 6; the constructor only casts them and keeps no
     * reference.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131428394, 5);
        sViewsWithIds.put(2131427769, 6);
    }
    public final android.widget.LinearLayout mboundView4;
    // listeners
    public final ClickListener mCallback2;

    public ActivityVodCollectsBindingImpl(View root) {
        // Collects 7 views, slots 0 to 6; slots 1, 2 and 3 go to the base constructor as
        // emptyView, deleteAllView and listView.
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private ActivityVodCollectsBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (androidx.leanback.widget.VerticalGridView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // views that are only type-checked, not bound
        androidx.constraintlayout.widget.Guideline guideline = (androidx.constraintlayout.widget.Guideline) bindings[6];
        android.widget.TextView textView5 = (android.widget.TextView) bindings[5];
        this.listView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 4 is a LinearLayout with no base field; its visibility follows state 0, the
        // opposite case from the three content views.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.deleteAllView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(1, 0, this);
        // The listener has to exist before this call, because the pass it requests attaches
        // mCallback2 when the invalidate-all bit is set.
        invalidateAll();
    }

    /**
     * Sets bit 0x4 alone; it lies inside the 0x7 mask and is the bit the listener step tests, so
     * the next pass applies both the visibilities and the click listener.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
            com.dorravik.iatv.mvvm.vm.VodCollectViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodCollectViewModel) variable;
            // Registers the model under local field id 0, the only id onFieldChange accepts.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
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
        com.dorravik.iatv.mvvm.vm.VodCollectViewModel viewModel = (com.dorravik.iatv.mvvm.vm.VodCollectViewModel) object;
        // Id 0 marks the whole model dirty (0x1) and id 50 sets 0x2, the state bit; both fall in
        // 0x7, so either one recomputes every visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            // Other field ids return false and trigger no rebind.
            return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a change that arrives during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorravik.iatv.mvvm.vm.VodCollectViewModel viewModel = mViewModel;
        int viewModelState = 0;
        boolean viewModelStateIsZero = false;
        boolean viewModelStateIsOne = false;
        int mboundView4Visibility = 0;
        int contentVisibility = 0;

        // Worked cases: state 0 makes mboundView4 VISIBLE and the other three GONE; state 1 makes
        // mboundView4 GONE and listView, deleteAllView and emptyView VISIBLE; a value such as 2
        // hides all four. A null model leaves state at 0 and so shows mboundView4.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }


                    viewModelStateIsZero = viewModelState == 0;
                    viewModelStateIsOne = viewModelState == 1;
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelStateIsOne) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.state == 0 ? View.VISIBLE : View.GONE
                    mboundView4Visibility = ((viewModelStateIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.state == 1 ? View.VISIBLE : View.GONE
                    contentVisibility = ((viewModelStateIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.listView.setVisibility(contentVisibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.deleteAllView.setVisibility(contentVisibility);
            this.emptyView.setVisibility(contentVisibility);
        }
        // The listener is attached only when the invalidate-all bit is present, so model or state
        // changes alone never reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteAllView.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback2 is the only listener built with this handler;
        // the click is dropped when no model is set and otherwise passes the clicked view to
        // deleteAll.
        com.dorravik.iatv.mvvm.vm.VodCollectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.deleteAll(callbackArg_0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): viewModel.state == 1 is false
        flag 4 (0x10L): viewModel.state == 1 is true
        flag 5 (0x20L): viewModel.state == 0 is false
        flag 6 (0x40L): viewModel.state == 0 is true
    flag mapping end*/
}
