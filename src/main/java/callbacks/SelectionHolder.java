package callbacks;

import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;

/**
 * Receives the filter chosen in a SelectorPopup (genre, year, country; null or 0 mean no filter).
 * Kind 22 is VodCategoryActivity, kind 23 VodLatestActivity: the choice is kept on the activity
 * and its movies are filtered again.
 */
public final class SelectionHolder {
    public final int kind;
    public final Object owner;

    public SelectionHolder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void onSelected(String genre, int year, String country) {
        switch (kind) {
            case 22: {
                VodCategoryActivity activity = (VodCategoryActivity) owner;
                activity.filterName = genre;
                activity.filterYear = year;
                activity.filterArea = country;
                activity.presenter.refreshFiltrateMovie(genre, year, country);
                break;
            }
            default: {
                VodLatestActivity activity = (VodLatestActivity) owner;
                activity.filterName = genre;
                activity.filterYear = year;
                activity.filterArea = country;
                activity.presenter.refreshFiltrateMovie(genre, year, country);
                break;
            }
        }
    }
}
