/*
 * Holds the bindable series list, each item tagged with the DS type. movieClick opens the detail
 * screen with the DS category type for whatever movie it receives.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;

import androidx.databinding.Bindable;

import app.live2.AppActivityManager;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.ui.activity.VodDateilActivity;

import java.util.List;

public class HomeSeriesViewModel extends BaseModel {

    private List<VodMovie> vodMovies;

    @Bindable
    public List<VodMovie> getVodMovies() {
        return vodMovies;
    }

    /**
     * A null list is ignored and the previous list stays; items are tagged in place before the
     * change is announced.
     */
    public void setVodMovies(List<VodMovie> vodMovies) {
        if (vodMovies != null) {
            for (VodMovie item : vodMovies) {
                item.setType(VodCategoryType.DS.getId());
            }
            this.vodMovies = vodMovies;
            notifyPropertyChanged(BR.vodMovies);
        }
    }

    /**
     * Unlike the kids and movie rows, this does not check that the movie is in vodMovies before
     * opening detail.
     */
    public void movieClick(View v, VodMovie movie) {
        movie.setCategoryType(VodCategoryType.DS.getId());
        VodDateilActivity.startDetailActivity(movie, AppActivityManager.getInstance().getTopActivity());
    }

    public void loadCategorys() {
    }
}
