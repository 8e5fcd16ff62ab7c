/*
 * Browses video-on-demand categories, with category tabs in gridView and a five-column movie grid
 * in pageList. bindView reads the launch intent to choose a VodCategoryType, sets it on the view
 * model, and then loads categories either by an explicit CATEGORY_ID or by type. Results come back
 * through the public showCategories, showFiltrateDialog, showMovies and appendMovies methods.
 * Before every change to the movie grid's data, the FocusScaleHelper objects in pendingRequests
 * are deactivated and the list is cleared.
 */
package com.dorravik.iatv.ui.activity;

import app.telvatro.listeners.FocusRunnable;

import callbacks.SelectionHolder;

import views.VodCategoryView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;

import app.handlers.MultiCaseKeyListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.handlers.CategoryItemClickListener;
import app.handlers.CategoryTabAdapter;
import app.handlers.IntToStringFunction;
import app.handlers.MovieDetailClickListener;
import app.handlers.MovieGridAdapter;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.ActivityVodCategoryBinding;
import com.dorravik.iatv.mvvm.vm.VodCategoryViewModel;

import app.playback.dialog.SelectorPopup;

import app.ui.widget.SpacingItemDecoration;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VodCategoryActivity extends BaseActivity<VodCategoryViewModel, ActivityVodCategoryBinding> implements VodCategoryView {
    /**
     * bindView's default for the TYPE extra is DEFAULT_TYPE + 1, which is 1, not this value
     * itself.
     */
    public static final int DEFAULT_TYPE = 0;
    public CategoryTabAdapter categoryAdapter;
    public MovieGridAdapter movieAdapter;

    public int normalColor;
    public int selectedColor;
    public VodCategoryType categoryType;
    public VodCategory category;
    public String categoryId;
    public String filterName, filterArea;
    public int filterYear;
    public SelectorPopup filtrateDialog;
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public int page = 1;
    /**
     * Holds helpers to be deactivated. showMovies, on a refresh, and appendMovies each deactivate
     * every entry and then clear the list before handing new data to movieAdapter.
     */
    public final ArrayList<FocusScaleHelper> pendingRequests = new ArrayList<>();

    /**
     * Passes only the type id, so bindView falls back to loading by type because no CATEGORY_ID is
     * present.
     */
    public static void startCategoryActivity(VodCategoryType type, Activity activity) {
        Intent intent = new Intent(activity, VodCategoryActivity.class);
        intent.putExtra("TYPE", type.getId());
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_category;
    }

    @Override
    public final void updateData() {
    }

    @Override
    public final void bindView() {
        // 获取传递过来的参数
        categoryId = getIntent().getStringExtra("CATEGORY_ID");
        // When the TYPE extra is missing, id 1 is used (DEFAULT_TYPE + 1).
        categoryType = VodCategoryType.fromId(getIntent().getIntExtra("TYPE", DEFAULT_TYPE+1));
        // A non-empty CATEGORY_ID overrides TYPE. The type becomes CHINA when IS_CHINA is true,
        // and CANTONESE otherwise, including when the extra is absent. Both branches set the type
        // on the view model before calling loadCategory.
        if (!TextUtils.isEmpty(categoryId)){
            boolean isChina = getIntent().getBooleanExtra("IS_CHINA",false);
            VodCategoryType mCategoryType = isChina?VodCategoryType.CHINA:VodCategoryType.CANTONESE;
            categoryType = mCategoryType;
            presenter.setVodCategoryType(mCategoryType);
            presenter.loadCategory(categoryId);
        }else {
            presenter.setVodCategoryType(categoryType);
            presenter.loadCategory(categoryType);
        }

        normalColor = Color.parseColor("#828E90");
        selectedColor = getResources().getColor(R.color.selected_color);
        // Tab adapter in mode 0, paired with the CategoryItemClickListener set below.
        categoryAdapter = new CategoryTabAdapter(this, 0);
        binding.pageList.setNumColumns(5);
        // The 5 passed to the decoration matches the column count set on the line above.
        binding.pageList.addItemDecoration(new SpacingItemDecoration(5, getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing), 0));
        RecyclerView.ItemAnimator itemAnimator = binding.pageList.getItemAnimator();
        // Change animations are turned off only when the grid's animator is a SimpleItemAnimator,
        // so refreshed items are redrawn in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false); // 禁用更改动画
        }
        binding.gridView.setHasFixedSize(true);
        binding.gridView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        // Key listener mode 3 is bound to this activity; onKeyUp below also moves focus into this
        // field.
        binding.searchInput.setOnKeyListener(new MultiCaseKeyListener(3, this));
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing key code 82 moves focus to the search input, and the event still goes on to
        // the superclass.
        if (keyCode == 82) {
            binding.searchInput.requestFocus();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Changes the list it is given: a history entry goes in at index 0 and a collects entry at
     * index 1, so [Action, Drama] becomes [history, collects, Action, Drama]. The list must accept
     * additions, or add throws UnsupportedOperationException.
     */
    public final void showCategories(List<VodCategory> categories) {
        VodCategory categoryHistory = new VodCategory();
        categoryHistory.setTitle(getString(R.string.title_movie_history));
        categories.add(0, categoryHistory);

        VodCategory collectHistory = new VodCategory();
        collectHistory.setTitle(getString(R.string.title_movie_collects));
        categories.add(1, collectHistory);

        categoryAdapter.refresh(categories);
        binding.searchInput.setShowSoftInputOnFocus(false); // 确保初始状态软键盘不会弹出
        // Posting defers the FocusRunnable (mode 17) until gridView's message queue runs, after
        // the refresh call above.
        binding.gridView.post(new FocusRunnable(17, this));
    }


    /**
     * The popup is built only once. Any later call while filtrateDialog is non-null does nothing,
     * so the channel, year and area lists from the first call are kept.
     */
    public final void showFiltrateDialog(List<VodGenre> channels, List<Integer> years, List<String> areas) {
        if (filtrateDialog == null) {
            List<String> mYears = years.stream()
                    .map(new IntToStringFunction())
                    .collect(Collectors.toList());
            filtrateDialog = new SelectorPopup(this, channels, mYears, areas, new SelectionHolder(22, this));
            // Sets the view model's category to the adapter's item at position 1 and signals
            // BR.category before the filtered reload.
            presenter.category = (VodCategory) categoryAdapter.getItem(1);
            presenter.notifyPropertyChanged(BR.category);
            // The filter fields are passed as they stand; this class never assigns them, so they
            // are null and 0 unless set from outside.
            presenter.refreshFiltrateMovie(filterName, filterYear, filterArea);
            filtrateDialog.show(getView());
        }
    }

    /**
     * The first call creates a mode-0 adapter with the detail click listener and attaches it.
     * Later calls reuse that adapter and only refresh its data.
     */
    public final void showMovies(List<VodMovie> movies) {
        if (movieAdapter == null) {
            movieAdapter = new MovieGridAdapter(this, movies, 0);
            movieAdapter.setOnItemClickListener(new MovieDetailClickListener(this));
            binding.pageList.setAdapter(movieAdapter);
        } else {
            for (FocusScaleHelper pendingRequest : pendingRequests) {
                pendingRequest.deactivate();
            }
            pendingRequests.clear();
            movieAdapter.refresh(movies);
        }
    }

    /**
     * Depends on showMovies having run first, because movieAdapter is null until then and loadMore
     * would throw a NullPointerException; currentItem is passed to loadMore unchanged.
     */
    public final void appendMovies(List<VodMovie> movies, int currentItem) {
        for (FocusScaleHelper pendingRequest : pendingRequests) {
            pendingRequest.deactivate();
        }
        pendingRequests.clear();
        movieAdapter.loadMore(movies, currentItem);
    }
}
