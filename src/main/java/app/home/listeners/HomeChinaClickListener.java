/*
 * Handles clicks on the China home tab's buttons and banner. Types 0 and 1 open the collect and
 * record screens for the CHINA category. Any other type opens the detail screen for the movie the
 * banner is showing, found by the banner's position in the view model's movie list.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.FragHomeChinaBinding;
import com.dorravik.iatv.mvvm.vm.HomeChinaViewModel;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.home.HomeChinaFragment;

import java.util.List;

public final class HomeChinaClickListener implements View.OnClickListener {
    public final int type;
    public final HomeChinaFragment fragment;

    public HomeChinaClickListener(HomeChinaFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VodCollectActivity.startCollectActivity(VodCategoryType.CHINA, this.fragment.getActivity());
                break;
            case 1:
                VodRecordActivity.start(VodCategoryType.CHINA, this.fragment.getActivity());
                break;
            default:
                HomeChinaFragment chinaFragment = this.fragment;
                // The banner's current index is used as an index into getVodMovies(), so the
                // banner and that list must hold the same movies in the same order.
                int currentItem = ((FragHomeChinaBinding)chinaFragment.binding).banner.getCurrentItem();
                List<VodMovie> vodMovies = ((HomeChinaViewModel)chinaFragment.presenter).getVodMovies();
                // A null list, or an index at or past its end, makes the click do nothing. For
                // example, with 3 movies an index of 3 is ignored.
                if (vodMovies != null && currentItem < vodMovies.size()) {
                    // Stamps the list element itself with the CHINA category id before opening it,
                    // so the change stays on the movie held in the view model's list.
                    vodMovies.get(currentItem).setCategoryType(VodCategoryType.CHINA.getId());
                    VodDateilActivity.startDetailActivity(vodMovies.get(currentItem), chinaFragment.getActivity());
                    break;
                }
        }
    }
}
