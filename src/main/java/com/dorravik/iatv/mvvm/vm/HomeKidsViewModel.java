/*
 * Holds the bindable movie list for a kids row. setMovies tags each item with the MOVIE type and
 * publishes the list. movieClick opens the detail screen for a clicked movie that is found in that
 * list, tagging it with the KIDS category type.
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

public class HomeKidsViewModel extends BaseModel {
    private List<VodMovie> movies;
    @Bindable
    public List<VodMovie> getMovies() {
        return movies;
    }
    /**
     * A null list is ignored and the previous list stays; the items are changed in place before
     * they are published.
     */
    public void setMovies(List<VodMovie> movies) {
        if (movies != null) {
            for (VodMovie item : movies) {
                item.setType(VodCategoryType.MOVIE.getId());
            }
            this.movies = movies;
            notifyPropertyChanged(BR.movies);
        }
    }

    public void movieClick(View v, VodMovie movie) {
        // The detail screen opens only when an entry with the same movie id exists, so setMovies
        // must have run with a non-null list first.
        for (int i = 0; i < movies.size(); i++) {
            if (movies.get(i).getMovie_id().equals(movie.getMovie_id())) {
                movie.setCategoryType(VodCategoryType.KIDS.getId());
                VodDateilActivity.startDetailActivity(movie, AppActivityManager.getInstance().getTopActivity());
                break;
            }
        }
    }
}
