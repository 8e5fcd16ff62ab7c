/*
 * Backs a VOD details screen. setVodMovie stores the title and loads its favourite record off the
 * main thread, and the play, openSelect and collect click handlers act on that data. Playback goes
 * through play and play2, which take a saved position from a preselected record or from the newest
 * record in AppDatabase, then either show ResumeDialog or launch VodPlayActivity directly.
 * openSelect loads the episode records, keeps the last one as the preselected record and opens
 * EpisodeBottomDialog. vodMovie must be set before play, openSelect or getVodCollect run, since
 * they read it without a null check.
 */
package com.dorravik.iatv.mvvm.vm;

import android.view.View;

import androidx.databinding.Bindable;

import app.playback.dialog.EpisodeBottomDialog;
import app.playback.dialog.ResumeDialog;

import com.dorravik.iatv.BR;
import com.dorravik.iatv.R;
import com.dorravik.iatv.base.BaseActivity;
import com.dorravik.iatv.base.BaseModel;
import com.dorravik.iatv.bean.VodCategoryType;
import com.dorravik.iatv.bean.VodCollect;
import com.dorravik.iatv.bean.VodMovie;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import app.live2.AppActivityManager;
import views.VodDetailsView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VodDateilsViewModel extends BaseModel<VodDetailsView> {

    /**
     * Set through setVodMovie and read by every playback path and by getMovieOf.
     */
    private VodMovie vodMovie;
    /**
     * Favourite state for vodMovie, filled asynchronously by setVodMovie; until that load finishes
     * it keeps its previous value, which is null on a new instance.
     */
    private VodCollect vodCollect;
    /**
     * Record chosen ahead of playback, either from setVodPlayRecord or from openSelect via
     * setPlayRecordOf; when it is non-null, play2 uses it instead of querying the newest record.
     */
    private VodPlayRecord vodPlayRecord;

    public VodDateilsViewModel() {
        super();
    }

    /**
     * Returns null for titles whose category type is HOT, so bindings see no favourite record for
     * them; other titles get vodCollect, which may still be null before the lookup in setVodMovie
     * completes.
     */
    @Bindable
    public VodCollect getVodCollect() {
        if (vodMovie.getCategoryType()==VodCategoryType.HOT.getId()){
            return null;
        }
        return vodCollect;
    }

    @Bindable
    public VodMovie getVodMovie() {
        return vodMovie;
    }


    public void setVodPlayRecord(VodPlayRecord vodPlayRecord) {
        this.vodPlayRecord = vodPlayRecord;
    }

    /**
     * Publishes vodMovie at once, while the VodCollect lookup runs on the io scheduler; its result
     * is assigned and BR.vodCollect notified on the main thread, so bindings see the movie first
     * and the favourite state later.
     */
    public void setVodMovie(VodMovie vodMovie) {
        this.vodMovie = vodMovie;
        addDisposable (Observable.create (new ObservableOnSubscribe<VodCollect> ( ) {
                    @Override
                    public void subscribe(ObservableEmitter<VodCollect> emitter) throws Exception {
                        emitter.onNext (VodCollect.getCollect (vodMovie));
                    }
                } ).subscribeOn (Schedulers.io ( ) ).observeOn (AndroidSchedulers.mainThread ( ) ).subscribe (new Consumer<VodCollect> ( ) {
                    @Override
                    public void accept(VodCollect collect) throws Exception {
                        vodCollect=collect;
                        notifyPropertyChanged(BR.vodCollect);
                    }
                } ));
        notifyPropertyChanged(BR.vodMovie);
    }

    /**
     * Single movies go straight to play2 with no episode list. For series, the episode records for
     * the movie id are loaded first and handed to play2; a failed load is routed through
     * onSuccess(null), so playback still starts, only without a list.
     */
    public void play(View v) {
        if (vodMovie.isMovie ( )) {
            play2 (null);
        } else {

            AppDatabase.getInstance ( ).vodPlayRecordDao ( ).getRecordList (vodMovie.getMovie_id ( )).subscribeOn (Schedulers.io ( ))
                    .observeOn (AndroidSchedulers.mainThread ( )).subscribe (new SingleObserver<List<VodPlayRecord >> ( ) {
                        @Override
                        public void onSubscribe(Disposable d) {
                           addDisposable (d);
                        }

                        @Override
                        public void onSuccess(List<VodPlayRecord> l) {
                            play2 (l);
                        }

                        @Override
                        public void onError(Throwable e) {
                            onSuccess (null);
                        }
                    });
        }
    }

    /**
     * Decides between resuming and starting from zero. With a preselected vodPlayRecord, a
     * position above 0 (for example 5000) shows ResumeDialog, and 0 starts VodPlayActivity with
     * that record. Without one, a loading dialog is shown while the newest record for the movie id
     * is fetched, and the same rule is applied to it; no record, a zero position or an error
     * starts from a new VodPlayRecord at position 0. The list l is passed unchanged to whichever
     * target is opened.
     */
    public void play2(List<VodPlayRecord> l) {

        if (vodMovie!=null){
            if(vodPlayRecord!=null){
                if (vodPlayRecord.getCurrentPosition ()>0){
                    new ResumeDialog (vodMovie, vodPlayRecord,l).show ( );
                }else {
                    VodPlayActivity.startVodPlay (vodMovie, vodPlayRecord,l);
                }
                // Returning here skips the database query and the loading dialog.
                return;
            }
            getView ( ).openHttpDialog (AppActivityManager.getTopString (R.string.dialog_init));

            AppDatabase.getInstance ( ).vodPlayRecordDao ( ).getRecordNewById (vodMovie.getMovie_id ( )).subscribeOn (Schedulers.io ( ))
                    .observeOn (AndroidSchedulers.mainThread ( )).subscribe (new SingleObserver<VodPlayRecord > ( ) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable (d);
                        }

                        @Override
                        public void onSuccess(VodPlayRecord record) {
                            // The loading dialog is closed only if the view is still attached, but
                            // the resume dialog or player is opened either way.
                            if (isViewAttached ( ))
                                getView ( ).cancelDialog ( );
                            if (record!=null
                                    && record.getCurrentPosition ( )>0
                            ){
                                new ResumeDialog (vodMovie, record,l).show ( );
                            }else {
                                VodPlayActivity.startVodPlay (vodMovie, new VodPlayRecord (vodMovie, 0),l);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (isViewAttached ( ))
                                getView ( ).cancelDialog ( );
                            VodPlayActivity.startVodPlay (vodMovie, new VodPlayRecord (vodMovie, 0),l);
                        }
                    });
        }

    }

    /**
     * Opens the episode picker after loading every play record of the movie. The last record of a
     * non-empty list becomes the preselected vodPlayRecord, so a later play2 starts from it
     * without querying; an empty list leaves the earlier preselection as it was. On failure the
     * picker opens with a null list.
     */
    public void openSelect(View v) {
        getView ( ).openHttpDialog (AppActivityManager.getTopString (R.string.dialog_init));
        AppDatabase.getInstance ( ).vodPlayRecordDao ( ).getRecordList (vodMovie.getMovie_id ( )).subscribeOn (Schedulers.io ( ))
                .observeOn (AndroidSchedulers.mainThread ( )).subscribe (new SingleObserver<List<VodPlayRecord >> ( ) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable (d);
                    }

                    @Override
                    public void onSuccess(List<VodPlayRecord> l) {

                        if (isViewAttached ( ))
                            getView ( ).cancelDialog ( );
                        if (l!=null && l.size ( )>0)
                            setPlayRecordOf (VodDateilsViewModel.this,l.get (l.size ( ) - 1));
                        // The view is cast to BaseActivity here, so the view attached to this
                        // model must be one.
                        new EpisodeBottomDialog ((BaseActivity) getView ( ), getMovieOf (VodDateilsViewModel.this), l).show (((BaseActivity) getView ( )).getView ( ));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached ( ))
                            getView ( ).cancelDialog ( );
                        new EpisodeBottomDialog ((BaseActivity) getView ( ), getMovieOf (VodDateilsViewModel.this), null).show (((BaseActivity) getView ( )).getView ( ));
                    }
                });


    }



    /**
     * Delegates the change to updateCollect on the current record, then notifies so bindings
     * re-read getVodCollect; vodCollect must already have been filled by the lookup in
     * setVodMovie.
     */
    public void collect(View v) {
        vodCollect.updateCollect ( );
        notifyPropertyChanged(BR.vodCollect);
    }

    /**
     * Static accessors that let the inner observers and outside code reach the private fields.
     */
    public static VodMovie getMovieOf(VodDateilsViewModel vodDateilsViewModel) {
        return vodDateilsViewModel.vodMovie;
    }

    public static void setPlayRecordOf(VodDateilsViewModel vodDateilsViewModel, VodPlayRecord vodPlayRecord) {
        vodDateilsViewModel.vodPlayRecord=vodPlayRecord;
    }

    public static void setCollectOf(VodDateilsViewModel dateilsViewModel, VodCollect collect) {
        dateilsViewModel.vodCollect=collect;
    }
}
