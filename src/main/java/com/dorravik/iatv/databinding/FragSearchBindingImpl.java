/*
 * Binds the search fragment to a SearchViewModel: a key text, a result layout hidden while the key
 * is empty, a count label, and an included ly_key binding that gets the same model. setVariable
 * stores and observes the model, and onChangeViewModel maps its notifications to dirty bits: 1 for
 * the whole model, 2 for field id 27, 4 for field id 7, with 8 for invalidateAll. executeBindings
 * updates only the views whose bits are set. The included binding is kept in step, since
 * invalidation, pending checks, the lifecycle owner and each bind pass are forwarded to it.
 */
package com.dorravik.iatv.databinding;


import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.leanback.widget.VerticalGridView;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.R;
import com.dorravik.iatv.mvvm.vm.SearchViewModel;

public class FragSearchBindingImpl extends FragSearchBinding {

    // includes
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots, and the include entry places layout ly_key at slot 5
        // inside the view at slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, 
        new String[] {"ly_key"},
        new int[] {5},
        new int[] { 2131624157});
        sViewsWithIds = new SparseIntArray();
        // result_layout has an id but no binding expression, so mapBindings looks it up into slot
        // 6.
        sViewsWithIds.put(R.id.result_layout, 6);
    }
    // views
    public final LyKeyBinding lyKey;
    public final android.widget.TextView keyText;
    public final android.widget.LinearLayout mResultLayout;
    public final android.widget.TextView countText;
    // variables
    public long mDirtyFlags;

    public FragSearchBindingImpl(View view) {
        this(view, mapBindings(null, view, 7, sIncludes, sViewsWithIds));
    }

    private FragSearchBindingImpl(View view, Object[] objArr) {
        super(view, 1, null);
        VerticalGridView resultGrid = (VerticalGridView) objArr[6];
        this.mDirtyFlags = -1;
        ((LinearLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        this.lyKey = (LyKeyBinding) objArr[5];
        // The include is registered as a contained child only when mapBindings found it.
        if (this.lyKey != null) {
            setContainedBinding(this.lyKey);
        }
        this.keyText = (android.widget.TextView) objArr[2];
        this.keyText.setTag(null);
        this.mResultLayout = (android.widget.LinearLayout) objArr[3];
        this.mResultLayout.setTag(null);
        this.countText = (android.widget.TextView) objArr[4];
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (28 == i) {
            updateRegistration(0, (SearchViewModel) obj);
            this.viewModel = (SearchViewModel) obj;
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(SearchViewModel obj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SearchViewModel) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding works with the same lifecycle owner as this one.
        this.lyKey.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8;
        }
        // The included binding is invalidated too, so the first pass also refreshes its views.
        this.lyKey.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes pending only in the included binding still count as pending here.
        if (lyKey.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String keyText;
        String countLabel;
        int keyVisibility;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SearchViewModel viewModel = this.viewModel;
        keyText = null;
        countLabel = null;
        keyVisibility = 0;
        // Mask 15 means any bit is set. Mask 11 (bits 1, 2, 8) covers the key text and result
        // visibility, 13 (1, 4, 8) the count label, and 9 (1, 8) handing the model to the include.
        // For example, a field-27 change sets bit 2, so only the key text and the visibility are
        // refreshed.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    keyText = (String) viewModel.key;
                }
                // TextUtils.isEmpty treats null and an empty string alike, so a missing model or
                // key hides the result layout (GONE, 8), and a key with text makes it VISIBLE (0).
                boolean emptyKey = TextUtils.isEmpty(keyText);
                if ((dirtyFlags & 11) != 0) {
                    if (emptyKey) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
                    }
                }
                keyVisibility = emptyKey ? 8 : 0;
            }
            if ((dirtyFlags & 13) != 0) {
                // With no model the count falls back to 0. The label is the resource text, a colon
                // and the number, so a count of 5 gives the text followed by :5.
                int num = 0;
                if (viewModel != null) {
                    num = viewModel.getCount();
                }
                String value = this.countText.getResources().getString(2131952130);
                countLabel = value + ":" + num;
            }
        }
        if ((9 & dirtyFlags) != 0) {
            // Only a model swap or an invalidation passes the model on, and field-27 or field-7
            // changes do not reassign it.
            this.lyKey.setViewModel(viewModel);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.keyText, keyText);
            mResultLayout.setVisibility(keyVisibility);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.countText, countLabel);
        }
        // Runs the included binding's pending work after this layout's own views are set.
        executeBindingsOn(this.lyKey);
    }

}
