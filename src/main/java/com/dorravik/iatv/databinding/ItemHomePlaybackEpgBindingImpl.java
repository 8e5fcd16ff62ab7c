/*
 * Fills a programme-guide row from a LiveEpg: setVariable stores the epg under id 26 and marks bit
 * 0x1, invalidateAll marks bit 0x2, and each requestRebind leads to executeBindings. That method
 * copies and clears the flags under the lock, reads title, state, start and end from the epg, and
 * writes them to the three text views. The state view is hidden when no state string exists, and a
 * null epg leaves every text null.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LiveEpg;

public class ItemHomePlaybackEpgBindingImpl extends ItemHomePlaybackEpgBinding {

    /**
     * Bit 0x1 means a new epg was set, bit 0x2 means a full rebind was requested; read and written
     * under this object's lock.
     */
    public long mDirtyFlags;

    public ItemHomePlaybackEpgBindingImpl(View root) {
        // Four slots: the root layout in 0 and the time, state and title views in 1 to 3, with no
        // extra id map.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ItemHomePlaybackEpgBindingImpl(View root, Object[] bindings) {
        this(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Set to all bits here, then narrowed to 0x2 by the invalidateAll call at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.timeView.setTag(null);
        this.stateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemHomePlaybackEpgBindingImpl(DataBindingComponent bindingComponent, View root, TextView timeView,
            TextView stateView, TextView titleView) {
        super(bindingComponent, root, timeView, stateView, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is handled; any other id returns false and leaves the flags untouched.
        if (26 == variableId) {
            this.epg = (LiveEpg) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step means a setVariable that runs meanwhile sets
            // its bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        LiveEpg epg = this.epg;
        // Either trigger counts: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero,
        // so the views are written even if no epg was ever set.
        long changedFlags = dirtyFlags & 0x3L;
        String liveEpggetStateString = null;
        String concat = null;
        int stateViewVISIBLEstateViewGONE = 0;
        String liveEpggetTitle = null;

        if (changedFlags != 0) {
            String localeStartString = null;
            String localeEndString = null;
            // With a null epg all four strings stay null, so the time text is built from null
            // parts and the state view is hidden.
            if (epg != null) {
                liveEpggetTitle = epg.getTitle();
                liveEpggetStateString = epg.getStateString();
                localeStartString = epg.getStartString();
                localeEndString = epg.getEndString();
            }

            // the state label is shown only when the programme has a state
            boolean hasState = liveEpggetStateString != null;
            // The time text is assembled in two steps: the start joined with the separator, then
            // that result joined with the end.
            String startWithSeparator = StringUtils.concat(localeStartString, " - ");
            if (changedFlags != 0) {
                if (hasState) {
                    // Bits 0x8 and 0x4 record which branch of hasState was taken, only in this
                    // local copy; the view updates below test only the low two bits.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            stateViewVISIBLEstateViewGONE = hasState ? View.VISIBLE : View.GONE;
            concat = StringUtils.concat(startWithSeparator, localeEndString);
        }
        // This test equals changedFlags != 0, since the bits added above lie outside 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, concat);
            TextViewBindingAdapter.setText(this.stateView, liveEpggetStateString);
            this.stateView.setVisibility(stateViewVISIBLEstateViewGONE);
            TextViewBindingAdapter.setText(this.titleView, liveEpggetTitle);
        }
    }
}
