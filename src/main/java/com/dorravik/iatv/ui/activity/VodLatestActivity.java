/*
 * Browses the latest videos with the same layout as the category screen: category tabs in gridView
 * (CategoryTabAdapter mode 1) and a five-column movie grid in pageListView. bindView loads
 * categories for the type in the TYPE extra and wires VodCategoryClickListener and a search key
 * listener. Results come back through showFiltrateDialog, showMovies and appendMovies. Unlike the
 * category screen, it has no category-id path, does not set the type on the view model, and adds
 * no history or collects tabs.
 */
package com.dorravik.iatv.ui.activity;

import callbacks.SelectionHolder;

import views.VodLatestView;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import app.handlers.MultiCaseKeyListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.handlers.IntToStringFunction;
import app.handlers.CategoryTabAdapter;
import app.handlers.MovieGridAdapter;
import app.handlers.VodCategoryClickListener;
import app.handlers.VodMovieClickListener;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.databinding.ActivityVodLatestBinding;
import com.dorravik.iatv.mvvm.vm.VodLatestViewModel;

import app.playback.dialog.SelectorPopup;

import app.ui.widget.SpacingItemDecoration;

import app.live2.FocusScaleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VodLatestActivity extends BaseActivity<VodLatestViewModel, ActivityVodLatestBinding> implements VodLatestView {

    public CategoryTabAdapter categoryAdapter;
    public MovieGridAdapter movieAdapter;

    public int normalColor;
    public int selectedColor;
    public VodCategoryType categoryType;
    public VodCategory category;
    public String filterName, filterArea;
    public int filterYear;
    public SelectorPopup filtrateDialog;
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    public int page = 1;
    /**
     * Every entry is deactivated and the list is cleared before showMovies, on a refresh, or
     * appendMovies hands data to movieAdapter.
     */
    public final ArrayList<FocusScaleHelper> pendingRequests = new ArrayList<>();

    /**
     * Accepts any FragmentActivity and passes only the type id, which bindView reads back with 1
     * as the default.
     */
    public static void startLatestActivity(VodCategoryType type, FragmentActivity activity) {
        Intent intent = new Intent(activity, VodLatestActivity.class);
        intent.putExtra("TYPE", type.getId());
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_latest;
    }


    @Override
    public final void updateData() {

    }

    @Override
    public final void bindView() {
        // 获取传递过来的参数
        categoryType = VodCategoryType.fromId(getIntent().getIntExtra("TYPE", 1));
        // Categories are loaded by type alone, and a missing TYPE extra gives id 1.
        presenter.loadCategory(categoryType);
        normalColor = Color.parseColor("#828E90");
        selectedColor = getResources().getColor(R.color.selected_color);
        // Tab adapter in mode 1, paired with the VodCategoryClickListener set below.
        categoryAdapter = new CategoryTabAdapter(this, 1);
        binding.pageListView.setNumColumns(5);
        // The 5 passed to the decoration matches the column count set on the line above.
        binding.pageListView.addItemDecoration(
                new SpacingItemDecoration(
                        5,
                        getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing),
                        0
                )
        );
        RecyclerView.ItemAnimator itemAnimator = binding.pageListView.getItemAnimator();
        // Change animations are turned off only for a SimpleItemAnimator, so refreshed items are
        // redrawn in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false); // 禁用更改动画
        }

        binding.gridView.setHasFixedSize(true);
        binding.gridView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new VodCategoryClickListener(this));
        // Key listener mode 4 is bound to this activity; onKeyUp below also moves focus into this
        // field.
        binding.searchEdit.setOnKeyListener(new MultiCaseKeyListener(4, this));

    }
    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        // Releasing key code 82 moves focus to the search field, and the event still goes on to
        // the superclass.
        if (keyCode == 82) {
            binding.searchEdit.requestFocus();
        }
        return super.onKeyUp(keyCode, event);
    }

    public final void showFiltrateDialog(List<VodGenre> channels, List<Integer> years, List<String> areas) {
        // The popup is built only on the first call, so the lists from that call are kept and
        // later calls do nothing.
        if (filtrateDialog == null) {
            List<String> mYears = years.stream()
                    .map(new IntToStringFunction())
                    .collect(Collectors.toList());

            filtrateDialog = new SelectorPopup(this, channels, mYears, areas, new SelectionHolder(23, this));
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
     * The first call creates a mode-1 adapter with VodMovieClickListener and attaches it. Later
     * calls only refresh its data after deactivating pendingRequests.
     */
    public final void showMovies(List<VodMovie> movies) {
        if (movieAdapter == null) {
            movieAdapter = new MovieGridAdapter(this, movies, 1);
            movieAdapter.setOnItemClickListener(new VodMovieClickListener(this));
            binding.pageListView.setAdapter(movieAdapter);

        } else {
            for (FocusScaleHelper pendingRequest : pendingRequests) {
                pendingRequest.deactivate();
            }
            pendingRequests.clear();
            movieAdapter.refresh(movies);
        }
    }

    /**
     * Depends on showMovies having run first, because movieAdapter is null until then; currentItem
     * goes to loadMore unchanged.
     */
    public final void appendMovies(List<VodMovie> movies, int currentItem) {
        for (FocusScaleHelper pendingRequest : pendingRequests) {
            pendingRequest.deactivate();
        }
        pendingRequests.clear();
        movieAdapter.loadMore(movies, currentItem);
    }
}
