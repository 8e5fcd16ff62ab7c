package app.handlers;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.ui.activity.MainActivity2;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.activity.VodSearchActivity;

/**
 * Click listener in {@link MainActivity2} that opens a vod screen for all categories.
 *
 * <ul>
 *   <li>mode 0 — open {@link VodSearchActivity} (search)</li>
 *   <li>mode 1 — open {@link VodRecordActivity} (watch history)</li>
 *   <li>any other mode — open {@link VodCollectActivity} (favourites)</li>
 * </ul>
 */
public final class MainVodClickListener implements View.OnClickListener {
    public final int mode;
    public final MainActivity2 activity;

    /**
     * The arguments come in the order activity, then mode, which is the reverse of the field
     * order.
     */
    public MainVodClickListener(MainActivity2 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every mode opens with VodCategoryType.ALL and uses the activity as the Context. break
        // and return act the same here.
        switch (mode) {
            case 0:
                VodSearchActivity.start(VodCategoryType.ALL, activity);
                break;
            case 1:
                VodRecordActivity.start(VodCategoryType.ALL, activity);
                return;

            default:
                VodCollectActivity.startCollectActivity(VodCategoryType.ALL, activity);
                return;
        }
    }
}
