package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.l_2;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Fields for one match row. The 0 passed to super means no observed fields, so only setting the
 * match drives refreshes.
 */
public abstract class ItemHomeMatchBinding extends l_2 {

    // variables
    public FootballMatchInfo mMatch;
    // views
    public final RadiusImageView awayTeamIcon;
    public final RadiusImageView homeTeamIcon;
    public final ImageView subBadge;

    public ItemHomeMatchBinding(d_2 bindingComponent, View root
        , RadiusImageView awayTeamIcon
        , RadiusImageView homeTeamIcon
        , ImageView subBadge
        ) {
        super(root, 0, bindingComponent);
        this.awayTeamIcon = awayTeamIcon;
        this.homeTeamIcon = homeTeamIcon;
        this.subBadge = subBadge;
    }
}
