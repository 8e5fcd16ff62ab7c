/*
 * Declares the binding for a league table row, holding the LeagueStandingBean that
 * ItemLeagueStandingBindingImpl shows.
 */
package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.LeagueStandingBean;

public abstract class ItemLeagueStandingBinding extends ViewDataBinding {

    public LeagueStandingBean standing;

    /**
     * Reorders its arguments into ViewDataBinding's component, root, field count order.
     */
    public ItemLeagueStandingBinding(View root, int localFieldCount, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
