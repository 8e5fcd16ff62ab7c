/*
 * Opens the collect or the record activity for the Cantonese category, started from the fragment's
 * host activity.
 */
package app.home.listeners;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;

public final class HomeCantoneseVodListener implements View.OnClickListener {
    /**
     * 0 opens VodCollectActivity, and every other value opens VodRecordActivity; both use
     * VodCategoryType.CANTONESE.
     */
    public final int type;
    public final HomeCantoneseFragment fragment;

    public HomeCantoneseVodListener(HomeCantoneseFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                HomeCantoneseFragment homeCantoneseFragment = fragment;
                // getClass() forces a null check on the fragment, so a null fragment throws
                // NullPointerException before any activity starts.
                homeCantoneseFragment.getClass();
                VodCollectActivity.startCollectActivity(VodCategoryType.CANTONESE, homeCantoneseFragment.getActivity());
                break;
            default:
                HomeCantoneseFragment homeCantoneseFragment2 = fragment;
                homeCantoneseFragment2.getClass();
                VodRecordActivity.start(VodCategoryType.CANTONESE, homeCantoneseFragment2.getActivity());
                break;
        }
    }
}
