/*
 * Deferred work for the live tab: type 0 calls resumeVideo and any other type calls focusControls
 * on the fragment, on whichever thread runs this Runnable.
 */
package app.home.listeners;

import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

public final class HomeLiveRunnable implements Runnable {
    public final int type;
    public final HomeLiveFragment fragment;

    public HomeLiveRunnable(HomeLiveFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HomeLiveFragment.resumeVideo(this.fragment);
                break;
            default:
                HomeLiveFragment.focusControls(this.fragment);
                break;
        }
    }
}
