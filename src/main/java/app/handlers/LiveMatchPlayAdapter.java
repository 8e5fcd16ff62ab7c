/*
 * Binds rows for LiveMatchPlayActivity's two lists: mode 0 shows live categories and any other
 * mode shows live channels, each with its own item layout. Both modes read the activity's
 * LiveMatchPlayViewModel while binding. A row's look therefore reflects the current category or
 * channel at bind time, and a redraw is needed after either one changes.
 */
package app.handlers;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.mvvm.vm.LiveMatchPlayViewModel;
import com.dorravik.iatv.ui.activity.LiveMatchPlayActivity;

import java.util.List;

public final class LiveMatchPlayAdapter extends MyBaseBindDataRecyclerAdapter {
    public final LiveMatchPlayActivity activity;
    public final int mode;

    public LiveMatchPlayAdapter(LiveMatchPlayActivity matchPlayActivity, List list, int i) {
        super(list);
        this.mode = i;
        this.activity = matchPlayActivity;
    }

    @Override
    public final int getItemLayoutId(int i) {
        switch (this.mode) {
            case 0:
                return R.layout.item_live_match_category;
            default:
                return R.layout.item_live_match_channel;
        }
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int i, Object obj) {
        LiveMatchPlayActivity liveMatchPlayActivity = this.activity;
        // z starts true and becomes false when no category is current or the ids differ. Only the
        // row whose category_id equals the current one is selected and yellow; every other row is
        // green.
        boolean z = true;
        TextView textView;
        MyViewHolder myViewHolder;
        switch (this.mode) {
            case 0:
                LiveCategory liveCategory = (LiveCategory) obj;
                myViewHolder = (MyViewHolder) holder;
                textView = myViewHolder.getTextView(R.id.item_live_category_title);
                textView.setText(liveCategory.getTitle());
                LiveCategory liveCategory2 = (LiveCategory) ((LiveMatchPlayViewModel) LiveMatchPlayActivity.presenterFor(liveMatchPlayActivity)).getCurrentCategoryLiveData().getValue();
                if (liveCategory2 == null || !liveCategory2.getCategory_id().equals(liveCategory.getCategory_id())) {
                    z = false;
                }
                myViewHolder.itemView.setSelected(z);
                if (z) {
                    textView.setTextColor(liveMatchPlayActivity.getResources().getColor(R.color.yellow));
                    return;
                } else {
                    textView.setTextColor(liveMatchPlayActivity.getResources().getColor(R.color.green));
                    return;
                }
            default:
                LiveChannel liveChannel = (LiveChannel) obj;
                MyViewHolder myViewHolder2 = (MyViewHolder) holder;
                textView = myViewHolder2.getTextView(R.id.item_live_channel_name);
                TextView textView3 = myViewHolder2.getTextView(R.id.exo_position);
                // Both text views lose their selected state on every bind, since RecyclerView
                // reuses holders and one may still carry it from an earlier row.
                textView3.setSelected(false);
                textView.setSelected(false);
                textView.setText(liveChannel.getPlayEpgTitle());
                // The playing marker is shown (0 = VISIBLE) only for the channel whose channel_id
                // matches the view model's current channel. Other rows use 4 = INVISIBLE, which
                // keeps the marker's space so the names stay aligned. Example: a current id "7"
                // marks only the row with id "7", and with no current channel no row is marked.
                if (((LiveMatchPlayViewModel) LiveMatchPlayActivity.presenterOf(liveMatchPlayActivity)).getChannel() == null || !((LiveMatchPlayViewModel) LiveMatchPlayActivity.presenterFrom(liveMatchPlayActivity)).getChannel().getChannel_id().equals(liveChannel.getChannel_id())) {
                    myViewHolder2.visible(R.id.item_live_channel_playing, 4);
                } else {
                    myViewHolder2.visible(R.id.item_live_channel_playing, 0);
                }
                myViewHolder2.image(R.id.item_live_channel_icon, liveChannel.getIcon());
                return;
        }
    }
}
