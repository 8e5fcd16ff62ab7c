/*
 * Fills a live match row from a FootballMatchWithChannel, which yields a FootballMatchInfo and a
 * LiveChannel. setVariable stores the match under id 26 and marks bit 0x1; invalidateAll marks bit
 * 0x2. executeBindings copies and clears the flags, reads league, team names and icons, state and
 * start time from the match info and title and icon from the channel, formats the start time with
 * TimeUtils, and writes all nine views together. A missing part leaves its fields null, and
 * missing match info makes the start time 0.
 */
package com.dorravik.iatv.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.FootballMatchWithChannel;
import com.dorravik.iatv.bean.LiveChannel;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.live2.TimeUtils;

public class ItemLiveMatchBindingImpl extends ItemLiveMatchBinding {

    /**
     * Bit 0x1 new match, bit 0x2 full rebind; the initial -1 is replaced by 2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ImageView channelIconView;
    public final TextView channelTitleView;
    public final TextView startTimeView;
    public final TextView leagueNameView;
    public final RadiusImageView homeIconView;
    public final TextView homeNameView;
    public final RadiusImageView awayIconView;
    public final TextView awayNameView;

    public ItemLiveMatchBindingImpl(View root) {
        // Ten slots: root in 0, channel icon and title in 1 and 2, start time 3, league 4, status
        // 5, home icon and name 6 and 7, away icon and name 8 and 9.
        this(root, mapBindings(null, root, 10, null, null));
    }

    private ItemLiveMatchBindingImpl(View root, Object[] bindings) {
        // The status view in slot 5 is held by the parent class; the other views are kept here.
        super(null, root, (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        channelIconView = (ImageView) bindings[1];
        channelIconView.setTag(null);
        channelTitleView = (TextView) bindings[2];
        channelTitleView.setTag(null);
        startTimeView = (TextView) bindings[3];
        startTimeView.setTag(null);
        leagueNameView = (TextView) bindings[4];
        leagueNameView.setTag(null);
        homeIconView = (RadiusImageView) bindings[6];
        homeIconView.setTag(null);
        homeNameView = (TextView) bindings[7];
        homeNameView.setTag(null);
        awayIconView = (RadiusImageView) bindings[8];
        awayIconView.setTag(null);
        awayNameView = (TextView) bindings[9];
        awayNameView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            this.match = (FootballMatchWithChannel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // A long, so multiplying by 1000 below stays in long range; a stored 90 reaches formatTime
        // as 90000, and without match info formatTime receives 0.
        long utcDateTime = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootballMatchWithChannel match = this.match;
        // After invalidateAll alone this is 0x2, nonzero, so every view is written even with no
        // match set.
        long changedFlags = dirtyFlags & 0x3L;
        String channelIcon = null;
        String channelTitle = null;
        String startTime = null;
        String leagueName = null;
        String homeTeamName = null;
        String awayTeamName = null;
        String homeTeamIcon = null;
        String stateString = null;
        String awayTeamIcon = null;

        if (changedFlags != 0) {
            FootballMatchInfo matchInfo = null;
            LiveChannel channel = null;
            // A null match leaves both parts null, so every text and icon below is null except the
            // formatted start time.
            if (match != null) {
                matchInfo = match.getFootballMatchInfo();
                channel = match.getLiveChannel();
            }
            // Each part is checked on its own: a match with a channel but no match info still
            // shows the channel.
            if (matchInfo != null) {
                leagueName = matchInfo.getLeague_name();
                homeTeamName = matchInfo.getHome_team_name();
                awayTeamName = matchInfo.getAway_team_name();
                homeTeamIcon = matchInfo.getHome_team_icon();
                stateString = matchInfo.getStateString();
                awayTeamIcon = matchInfo.getAway_team_icon();
                utcDateTime = matchInfo.getUtc_date_time();
            }
            if (channel != null) {
                channelTitle = channel.getTitle();
                channelIcon = channel.getIcon();
            }
            // the match time is given in seconds
            startTime = TimeUtils.formatTime(utcDateTime * 1000L);
        }
        // Icons go through ImageUtils.load and texts through TextViewBindingAdapter.setText, all
        // nine in one block.
        if (changedFlags != 0) {
            ImageUtils.load(this.channelIconView, channelIcon);
            TextViewBindingAdapter.setText(this.channelTitleView, channelTitle);
            TextViewBindingAdapter.setText(this.startTimeView, startTime);
            TextViewBindingAdapter.setText(this.leagueNameView, leagueName);
            ImageUtils.load(this.homeIconView, homeTeamIcon);
            TextViewBindingAdapter.setText(this.homeNameView, homeTeamName);
            ImageUtils.load(this.awayIconView, awayTeamIcon);
            TextViewBindingAdapter.setText(this.awayNameView, awayTeamName);
            TextViewBindingAdapter.setText(this.statusView, stateString);
        }
    }
}
