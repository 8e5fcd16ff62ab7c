/*
 * Backs a category browse row. loadCategory reads the subcategories of one fixed parent category
 * from the local database on an io thread and publishes them through the bindable vodCategoryList
 * property. categoryClick opens VodCategoryActivity for the clicked category. vodMovies is a
 * separate bindable list that is filled from outside through setVodMovies.
 */
package com.dorravik.iatv.mvvm.vm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Bindable;

import app.live2.AppActivityManager;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeChinaViewModel extends BaseModel {

    private List<VodCategory> vodCategoryList;
    private List<VodMovie> vodMovies;


    @Bindable
    public List<VodCategory> getVodCategoryList() {
        return vodCategoryList;
    }

    @Bindable
    public List<VodMovie> getVodMovies() {
        return vodMovies;
    }

    public void setVodMovies(List<VodMovie> vodMovies) {
        this.vodMovies = vodMovies;
        notifyPropertyChanged(BR.vodMovies);
    }

    /**
     * Starts VodCategoryActivity from the current top activity with the category id under
     * CATEGORY_ID and IS_CHINA set to true; the top activity must not be null for startActivity to
     * run.
     */
    public void categoryClick(View v,VodCategory category){
        String categoryName = category.getTitle();
        String categoryId = category.getCategory_id(); // 获取当前分类ID
        // 使用AppActivityManager获取当前Activity
        Context context = AppActivityManager.getInstance().getTopActivity();
        Activity currentActivity = (Activity) context;

        // 使用默认的布局类型
        int categoryType = VodCategoryActivity.DEFAULT_TYPE;

        Intent intent = new Intent(currentActivity, VodCategoryActivity.class);
        // 传递分类ID，而不是名称
        intent.putExtra("CATEGORY_ID", categoryId);
        intent.putExtra("IS_CHINA", true);
        currentActivity.startActivity(intent);
    }
    
    public void loadCategory(){
        // 使用特定的父分类ID
        String chineseMovieCategoryId = "201ee863-a77c-42c4-9110-dbae126df3bb";

        AppDatabase.getInstance().vodCategoryDao().getSubcategories(chineseMovieCategoryId)//获取子分类
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<VodCategory>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<VodCategory> categories) {
                        // The result is stored and announced only while a view is attached, so a
                        // result that arrives after detach is dropped.
                        if (isViewAttached()){
                            vodCategoryList = categories;
                            notifyPropertyChanged(BR.vodCategoryList);
                        }
                    }

                    // Failures are ignored, and vodCategoryList keeps whatever value it had
                    // before.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
