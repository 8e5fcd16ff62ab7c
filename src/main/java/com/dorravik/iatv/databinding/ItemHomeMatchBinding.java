/*
 * Base for a football match row binding. It declares the match variable, the two team icons and
 * the sub badge; the subclass holds the remaining text and league views.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemHomeMatchBinding extends ViewDataBinding {

    // variables
    public FootballMatchInfo mMatch;
    // views
    public final RadiusImageView awayTeamIcon;
    public final RadiusImageView homeTeamIcon;
    public final ImageView subBadge;

    public ItemHomeMatchBinding(DataBindingComponent bindingComponent, View root
        , RadiusImageView awayTeamIcon
        , RadiusImageView homeTeamIcon
        , ImageView subBadge
        ) {
        // Zero observable slots: the match is a plain variable with no field listeners.
        super(bindingComponent, root, 0);
        this.awayTeamIcon = awayTeamIcon;
        this.homeTeamIcon = homeTeamIcon;
        this.subBadge = subBadge;
    }
}
