package tasks;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;

/**
 * Posted by LiveMatchPlayActivity when OK opens the control panel (kind 11): focus goes to the
 * playing channel's row of the channel list (the activity's categoryList view), or to the list
 * when that row is not laid out.
 */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final LiveMatchPlayActivity activity;

    public HandlerTask(int kind, LiveMatchPlayActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerView list = activity.binding.categoryList;
        int index = activity.indexOfChannel(activity.presenter.getChannel());
        if (index >= 0) {
            list.scrollToPosition(index);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index);
            if (holder != null) {
                holder.itemView.requestFocus();
                return;
            }
        }
        list.requestFocus();
    }
}
