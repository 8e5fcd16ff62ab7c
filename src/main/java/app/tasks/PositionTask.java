package app.tasks;

import app.home.listeners.LiveChannelObserver;
import app.playback.dialog.RoutedConsumer;

import com.dorravik.iatv.databinding.FragLiveBinding;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

/**
 * Posted on HomeLiveFragment's channel list once a channel is opened; scrolls the list to the
 * channel's position. Kind 1 comes from a {@link LiveChannelObserver} (channel typed by number),
 * kind 5 from a {@link RoutedConsumer} (channel sent to the fragment).
 */
public final class PositionTask implements Runnable {
    public final int position;
    public final int kind;
    public final Object owner;

    public PositionTask(int position, int kind, Object owner) {
        this.position = position;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        HomeLiveFragment fragment;
        switch (kind) {
            case 1:
                fragment = ((LiveChannelObserver) owner).fragment;
                break;
            default:
                fragment = (HomeLiveFragment) ((RoutedConsumer) owner).target;
                break;
        }
        ((FragLiveBinding) fragment.binding).channelList.scrollToPosition(position);
    }
}
