package app.handlers;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.SpacingItemDecoration;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.db.VodPlayRecordRepository;
import com.dorravik.iatv.ui.activity.VodRecordActivity;

import java.util.List;

/**
 * Outer list of play history: one row per date. Each row holds a horizontal grid of that date's
 * records.
 */
public final class VodRecordAdapter extends MyBaseRecyclerAdapter {
    public final VodRecordActivity activity;

    public VodRecordAdapter(VodRecordActivity vodRecordActivity) {
        this.activity = vodRecordActivity;
    }

    @Override
    public final int getItemLayoutId(int i) {
        return R.layout.item_vod_play_record;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int i, Object obj) {
        VodPlayRecordRepository.VodPlayDateRecord vodPlayDateRecord = (VodPlayRecordRepository.VodPlayDateRecord) obj;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(vodPlayDateRecord.date);
        stringBuilder.append("(");
        stringBuilder.append(vodPlayDateRecord.vodPlayRecords.size());
        stringBuilder.append(")");
        myViewHolder.text(R.id.item_vod_play_record_title, stringBuilder.toString());
        if (myViewHolder.isLoad(R.id.item_vod_play_record_list)) {
            RecyclerView recyclerView = (HorizontalGridView) myViewHolder.getView(R.id.item_vod_play_record_list);
            // The first bind creates the inner adapter and adds the spacing decoration. Later
            // binds give the inner adapter its current row and refresh the data, so the decoration is
            // not added again on each rebind.
            if (recyclerView.getAdapter() == null) {
                List<VodPlayRecord> list = vodPlayDateRecord.vodPlayRecords;
                VodRecordActivity vodRecordActivity = this.activity;
                // DeleteRecordObserver finds this date row by the inner adapter's unselectedColor,
                // the row position given here.
                recyclerView.setAdapter(new MultiTypeVodAdapter(vodRecordActivity, list, i, 2));
                recyclerView.addItemDecoration(new SpacingItemDecoration(this.activity.getResources().getDimensionPixelSize(R.dimen.padding_20)));
                return;
            }
            ((MultiTypeVodAdapter) recyclerView.getAdapter()).unselectedColor = i;
            ((MyBaseRecyclerAdapter) recyclerView.getAdapter()).refresh(vodPlayDateRecord.vodPlayRecords);
        }
    }
}
