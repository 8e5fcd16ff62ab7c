/*
 * Runnable posted by the play screen: type 0 repeats a seek step every 200 ms while seeking is on
 * and the player is ready, and any other type hides the playback controls.
 */
package app.handlers;

import com.dorravik.iatv.ui.activity.VodPlayActivity;

public final class PlaybackTickRunnable implements Runnable {

    public final VodPlayActivity activity;
    public final int type;

    public PlaybackTickRunnable(VodPlayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        VodPlayActivity activity = this.activity;
        switch (type) {
            case 0:
                if (activity.seeking && activity.isPlayerReady()) {
                    activity.seekByStep(activity.fastForward);
                    // Posting itself again keeps the steps going; the loop ends once seeking is
                    // cleared or the player is no longer ready.
                    activity.hideHandler.postDelayed(this, 200);
                }
                break;
            default:
                activity.hideControls();
                break;
        }
    }
}
