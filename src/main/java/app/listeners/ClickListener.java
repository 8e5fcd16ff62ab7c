package app.listeners;

import android.view.View;

import app.handlers.MultiCaseObserver;
import app.handlers.MultiTypeVodAdapter;
import app.playback.dialog.ChoiceAdapter;
import app.playback.dialog.SelectorPopup;

import com.dorravik.iatv.bean.VodGenre;
import com.dorravik.iatv.bean.VodPlayRecord;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Item click of the VOD lists; kind selects the behaviour and the type of adapter.
 * <ul>
 *   <li>kind 1 — an episode of VodPlayActivity's series list ({@link MultiTypeVodAdapter}): the
 *       episode's saved record is played, or, without one, {@link MultiCaseObserver} mode 2 starts
 *       the episode with a new record</li>
 *   <li>kinds 2, 3 and 4 — a genre, area or year of a {@link SelectorPopup} ({@link ChoiceAdapter}):
 *       the choice is stored on the popup and the three filters go to the popup's selection
 *       callback; index 0 is the "all" entry and means no filter</li>
 * </ul>
 */
public final class ClickListener implements View.OnClickListener, Callable<VodPlayRecord> {

    public final int streamIndex;
    public final int kind;
    public final Object adapter;

    public ClickListener(int streamIndex, int kind, Object adapter) {
        this.streamIndex = streamIndex;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1:
                // A null record (no saved record for this episode) ends in onError of the observer.
                Single.fromCallable(this).subscribe(new MultiCaseObserver(2, this));
                return;
            default: {
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) adapter;
                SelectorPopup dialog = choiceAdapter.dialog;
                if (kind == 2) {
                    dialog.selectedPosition = streamIndex;
                } else if (kind == 3) {
                    dialog.episodeIndex = streamIndex;
                } else {
                    dialog.seasonIndex = streamIndex;
                }
                choiceAdapter.notifyDataSetChanged();
                String genre = dialog.selectedPosition == 0 ? null
                        : ((VodGenre) choiceAdapter.stringItems.get(dialog.selectedPosition)).getGenre();
                int year = dialog.seasonIndex == 0 ? 0
                        : Integer.parseInt(String.valueOf(choiceAdapter.secondaryItems.get(dialog.seasonIndex)));
                String area = dialog.episodeIndex == 0 ? null
                        : (String) choiceAdapter.tertiaryItems.get(dialog.episodeIndex);
                choiceAdapter.selection.onSelected(genre, year, area);
                return;
            }
        }
    }

    /**
     * The saved record of the clicked episode, keyed by stream index in the activity's map.
     */
    @Override
    public VodPlayRecord call() {
        VodPlayActivity activity = (VodPlayActivity) ((MultiTypeVodAdapter) adapter).activity;
        return activity.streamRecordMap == null ? null : (VodPlayRecord) activity.streamRecordMap.get(streamIndex);
    }
}
