/*
 * Shows who authorized the user and when that authorization ends, both taken from the loginResult
 * of a UserInfoViewModel. setVariable stores and observes the model as local field 0, and a
 * whole-object change marks bit 1. invalidateAll sets bit 2, and executeBindings rewrites both
 * texts whenever either bit is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LoginResult;
import com.dorravik.iatv.mvvm.vm.UserInfoViewModel;

public class FragUserInfoBindingImpl extends FragUserInfoBinding {

    // views
    public final TextView authBy;
    public final TextView authEndTime;

    public long mDirtyFlags;

    public FragUserInfoBindingImpl(View rootView) {
        this(rootView, mapBindings(null, rootView, 3, null, null));
    }

    private FragUserInfoBindingImpl(View rootView, Object[] objArr) {
        super(rootView, 1, null);
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        // Slot 0 is the root LinearLayout, slot 1 the authorizing text and slot 2 the end-time
        // text.
        this.authBy = (android.widget.TextView) objArr[1];
        this.authBy.setTag(null);
        this.authEndTime = (android.widget.TextView) objArr[2];
        this.authEndTime.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (28 == i) {
            // Registration as local field 0 makes the model's change notifications reach
            // onChangeViewModel.
            updateRegistration(0, (UserInfoViewModel) obj);
            this.viewModel = (UserInfoViewModel) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(UserInfoViewModel obj, int fieldId) {
        // Only field id 0, a whole-object notification, is handled. Changes to single properties
        // return false and leave the views as they are.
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
                return onChangeViewModel((UserInfoViewModel) object, fieldId);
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
        String authBy;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserInfoViewModel viewModel = this.viewModel;
        String endTime = null;
        // Mask 3 covers a model swap or change (1) and invalidateAll (2).
        if ((3 & dirtyFlags) != 0) {
            LoginResult result = viewModel != null ? viewModel.loginResult : null;
            // With no model or no login result, both texts are set to null, which clears what a
            // previous result showed.
            if (null != result) {
                // The end time already comes as a string from LoginResult.
                authBy = result.getAuthBy();
                endTime = result.getAuthEndTimeString();
            } else {
                authBy = null;
            }
        } else {
            authBy = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.authBy, authBy);
            TextViewBindingAdapter.setText(this.authEndTime, endTime);
        }
    }

}
