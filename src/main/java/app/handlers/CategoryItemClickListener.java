/*
 * Reacts to taps on the category screen's tab strip. It marks the tapped tab as the grid's
 * selected position and refreshes the tab adapter, then acts by position. Position 0 opens the
 * search screen for the activity's category type. Position 1 enters filter mode and shows the
 * filter popup, or asks the view model for filter options while no popup exists yet. Any other
 * position enters category mode and reloads that category's movies.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.databinding.ActivityVodCategoryBinding;
import com.dorravik.iatv.mvvm.vm.VodCategoryViewModel;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import app.playback.dialog.SelectorPopup;

public final class CategoryItemClickListener implements RecyclerViewHolder.OnItemClickListener {
    public final VodCategoryActivity activity;

    public CategoryItemClickListener(VodCategoryActivity vodCategoryActivity) {
        this.activity = vodCategoryActivity;
    }

    @Override // com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder.OnItemClickListener
    public final void onItemClick(View view, Object obj, int i3) {
        VodCategory category = (VodCategory) obj;
        VodCategoryActivity vodCategoryActivity = this.activity;
        ((ActivityVodCategoryBinding) vodCategoryActivity.binding).gridView.setSelectedPosition(i3);
        // The tabs must be rebound because CategoryTabAdapter reads the selected position to
        // choose bold or plain styling.
        vodCategoryActivity.categoryAdapter.notifyDataSetChanged();
        if (i3 == 0) {
            vodCategoryActivity.categoryType.getId();
            VodSearchActivity.start(vodCategoryActivity.categoryType, vodCategoryActivity);
            return;
        }
        if (i3 == 1) {
            // A page value other than 0 or 1 makes MovieGridAdapter page through filtered results.
            vodCategoryActivity.page = -1;
            SelectorPopup selectorPopup = vodCategoryActivity.filtrateDialog;
            if (selectorPopup == null) {
                ((VodCategoryViewModel) vodCategoryActivity.presenter).loadFilterOptions();
                return;
            } else {
                selectorPopup.show(vodCategoryActivity.getView());
                return;
            }
        }
        // Page 1 makes MovieGridAdapter load further pages from the stored category.
        vodCategoryActivity.page = 1;
        vodCategoryActivity.category = category;
        ((VodCategoryViewModel) vodCategoryActivity.presenter).refreshCategoryMovie(category);
    }
}
