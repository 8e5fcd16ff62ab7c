/*
 * Forwards an emitted value to one of four static LiveMatchPlayActivity actions, passing the
 * stored index. Mode 0 starts channel polling, mode 1 fires the long-press action, mode 2
 * navigates by key code and any other mode navigates by key.
 */
package app.handlers;

import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;

import io.reactivex.functions.Consumer;

public final class LiveMatchConsumer implements Consumer {
    public final LiveMatchPlayActivity activity;
    public final int index;
    public final int mode;

    public LiveMatchConsumer(LiveMatchPlayActivity matchPlayActivity, int i, int i2) {
        this.mode = i2;
        this.activity = matchPlayActivity;
        this.index = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 cast the value to Long, so their source must emit Longs; modes 2
                // and above accept any value.
                Long l = (Long) obj;
                LiveMatchPlayActivity.startChannelPoll(this.activity, this.index);
                return;
            case 1:
                Long l2 = (Long) obj;
                LiveMatchPlayActivity.onLongPressFired(this.activity, this.index);
                return;
            case 2:
                LiveMatchPlayActivity.navigateByKeyCode(this.activity, this.index);
                return;
            default:
                LiveMatchPlayActivity.navigateByKey(this.activity, this.index);
                return;
        }
    }
}
