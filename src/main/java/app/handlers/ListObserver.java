/*
 * Forwards LiveData list updates to one of the two adapters of a MatchByLeagueActivity. Index 0
 * refreshes the league adapter, and any other index refreshes the match adapter.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import com.dorravik.iatv.ui.activity.MatchByLeagueActivity;

import java.util.List;

public final class ListObserver implements Observer {
    public ListObserver(MatchByLeagueActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    public final int index;
    public final MatchByLeagueActivity activity;

    @Override
    public final void onChanged(Object data) {
        int type = this.index;
        // The emitted value must be a List, or the cast throws.
        List list = (List) data;
        switch (type) {
            case 0:
                activity.leagueAdapter.refresh(list);
                return;
            default:
                activity.matchAdapter.refresh(list);
        }
    }
}
