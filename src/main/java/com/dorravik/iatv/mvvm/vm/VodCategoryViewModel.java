/*
 * Backs a video-on-demand category screen: it reads categories from the local database, pages
 * movies from VodMovieRepository at ten to a page, and loads filter options. Each query runs on an
 * io thread and hands its result to the attached VodCategoryActivity on the main thread. Three
 * listings share the page, pageTotal, count and category state: all movies of the loaded
 * subcategory ids, one category, and a filtered listing. A refresh shows page 0 and sets pageTotal
 * from the reported total, and the matching load method then appends later pages.
 * setVodCategoryType must come before the filter calls, and loadCategory(String) fills the ids
 * that the all-movies listing queries.
 */
package com.dorravik.iatv.mvvm.vm;

import app.common.ToastUtils;

import app.live2.AppActivityManager;
import views.VodCategoryView;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.FilterOptions;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.VodMovieRepository;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VodCategoryViewModel extends BaseModel<VodCategoryView> {
    /**
     * Tag under which refreshAllMovie and refreshCategoryMovie register their loading consumer
     * with addDebounceDisposable.
     */
    public static final String LOAD_TAG = "LOAD_TAG";
    private VodMovieRepository vodMovieRepository;
    /**
     * Category ids from the latest loadCategory(String) result; refreshAllMovie and
     * loadMoreAllMovie query movies across all of them.
     */
    private List<String> vodCategoriesIds = new ArrayList<>();
    private VodCategoryType vodCategoryType;
    /**
     * Category currently listed, or null for the all-movies listing; bound to the view as
     * BR.category and compared by id in refreshCategoryMovie.
     */
    public VodCategory category;
    private String categoryId;
    /**
     * Lists the categories of the given type from the database; an error is ignored, so the view
     * keeps what it already shows.
     */
    public void loadCategory(VodCategoryType vodCategoryType){
        AppDatabase.getInstance().vodCategoryDao()
                .getCategoriesByType(vodCategoryType.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<VodCategory>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onSuccess(@NonNull List<VodCategory> vodCategories) {
                        // The view is cast to VodCategoryActivity here and in the other callbacks
                        // that show data, so the attached view must be that activity.
                        if (isViewAttached()){
                            ((VodCategoryActivity)getView()).showCategories(vodCategories);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }
    /**
     * Zero-based index of the page last requested; the load methods set it before their request
     * returns and put it back on failure.
     */
    private int page;

    public VodCategoryViewModel() {
    }
    /**
     * Number of pages from the last refresh that reported a total; it is 0 until then, which makes
     * every load call stop at its bottom check.
     */
    private int pageTotal=0;
    /**
     * Bound as BR.pageTotalString. With page 2 and pageTotal 5 this gives "3/5"; before any total
     * is known it gives "-/-".
     */
    public String getPageTotalString()
    {
        if (pageTotal==0)
        {
            return  "-/-";
        }else return (page+1)+"/"+pageTotal;
    }
    /**
     * Fetches the genres, years and countries for the current vodCategoryType and opens the filter
     * dialog with them, showing a loading dialog while the request runs.
     */
    public void loadFilterOptions() {
        // The repository is created lazily here, in loadFiltrateMovie and in the refresh methods;
        // loadMoreAllMovie and loadMoreCategoryMovie use it without creating it, so one of those
        // must run first.
        if (vodMovieRepository == null) {
            vodMovieRepository = new VodMovieRepository();
        }
        // The loading dialog is opened without an attach check, so a view must be attached when
        // this is called.
        getView().openHttpDialog(AppActivityManager.getTopString(R.string.vod_filter_loading_options));
        vodMovieRepository.getFilterOptions(vodCategoryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<FilterOptions>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull FilterOptions filterOptions) {
                        if (isViewAttached()) {

                            ((VodCategoryActivity) getView()).showFiltrateDialog(filterOptions.getGenres(), filterOptions.getYears(), filterOptions.getCountries());
                            // The loading dialog is closed only after the filter dialog has been
                            // handed its data.
                            getView().cancelDialog();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (isViewAttached()) {
                            getView().cancelDialog();
                        }
                        // The error toast shows even when no view is attached.
                        ToastUtils.error(e.getMessage());
                    }
                });
    }

    /**
     * Appends the given page of the filtered listing for the current vodCategoryType and the
     * passed sort, year and country.
     */
    public void loadFiltrateMovie(String sort, int year, String country, final int page) {
        // The bottom check comes first: with pageTotal 3, a request for page 3 toasts and returns;
        // while pageTotal is still 0, even page 0 is refused.
        if (page >= pageTotal) {
            ToastUtils.success("We have reached the bottom.");
            return;
        }
        // A request for the page that is already set is dropped, so the same page is not fetched
        // twice in a row.
        if (this.page == page) {
            return;
        }
        if (vodMovieRepository == null) {
            vodMovieRepository = new VodMovieRepository();
        }
        // The page is advanced before the request, so the counter updates at once and a second
        // call for the same page is dropped; previousPage is kept for the rollback.
        final int previousPage = this.page;
        this.page = page;
        notifyPropertyChanged(BR.pageTotalString);
        vodMovieRepository.findMovies( vodCategoryType.getId(), sort, year, country, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PaginatedMovieResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);

                    }

                    @Override
                    public void onSuccess(@NonNull PaginatedMovieResult result) {
                        if (isViewAttached()){
                            ((VodCategoryActivity)getView()).appendMovies(result.movies,page);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Rolls back only if no later call has moved the page: from page 1,
                        // requests for 2 and then 3 leave the page at 3, so a failure of the
                        // request for 2 finds 3 and keeps it.
                        if (VodCategoryViewModel.this.page == page) {
                            VodCategoryViewModel.this.page = previousPage;
                            notifyPropertyChanged(BR.pageTotalString);
                        }
                        ToastUtils.error(AppActivityManager.getTopString(R.string.vod_error_fetching_movies));
                    }
                });
    }

    /**
     * Appends a page of the all-movies listing over the ids in vodCategoriesIds; the guards and
     * the rollback work as in loadFiltrateMovie.
     */
    public void loadMoreAllMovie(final int page) {
        if (page >= pageTotal) {
            ToastUtils.success("We have reached the bottom.");
            return;
        }
        if (this.page == page) {
            return;
        }
        final int previousPage = this.page;
        this.page = page;
        notifyPropertyChanged(BR.pageTotalString);
        vodMovieRepository.findMoviesByCategoryIds(vodCategoriesIds, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PaginatedMovieResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull PaginatedMovieResult result) {
                        if (isViewAttached()){

                            ((VodCategoryActivity)getView()).appendMovies(result.movies,page);

                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (VodCategoryViewModel.this.page == page) {
                            VodCategoryViewModel.this.page = previousPage;
                            notifyPropertyChanged(BR.pageTotalString);
                        }
                        ToastUtils.error(AppActivityManager.getTopString(R.string.vod_error_fetching_movies));
                    }
                });
    }

    /**
     * Appends a page for the given category and records that category as the current one before
     * the request, also notifying BR.category; a failure rolls back the page but leaves the
     * category set.
     */
    public void loadMoreCategoryMovie(final VodCategory category, final int page) {
        if (page >= pageTotal) {
            ToastUtils.success("We have reached the bottom.");
            return;
        }

        if (this.page == page) {
            return;
        }
        this.category=category;
        final int previousPage = this.page;
        this.page = page;
        notifyPropertyChanged(BR.pageTotalString);
        notifyPropertyChanged(BR.category);
        vodMovieRepository.findMoviesByCategory(category, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new SingleObserver<PaginatedMovieResult>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(@NonNull PaginatedMovieResult result) {
                    if (isViewAttached()){
                        ((VodCategoryActivity)getView()).appendMovies(result.movies,page);
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    if (VodCategoryViewModel.this.page == page) {
                        VodCategoryViewModel.this.page = previousPage;
                        notifyPropertyChanged(BR.pageTotalString);
                    }
                    ToastUtils.error(AppActivityManager.getTopString(R.string.vod_error_fetching_movies));
                }
            });
    }

    /**
     * Static accessors that the anonymous callbacks use to reach the private fields.
     */
    public static int getPage(VodCategoryViewModel vodCategoryViewModel) {
        return vodCategoryViewModel.page;
    }

    public static List getVodCategoriesIds(VodCategoryViewModel vodCategoryViewModel) {
        return vodCategoryViewModel.vodCategoriesIds;
    }

    public static VodMovieRepository getVodMovieRepository(VodCategoryViewModel vodCategoryViewModel) {
        return vodCategoryViewModel.vodMovieRepository;
    }

    /**
     * Sets pageTotal without notifying; the callers notify BR.pageTotalString themselves.
     */
    public static void setPageTotal(VodCategoryViewModel vodCategoryViewModel, int newPageTotal) {
        vodCategoryViewModel.pageTotal = newPageTotal;
    }

    /**
     * Starts the all-movies listing over at page 0 with no category; the first-page query is
     * issued from a consumer registered under LOAD_TAG, not directly.
     */
    public void refreshAllMovie(){
        if (vodMovieRepository == null) {
            vodMovieRepository = new VodMovieRepository();
        }
        page=0;
        // Clearing category also lets the next refreshCategoryMovie load any category, since its
        // same-id check needs a non-null category.
        category=null;
        notifyPropertyChanged(BR.category);
        addDebounceDisposable(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                VodCategoryViewModel.getVodMovieRepository(VodCategoryViewModel.this).findMoviesByCategoryIds( VodCategoryViewModel.getVodCategoriesIds(VodCategoryViewModel.this),0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<PaginatedMovieResult>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(@NonNull PaginatedMovieResult result) {

                                // A total of -1 leaves pageTotal and count unchanged, so the
                                // counter keeps its previous values.
                                int total=result.totalCount;
                                if (total!=-1)
                                {
                                    // ten movies per page, rounded up
                                    int page = total / 10;
                                    // For example 25 movies give 2 and then 3 pages, 30 give 3,
                                    // and 0 give 0, which shows "-/-".
                                    if (total % 10 != 0) {
                                        page++;
                                    }
                                    VodCategoryViewModel.setPageTotal(VodCategoryViewModel.this,page);
                                    VodCategoryViewModel.this.count=result.totalCount;
                                    notifyPropertyChanged(BR.pageTotalString);
                                    notifyPropertyChanged(BR.count);
                                }

                                // showMovies replaces the list, whereas the load methods append to
                                // it.
                                if (isViewAttached()){

                                    ((VodCategoryActivity)getView()).showMovies(result.movies);
                                }

                            }

                            @Override
                            public void onError(@NonNull Throwable e) {


                                // On failure the list is emptied, but pageTotal and count keep
                                // their old values.
                                if (isViewAttached()){

                                    ((VodCategoryActivity)getView()).showMovies(new ArrayList());
                                }
                                ToastUtils.error(e.getMessage());
                            }
                        });
            }
        },LOAD_TAG);

    }

    /**
     * Starts a category listing over at page 0 unless it is already the current category; the
     * argument must not be null, since its id is read first.
     */
    public void refreshCategoryMovie(final VodCategory category){

        // The comparison is by id, so a different instance of the current category is also
        // skipped.
        if (this.category!=null && category.getCategory_id().equals(this.category.getCategory_id())) {
            return;
        }

        if (vodMovieRepository == null) {
            vodMovieRepository = new VodMovieRepository();
        }
        page=0;
        this.category=category;
        notifyPropertyChanged(BR.category);
        addDebounceDisposable(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // The first page is always requested, whatever the page is when the consumer runs.
                VodCategoryViewModel.getVodMovieRepository(VodCategoryViewModel.this).findMoviesByCategory(category, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleObserver<PaginatedMovieResult>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onSuccess(@NonNull PaginatedMovieResult result) {
                                // The page is set to 0 again so the counter matches the first page
                                // just shown, even if a load call moved it while the request ran.
                                VodCategoryViewModel.this.page = 0;
                                int total=result.totalCount;
                                if (total!=-1)
                                {
                                    // Same rounding as in refreshAllMovie: 11 movies give 2 pages.
                                    int page = total / 10;
                                    if (total % 10 != 0) {
                                        page++;
                                    }
                                    VodCategoryViewModel.setPageTotal(VodCategoryViewModel.this,page);
                                    VodCategoryViewModel.this.count=result.totalCount;
                                    notifyPropertyChanged(BR.pageTotalString);
                                    notifyPropertyChanged(BR.count);
                                }
                                if (isViewAttached()){
                                    ((VodCategoryActivity)getView()).showMovies(result.movies);
                                }
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {


                                if (isViewAttached()){
                                    ((VodCategoryActivity)getView()).showMovies(new ArrayList());
                                }
                                ToastUtils.error(e.getMessage());
                            }
                        });
            }
        },LOAD_TAG);

    }
    /**
     * Total number of movies reported by the last refresh that returned one; bound as BR.count.
     */
    public int count;
    /**
     * Runs immediately, unlike the other refreshes. Page stays 0 and pageTotal is recomputed from
     * the filtered total; on error the list is emptied.
     */
    public void refreshFiltrateMovie( String sort, int year, String country) {
        // The page is reset without a notification; the counter updates when a total arrives or
        // the request fails.
        page=0;
        if (vodMovieRepository == null) {
            vodMovieRepository = new VodMovieRepository();
        }
        // Filters apply to the current vodCategoryType, so setVodCategoryType must have been
        // called first.
        vodMovieRepository.findMovies( vodCategoryType.getId(), sort, year, country, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<PaginatedMovieResult>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull PaginatedMovieResult result) {
                        int total=result.totalCount;

                        if (total!=-1)
                        {
                            // Rounded up as in the other refreshes: 7 movies give 1 page.
                            int page = total / 10;
                            if (total % 10 != 0) {
                                page++;
                            }
                            VodCategoryViewModel.setPageTotal(VodCategoryViewModel.this,page);
                            VodCategoryViewModel.this.count=result.totalCount;
                            notifyPropertyChanged(BR.pageTotalString);
                            notifyPropertyChanged(BR.count);
                        }
                        if (isViewAttached()){
                            ((VodCategoryActivity)getView()).showMovies(result.movies);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Notified on error so the counter shows the reset page against the old
                        // pageTotal, for example "1/4".
                        notifyPropertyChanged(BR.pageTotalString);
                        if (isViewAttached()){
                            ((VodCategoryActivity)getView()).showMovies(new ArrayList());
                        }
                        ToastUtils.error(e.getMessage());
                    }
                });
    }
    /**
     * Sets the page directly, bypassing the bottom and same-page checks of the load methods; a
     * later load call for this same page is then dropped.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.pageTotalString);
    }
    /**
     * Not notified; the new type takes effect on the next filter or filter-options request.
     */
    public void setVodCategoryType(VodCategoryType vodCategoryType) {
        this.vodCategoryType = vodCategoryType;
    }
    /**
     * Loads the subcategories of categoryId, records their ids for the all-movies listing and
     * shows them.
     */
    public void loadCategory(String categoryId) {
        this.categoryId=categoryId;

        AppDatabase.getInstance().vodCategoryDao()
                .getSubcategories(categoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<VodCategory>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<VodCategory> vodCategories) {
                        if (isViewAttached()){
                            // Ids are collected only while the view is attached. The list is
                            // cleared first, so it holds only the ids of the latest load.
                            VodCategoryViewModel.getVodCategoriesIds(VodCategoryViewModel.this).clear();
                            for (VodCategory category : vodCategories) {
                                VodCategoryViewModel.getVodCategoriesIds(VodCategoryViewModel.this).add(category.getCategory_id());
                            }
                            ((VodCategoryActivity)getView()).showCategories(vodCategories);
                        }
                    }

                    // Errors are ignored, which leaves vodCategoriesIds as it was.
                    @Override
                    public void onError(@NonNull Throwable e) {
                    }
                });
    }
}
