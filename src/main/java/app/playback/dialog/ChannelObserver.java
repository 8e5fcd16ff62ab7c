/*
 * Receives the single database lookup for a clicked reminder row. On success it plays the channel,
 * removes the row, disposes the row's subscription and closes the reminder dialog. On error it
 * only removes the row and disposes the subscription, and the dialog stays open.
 */
package app.playback.dialog;

import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class ChannelObserver implements SingleObserver<LiveChannel> {
    public final ReminderItem item;
    public final ReminderDialog dialog;
    public final int position;

    @Override
    public final void onError(Throwable e) {
        this.dialog.adapter.delete(this.position);
        if (!this.item.subscription.isDisposed()) {
            this.item.subscription.dispose();
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    public ChannelObserver(ReminderDialog dialog, int position, ReminderItem item) {
        this.dialog = dialog;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onSuccess(LiveChannel channel) {
        LiveCategory.getAllCategory().play(channel);
        ReminderDialog dialog = this.dialog;
        dialog.adapter.delete(this.position);
        ReminderItem item = this.item;
        if (!item.subscription.isDisposed()) {
            item.subscription.dispose();
        }
        // dismissAll also disposes the subscription of every remaining row before it closes the
        // dialog.
        dialog.dismissAll();
    }
}
