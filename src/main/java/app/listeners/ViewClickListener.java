package app.listeners;

import android.view.View;

import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.fragment.home.HomeCantoneseFragment;

import java.util.List;

/**
 * View clicks; kind selects the owner.
 * <ul>
 *   <li>6 — VodCollectActivity's edit view: switches the list between opening a collection and
 *       deleting it (ItemClickHandler reads the activity's loaded flag); the delete-all view, wired
 *       by the binding, clears them all</li>
 *   <li>9 — HomeCantoneseFragment's banner frame: opens the details of the movie the banner shows,
 *       tagged Cantonese (the China page does the same through HomeChinaClickListener)</li>
 * </ul>
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 6:
                ((VodCollectActivity) owner).loaded = !((VodCollectActivity) owner).loaded;
                break;
            default: {
                HomeCantoneseFragment fragment = (HomeCantoneseFragment) owner;
                int currentItem = fragment.binding.banner.getCurrentItem();
                List<VodMovie> movies = fragment.presenter.getVodMovies();
                // Nothing opens when no list is loaded or the banner index is past its end.
                if (movies != null && currentItem < movies.size()) {
                    movies.get(currentItem).setCategoryType(VodCategoryType.CANTONESE.getId());
                    VodDateilActivity.startDetailActivity(movies.get(currentItem), fragment.getActivity());
                }
                break;
            }
        }
    }
}
