package runnables;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;

/**
 * Posted by LiveMatchPlayActivity.playChannel (kind 3): once the channel list has laid out, it
 * scrolls to the channel just started. The activity's categoryList view holds the channels.
 */
public final class ChannelSelectRunnable implements Runnable {
    public final int kind;
    public final LiveMatchPlayActivity activity;
    public final LiveChannel channel;

    public ChannelSelectRunnable(int kind, LiveMatchPlayActivity activity, LiveChannel channel) {
        this.kind = kind;
        this.activity = activity;
        this.channel = channel;
    }

    @Override
    public void run() {
        int index = activity.indexOfChannel(channel);
        if (index >= 0) {
            activity.binding.categoryList.scrollToPosition(index);
        }
    }
}
