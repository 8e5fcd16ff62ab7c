/*
 * Click handler for live-tab controls that goes fullscreen with the channel currently playing in
 * the LiveViewModel, and does nothing if no channel is playing.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.mvvm.vm.LiveViewModel;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

public final class LiveControlClickListener implements View.OnClickListener {
    /**
     * All three branches of onClick do the same thing, so the type passed in does not change the
     * outcome.
     */
    public final int type;
    public final HomeLiveFragment fragment;

    public LiveControlClickListener(HomeLiveFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeLiveFragment fragment;
        switch (this.type) {
            case 0:
                fragment = this.fragment;

                // The null check keeps enterFullscreen from being called before any channel has
                // started; the same check is repeated in the other two branches.
                if (((LiveViewModel)fragment.presenter).getPlayChannel() != null) {
                    fragment.enterFullscreen(((LiveViewModel)fragment.presenter).getPlayChannel());
                    break;
                }
                break;
            case 1:
                fragment = this.fragment;
                if (((LiveViewModel)fragment.presenter).getPlayChannel() != null) {
                    fragment.enterFullscreen(((LiveViewModel)fragment.presenter).getPlayChannel());
                    break;
                }
                break;
            default:
                fragment = this.fragment;

                if (((LiveViewModel)fragment.presenter).getPlayChannel() != null) {
                    fragment.enterFullscreen(((LiveViewModel)fragment.presenter).getPlayChannel());
                    break;
                }
                break;
        }
    }
}
