/*
 * Binds one of three row kinds, chosen by type: 0 shows a favourite's poster, 1 shows an episode
 * number on the play screen, and any other type shows a play-history poster. Poster rows attach a
 * FocusScaleHelper to the item view and register it in a list owned by the host activity,
 * replacing the helper a recycled view held before. Their clicks go to ItemClickHandler. Episode
 * rows draw the current episode in white and send clicks to ClickListener. The activity must be
 * the class each branch casts it to.
 */
package app.handlers;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import app.live2.FocusScaleHelper;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodCollect;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.bean.VodStream;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeVodAdapter extends MyBaseRecyclerAdapter {

    public final int type;
    public final BaseActivity activity;
    /**
     * For favourite rows this holds the date group position, set by VodCollectDateAdapter and read
     * by DeleteCollectObserver; for episode rows it is the text colour of episodes that are not
     * current.
     */
    public int unselectedColor;

    public MultiTypeVodAdapter(BaseActivity activity, List list,
                               int unselectedColor, int type) {
        super(list);
        this.type = type;
        this.activity = activity;
        this.unselectedColor = unselectedColor;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Type 0 and any unknown type share the poster layout; only type 1 uses the episode
        // layout.
        switch (type) {
            case 0:
                return R.layout.item_vod_play_record;
            case 1:
                return R.layout.item_vod_episode;
            default:
                return R.layout.item_vod_play_record;
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        switch (type) {
            case 0: {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                VodCollect collect = (VodCollect) item;
                TextView titleText = (TextView) viewHolder.getView(R.id.title_text);
                titleText.setText(collect.getVodTitle());
                app.image.ImageUtils.load(viewHolder.getImageView(R.id.poster_image), collect.getVodPosterUrl());
                // The favourites activity keeps this list so it can reach every focus helper
                // attached to a bound row.
                ArrayList focusHelpers = ((VodCollectActivity) this.activity).pendingRequests;
                FocusScaleHelper focusHelper = FocusScaleHelper.attach(holder.itemView);
                focusHelper.active = true;
                focusHelper.resetScale();
                focusHelper.duration = 500L;
                // Favourite rows pass code 2 to the focus listener; history rows pass 4.
                focusHelper.bindFocusListener(new TextFocusSelectListener(titleText, 2));
                // The helper from this view's previous binding is stored as a tag under the title
                // id, so removing it before adding the new one keeps one helper per bound view in
                // the list.
                focusHelpers.remove(holder.itemView.getTag(R.id.title_text));
                focusHelpers.add(focusHelper);
                holder.itemView.setTag(R.id.title_text, focusHelper);
                holder.itemView.setOnClickListener(new ItemClickHandler(this, collect, position, 0));
                return;
            }
            case 1: {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                VodStream vodStream = (VodStream) item;
                TextView episodeText = viewHolder.getTextView(R.id.episode_text);
                // Concatenating with "" turns the sequence number into text, for example 3 becomes
                // "3".
                episodeText.setText(vodStream.getSequence() + "");
                VodPlayActivity playActivity = (VodPlayActivity) this.activity;
                int currentPosition = position;
                // The row whose position equals the record's stream index is drawn white; every
                // other row uses unselectedColor.
                if (playActivity.playRecord.getStreamIndex() == currentPosition) {
                    episodeText.setTextColor(Color.WHITE);
                } else {
                    episodeText.setTextColor(unselectedColor);
                }
                // The marker is hidden first so a recycled view does not keep it from an earlier
                // episode; it is shown only when streamRecordMap has this position as a key.
                viewHolder.visible(R.id.favorite_state_image, View.GONE);
                if (playActivity.streamRecordMap != null) {
                    if (playActivity.streamRecordMap.containsKey(currentPosition)) {
                        viewHolder.visible(R.id.favorite_state_image, View.VISIBLE);
                    }
                }
                // Code 1 with this adapter makes ClickListener handle an episode choice at this
                // position.
                holder.itemView.setOnClickListener(new ClickListener(currentPosition, 1, this));
                return;
            }
            default: {
                MyViewHolder viewHolder = (MyViewHolder) holder;
                VodPlayRecord record = (VodPlayRecord) item;
                TextView titleText = (TextView) viewHolder.getView(R.id.title_text);
                titleText.setText(record.getVodTitle());
                app.image.ImageUtils.load(viewHolder.getImageView(R.id.poster_image), record.getVodPosterUrl());
                ArrayList focusHelpers = ((VodRecordActivity) this.activity).helpers;
                FocusScaleHelper focusHelper = FocusScaleHelper.attach(holder.itemView);
                focusHelper.active = true;
                focusHelper.resetScale();
                focusHelper.duration = 500L;
                focusHelper.bindFocusListener(new TextFocusSelectListener(titleText, 4));
                focusHelpers.remove(holder.itemView.getTag(R.id.title_text));
                focusHelpers.add(focusHelper);
                holder.itemView.setTag(R.id.title_text, focusHelper);
                // Type 1 tells ItemClickHandler that the data is a VodPlayRecord and the activity
                // is VodRecordActivity.
                holder.itemView.setOnClickListener(new ItemClickHandler(this, record, position, 1));
                return;
            }
        }
    }
}
