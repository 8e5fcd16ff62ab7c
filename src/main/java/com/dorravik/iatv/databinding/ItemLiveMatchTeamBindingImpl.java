package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.l_2;

import com.bumptech.glide.d_2;

/**
 * The root view is itself the only TextView, so the bindings array has one slot.
 */
public class ItemLiveMatchTeamBindingImpl extends ItemLiveMatchTeamBinding {

    // dirty flags: bit 0 = teamName, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final TextView teamNameView;

    public ItemLiveMatchTeamBindingImpl(View root) {
        this(root, l_2.h(root, 1, null, null));
    }
    private ItemLiveMatchTeamBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        this.teamNameView = (TextView) bindings[0];
        this.teamNameView.setTag(null);
        m(root);
        f();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        k();
    }

    @Override
    public final void b() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is shown as is, with no getter call, so a null name reaches the view as null.
        String teamName = this.teamName;

        if ((dirtyFlags & 0x3L) != 0) {
            d_2.P(this.teamNameView, teamName);
        }
    }

    // variable id 26 is the bound team name
    @Override
    public final boolean n(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            // A value that is not a String fails here with ClassCastException before any flag is
            // set.
            this.teamName = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            k();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean i(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
