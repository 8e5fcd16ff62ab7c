package com.dorravik.iatv.databinding;

import android.view.View;

import androidx.databinding.l_2;

import com.dorravik.iatv.bean.MatchLeagueBean;

/**
 * Base for a league row. matchLeague supplies the name and image that the subclass shows.
 */
public abstract class ItemMatchLeagueBinding extends l_2 {

    public MatchLeagueBean matchLeague;

    public ItemMatchLeagueBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

}
