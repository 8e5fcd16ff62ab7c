/*
 * Bottom dialog that lists a movie's episodes in a grid and shows the focused episode's title in
 * its header. The constructor finds the header and the grid, adds spacing between cells and
 * attaches an EpisodeAdapter over the movie's streams. The adapter reads records and titleView
 * back from this dialog, so both fields are assigned before the adapter is created.
 */
package app.playback.dialog;

import android.widget.TextView;

import androidx.leanback.widget.VerticalGridView;

import app.ui.widget.SpacingItemDecoration;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseBottomDialog;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;

import java.util.List;

public final class EpisodeBottomDialog extends BaseBottomDialog {
    public final List<VodPlayRecord> records;
    public final TextView titleView;

    @Override
    public final void bindView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_series_select;
    }

    @Override
    public final int getPopupHeight() {
        return -2;
    }

    @Override
    public final int getPopupWidth() {
        return -1;
    }

    public EpisodeBottomDialog(BaseActivity activity, VodMovie movie, List<VodPlayRecord> records) {
        super(activity);
        this.records = records;
        this.titleView = (TextView) getView(R.id.tv_episode_title);
        VerticalGridView gridView = (VerticalGridView) getView(R.id.grid_episodes);
        // Ten cells per row, so the 11th stream starts the second row.
        gridView.setNumColumns(10);
        // The gap size comes from a dimension resource in pixels.
        gridView.addItemDecoration(new SpacingItemDecoration(activity.getResources().getDimensionPixelSize(R.dimen.spacing_episode_grid), 0, 1));
        EpisodeAdapter adapter = new EpisodeAdapter(this, movie.getStreams(), movie, records);
        gridView.setAdapter(adapter);
    }
}
