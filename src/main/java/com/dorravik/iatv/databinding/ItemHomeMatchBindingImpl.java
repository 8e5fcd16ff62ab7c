/*
 * Binds one football match row from a FootballMatchInfo: league icon and name, date and time, team
 * names and icons, and a sub badge shown only when the match is flagged as sub. setVariable stores
 * the match, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings
 * treats either bit the same way and rewrites every view at once, because all of them derive from
 * the one match object.
 */
package com.dorravik.iatv.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.live2.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ItemHomeMatchBindingImpl extends ItemHomeMatchBinding {

    /**
     * Registers one view id under slot 10, so mapBindings can find that view even though it
     * carries no binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Replaced with 0x2 by the constructor's invalidateAll call, and changed only under the
     * instance lock.
     */
    public long mDirtyFlags = -1L;
    // views
    public final RadiusImageView leagueIcon;
    public final TextView leagueName;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView awayTeamName;
    public final TextView homeTeamName;

    static {
        sViewsWithIds.put(2131427941, 10);
    }

    public ItemHomeMatchBindingImpl(View root) {
        // Eleven slots: 0 is the root row, 1 to 9 are the bound views, and 10 is the layout found
        // by id.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }
    private ItemHomeMatchBindingImpl(View root, Object[] bindings) {
        // Slots 5, 7 and 9 go to the base class; the other views are captured below.
        super(null, root
            , (RadiusImageView) bindings[5]
            , (RadiusImageView) bindings[7]
            , (ImageView) bindings[9]
            );
        LinearLayout layout = (LinearLayout) bindings[10];
        this.awayTeamIcon.setTag(null);
        this.homeTeamIcon.setTag(null);
        this.subBadge.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.leagueIcon = (RadiusImageView) bindings[1];
        this.leagueIcon.setTag(null);
        this.leagueName = (TextView) bindings[2];
        this.leagueName.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.awayTeamName = (TextView) bindings[6];
        this.awayTeamName.setTag(null);
        this.homeTeamName = (TextView) bindings[8];
        this.homeTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FootballMatchInfo match = mMatch;
        String matchLeagueIcon = null;
        String matchAwayTeamName = null;
        boolean matchIsSub = false;
        String matchAwayTeamIcon = null;
        String matchFormatTimeString = null;
        String matchDateTimeString = null;
        String matchHomeTeamIcon = null;
        String matchHomeTeamName = null;
        int matchSubBadgeGONEVISIBLE = 0;
        String matchLeagueName = null;
        long matchUtcDateTime = 0;

        // Mask 0x3 means a new match or a full refresh, and either one refreshes every view
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null match every string stays null, isSub stays false and the time stays 0.
            // Names and icons are then cleared and the badge is hidden, while the date and time
            // texts are still formatted from 0.
            if (match != null) {
                matchLeagueIcon = match.getLeague_icon();
                matchLeagueName = match.getLeague_name();
                matchIsSub = match.isSub();
                matchHomeTeamIcon = match.getHome_team_icon();
                matchAwayTeamIcon = match.getAway_team_icon();
                matchAwayTeamName = match.getAway_team_name();
                matchUtcDateTime = match.getUtc_date_time();
                matchHomeTeamName = match.getHome_team_name();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(matchIsSub) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Both texts come from the same UTC value: formatTime gives the time text, and the
            // date text is the toMillis result wrapped in a Date and formatted with the month-day
            // formatter.
            matchFormatTimeString = TimeUtils.formatTime(matchUtcDateTime);
            long matchMillis = TimeUtils.toMillis(matchUtcDateTime);
            matchDateTimeString = ((SimpleDateFormat) TimeUtils.monthDayFormat.get()).format(new Date(matchMillis));
            // the badge is visible only for sub matches (8 = View.GONE)
            matchSubBadgeGONEVISIBLE = ((matchIsSub) ? (0) : (8));
        }
        // Every view is written in the same pass, so a changed match never leaves fields from the
        // previous match on screen.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageUtils.load(this.awayTeamIcon, matchAwayTeamIcon);
            ImageUtils.load(this.homeTeamIcon, matchHomeTeamIcon);
            this.subBadge.setVisibility(matchSubBadgeGONEVISIBLE);
            ImageUtils.load(this.leagueIcon, matchLeagueIcon);
            TextViewBindingAdapter.setText(this.leagueName, matchLeagueName);
            TextViewBindingAdapter.setText(this.dateText, matchDateTimeString);
            TextViewBindingAdapter.setText(this.timeText, matchFormatTimeString);
            TextViewBindingAdapter.setText(this.awayTeamName, matchAwayTeamName);
            TextViewBindingAdapter.setText(this.homeTeamName, matchHomeTeamName);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Only id 26 is accepted, matching the notifyPropertyChanged call below; the match is
        // stored here directly rather than through a separate setter.
        if (26 == variableId) {
            this.mMatch = (FootballMatchInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(26);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
