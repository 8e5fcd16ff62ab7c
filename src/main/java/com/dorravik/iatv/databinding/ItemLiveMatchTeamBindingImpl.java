/*
 * Shows one team name in a single text view that is also the layout root. setVariable with id 26
 * stores the name and sets bit 0, and invalidateAll sets bit 1. executeBindings writes the name
 * whenever either bit is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLiveMatchTeamBindingImpl extends ItemLiveMatchTeamBinding {

    // dirty flags: bit 0 = teamName, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final TextView teamNameView;

    public ItemLiveMatchTeamBindingImpl(View root) {
        // Uses one slot, because the root itself is the TextView, so slot 0 is cast to TextView.
        this(root, mapBindings(null, root, 1, null, null));
    }
    private ItemLiveMatchTeamBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        this.teamNameView = (TextView) bindings[0];
        this.teamNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The string is used as it stands, and a null name clears the view.
        String teamName = this.teamName;

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.teamNameView, teamName);
        }
    }

    // variable id 26 is the bound team name
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.teamName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            // requestRebind schedules the pass instead of writing now, so several calls made
            // before it runs collapse into one update.
            requestRebind();
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
