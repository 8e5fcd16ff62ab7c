package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

import com.dorravik.iatv.db.LiveFootballMatchDao;

/**
 * Base for the date header row. The subclass's b() reads dailyGroup from here.
 */
public abstract class ItemLiveMatchDateBinding extends l_2 {

    public LiveFootballMatchDao.DailyGroup dailyGroup;

    public ItemLiveMatchDateBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
