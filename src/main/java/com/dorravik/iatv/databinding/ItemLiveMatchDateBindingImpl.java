package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.l_2;

import com.bumptech.glide.d_2;
import com.dorravik.iatv.db.LiveFootballMatchDao;

/**
 * Shows a DailyGroup's day and week in two TextViews.
 */
public class ItemLiveMatchDateBindingImpl extends ItemLiveMatchDateBinding {

    // dirty flags: bit 0 = dailyGroup, bit 1 = full rebind
    public long mDirtyFlags = -1L;
    public final TextView dayView;
    public final TextView weekView;

    public ItemLiveMatchDateBindingImpl(View root) {
        // Indices 0 to 2 are read below, which matches the count 3.
        this(root, l_2.h(root, 3, null, null));
    }
    private ItemLiveMatchDateBindingImpl(View root, Object[] bindings) {
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dayView = (TextView) bindings[1];
        this.dayView.setTag(null);
        this.weekView = (TextView) bindings[2];
        this.weekView.setTag(null);
        m(root);
        f();
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value before the
            // constructor calls f().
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
            // Snapshot and reset together, so a group set during b() is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveFootballMatchDao.DailyGroup dailyGroup = this.dailyGroup;
        String dailyGroupDay = null;
        String dailyGroupWeek = null;

        // Mask 0x3 means bit 0 or the full-rebind bit. With a null dailyGroup, both views receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dailyGroup != null) {
                    // read dailyGroup.week
                    dailyGroupWeek = dailyGroup.getWeek();
                    // read dailyGroup.day
                    dailyGroupDay = dailyGroup.getDay();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            d_2.P(this.dayView, dailyGroupDay);
            d_2.P(this.weekView, dailyGroupWeek);
        }
    }

    // variable id 26 is the bound daily group
    @Override
    public final boolean n(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            this.dailyGroup = (LiveFootballMatchDao.DailyGroup) variable;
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
