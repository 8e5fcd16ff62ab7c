/*
 * Fills the episode grid of an EpisodeBottomDialog with one cell per VodStream. Each cell shows
 * the stream's sequence and shows a played flag when the dialog's records hold an entry for that
 * index. Each cell also gets a focus listener that puts the stream title in the dialog header, and
 * a click handler that receives the matching record or null.
 */
package app.playback.dialog;

import android.widget.TextView;

import app.handlers.ItemClickHandler;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.bean.VodStream;

import java.util.Iterator;
import java.util.List;

public final class EpisodeAdapter extends MyBaseRecyclerAdapter<VodStream> {
    public final VodMovie movie;
    public final EpisodeBottomDialog owner;
    public final List<VodPlayRecord> playRecords;

    @Override
    public final int getItemLayoutId(int itemType) {
        return R.layout.item_vod_episode_select;
    }

    @Override
    public final void bindData(MyViewHolder holder, int position, VodStream item) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        TextView titleView = viewHolder.getTextView(R.id.tv_name);
        viewHolder.text(R.id.tv_name, item.getSequence());
        VodPlayRecord record = null;
        // A record counts for a cell only when its stream index equals the cell's adapter
        // position, and the first match wins. A null record list leaves every cell unmarked.
        if (this.owner.records != null) {
            Iterator<VodPlayRecord> it = this.owner.records.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                VodPlayRecord rec = it.next();
                if (rec.getStreamIndex() == position) {
                    record = rec;
                    break;
                }
            }
        }
        viewHolder.itemView.setOnFocusChangeListener(new MovieTitleFocusListener(this, item, titleView));
        viewHolder.itemView.setOnClickListener(new ItemClickHandler(this, record, position, 2));
        // 8 and 0 are View.GONE and View.VISIBLE, so the played flag shows only when a record was
        // found.
        viewHolder.visible(R.id.iv_played_flag, record == null ? 8 : 0);
    }

    public EpisodeAdapter(EpisodeBottomDialog owner, List<VodStream> data, VodMovie movie, List<VodPlayRecord> playRecords) {
        super(data);
        this.owner = owner;
        this.movie = movie;
        this.playRecords = playRecords;
    }
}
