/*
 * Starts one of three match screens on click, with the target screen picked once by the
 * constructor's mode. Every start goes through the shared activity manager's startActivityFromTop,
 * and mode is the only state the listener keeps.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.ui.activity.MatchByDateActivity;
import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;
import com.dorravik.iatv.ui.activity.MatchRankActivity;

import app.live2.AppActivityManager;

/**
 * Opens a match screen chosen by mode.
 *
 * <ul>
 *   <li>mode 0 — does nothing</li>
 *   <li>mode 1 and 4 — opens MatchRankActivity</li>
 *   <li>mode 2 and 5 — opens MatchByLeagueActivity</li>
 *   <li>any other mode — opens MatchByDateActivity</li>
 * </ul>
 */
public final class MatchNavClickListener implements View.OnClickListener {

    /**
     * Never changes after construction, so a given listener always opens the same screen; mode 7,
     * for example, falls to the default branch and opens the date screen, just as mode 3 does.
     */
    public final int mode;

    public MatchNavClickListener(int mode) {
        this.mode = mode;
    }

    private void ignoreView(View v) {}

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                // Mode 0 ends here, so the click has no effect.
                break;
            case 1:
                AppActivityManager.getInstance().startActivityFromTop(MatchRankActivity.class);
                break;

            case 2:
                AppActivityManager.getInstance().startActivityFromTop(MatchByLeagueActivity.class);
                return;

            case 3:
                AppActivityManager.getInstance().startActivityFromTop(MatchByDateActivity.class);
                return;

            case 4:
                AppActivityManager.getInstance().startActivityFromTop(MatchRankActivity.class);
                return;

            case 5:
                AppActivityManager.getInstance().startActivityFromTop(MatchByLeagueActivity.class);
                return;

            default:
                AppActivityManager.getInstance().startActivityFromTop(MatchByDateActivity.class);
                return;
        }
    }
}
