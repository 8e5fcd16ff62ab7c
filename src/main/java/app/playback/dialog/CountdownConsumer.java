/*
 * Ticks the countdown on one reminder row. Each call writes the seconds left until the item's
 * start time into the row. Once that value reaches zero, it removes the row and disposes the row's
 * own subscription. It closes the owning ReminderDialog whenever no rows remain.
 */
package app.playback.dialog;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyViewHolder;

import app.handlers.MixedItemAdapter;

import io.reactivex.functions.Consumer;

public final class CountdownConsumer implements Consumer<Long> {
    public final MixedItemAdapter adapter;
    public final ReminderItem item;
    public final int position;
    public final MyViewHolder holder;

    public CountdownConsumer(MixedItemAdapter adapter, ReminderItem item, MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void accept(Long aLong) {
        // Integer division truncates toward zero. With 2,500 ms left the row shows 2; with 999 ms
        // left it shows 0, and the row is removed on this tick.
        long diff = (this.item.startTime - System.currentTimeMillis()) / 1000;
        this.holder.text(R.id.tv_countdown, "" + diff);
        MixedItemAdapter mixedItemAdapter = this.adapter;
        if (diff <= 0) {
            ((ReminderDialog) mixedItemAdapter.owner).adapter.delete(this.position);
            this.item.subscription.dispose();
        }
        // Checked on every tick, not only after a delete, so an emptied list closes the dialog
        // however the last row was removed.
        if (((ReminderDialog) mixedItemAdapter.owner).adapter.getItemCount() == 0) {
            ((ReminderDialog) mixedItemAdapter.owner).dismissAll();
        }
    }
}
