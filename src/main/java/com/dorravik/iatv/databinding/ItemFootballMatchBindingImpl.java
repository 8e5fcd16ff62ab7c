/*
 * Shows one football match: date, team names and icons, score, status, and a marker for subscribed
 * matches. setVariable stores the match, sets bit 0 and calls requestRebind. executeBindings then
 * snapshots and clears mDirtyFlags under the lock and fills eight views in one step. The
 * one-argument constructor finds the nine views with mapBindings and requests the first full bind.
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

import app.live2.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.StringUtils;

public class ItemFootballMatchBindingImpl extends ItemFootballMatchBinding {

  // bit 0: match changed, bit 1: invalidate all
  public long mDirtyFlags = -1L;

  /**
   * Shows the formatted match date. mboundView2 to mboundView7 hold the home name, home icon,
   * score, status, away icon and away name, in that order.
   */
  public final TextView mboundView1;

  public final TextView mboundView2;

  public final ImageView mboundView3;

  public final TextView mboundView4;

  public final TextView mboundView5;

  public final ImageView mboundView6;

  public final TextView mboundView7;

  public ItemFootballMatchBindingImpl(View root) {
    // mapBindings fills 9 slots with no id map: the root at 0, the seven text and image views at 1
    // to 7, and subView at 8.
    this(root, mapBindings(null, root, 9, null, null));
  }

  private ItemFootballMatchBindingImpl(View root, Object[] bindings) {
    // subView is a final field of the base class, so it must be passed to super before any other
    // field is set.
    super(null, root, (ImageView) bindings[8]);
    subView.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    mboundView1 = (TextView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (ImageView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (TextView) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (TextView) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (ImageView) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (TextView) bindings[7];
    mboundView7.setTag(null);
    setRootTag(root);
    // Replaces the field initializer's -1 with 2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FootballMatchInfo match = mMatch;
    // Mask 3 means either a new match or invalidateAll refreshes every view.
    long matchDirty = dirtyFlags & 3L;
    int matchStatusJavaLangObjectNullViewVISIBLEViewINVISIBLE = 0;
    String matchUtcDateTimeDateFormatStringKEY = null;
    String matchAwayTeamName = null;
    String matchAwayTeamIcon = null;
    String matchHomeTeamIcon = null;
    String matchScoreStringConcatMatchHomeScoreMatchAwayScore = null;
    String matchHomeTeamName = null;
    String matchStatus = null;

    if (matchDirty != 0L) {
      boolean matchSub = false;
      String matchAwayScore = null;
      String matchHomeScore = null;
      long matchUtcDateTime = 0L;
      // A null match leaves all texts and icons null and the time at 0, while isSub stays false
      // and hides the marker.
      if (match != null) {
        matchSub = match.isSub();
        matchHomeTeamIcon = match.getHome_team_icon();
        matchAwayTeamIcon = match.getAway_team_icon();
        matchAwayTeamName = match.getAway_team_name();
        matchUtcDateTime = match.getUtc_date_time();
        matchHomeTeamName = match.getHome_team_name();
        matchStatus = match.getStatus();
        matchHomeScore = match.getHome_score();
        matchAwayScore = match.getAway_score();
      }
      if (matchDirty != 0L) {
        dirtyFlags |= matchSub ? 8L : 4L;
      }
      // A match that is not subscribed gets INVISIBLE, which keeps the marker's space. A
      // subscribed one stays at 0, which is View.VISIBLE.
      if (!matchSub) {
        matchStatusJavaLangObjectNullViewVISIBLEViewINVISIBLE = View.INVISIBLE;
      }

      // Converts the stored UTC value with TimeUtils.toMillis before it is wrapped in a Date. The
      // formatter is fetched from TimeUtils.weekFormat on each pass.
      matchUtcDateTime = TimeUtils.toMillis(matchUtcDateTime);
      matchUtcDateTimeDateFormatStringKEY =
          ((SimpleDateFormat) TimeUtils.weekFormat.get()).format(new Date(matchUtcDateTime));

      // "home - away" score
      String matchHomeScoreMatchAwayScore = StringUtils.concat(matchHomeScore, " - ");
      // Joins the home score, " - " and the away score in two StringUtils.concat calls.
      matchScoreStringConcatMatchHomeScoreMatchAwayScore = StringUtils.concat(matchHomeScoreMatchAwayScore, matchAwayScore);
    }
    if ((dirtyFlags & 3L) != 0L) {
      subView.setVisibility(matchStatusJavaLangObjectNullViewVISIBLEViewINVISIBLE);
      TextViewBindingAdapter.setText(mboundView1, matchUtcDateTimeDateFormatStringKEY);
      TextViewBindingAdapter.setText(mboundView2, matchHomeTeamName);
      ImageUtils.load(mboundView3, matchHomeTeamIcon);
      TextViewBindingAdapter.setText(mboundView4, matchScoreStringConcatMatchHomeScoreMatchAwayScore);
      TextViewBindingAdapter.setText(mboundView5, matchStatus);
      ImageUtils.load(mboundView6, matchAwayTeamIcon);
      TextViewBindingAdapter.setText(mboundView7, matchAwayTeamName);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only id 26 binds, and the value must be a FootballMatchInfo. Other ids return false.
    if (26 == variableId) {
      mMatch = (FootballMatchInfo) variable;
      synchronized (this) {
        mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(26);
      requestRebind();
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
