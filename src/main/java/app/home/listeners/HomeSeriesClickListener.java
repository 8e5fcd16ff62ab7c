/*
 * Handles clicks on the Series home tab. Types 0 to 3 open the latest, category, record and
 * collect screens with VodCategoryType.DS. Any other type opens the detail screen for the banner
 * item in view.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.FragHomeSeriesBinding;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.home.HomeSeriesFragment;

import java.util.List;

public final class HomeSeriesClickListener implements View.OnClickListener {
    public final int type;
    public final HomeSeriesFragment fragment;

    public HomeSeriesClickListener(HomeSeriesFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VodLatestActivity.startLatestActivity(VodCategoryType.DS, this.fragment.getActivity());
                break;
            case 1:
                VodCategoryActivity.startCategoryActivity(VodCategoryType.DS, this.fragment.getActivity());
                break;
            case 2:
                VodRecordActivity.start(VodCategoryType.DS, this.fragment.getActivity());
                break;
            case 3:
                VodCollectActivity.startCollectActivity(VodCategoryType.DS, this.fragment.getActivity());
                break;
            default:
                HomeSeriesFragment homeSeriesFragment = this.fragment;
                // Both the index and the item list come from the banner itself rather than from
                // the view model, so they describe the same data.
                int currentItem = ((FragHomeSeriesBinding)homeSeriesFragment.binding).banner.getCurrentItem();
                List data = ((FragHomeSeriesBinding)homeSeriesFragment.binding).banner.getData();
                // A null or empty list, or an index past the end, makes the click do nothing. For
                // example, with 5 items, indices 0 to 4 open a detail page and 5 is ignored. The
                // element is cast to VodMovie without a check.
                if (data != null && !data.isEmpty() && currentItem < data.size()) {
                    VodDateilActivity.startDetailActivity((VodMovie) data.get(currentItem), homeSeriesFragment.getActivity());
                    break;
                }
        }
    }
}
