/*
 * A full-width popup with three horizontal grids for genres, seasons and episodes. Each grid is
 * backed by a ChoiceAdapter over the same shared lists. The index fields hold the chosen entry of
 * each list, and the adapters and their focus listeners read them to accent that entry. show()
 * moves the genre grid to the chosen genre and gives it focus.
 */
package app.playback.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import app.handlers.MultiCaseClickListener;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.SelectionHolder;
import app.ui.widget.SpacingItemDecoration;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseTopDialog;
import com.dorravik.iatv.bean.VodGenre;

import java.util.List;

public final class SelectorPopup extends BaseTopDialog {
    /**
     * All three indexes start at 0, which is the "all" entry inserted by the constructor.
     */
    public int seasonIndex = 0;
    public int selectedPosition = 0;
    public int episodeIndex = 0;
    public final HorizontalGridView grid;

    @Override
    public int getLayoutId() {
        return R.layout.layout_select;
    }

    public SelectorPopup(BaseActivity activity, List genres, List seasons, List episodes, SelectionHolder selection) {
        super(activity);

        // every list starts with an "all" entry
        String all = activity.getString(R.string.all);
        // These inserts change the caller's own lists, so passing the same lists to a second popup
        // puts a second "all" entry at the front.
        genres.add(0, new VodGenre(all, 0));
        seasons.add(0, all);
        episodes.add(0, all);
        HorizontalGridView findViewById = (HorizontalGridView) getView(R.id.grid_seasons);
        // Only the genre grid is kept in a field, for use in show(). findViewById holds the
        // seasons grid.
        this.grid = (HorizontalGridView) this.getView(R.id.grid_genres);
        RecyclerView episodeGrid = (HorizontalGridView) this.getView(R.id.grid_episodes);
        this.grid.setHasFixedSize(true);
        episodeGrid.setHasFixedSize(true);
        findViewById.setHasFixedSize(true);
        int space = activity.getResources().getDimensionPixelSize(R.dimen.space5);
        findViewById.addItemDecoration(new SpacingItemDecoration(space));
        this.grid.addItemDecoration(new SpacingItemDecoration(space));
        episodeGrid.addItemDecoration(new SpacingItemDecoration(space));
        // The accent colour marks the chosen entry and light grey marks every other entry. Both
        // colours go to every adapter.
        int selectedColor = activity.getResources().getColor(R.color.colorAccent);
        int normalColor = Color.parseColor("#D0D0D0");
        this.grid.setAdapter(new ChoiceAdapter(this, genres, normalColor, selectedColor, selection, genres, seasons, episodes, 0));
        episodeGrid.setAdapter(new ChoiceAdapter(this, episodes, normalColor, selectedColor, selection, genres, seasons, episodes, 1));
        findViewById.setAdapter(new ChoiceAdapter(this, seasons, normalColor, selectedColor, selection, genres, seasons, episodes, 2));
        // The tvAll view gets case 2 with this popup and the shared selection.
        getView(R.id.tvAll).setOnClickListener(new MultiCaseClickListener(2, this, selection));
    }

    @Override
    public int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getPopupHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bindView() {
    }


    @Override
    public void show(View anchor) {
        super.show(anchor);
        // Runs after super.show, so focus lands on the current genre in a grid that is already
        // showing, not on its first row.
        int position = this.selectedPosition;
        HorizontalGridView fixGrid2 = this.grid;
        fixGrid2.setSelectedPosition(position);
        fixGrid2.requestFocus();
    }

}
