/*
 * Lists the player's tracks as selectable rows, each showing a language label and a check image
 * when selected, and gives each row its own TrackSelectClickListener. The type field decides which
 * listener code a row gets: type 0 gives code 0, type 1 gives code 4, and any other type gives
 * code 5. Code 5 makes the listener change the player's subtitle track rather than the audio
 * track. The layout is the same for every type.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.TrackItem;

import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class AudioTrackAdapter extends MyBaseRecyclerAdapter {
    /**
     * Player handed to each row listener, so a click selects or deselects tracks on it directly.
     */
    public final IjkMediaPlayer player;
    public final int type;

    public AudioTrackAdapter(List<TrackItem> audioTrackItemList,
                             IjkMediaPlayer player, int type) {
        super(audioTrackItemList);
        this.type = type;
        this.player = player;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // All branches return the same layout, so type changes only what a click does, not how a
        // row looks.
        switch (type) {
            case 0:
                return R.layout.item_select;
            case 1:
                return R.layout.item_select;
        }
        return R.layout.item_select;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        switch (type) {
            case 0:
                TrackItem trackItem = (TrackItem) item;
                viewHolder.text(R.id.name_text, trackItem.getLanguage());
                viewHolder.visible(R.id.selected_image, trackItem.isSelect() ? View.VISIBLE : View.GONE);
                // Code 0 makes the click select this row's audio track index on the player.
                holder.itemView.setOnClickListener(new TrackSelectClickListener(this, trackItem, player, 0));
                break;
            case 1:
                trackItem = (TrackItem) item;
                viewHolder.text(R.id.name_text, trackItem.getLanguage());
                viewHolder.visible(R.id.selected_image, trackItem.isSelect() ? View.VISIBLE : View.GONE);
                holder.itemView.setOnClickListener(new TrackSelectClickListener(this, trackItem, player, 4));
                break;
            default:
                trackItem = (TrackItem) item;
                viewHolder.text(R.id.name_text, trackItem.getLanguage());
                viewHolder.visible(R.id.selected_image, trackItem.isSelect() ? View.VISIBLE : View.GONE);
                // Code 5 reaches the listener's default branch, which treats the row as a
                // subtitle: an index of -2 deselects the active timed-text track.
                holder.itemView.setOnClickListener(new TrackSelectClickListener(this, trackItem, player, 5));
                break;
        }
    }
}
