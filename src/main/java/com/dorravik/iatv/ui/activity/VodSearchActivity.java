/*
 * Search screen for video-on-demand titles, opened through start with a category id carried as the
 * DATA extra. bindView lays out three grids: a two-column record list, a four-column movie grid
 * and a six-column on-screen keyboard built from the letters and digits. It also asks the view
 * model to load records and set the title, and it suppresses the soft keyboard so text comes from
 * the on-screen keys. Releasing the menu key asks the view model to refresh.
 */
package com.dorravik.iatv.ui.activity;

import views.VodSearchView;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import app.handlers.MovieGridAdapter;
import app.handlers.VodSearchAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.databinding.ActivityVodSearchBinding;
import com.dorravik.iatv.mvvm.vm.VodSearchViewModel;

import app.ui.widget.SpacingItemDecoration;

import java.util.ArrayList;

public class VodSearchActivity extends BaseActivity<VodSearchViewModel, ActivityVodSearchBinding> implements VodSearchView {

    public final String keyboardChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    public VodSearchAdapter recordAdapter;

    public VodSearchAdapter keyboardAdapter;
    public final ArrayList searchHistory = new ArrayList<>();

    /**
     * Only the numeric id travels in the intent; bindView turns it back into a category with
     * fromId, and an activity started without the extra falls back to id 1.
     */
    public static void start(VodCategoryType categoryType, Activity activity) {
        Intent intent = new Intent(activity, VodSearchActivity.class);
        intent.putExtra("DATA", categoryType.getId());
        activity.startActivity(intent);
    }

    public MovieGridAdapter movieAdapter;

    @Override
    public void updateData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vod_search;
    }

    @Override
    public void bindView() {
        binding.recyclerRecords.addItemDecoration(new SpacingItemDecoration(2, getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing), 0));
        binding.recyclerRecords.setNumColumns(2);
        presenter.loadRecord();
        presenter.setTitle(VodCategoryType.fromId(getIntent().getIntExtra("DATA", 1)));

        binding.recyclerMovies.addItemDecoration(new SpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.movie_grid_spacing), 0));
        binding.recyclerMovies.setNumColumns(4);
        // One string per character, so the 36 characters of keyboardChars become 36 keys, which
        // the six-column grid shows as six rows of six.
        ArrayList keyboard = new ArrayList<>();
        for (char c : keyboardChars.toCharArray()) {
            keyboard.add(String.valueOf(c));
        }
        keyboardAdapter = new VodSearchAdapter(this, keyboard, 1);
        // Keeps the system soft keyboard from opening when the field gains focus, so the on-screen
        // key grid is the way to type.
        binding.searchEdit.setShowSoftInputOnFocus(false);
        binding.searchEdit.setOnKeyListener((view, keyCode, event) -> {
            // Acts only on key down, so one press removes one trailing character: "ABC" becomes
            // "AB", and an empty field is left alone.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                String text = ((EditText) view).getText().toString();
                if (!text.isEmpty()) {
                    ((EditText) view).setText(text.substring(0, text.length() - 1));
                    ((EditText) view).setSelection(0, 0);
                }
            }
            return false;
        });
        binding.recyclerSearch.setNumColumns(6);
        binding.recyclerSearch.setAdapter(keyboardAdapter);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed on release to trigger a refresh; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            presenter.refresh();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
