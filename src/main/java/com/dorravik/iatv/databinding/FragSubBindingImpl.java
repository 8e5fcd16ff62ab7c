/*
 * Binds a grid fragment to a SubViewModel by passing the current value of the model's viewState
 * LiveData to StateVerticalGridView.setViewState. The model is observed as local field 0 and its
 * LiveData as local field 1. Both feed dirty bits that executeBindings consumes: 1 for the model,
 * 2 for a new LiveData value, and 4 for invalidateAll. The LiveData registration is renewed on
 * each bind pass, so swapping the model also moves the observation to the new model's LiveData.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.ui.widget.LoadState;

import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.SubViewModel;
import com.dorravik.iatv.ui.view.StateVerticalGridView;

public class FragSubBindingImpl extends FragSubBinding {

    // variables
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings looks up both ids into slots 2 and 3 of the four-slot array.
        sViewsWithIds.put(R.id.gridView, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    public FragSubBindingImpl(View rootView) {
        this(rootView, mapBindings(null, rootView, 4, null, sViewsWithIds));
    }

    private FragSubBindingImpl(View rootView, Object[] objArr) {
        super(null, rootView, (StateVerticalGridView) objArr[1], (TextView) objArr[3]);
        TextView textView = (TextView) objArr[2];
        this.mDirtyFlags = -1;
        this.gridView.setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (28 == i) {
            // Observing the model as local field 0 routes its notifications through onFieldChange
            // to onChangeViewModel.
            updateRegistration(0, (SubViewModel) obj);
            this.viewModel = (SubViewModel) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    /**
     * Only a whole-object notification (field id 0) marks bit 1. Any other field id is ignored and
     * returns false.
     */
    public boolean onChangeViewModel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                SubViewModel model = (SubViewModel) object;
                return onChangeViewModel(fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings.
                return onChangeViewModelViewState((MutableLiveData) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        SubViewModel viewModel;
        LoadState viewState = null;
        MutableLiveData liveData = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // Any of the three bits rereads viewState, so a new LiveData value (bit 2) and a model
        // swap (bit 1) take the same path.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                liveData = viewModel.viewState;
            }
            // Rebinding field 1 to the current LiveData replaces the previous observation, and
            // passing null when there is no model stops observing. LiveData updates arrive only
            // once a lifecycle owner is set on the binding.
            updateLiveDataRegistration(1, liveData);
            if (liveData != null) {
                // viewState stays null when there is no model, no LiveData or no value yet, and
                // that null is still passed to setViewState.
                viewState = (LoadState) liveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            StateVerticalGridView.setViewState(this.gridView, viewState);
        }
    }

    private boolean onChangeViewModelViewState(MutableLiveData liveData, int fieldId) {
        // A LiveData value change arrives with field id 0 and marks bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

}
