/*
 * Handles a click on one list row, choosing by type: 0 acts on favourites, 1 on play history, 2
 * starts an episode, and any other type removes a live channel from favourites. For 0 and 1, the
 * host activity's loaded flag chooses between opening the title's detail screen and deleting the
 * row. A delete runs on the io scheduler and reports back on the main thread to an observer that
 * keeps this handler to read its adapter and position. The adapter is cast to a different class
 * for each type, so the type must match the adapter that created the handler.
 */
package app.handlers;

import android.view.View;

import app.playback.dialog.EpisodeAdapter;
import app.playback.dialog.ResumeDialog;
import app.ui.widget.LoadState;

import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.VodCollect;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.databinding.FragFavoriteBinding;
import com.dorravik.iatv.db.AppDatabase;
import com.dorravik.iatv.mvvm.vm.FavoriteViewModel;
import com.dorravik.iatv.ui.activity.VodCollectActivity;
import com.dorravik.iatv.ui.activity.VodDateilActivity;
import com.dorravik.iatv.ui.activity.VodPlayActivity;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.live.LiveFavoriteFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ItemClickHandler implements View.OnClickListener {
    public final int type;
    public final MyBaseRecyclerAdapter adapter;
    public final Object data;
    /**
     * Position captured when the row was bound; deletes use this index, which assumes the list has
     * not shifted since then.
     */
    public final int position;

    public ItemClickHandler(MyBaseRecyclerAdapter adapter, Object data, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                VodCollect collect = (VodCollect) data;
                MultiTypeVodAdapter movieAdapter = (MultiTypeVodAdapter) adapter;
                VodCollectActivity activity = (VodCollectActivity) movieAdapter.activity;
                // When loaded is false the click opens details; when it is true the click deletes
                // the favourite instead.
                if (!activity.loaded) {
                    VodDateilActivity.openMovieById(collect.getMovieId(), activity);
                } else {
                    AppDatabase.getInstance().vodCollectDao().delete(collect)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteCollectObserver(this));
                }
                return;
            }
            case 1: {
                VodPlayRecord record = (VodPlayRecord) data;
                MultiTypeVodAdapter movieAdapter = (MultiTypeVodAdapter) adapter;
                VodRecordActivity activity = (VodRecordActivity) movieAdapter.activity;
                if (!activity.loaded) {
                    VodDateilActivity.openMovieById(record.getVodId(), activity);
                } else {
                    // Same pattern as case 0, but for a play record, finished by
                    // DeleteRecordObserver.
                    AppDatabase.getInstance().vodPlayRecordDao().delete(record)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DeleteRecordObserver(this));
                }
                return;
            }
            case 2: {
                EpisodeAdapter episodeAdapter = (EpisodeAdapter) adapter;
                // The episode dialog is dismissed before playback starts or the resume dialog
                // appears.
                episodeAdapter.owner.dismiss();
                VodPlayRecord record = (VodPlayRecord) data;
                // With no stored record, a new VodPlayRecord is built from the movie and this
                // row's position, and playback starts with it.
                if (record == null) {
                    VodPlayActivity.startVodPlay(episodeAdapter.movie,
                        new VodPlayRecord(episodeAdapter.movie, position), episodeAdapter.playRecords);
                } else if (record.getCurrentPosition() > 0L) {
                    // A saved position above 0 shows ResumeDialog with the record instead of
                    // starting playback directly.
                    new ResumeDialog(episodeAdapter.movie, record, episodeAdapter.playRecords).show();
                } else {
                    VodPlayActivity.startVodPlay(episodeAdapter.movie, record, episodeAdapter.playRecords);
                }
                return;
            }
            // The channel's collect() is called first; then the row at the bound position is
            // deleted from the fragment's adapter.
            default: {
                ((LiveChannel) data).collect();
                MixedItemAdapter channelAdapter = (MixedItemAdapter) adapter;
                ((LiveFavoriteFragment) channelAdapter.owner).adapter.delete(position);
                LiveFavoriteFragment fragment = (LiveFavoriteFragment) channelAdapter.owner;
                // Once the last favourite is gone, the view state switches to EMPTY and the
                // counter text is reset to "-/-".
                if (fragment.adapter.getItemCount() == 0) {
                    ((FavoriteViewModel) fragment.presenter).viewState.setValue(LoadState.EMPTY);
                    ((FragFavoriteBinding) fragment.binding).textView.setText("-/-");
                }
                return;
            }
        }
    }
}
