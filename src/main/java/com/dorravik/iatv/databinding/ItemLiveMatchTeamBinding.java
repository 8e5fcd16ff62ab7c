/*
 * Holds the team name string that a team row shows and passes its constructor arguments through to
 * ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLiveMatchTeamBinding extends ViewDataBinding {

    public String teamName;

    public ItemLiveMatchTeamBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
