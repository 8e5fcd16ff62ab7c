package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Base holding the team name string that the subclass shows in a single TextView.
 */
public abstract class ItemLiveMatchTeamBinding extends l_2 {

    public String teamName;

    public ItemLiveMatchTeamBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
