/*
 * Base binding for a selectable date row. It holds the daily group and the selected state and
 * leaves setSelected to the subclass, which records the state and schedules a rebind.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.db.LiveFootballMatchDao;

public abstract class ItemMatchDateBinding extends ViewDataBinding {

    public LiveFootballMatchDao.DailyGroup dailyGroup;
    public boolean mSelected;

    public abstract void setSelected(boolean selected);

    public ItemMatchDateBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
