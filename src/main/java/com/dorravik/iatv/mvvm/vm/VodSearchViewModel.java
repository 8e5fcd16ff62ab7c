/*
 * Drives an on-screen search over VOD movies, where the query is built key by key in the key
 * LiveData. Every change to key, whether from typing, deleting, clearing or picking a saved
 * record, triggers refresh, which loads page 0 from VodMovieRepository in pages of 8. A non-empty
 * result fills the movie grid on the bound VodSearchActivity and records the total count and page
 * count. An empty result or an error switches the screen to the saved search records loaded by
 * loadRecord. loadMore fetches later pages into the same adapter, and the bindable isOpenRecord
 * flag tells the layout which list is showing.
 */
package com.dorravik.iatv.mvvm.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import app.common.ToastUtils;

import views.VodSearchView;

import app.handlers.MovieGridAdapter;
import app.handlers.VodSearchAdapter;
import app.handlers.VodSearchItemClickListener;
import app.live2.AppActivityManager;
import app.live2.FocusScaleHelper;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodMovieSearchRecord;
import com.dorravik.iatv.databinding.ActivityVodSearchBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.VodMovieRepository;
import com.dorravik.iatv.ui.activity.VodSearchActivity;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VodSearchViewModel extends BaseModel<VodSearchView> {
    /**
     * Starts as an empty string, so the string appends in addKye and space never see null.
     */
    public MutableLiveData<String> key = new MutableLiveData<>("");
    private VodMovieRepository vodMovieRepository;
    private VodCategoryType vodCategoryType;
    /**
     * Zero-based index of the page shown last; it is reset to 0 by refresh.
     */
    private int page;
    private Single single;
    public int count;
    private String title;
    private boolean isOpenRecord=true;

    public boolean isOpenRecord() {
        return isOpenRecord;
    }

    /**
     * Number of 8-item pages for the current query, or 0 when there are no results. It also gates
     * loadMore.
     */
    private int pageTotal=0;

    /**
     * String concatenation runs left to right, so page+1 is added as numbers first; for example,
     * page 0 with pageTotal 3 gives "1/3".
     */
    public String getPageTotalString(){
        if (pageTotal==0){
            return "-/-";
        }else {
            return page+1+"/"+pageTotal;
        }
    }

    public String getTitle() {
        return title;
    }

    /**
     * observeForever hands the current value to the new observer at once, so refresh runs at bind
     * time. That first call only searches if setTitle has already set the category.
     */
    @Override
    public void bindView(VodSearchView view) {
        super.bindView(view);
        key.observeForever(new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }

    /**
     * The clicked view must be a TextView; its text is appended to the query, and the key observer
     * then starts a new search.
     */
    public void addKye(View view){
        TextView textView= (TextView) view;
        key.setValue(key.getValue()+textView.getText().toString());
    }
    /**
     * Drops the last character. An empty or null query is left alone, so no substring call is made
     * on it.
     */
    public void delete(View view){
        if (!TextUtils.isEmpty(key.getValue())){
            key.setValue(key.getValue().substring(0,key.getValue().length()-1));
        }
    }
    public void space(View view){
        key.setValue(key.getValue()+" ");
    }
    public void clear(View view){
        key.setValue("");
    }

    /**
     * Stores the category used by every search. A category other than the five listed leaves the
     * previous title in place but is still stored.
     */
    public void setTitle(VodCategoryType vodCategoryType){
        this.vodCategoryType=vodCategoryType;
        if (vodCategoryType==VodCategoryType.ALL){
            title= AppActivityManager.getTopString(R.string.all);
        }else if (vodCategoryType==VodCategoryType.MOVIE){
            title= AppActivityManager.getTopString(R.string.search_title_movie);
        }
        else if (vodCategoryType==VodCategoryType.KIDS){
            title= AppActivityManager.getTopString(R.string.search_title_kids);
        }
        else if (vodCategoryType==VodCategoryType.DS){
            title= AppActivityManager.getTopString(R.string.search_title_series);
        }
        else if (vodCategoryType==VodCategoryType.DM){
            title= vodCategoryType.getName();
        }
        notifyPropertyChanged(BR.title);
    }

    /**
     * Restarts the search from page 0. It does nothing until setTitle has provided a category, and
     * it clears earlier disposables through removeAllDisposable before subscribing.
     */
    public void refresh(){
        if (vodCategoryType==null){
            return;
        }
        if (vodMovieRepository==null){
            vodMovieRepository=new VodMovieRepository();
        }
        page=0;
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.loading));
        this.removeAllDisposable();
        // Requests page 0 with a page size of 8; loadMore uses the same size.
        vodMovieRepository.searchMoviesFts(key.getValue(),vodCategoryType.getId(),page,8).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<PaginatedMovieResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PaginatedMovieResult movies) {
                if (!movies.movies.isEmpty()) {
                    if (isViewAttached()){
                        // The bound view must be a VodSearchActivity, because its adapters,
                        // binding and searchHistory are used directly.
                        VodSearchActivity activity= (VodSearchActivity) getView();
                        List<VodMovie> movieList=movies.movies;
                        movieList.size();
                        // The first non-empty result creates the grid adapter and its click
                        // listener. Later results deactivate and clear the searchHistory focus
                        // helpers before refreshing the adapter.
                        if (activity.movieAdapter==null){
                            activity.movieAdapter=new MovieGridAdapter(activity,movieList,2);
                            activity.movieAdapter.setOnItemClickListener(new VodSearchItemClickListener(activity));
                            ((ActivityVodSearchBinding) activity.binding).recyclerMovies.setAdapter(activity.movieAdapter);
                        }else {
                            ArrayList<FocusScaleHelper> focusHelpers=activity.searchHistory;
                            for (FocusScaleHelper helper:focusHelpers){
                                helper.deactivate();
                            }
                            focusHelpers.clear();
                            activity.movieAdapter.refresh(movieList);
                        }
                        setOpenRecord(VodSearchViewModel.this,false);
                        int total=movies.totalCount;
                        // Rounds up to whole pages; for example, 17 results give 17/8+1 = 3 pages,
                        // while 16 results give exactly 2.
                        int pageTotal1=total%8!=0?total/8+1:total/8;
                        pageTotal=pageTotal1;
                        count=movies.totalCount;
                        notifyPropertyChanged(BR.pageTotalString);
                        notifyPropertyChanged(BR.count);
                        notifyPropertyChanged(BR.openRecord);
                    }
                }else {
                    // With no matches, the counters are zeroed and the saved search records are
                    // shown in place of the grid.
                    pageTotal=0;
                    count=0;
                    notifyPropertyChanged(BR.pageTotalString);
                    notifyPropertyChanged(BR.count);
                    loadRecord();
                }
                getView().cancelDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                pageTotal=0;
                count=0;
                notifyPropertyChanged(BR.pageTotalString);
                notifyPropertyChanged(BR.count);
                loadRecord();
                getView().cancelDialog();
            }
        });
    }

    /**
     * page is the zero-based page to fetch. For example, with pageTotal 3, a request for page 3
     * only shows the toast. pageTotal becomes non-zero only after refresh succeeds, so for
     * non-negative pages the repository and category are already set when the query runs.
     */
    public void loadMore(int page){
        if (page>=pageTotal){
            ToastUtils.success("We have reached the bottom.");
            return;
        }
        // Asking for the page that is already current does nothing, which stops repeated scroll
        // events from fetching the same page twice.
        if (this.page==page){
            return;
        }
        // The page index is updated and shown before the result arrives.
        this.page=page;
        notifyPropertyChanged(BR.pageTotalString);

        vodMovieRepository.searchMoviesFts(key.getValue(),vodCategoryType.getId(),page,8).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<PaginatedMovieResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(PaginatedMovieResult movies) {
                if (!movies.movies.isEmpty()) {
                    if (isViewAttached()){
                        VodSearchActivity activity= (VodSearchActivity) getView();
                        List<VodMovie> movieList=movies.movies;
                        ArrayList<FocusScaleHelper> focusHelpers=activity.searchHistory;
                        for (FocusScaleHelper helper:focusHelpers){
                            helper.deactivate();
                        }
                        focusHelpers.clear();
                        movieList.size();
                        // The new movies are appended through the adapter's loadMore, along with
                        // the page index.
                        activity.movieAdapter.loadMore(movieList,page);
                        setOpenRecord(VodSearchViewModel.this,false);
                        notifyPropertyChanged(BR.openRecord);
                    }
                }else {
                    loadRecord();
                }
            }

            @Override
            public void onError(Throwable throwable) {
               loadRecord();
            }
        });
    }
    /**
     * Moves the page indicator without fetching anything. A later loadMore for this same page is
     * then ignored by the equality check.
     */
    public void setPage(int page){
        this.page=page;
        notifyPropertyChanged(BR.pageTotalString);
    }




    /**
     * Reads every saved search record and shows them in the record list, creating its adapter the
     * first time. isOpenRecord is set to true even when the view is detached, and a failed read
     * changes nothing.
     */
    public void loadRecord() {
        AppDatabase.getInstance().vodMovieSearchRecordDao().getAllRecords().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SingleObserver<List<VodMovieSearchRecord>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<VodMovieSearchRecord> vodMovieSearchRecords) {
                        if (isViewAttached()){
                            VodSearchActivity activity= (VodSearchActivity) getView();
                            vodMovieSearchRecords.size();
                            MyBaseRecyclerAdapter recordAdapter=activity.recordAdapter;
                            if (recordAdapter==null){
                                activity.recordAdapter=new VodSearchAdapter(activity,vodMovieSearchRecords,0);
                                ((ActivityVodSearchBinding) activity.binding).recyclerRecords.setAdapter(activity.recordAdapter);
                            }else {
                                recordAdapter.refresh(vodMovieSearchRecords);
                            }
                        }
                        setOpenRecord(VodSearchViewModel.this,true);
                        notifyPropertyChanged(BR.openRecord);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Putting the saved key into the query makes the key observer run a new search for it.
     */
    public void openRecord(View view, VodMovieSearchRecord channelEpgDm){
        key.setValue(channelEpgDm.getKey());

    }




    /**
     * Static setters that assign the field directly. They do not notify bindings; callers do that
     * themselves, for example with notifyPropertyChanged(BR.openRecord).
     */
    public static void setOpenRecord(VodSearchViewModel viewModel, boolean isOpenRecord) {viewModel.isOpenRecord=isOpenRecord;}
    public static void setPageTotal(VodSearchViewModel viewModel, int pageTotal) {viewModel.pageTotal=pageTotal;}
}
