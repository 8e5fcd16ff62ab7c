/*
 * Switches the content of MainActivity when one of its tab buttons is clicked. Modes 0, 2 and the
 * default update the tab icons for the clicked view and show the live menu, favourites or match
 * fragment. Mode 1 opens the channel panel instead of switching fragments.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.ui.activity.MainActivity;
import com.dorravik.iatv.ui.fragment.live.LiveFavoriteFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMenuFragment;

public final class MainTabClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    public MainTabClickListener(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = MainActivity.DEFAULT_INDEX;
                this.activity.updateTabIcons(view);
                // Each fragment is created on its first click and stored on the activity, so later
                // clicks reuse the same instance and its state.
                if (this.activity.liveMenuFragment == null) {
                    this.activity.liveMenuFragment = new LiveMenuFragment();
                }
                this.activity.switchFragment(this.activity.liveMenuFragment);
                return;
            case 1:
                // No icon update or fragment switch happens here; the clicked view is passed on to
                // the panel instead.
                MainActivity.showChannelPanel(this.activity, view);
                return;
            case 2:
                int j = MainActivity.DEFAULT_INDEX;
                this.activity.updateTabIcons(view);
                if (this.activity.favoriteFragment == null) {
                    this.activity.favoriteFragment = new LiveFavoriteFragment();
                }
                this.activity.switchFragment(this.activity.favoriteFragment);
                return;
            default:
                int k = MainActivity.DEFAULT_INDEX;
                this.activity.updateTabIcons(view);
                if (this.activity.matchFragment == null) {
                    this.activity.matchFragment = new LiveMatchFragment();
                }
                this.activity.switchFragment(this.activity.matchFragment);
                return;
        }
    }
}
