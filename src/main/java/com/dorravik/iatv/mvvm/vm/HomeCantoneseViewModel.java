/*
 * Supplies a video-on-demand screen with categories and movies. loadCategory reads the
 * subcategories of one fixed parent category and publishes them through data binding, and
 * setVodMovies publishes a movie list given by the caller. The click handlers open the category
 * screen or a movie's detail screen from the top activity.
 */
package com.dorravik.iatv.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;

import app.live2.AppActivityManager;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeCantoneseViewModel extends BaseModel {
    private List<VodCategory> vodCategoryList;
    private List<VodMovie> vodMovies;

    public void categoryClick(View v, VodCategory category) {
        category.getTitle();
        String categoryId = category.getCategory_id();
        Activity activity = AppActivityManager.getInstance().getTopActivity();
        int i = VodCategoryActivity.DEFAULT_TYPE;
        Intent intent = new Intent(activity, VodCategoryActivity.class);
        // The category screen receives the chosen id with IS_CHINA set to false.
        intent.putExtra("CATEGORY_ID", categoryId);
        intent.putExtra("IS_CHINA", false);
        activity.startActivity(intent);
    }

    public List<VodCategory> getVodCategoryList() {
        return vodCategoryList;
    }

    public List<VodMovie> getVodMovies() {
        return vodMovies;
    }

    public void loadCategory() {
        // Subcategories are read for a fixed parent category id.
        AppDatabase.getInstance().vodCategoryDao().getSubcategories("eae7d0e8-f5fc-446d-a651-b09522e45f20")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<VodCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<VodCategory> l) {
                        // The list is stored only while a view is attached, so a result that
                        // arrives after detach is dropped; errors are ignored.
                        if (isViewAttached()) {
                            vodCategoryList = l;
                            notifyPropertyChanged(BR.vodCategoryList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    public void movieClick(View v, VodMovie movie) {
        // setVodMovies must have run first because vodMovies is read here. Only a movie whose id
        // is in that list opens, tagged with the CANTONESE category type.
        for (int k = 0; k < vodMovies.size(); k++) {
            if (vodMovies.get(k).getMovie_id().equals(movie.getMovie_id())) {
                movie.setCategoryType(VodCategoryType.CANTONESE.getId());
                Activity activity = AppActivityManager.getInstance().getTopActivity();
                VodDateilActivity.startDetailActivity(movie, activity);
                return;
            }
        }
    }

    public void setVodMovies(List<VodMovie> movies) {
        this.vodMovies = movies;
        notifyPropertyChanged(BR.vodMovies);
    }
}
