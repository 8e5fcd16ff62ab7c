/*
 * Handles clicks on the category strip of the latest-titles screen. It moves the grid selection
 * and redraws the strip. Then position 0 opens search for the current category type, position 1
 * opens the filter popup, and any later position loads that category.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.databinding.ActivityVodLatestBinding;
import com.dorravik.iatv.mvvm.vm.VodLatestViewModel;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import app.playback.dialog.SelectorPopup;

public final class VodCategoryClickListener implements RecyclerViewHolder.OnItemClickListener<VodCategory> {

    public final VodLatestActivity activity;

    public VodCategoryClickListener(VodLatestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, VodCategory item, int position) {
        VodLatestActivity activity = this.activity;
        ((ActivityVodLatestBinding) activity.binding).gridView.setSelectedPosition(position);
    
        activity.categoryAdapter.notifyDataSetChanged();
        if(position == 0){
            VodSearchActivity.start(activity.categoryType, activity);
        }else if(position == 1){
            // The filter path sets page to -1, while a category load sets it to 1.
            activity.page = -1;
            SelectorPopup popupDialog = activity.filtrateDialog;
            // The popup is made elsewhere: while it is null the view model is asked to load filter
            // options, and nothing is shown on this click.
            if(popupDialog == null){
                ((VodLatestViewModel) activity.presenter).loadFilterOptions();
            }else {
                popupDialog.show(activity.getView());
            }
        }else {
            // The new category is stored on the activity, starting at page 1, before the view
            // model refreshes its movies.
            activity.page = 1;
            activity.category = item;
            ((VodLatestViewModel) activity.presenter).refreshCategoryMovie(item);
        }
    }
}
