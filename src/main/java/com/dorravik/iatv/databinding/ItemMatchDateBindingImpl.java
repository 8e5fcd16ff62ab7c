/*
 * Fills a date row's week and day text views from a daily group, and shows a fixed string resource
 * instead of the week when the row is selected. Variable 26 sets the group and bit 0, variable 25
 * goes through setSelected and sets bit 1, and invalidateAll sets bit 2. executeBindings rewrites
 * the day only for bits 0 or 2 (mask 0x5) and the week text for any of the three bits (mask 0x7).
 * It reads the group's week only on the unselected branch.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.db.LiveFootballMatchDao;

public class ItemMatchDateBindingImpl extends ItemMatchDateBinding {

    // dirty flags: bit 0 = dailyGroup, bit 1 = selected, bit 2 = full rebind,
    // bits 3 and 4 record which branch of the selected check was taken
    public long mDirtyFlags = -1L;
    public final TextView weekView;
    public final TextView dayView;

    public ItemMatchDateBindingImpl(View root) {
        // Three slots: slot 0 is the LinearLayout root, slot 1 the week view and slot 2 the day
        // view.
        this(root, mapBindings(null, root, 3, null, null));
    }
    private ItemMatchDateBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.weekView = (TextView) bindings[1];
        this.weekView.setTag(null);
        this.dayView = (TextView) bindings[2];
        this.dayView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills both views.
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
            mDirtyFlags = 0x4L;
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
        LiveFootballMatchDao.DailyGroup dailyGroup = this.dailyGroup;
        // Read outside the lock; a setSelected that lands after the flag snapshot sets bit 1 again
        // and is picked up in the next pass.
        boolean selected = this.mSelected;
        String dailyGroupWeek = null;
        String selectedWeekViewAndroidStringToday = null;
        String dailyGroupDay = null;

        // Only a group change or a full rebind touches the day; toggling selection alone (flags
        // 0x2) leaves the day as it is.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dailyGroup != null) {
                    // read dailyGroup.day
                    dailyGroupDay = dailyGroup.getDay();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x7L) != 0) {
                if(selected) {
                        // The branch bits live only in the local copy and decide whether the week
                        // string is needed: 0x10 means selected and 0x8 means unselected.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // The week is read only when the row is unselected, because a selected row shows the
        // resource string instead.
        if((dirtyFlags & 0x8L) != 0) {
                if (dailyGroup != null) {
                    // read dailyGroup.week
                    dailyGroupWeek = dailyGroup.getWeek();
                }
        }

        // Flags 0x2 with selected true give the resource string. Flags 0x1 with selected false
        // give the group's week, or null when there is no group.
        if ((dirtyFlags & 0x7L) != 0) {
            // selected ? today's label : dailyGroup.week
            selectedWeekViewAndroidStringToday = ((selected) ? (weekView.getResources().getString(2131952197)) : (dailyGroupWeek));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.weekView, selectedWeekViewAndroidStringToday);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.dayView, dailyGroupDay);
        }
    }

    // variable id 26 is the bound daily group, 25 the selected state
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (26 == variableId) {
                this.dailyGroup = (LiveFootballMatchDao.DailyGroup) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(26);
                requestRebind();
            }
            else if (25 == variableId) {
                // The value is unboxed from Boolean, so a null here throws NullPointerException.
                // setSelected does the flagging and notification.
                setSelected((Boolean) variable);
            }
            else {
                // Other ids return false.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setSelected(boolean selected)  {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 25 and schedules the rebind that rewrites the week text.
        notifyPropertyChanged(25);
        requestRebind();
    }
}
