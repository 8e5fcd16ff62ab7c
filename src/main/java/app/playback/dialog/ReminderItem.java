/*
 * One reminder row. It holds the channel to play, a start time in milliseconds compared against
 * System.currentTimeMillis, an end time, and the subscription that drives the row's countdown and
 * is disposed when the row goes.
 */
package app.playback.dialog;

import com.dorravik.iatv.bean.LiveChannel;

import io.reactivex.disposables.Disposable;

public final class ReminderItem {
    public final LiveChannel channel;
    public final long endTime;
    public Disposable subscription;
    public final long startTime;

    public ReminderItem(LiveChannel channel, long startTime, long endTime) {
        this.channel = channel;
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
