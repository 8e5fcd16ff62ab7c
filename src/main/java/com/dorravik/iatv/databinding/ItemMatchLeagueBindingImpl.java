/*
 * Shows a league's logo and name in a row. setVariable with id 26 stores the league and sets bit
 * 0, and invalidateAll sets bit 1; each call schedules executeBindings. That method copies and
 * clears the flags under the lock, reads the name and image string once, and writes both views
 * when either bit is set.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.MatchLeagueBean;

public class ItemMatchLeagueBindingImpl extends ItemMatchLeagueBinding {

    // dirty flags: bit 0 = matchLeague, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final ImageView logoView;
    public final TextView nameView;

    public ItemMatchLeagueBindingImpl(View root) {
        // Three slots: slot 0 is the LinearLayout root, slot 1 the logo ImageView and slot 2 the
        // name TextView.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemMatchLeagueBindingImpl(View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange has nothing to handle.
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the full-rebind bit, and must come after the view
        // fields are set.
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
        MatchLeagueBean matchLeague = this.matchLeague;
        String matchLeagueName = null;
        String matchLeagueImg = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no league, the name view is cleared and ImageUtils.load receives null.
                if (matchLeague != null) {
                    // read matchLeague.name
                    matchLeagueName = matchLeague.getName();
                    // read matchLeague.img
                    matchLeagueImg = matchLeague.getImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.load(this.logoView, matchLeagueImg);
            TextViewBindingAdapter.setText(this.nameView, matchLeagueName);
        }
    }

    // variable id 26 is the bound league
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.matchLeague = (MatchLeagueBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 26 are told before the rebind is scheduled.
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            // Ids other than 26 are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
