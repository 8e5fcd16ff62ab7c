/*
 * Shows details for one movie. A caller either passes a VodMovie through startDetailActivity, or
 * passes only an id to openMovieById. openMovieById looks the movie up in AppDatabase on the IO
 * scheduler and hands the bare intent to PlaybackResultObserver on the main thread. bindView reads
 * the movie, queries its latest play record the same way for MultiCaseObserver mode 1, and gives
 * the movie to the view model. A play record returned through onActivityResult is also passed to
 * the view model.
 */
package com.dorravik.iatv.ui.activity;

import views.VodDetailsView;

import android.app.Activity;
import android.content.Intent;

import app.handlers.PlaybackResultObserver;
import app.handlers.MultiCaseObserver;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.databinding.ActivityVodDateilsBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.mvvm.vm.VodDateilsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VodDateilActivity extends BaseActivity<VodDateilsViewModel, ActivityVodDateilsBinding> implements VodDetailsView {

    public VodMovie movie;

    /**
     * The movie travels as a Parcelable under the key "data", which is the key bindView reads
     * back.
     */
    public static void startDetailActivity(VodMovie movie, Activity activity) {
        Intent intent = new Intent(activity, VodDateilActivity.class);
        intent.putExtra("data", movie);
        activity.startActivity(intent);
    }
    public static void openMovieById(String movieId, BaseActivity currentA){
        Intent intent = new Intent(currentA, VodDateilActivity.class);
        // The mini dialog opens before the lookup starts, and the intent built above carries no
        // extras when it goes to the observer.
        currentA.openMiniDialog();
        AppDatabase.getInstance().vodMovieDao().getMovieById(movieId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaybackResultObserver(currentA, intent));
    }
    @Override
    public final int getLayoutId() {
        return R.layout.activity_vod_dateils;
    }

    @Override
    public final void updateData() {

    }

    @Override
    public final void bindView() {
        // Needs the "data" extra; without it movie is null and the getMovie_id call below throws.
        movie = getIntent().getParcelableExtra("data");
        AppDatabase.getInstance().vodPlayRecordDao().getRecordNewById(movie.getMovie_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiCaseObserver(1, this));
        // The view model gets the movie at once, without waiting for the record query, whose
        // result arrives later on the main thread.
        presenter.setVodMovie(movie);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A match on either the result code or the request code is enough. A null intent is
        // skipped, and a missing RESULT_DATA extra passes null to setVodPlayRecord.
        if (resultCode==32132213||requestCode==123123123){
            if (data!=null){
                VodPlayRecord record = data.getParcelableExtra("RESULT_DATA");
                presenter.setVodPlayRecord(record);
            }
        }
    }
}
