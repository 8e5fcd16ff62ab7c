/*
 * Feeds list updates into a MatchRankActivity. Index 0 builds a new MixedItemAdapter with code 1
 * over the emitted list and sets it on the rank grid. Any other index refreshes the activity's
 * existing match adapter.
 */
package app.handlers;

import androidx.lifecycle.Observer;

import com.dorravik.iatv.databinding.ActivityMatchRankBinding;
import com.dorravik.iatv.ui.activity.MatchRankActivity;

import java.util.List;

public final class RankListObserver implements Observer {
    public RankListObserver(MatchRankActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    public final int index;
    public final MatchRankActivity activity;

    @Override
    public final void onChanged(Object data) {
        MatchRankActivity activity = this.activity;
        int type = this.index;
        List list = (List) data;
        switch (type) {
            case 0:
                type = MatchRankActivity.DEFAULT_TAB;
                ActivityMatchRankBinding binding = (ActivityMatchRankBinding) activity.binding;
                // Sets a new adapter on every emission instead of refreshing, so the grid rebinds
                // from scratch each time. The activity is passed as the owner, which code 1 never
                // casts.
                binding.rankGrid.setAdapter(new MixedItemAdapter(activity, list, 1));
                return;
            default:
                activity.matchAdapter.refresh(list);
        }
    }
}
