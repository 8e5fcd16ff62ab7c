/*
 * Lists subtitle tracks, each with a language label and a check on the selected row. Every row
 * sends its clicks to TrackSelectClickListener with code 1, which selects the track on the player
 * and also clears the play screen's page text, which is why this adapter keeps the activity.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.TrackItem;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class SubtitleTrackAdapter extends MyBaseRecyclerAdapter {
    public final IjkMediaPlayer player;
    public final VodPlayActivity activity;

    public SubtitleTrackAdapter(VodPlayActivity activity,
                                List<TrackItem> subtitleTrackItemList, IjkMediaPlayer player) {
        super(subtitleTrackItemList);
        this.activity = activity;
        this.player = player;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Same row layout as the audio list.
        return R.layout.item_select;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        TrackItem trackItem = (TrackItem) item;
        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.text(R.id.name_text, trackItem.getLanguage());
        viewHolder.visible(R.id.selected_image, trackItem.isSelect() ? View.VISIBLE : View.GONE);
        // Code 1 makes the listener cast the holder back to this adapter and reach the activity's
        // binding through it.
        holder.itemView.setOnClickListener(new TrackSelectClickListener(this, trackItem, player, 1));
    }
}
