/*
 * Shows the LoginViewModel's version code in versionText; the VideoView is only located by id and
 * never bound. setVariable or property id 0 sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both bits under the lock and rewrites the text when either one is set.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.LoginViewModel;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit set of bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    public final TextView versionText;

    static {
        // The VideoView has no binding expression, so it is found by id into slot 2.
        sViewsWithIds.put(R.id.videoView, 2);
    }

    public ActivityWelcomeBindingImpl(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ActivityWelcomeBindingImpl(View root, Object[] bindings) {
        super(null, root
            , (VideoView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.versionText = (TextView) bindings[1];
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        long viewModelFlags = dirtyFlags & 0x3L;
        // A null view model clears the text.
        String viewModelVersionCode = viewModelFlags != 0L && viewModel != null ? viewModel.getVersionCode() : null;
        if (viewModelFlags != 0L) {
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionCode);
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
                // 0x2 falls inside the 0x3 mask, so the first pass writes the text even before a
                // view model is set, leaving it null until one arrives.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only property id 0 counts; a change reported under any other id leaves the text as it is
        // until the next new view model or invalidate.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (28 == variableId) {
            LoginViewModel viewModel = (LoginViewModel) variable;
            // Slot 0 holds the view model, so its change notifications reach onFieldChange.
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
