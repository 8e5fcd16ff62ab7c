package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.FaqFragment;

/**
 * The app's list scroll listeners. Kind 3: ChannelFragment's channel list pauses its image loads
 * while it scrolls and resumes them when it settles. Kind 4: FaqFragment's list keeps its
 * "n/total" page indicator in step.
 */
public final class MultiCaseScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object owner;

    public MultiCaseScrollListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (kind == 3) {
            ChannelFragment fragment = (ChannelFragment) owner;
            if (fragment.getContext() == null) {
                return;
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(fragment).resumeRequests();
            } else {
                Glide.with(fragment).pauseRequests();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (kind == 4) {
            ((FaqFragment) owner).updatePageIndicator();
        }
    }
}
