/*
 * Drives a movie browsing screen. loadCategory fills the category list, and the other methods page
 * through movies either by category or by genre, year and country filters through
 * VodMovieRepository. Both modes share page and pageTotal: refreshCategoryMovie and
 * refreshFiltrateMovie reset page to 0 and recompute pageTotal from the result's totalCount, while
 * loadMoreCategoryMovie and loadFiltrateMovie request later pages and append them. The page
 * counter is moved before each request and rolled back on failure, so the bound getPageTotalString
 * shows the target page at once. Results reach the screen by casting the view to
 * VodLatestActivity, and every query runs on the io scheduler with its callbacks on the main
 * thread.
 */
package com.dorravik.iatv.mvvm.vm;

import androidx.databinding.Bindable;
import app.common.ToastUtils;

import io.reactivex.annotations.NonNull;

import app.telvatro.listeners.FocusRunnable;
import app.live2.AppActivityManager;
import views.VodLatestView;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.FilterOptions;
import com.dorravik.iatv.bean.PaginatedMovieResult;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.ActivityVodLatestBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.db.VodMovieRepository;
import com.dorravik.iatv.ui.activity.VodLatestActivity;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VodLatestViewModel extends BaseModel<VodLatestView> {
    /**
     * Title argument passed to getCategoriesByTypeAndTitle in loadCategory.
     */
    public static final String LATEST_CATEGORY_TITLE = "LANÇAMENTOS%";
    /**
     * page is the zero-based index of the last requested page. pageTotal stays 0 until a refresh
     * reports a total, and the load-more methods refuse any page at or past it.
     */
    private int page,pageTotal=0;
    /**
     * Total number of matching movies from the last refresh that reported one; bindings are told
     * through BR.count.
     */
    public int count;
    /**
     * Tag passed with the category query to addDebounceDisposable.
     */
    public static final String LOAD_TAG = "LOAD_TAG";
    /**
     * Category currently shown; refreshCategoryMovie compares ids against it to skip repeated
     * requests.
     */
    public VodCategory category;
    private VodCategoryType vodCategoryType;
    /**
     * Created lazily by the first method that needs it. loadMoreCategoryMovie uses it without
     * creating it, so a refresh or loadFilterOptions must run first.
     */
    private VodMovieRepository vodMovieRepository;

    public static int getPageOf(VodLatestViewModel model) {
        return model.page;
    }

    public static VodMovieRepository getRepositoryOf(VodLatestViewModel model) {
        return model.vodMovieRepository;
    }

    public static void setPageTotalOf(VodLatestViewModel model, int pageTotal) {
        model.pageTotal = pageTotal;
    }

    /**
     * Shows "-/-" until a total is known, otherwise the one-based page over the total: page 0 with
     * pageTotal 3 gives "1/3".
     */
    @Bindable
    public String getPageTotalString() {
        if (pageTotal==0){
            return "-/-";
        }

        return (page+1)+"/"+pageTotal;
    }
    /**
     * Stores the category type for later filter queries, then loads the matching categories. The
     * returned list is changed in place: a history entry goes to index 0 and a collects entry to
     * index 1, which moves the loaded categories to index 2 and up before the adapter is
     * refreshed. Nothing is shown if the view has detached, and a failed load changes nothing.
     */
    public void loadCategory(final VodCategoryType vodCategoryType) {
        this.vodCategoryType=vodCategoryType;
        AppDatabase.getInstance ( ).vodCategoryDao ( ).getCategoriesByTypeAndTitle (vodCategoryType.getId (),LATEST_CATEGORY_TITLE)
                .subscribeOn (Schedulers.io ( ))
                .observeOn (AndroidSchedulers.mainThread ( )).subscribe (new SingleObserver <List<VodCategory> > ( ) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable (d);
                    }

                    @Override
                    public void onSuccess(List <VodCategory> l) {
                        if (!isViewAttached ( ))
                            return;
                        VodLatestActivity activity = (VodLatestActivity) getView ();
                        // two fixed entries are placed before the loaded categories
                        VodCategory firstCategory = new VodCategory ();
                        firstCategory.setTitle (activity.getString (R.string.vod_latest_history));
                        l.add (0, firstCategory);
                        VodCategory secondCategory = new VodCategory ();
                        secondCategory.setTitle (activity.getString (R.string.vod_latest_collects));
                        l.add (1, secondCategory);
                        activity.categoryAdapter.refresh (l);
                        ((ActivityVodLatestBinding) activity.binding).searchEdit.setShowSoftInputOnFocus (false);
                        ((ActivityVodLatestBinding) activity.binding).gridView.post (new FocusRunnable (18, activity));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });

    }

    /**
     * Only the page label is notified; pageTotal is left unchanged.
     */
    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged (BR.pageTotalString);
    }

    /**
     * Starts filtered browsing from the first page for the category type stored by loadCategory,
     * so loadCategory must run first. The result replaces the movies already shown.
     */
    public void refreshFiltrateMovie(String genre,int year,String country) {
        page = 0;
        if(vodMovieRepository==null){
            vodMovieRepository = new VodMovieRepository();
        }
        vodMovieRepository.findMovies (vodCategoryType.getId (),genre,year,country, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (new SingleObserver <PaginatedMovieResult>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) { addDisposable (d); }
                    @Override public void onSuccess(@NonNull PaginatedMovieResult result) {
                        // A totalCount of -1 leaves pageTotal and count as they were. Otherwise
                        // pages hold 10 movies, rounded up: 25 gives 25/10 + 1 = 3 pages, 30 gives
                        // 3, and 0 gives 0, which makes the label read "-/-".
                        if (result.totalCount != -1){
                            // 计算新的总页数
                            int totalPages = result.totalCount % 10 == 0 ? result.totalCount / 10 : result.totalCount / 10 + 1;
                            setPageTotalOf (VodLatestViewModel.this, totalPages);
                            count = result.totalCount;
                            notifyPropertyChanged (BR.pageTotalString);
                            notifyPropertyChanged (BR.count);
                        }
                        if (isViewAttached ( )){
                            ((VodLatestActivity)getView ()).showMovies (result.movies);
                        }
                    }
                    // On failure the grid is emptied but pageTotal keeps its old value; the
                    // notification only refreshes the label.
                    @Override public void onError(@NonNull Throwable e) {
                        notifyPropertyChanged (BR.pageTotalString);
                        if (isViewAttached ( )){
                            ((VodLatestActivity)getView ()).showMovies (new ArrayList <> ());
                        }
                        ToastUtils.error (e.getMessage ());
                    }
                });
    }

    /**
     * Returns early if the requested category has the same id as the current one, so selecting it
     * again keeps the loaded pages. The parameter must be non-null, since its id is read before
     * the comparison.
     */
    public void refreshCategoryMovie(VodCategory category) {
        if (this.category!=null&&category.getCategory_id ( ).equals (this.category.getCategory_id ()))
            return;
        if(vodMovieRepository==null){
            vodMovieRepository = new VodMovieRepository();
        }
        // Page and category are updated before the query is queued. The first page is always
        // requested, whatever the page is when the consumer runs.
        page = 0;
        this.category = category;
        notifyPropertyChanged (BR.category);
        // The query reads the category captured here, not this.category, so each queued consumer
        // loads the category that was selected when the consumer was created.
        addDebounceDisposable (new Consumer <Object  > () {
            @Override
            public void accept(Object o) throws Exception {
                vodMovieRepository.findMoviesByCategory(category,0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe (new SingleObserver <PaginatedMovieResult>() {

                            @Override
                            public void onSubscribe(@NonNull Disposable d) { addDisposable (d); }
                            @Override public void onSuccess(@NonNull PaginatedMovieResult result) {
                                // Set to 0 again on success, because loadMoreCategoryMovie may
                                // have moved page between queuing and completion.
                                page = 0;
                                if (result.totalCount != -1){
                                    // 计算新的总页数
                                    int totalPages = result.totalCount % 10 == 0 ? result.totalCount / 10 : result.totalCount / 10 + 1;
                                    setPageTotalOf (VodLatestViewModel.this, totalPages);
                                    count = result.totalCount;
                                    notifyPropertyChanged (BR.pageTotalString);
                                    notifyPropertyChanged (BR.count);
                                }
                                if (isViewAttached ( )){
                                    ((VodLatestActivity)getView ()).showMovies (result.movies);
                                }
                            }
                            @Override public void onError(@NonNull Throwable e) {
                                if (isViewAttached ( )){
                                    ((VodLatestActivity)getView ()).showMovies (new ArrayList <> ());
                                }
                                ToastUtils.error (e.getMessage ());
                            }
                        });
            }
        }, LOAD_TAG);
    }
    /**
     * Shows a loading dialog, then fetches the genre, year and country choices for the current
     * category type and opens the filter dialog with them. Both dialogs are handled only while the
     * view is attached, and an error closes the loading dialog and shows the message as a toast.
     */
    public void loadFilterOptions()
    {
        if (vodMovieRepository == null){
            vodMovieRepository = new VodMovieRepository();
        }
        getView ( ).openHttpDialog (AppActivityManager.getTopString(R.string.dialog_init));
        vodMovieRepository.getFilterOptions (vodCategoryType).subscribeOn (Schedulers.io ( ))
                .observeOn (AndroidSchedulers.mainThread ( ))
                .subscribe (new SingleObserver <FilterOptions > ( ) {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(FilterOptions options) {
                        if (isViewAttached ( )) {
                            ((VodLatestActivity)getView ()).showFiltrateDialog (options.getGenres (),options.getYears (), options.getCountries ());
                            getView ().cancelDialog ();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(isViewAttached ())getView ().cancelDialog ();
                        ToastUtils.error(e.getMessage ());
                    }
                });
    }
    /**
     * Loads one further filtered page and appends it. Pages at or past pageTotal stop with a
     * toast, so while pageTotal is 0 every request stops. A request for the page already current
     * returns, which also drops repeats while that page is in flight. page is moved before the
     * query so the label updates at once.
     */
    public void loadFiltrateMovie(String genre, int year, String country, int page) {
        if (page >= pageTotal) {
            ToastUtils.success ("We have reached the bottom.");
            return;
        }

        if (this.page == page){
            return;
        }
        if(vodMovieRepository==null){
            vodMovieRepository = new VodMovieRepository();
        }

        final int previousPage = this.page;
        this.page = page;
        notifyPropertyChanged (BR.pageTotalString);

        vodMovieRepository.findMovies (vodCategoryType.getId (),genre, year, country, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (new SingleObserver <PaginatedMovieResult>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) { addDisposable (d); }
                    @Override public void onSuccess(@NonNull PaginatedMovieResult result) {
                        if (isViewAttached ( ))
                            ((VodLatestActivity)getView ()).appendMovies (result.movies,page);
                    }
                    @Override public void onError(@NonNull Throwable e) {
                        // Rolls back only if no later request has moved page in the meantime:
                        // going from 1 to 2 and failing resets page to 1, but if page has since
                        // become 3 it stays 3.
                        if (VodLatestViewModel.this.page == page)
                            setPage (previousPage);
                    }
                });
    }
    /**
     * Category counterpart of loadFiltrateMovie, with the same bound, duplicate and rollback
     * rules. It also stores and notifies the given category, and on failure shows a
     * missing-categories toast.
     */
    public void loadMoreCategoryMovie(VodCategory category, int page) {
        if (page >= pageTotal) {
            ToastUtils.success ("We have reached the bottom.");
            return;
        }
        if (this.page == page){
            return;
        }
        if (this.category!=category)
            this.category=category;


        final int previousPage = this.page;
        this.page = page;
        notifyPropertyChanged (BR.pageTotalString);
        notifyPropertyChanged (BR.category);
        vodMovieRepository.findMoviesByCategory (category,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe (new SingleObserver <PaginatedMovieResult>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) { addDisposable (d); }
                    @Override public void onSuccess(@NonNull PaginatedMovieResult result) {
                        if (isViewAttached ( )){
                            ((VodLatestActivity)getView ()).appendMovies (result.movies,page);
                        }
                    }
                    @Override public void onError(@NonNull Throwable e) {
                        ToastUtils.error (AppActivityManager.getTopString(R.string.lack_categories));
                        String tag = TAG;
                        e.getMessage ();
                        if (VodLatestViewModel.this.page == page)
                            setPage (previousPage);
                    }
                });
    }
}
