/*
 * Shows the Version string of a VersionInfoViewModel in one text view inside a root ScrollView.
 * setVariable stores and observes the model as local field 0, and a whole-object change marks bit
 * 1. invalidateAll sets bit 2, and executeBindings copies Version into the text whenever either
 * bit is pending.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.mvvm.vm.VersionInfoViewModel;

public class FragVersionInfoBindingImpl extends FragVersionInfoBinding {

    // views
    public final TextView versionText;

    // variables
    public long mDirtyFlags;

    public FragVersionInfoBindingImpl(View rootView) {
        this(rootView, mapBindings(null, rootView, 2, null, null));
    }

    private FragVersionInfoBindingImpl(View rootView, Object[] objArr) {
        super(rootView, 1, null);
        this.mDirtyFlags = -1;
        ((ScrollView) objArr[0]).setTag(null);
        // mapBindings yields two slots, with the ScrollView root at 0 and the version text at 1.
        this.versionText = (android.widget.TextView) objArr[1];
        this.versionText.setTag(null);
        setRootTag(rootView);
        // The all-ones value set above is replaced by bit 2 here, so the first pass runs even
        // before a model is set and writes a null text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (28 == i) {
            updateRegistration(0, (VersionInfoViewModel) obj);
            this.viewModel = (VersionInfoViewModel) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(VersionInfoViewModel obj, int fieldId) {
        // Property-specific notifications are ignored, and only field id 0 triggers a rebind.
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
                return onChangeViewModel((VersionInfoViewModel) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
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
        String version = null;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VersionInfoViewModel viewModel = this.viewModel;
        if((dirtyFlags & 3) != 0) {
            // A null model leaves the text null, which clears whatever version was shown before.
            version = viewModel != null ? viewModel.Version : null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.versionText, version);
        }
    }

}
