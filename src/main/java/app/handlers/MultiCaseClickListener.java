package app.handlers;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.mvvm.vm.MatchRankViewModel;
import com.dorravik.iatv.ui.activity.MatchRankActivity;

import app.playback.dialog.SelectorPopup;
import callbacks.SelectionHolder;

/**
 * Click listeners of several screens, one case per kind. Kind 1: a league in
 * MatchRankActivity's league list (a MixedItemAdapter) loads that league's standings. Kind 2: the
 * "All" button of a SelectorPopup clears the genre, year and country choice and sends "no filter".
 * Kind 3: the cancel button of a dialog closes it.
 */
public final class MultiCaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public MultiCaseClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 1: {
                MatchRankActivity activity = (MatchRankActivity) ((MixedItemAdapter) owner).owner;
                ((MatchRankViewModel) activity.presenter).loadLeagueRank(((MatchLeagueBean) item).getName());
                break;
            }
            case 2: {
                SelectorPopup popup = (SelectorPopup) owner;
                popup.selectedPosition = 0;
                popup.seasonIndex = 0;
                popup.episodeIndex = 0;
                refresh(popup.getView(R.id.grid_genres));
                refresh(popup.getView(R.id.grid_seasons));
                refresh(popup.getView(R.id.grid_episodes));
                ((SelectionHolder) item).onSelected(null, 0, null);
                break;
            }
            default:
                ((DialogInterface) item).dismiss();
                break;
        }
    }

    private static void refresh(View grid) {
        if (grid instanceof RecyclerView && ((RecyclerView) grid).getAdapter() != null) {
            ((RecyclerView) grid).getAdapter().notifyDataSetChanged();
        }
    }
}
