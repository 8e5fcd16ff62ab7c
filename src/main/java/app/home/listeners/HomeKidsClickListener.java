/*
 * Maps four Kids-tab buttons to their screens, each opened with VodCategoryType.KIDS from the
 * fragment's host activity. The type given at construction picks the screen.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.home.HomeKidsFragment;

public final class HomeKidsClickListener implements View.OnClickListener {
    /**
     * 0 opens the latest list, 1 the category browser, 2 the record screen, and any other value
     * the collect screen.
     */
    public final int type;
    public final HomeKidsFragment fragment;

    public HomeKidsClickListener(HomeKidsFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VodLatestActivity.startLatestActivity(VodCategoryType.KIDS, this.fragment.getActivity());
                break;
            case 1:
                VodCategoryActivity.startCategoryActivity(VodCategoryType.KIDS, this.fragment.getActivity());
                break;
            case 2:
                VodRecordActivity.start(VodCategoryType.KIDS, this.fragment.getActivity());
                break;
            default:
                VodCollectActivity.startCollectActivity(VodCategoryType.KIDS, this.fragment.getActivity());
                break;
        }
    }
}
