/*
 * Writes a daily group's day and week strings into the two text views of a date row. setVariable
 * with id 26 stores the group and sets bit 0, and invalidateAll sets bit 1; each call schedules
 * executeBindings. That method takes and clears the flags under the lock before it reads both
 * strings. Any set bit under 0x3 rewrites both views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.db.LiveFootballMatchDao;

public class ItemLiveMatchDateBindingImpl extends ItemLiveMatchDateBinding {

    // dirty flags: bit 0 = dailyGroup, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final TextView dayView;
    public final TextView weekView;

    public ItemLiveMatchDateBindingImpl(View root) {
        // Three slots: slot 0 is the LinearLayout root, slot 1 the day view and slot 2 the week
        // view. No extra id map is needed.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemLiveMatchDateBindingImpl(View root, Object[] bindings) {
        // Passes zero local fields, so nothing observable is tracked, which fits onFieldChange
        // always returning false.
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dayView = (TextView) bindings[1];
        this.dayView.setTag(null);
        this.weekView = (TextView) bindings[2];
        this.weekView.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, overwriting the -1 start value, and schedules the first
        // pass.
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
            // Because the flags are cleared inside the lock, a change made during this pass sets
            // bits again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveFootballMatchDao.DailyGroup dailyGroup = this.dailyGroup;
        String dailyGroupDay = null;
        String dailyGroupWeek = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no group, both strings stay null and both views are cleared.
                if (dailyGroup != null) {
                    // read dailyGroup.week
                    dailyGroupWeek = dailyGroup.getWeek();
                    // read dailyGroup.day
                    dailyGroupDay = dailyGroup.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayView, dailyGroupDay);
            TextViewBindingAdapter.setText(this.weekView, dailyGroupWeek);
        }
    }

    // variable id 26 is the bound daily group
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.dailyGroup = (LiveFootballMatchDao.DailyGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 26 before scheduling the rebind.
            notifyPropertyChanged(26);
            requestRebind();
        }
        else {
            // Ids other than 26 are rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
