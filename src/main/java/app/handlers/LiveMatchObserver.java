/*
 * Drives the category and channel panels of LiveMatchPlayActivity, with one instance per role
 * chosen by mode. As a LiveData observer, mode 0 fills the category list and mode 1 redraws it
 * when the current category changes. Mode 2 creates or refreshes the channel adapter and syncs the
 * channel index, and other modes show or hide the channel list. As an item-click listener, mode 4
 * plays the clicked channel and other modes select the clicked category.
 */
package app.handlers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.databinding.ActivityLiveMatchPlayBinding;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;

public final class LiveMatchObserver implements Observer,
        RecyclerViewHolder.OnItemClickListener {
    public final LiveMatchPlayActivity activity;
    public final int mode;

    public LiveMatchObserver(LiveMatchPlayActivity matchPlayActivity, int i) {
        this.mode = i;
        this.activity = matchPlayActivity;
    }

    @Override
    public void onItemClick(View view, Object obj, int i) {
        switch (this.mode) {
            case 4:
                LiveChannel liveChannel = (LiveChannel) obj;
                int i2 = LiveMatchPlayActivity.NO_EXTRA;
                // Playing first and then redrawing the whole channel list moves the playing
                // marker, which LiveMatchPlayAdapter draws by comparing each row with the current
                // channel.
                this.activity.playChannel(liveChannel);
                this.activity.channelAdapter.notifyDataSetChanged();
                return;
            default:
                LiveMatchPlayActivity.onCategorySelected(this.activity, (LiveCategory) obj);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        LiveMatchObserver liveMatchObserver;
        LinearLayout.LayoutParams layoutParams;
        LiveCategory liveCategory;
        List list;
        MyBaseRecyclerAdapter myBaseRecyclerAdapter;
        switch (this.mode) {
            case 0:
                LiveMatchPlayActivity.updateCategoryList(this.activity, (List) obj);
                break;
            case 1:
                // A full redraw is enough because LiveMatchPlayAdapter reads the current category
                // while binding each row. An update that arrives before the category adapter
                // exists changes nothing.
                liveCategory = (LiveCategory) obj;
                liveMatchObserver = this;
                RecyclerView.Adapter t = liveMatchObserver.activity.categoryAdapter;
                if (t != null) {
                    t.notifyDataSetChanged();
                    break;
                }
                break;
            case 2:
                list = (List) obj;
                liveMatchObserver = this;
                myBaseRecyclerAdapter = liveMatchObserver.activity.channelAdapter;
                // The first list builds the adapter in channel mode 1, sets it on the binding's
                // categoryList view and attaches a mode 4 click listener, all once. Later lists
                // only refresh its data. Both paths call refreshChannelIndex after the data is in
                // place.
                if (myBaseRecyclerAdapter == null) {
                    liveMatchObserver.activity.channelAdapter = new LiveMatchPlayAdapter(liveMatchObserver.activity, list, 1);
                    ((ActivityLiveMatchPlayBinding) liveMatchObserver.activity.binding).categoryList.setAdapter(liveMatchObserver.activity.channelAdapter);
                    liveMatchObserver.activity.channelAdapter.setOnItemClickListener(new LiveMatchObserver(liveMatchObserver.activity, 4));
                    liveMatchObserver.activity.refreshChannelIndex();
                    break;
                }
                myBaseRecyclerAdapter.refresh(list);
                liveMatchObserver.activity.refreshChannelIndex();
                break;
            default:
                Boolean bool = (Boolean) obj;
                int i2 = LiveMatchPlayActivity.NO_EXTRA;
                liveMatchObserver = this;
                // A null value leaves the layout as it is. True shows the channel list (0 =
                // VISIBLE) and gives the category list weight 1 with width 0, so the two share the
                // space. False hides the channel list (8 = GONE) and lets the category list take
                // the full width (-1 = MATCH_PARENT) with no weight.
                if (bool != null) {
                    layoutParams = (LinearLayout.LayoutParams) ((ActivityLiveMatchPlayBinding) liveMatchObserver.activity.binding).categoryList.getLayoutParams();
                    if (bool.booleanValue()) {
                        ((ActivityLiveMatchPlayBinding) liveMatchObserver.activity.binding).channelList.setVisibility(0);
                        layoutParams.weight = 1.0f;
                        layoutParams.width = 0;
                    } else {
                        ((ActivityLiveMatchPlayBinding) liveMatchObserver.activity.binding).channelList.setVisibility(8);
                        layoutParams.weight = 0.0f;
                        layoutParams.width = -1;
                    }
                    ((ActivityLiveMatchPlayBinding) liveMatchObserver.activity.binding).categoryList.setLayoutParams(layoutParams);
                }
                break;
        }
    }
}
