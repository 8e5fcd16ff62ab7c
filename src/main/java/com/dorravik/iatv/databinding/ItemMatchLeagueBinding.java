/*
 * Holds the league that a league row shows and passes its constructor arguments, reordered, to
 * ViewDataBinding.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.MatchLeagueBean;

public abstract class ItemMatchLeagueBinding extends ViewDataBinding {

    public MatchLeagueBean matchLeague;

    public ItemMatchLeagueBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

}
