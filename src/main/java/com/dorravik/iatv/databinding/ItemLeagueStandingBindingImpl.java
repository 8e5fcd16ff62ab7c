/*
 * Fills a league table row from a LeagueStandingBean: rank, team icon and name, games played,
 * wins, draws, losses, goals for and against, goal difference and points. setVariable stores the
 * standing under id 26 and marks bit 0x1; invalidateAll marks bit 0x2. executeBindings copies and
 * clears the flags, turns each number into text, chooses between a plain and a "+"-prefixed goal
 * difference, and writes all eleven views in one block. A null standing gives "0" in the count
 * columns and null for icon and name.
 */
package com.dorravik.iatv.databinding;

import app.common.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.image.ImageUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorravik.iatv.bean.LeagueStandingBean;

public class ItemLeagueStandingBindingImpl extends ItemLeagueStandingBinding {

    /**
     * Bits: 0x1 new standing, 0x2 full rebind; 0x4 and 0x8 are only set on the local copy inside
     * executeBindings. The initial -1 is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final TextView rankView;
    public final TextView goalDiffView;
    public final TextView pointsView;
    public final ImageView teamIconView;
    public final TextView teamNameView;
    public final TextView gamesPlayedView;
    public final TextView winsView;
    public final TextView drawsView;
    public final TextView lossesView;
    public final TextView goalsForView;
    public final TextView goalsAgainstView;

    public ItemLeagueStandingBindingImpl(View root) {
        // Twelve slots: the root row in 0, then rank 1, icon 2, name 3, games 4, wins 5, draws 6,
        // losses 7, goals for 8, goals against 9, goal difference 10, points 11.
        this(root, mapBindings(null, root, 12, null, null));
    }

    private ItemLeagueStandingBindingImpl(View root, Object[] bindings) {
        // Passes zero observable fields and no binding component through the abstract parent.
        super(root, 0, null);
        ((LinearLayout) bindings[0]).setTag(null);
        rankView = (TextView) bindings[1];
        rankView.setTag(null);
        goalDiffView = (TextView) bindings[10];
        goalDiffView.setTag(null);
        pointsView = (TextView) bindings[11];
        pointsView.setTag(null);
        teamIconView = (ImageView) bindings[2];
        teamIconView.setTag(null);
        teamNameView = (TextView) bindings[3];
        teamNameView.setTag(null);
        gamesPlayedView = (TextView) bindings[4];
        gamesPlayedView.setTag(null);
        winsView = (TextView) bindings[5];
        winsView.setTag(null);
        drawsView = (TextView) bindings[6];
        drawsView.setTag(null);
        lossesView = (TextView) bindings[7];
        lossesView.setTag(null);
        goalsForView = (TextView) bindings[8];
        goalsForView.setTag(null);
        goalsAgainstView = (TextView) bindings[9];
        goalsAgainstView.setTag(null);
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
            this.standing = (LeagueStandingBean) variable;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeagueStandingBean standing = this.standing;
        // Either low bit counts, so invalidateAll alone (dirtyFlags 0x2) still writes every
        // column.
        long changedFlags = dirtyFlags & 0x3L;
        int goalDifference = 0;
        boolean goalDifferenceNonNegative = false;
        String rankText = null;
        String gamesPlayedText = null;
        String teamIcon = null;
        String drawsText = null;
        String winsText = null;
        String lossesText = null;
        String pointsText = null;
        String pointsAgainstText = null;
        String pointsForText = null;
        String teamName = null;

        if (changedFlags != 0) {
            // All counts default to 0 so a null standing still yields "0" texts instead of null.
            int rank = 0;
            int gamesPlayed = 0;
            int draws = 0;
            int wins = 0;
            int losses = 0;
            int points = 0;
            int pointsAgainst = 0;
            int pointsFor = 0;
            if (standing != null) {
                rank = standing.getRank();
                gamesPlayed = standing.getGamesPlayed();
                teamIcon = standing.getTeamIcon();
                draws = standing.getDraws();
                wins = standing.getWins();
                losses = standing.getLosses();
                points = standing.getPoints();
                pointsAgainst = standing.getPointsAgainst();
                pointsFor = standing.getPointsFor();
                teamName = standing.getTeamName();
                goalDifference = standing.getGoalDifference();
            }
            rankText = String.valueOf(rank);
            gamesPlayedText = String.valueOf(gamesPlayed);
            drawsText = String.valueOf(draws);
            winsText = String.valueOf(wins);
            lossesText = String.valueOf(losses);
            pointsText = String.valueOf(points);
            pointsAgainstText = String.valueOf(pointsAgainst);
            pointsForText = String.valueOf(pointsFor);
            // Zero counts as non-negative and takes the prefixed branch.
            goalDifferenceNonNegative = goalDifference >= 0;
            if (changedFlags != 0) {
                if (goalDifferenceNonNegative) {
                    // The sign choice is recorded in bits 0x8 for non-negative and 0x4 for
                    // negative so only the needed string is built below.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // a non-negative goal difference is shown with a leading "+"
        String goalDifferenceText = (dirtyFlags & 0x4L) != 0 ? String.valueOf(goalDifference) : null;
        // Example: goal difference -3 sets 0x4, giving "-3" from String.valueOf; goal difference 5
        // sets 0x8, so the text comes from StringUtils.prefixNumber(5, "+").
        String signedGoalDifference = (dirtyFlags & 0x8L) != 0 ? StringUtils.prefixNumber(goalDifference, "+") : null;
        long bindFlags = dirtyFlags & 0x3L;
        // For a negative value the plain text from bit 0x4 stays; for a non-negative one the
        // prefixed text from bit 0x8 replaces the still-null plain text. Without a low bit the
        // text is reset to null.
        if (bindFlags != 0) {
            if (goalDifferenceNonNegative) {
                goalDifferenceText = signedGoalDifference;
            }
        } else {
            goalDifferenceText = null;
        }
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.rankView, rankText);
            TextViewBindingAdapter.setText(this.goalDiffView, goalDifferenceText);
            TextViewBindingAdapter.setText(this.pointsView, pointsText);
            ImageUtils.load(this.teamIconView, teamIcon);
            TextViewBindingAdapter.setText(this.teamNameView, teamName);
            TextViewBindingAdapter.setText(this.gamesPlayedView, gamesPlayedText);
            TextViewBindingAdapter.setText(this.winsView, winsText);
            TextViewBindingAdapter.setText(this.drawsView, drawsText);
            TextViewBindingAdapter.setText(this.lossesView, lossesText);
            // The goals columns show the bean's points-for and points-against values.
            TextViewBindingAdapter.setText(this.goalsForView, pointsForText);
            TextViewBindingAdapter.setText(this.goalsAgainstView, pointsAgainstText);
        }
    }
}
