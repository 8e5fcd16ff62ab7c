/*
 * Holds the daily group that a date row shows and forwards its constructor arguments, reordered,
 * to ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.db.LiveFootballMatchDao;

public abstract class ItemLiveMatchDateBinding extends ViewDataBinding {

    public LiveFootballMatchDao.DailyGroup dailyGroup;

    public ItemLiveMatchDateBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
