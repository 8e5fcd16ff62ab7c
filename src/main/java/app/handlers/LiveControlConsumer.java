/*
 * Acts on its target each time a value arrives, by mode. Mode 0 plays the pending channel on
 * LiveMatchPlayActivity and mode 1 opens the channel by index on HomeLiveFragment. Any other mode
 * loads the channel for a LiveControlOverlay from the database.
 */
package app.handlers;

import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.view.LiveControlOverlay;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class LiveControlConsumer implements Consumer {
    public final Object target;
    public final int mode;

    public LiveControlConsumer(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        // The cast requires each emitted value to be a Long, whatever the mode.
        Long l = (Long) obj;
        switch (this.mode) {
            case 0:
                LiveMatchPlayActivity.playOpenChannel((LiveMatchPlayActivity) this.target);
                return;
            case 1:
                HomeLiveFragment.openChannelByIndex((HomeLiveFragment) this.target);
                return;
            default:
                LiveControlOverlay overlay = (LiveControlOverlay) this.target;
                // openChannelIndex must hold a decimal integer, or parseInt throws. The query runs
                // on the io scheduler, and its result reaches MultiCaseObserver mode 5 on the main
                // thread together with the overlay.
                AppDatabase.getInstance().liveChannelDao().getChannel(Integer.parseInt(overlay.viewModel.openChannelIndex)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiCaseObserver(5, (Object) overlay));
                return;
        }
    }
}
