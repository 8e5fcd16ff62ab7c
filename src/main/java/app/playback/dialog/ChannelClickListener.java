/*
 * When a reminder row is clicked, looks up that row's channel in the local database by its id. It
 * then hands the result to a ChannelObserver together with the dialog, the row position and the
 * item.
 */
package app.playback.dialog;

import android.view.View;

import com.dorravik.iatv.db.AppDatabase;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ChannelClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final ReminderDialog dialog;

    public ChannelClickListener(ReminderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(View view, Object data, int position) {
        // The cast requires the adapter to hold ReminderItem objects; any other item type throws
        // ClassCastException.
        ReminderItem item = (ReminderItem) data;
        ReminderDialog dialog = this.dialog;
        // Subscription uses the io scheduler and delivery the main thread, so ChannelObserver
        // callbacks run on the main thread.
        AppDatabase.getInstance().liveChannelDao().getChannel(item.channel.getChannelId()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ChannelObserver(dialog, position, item));
    }
}
