/*
 * Receives list updates for the match-by-date screen and pushes them into one of its two adapters,
 * chosen by mode. For the date list it also moves the grid selection to the entry whose full date
 * equals the activity's current date.
 */
package app.handlers;

import com.dorravik.iatv.databinding.ActivityMatchByDateBinding;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.ui.activity.MatchByDateActivity;

import java.util.List;

/**
 * List observer for {@link MatchByDateActivity}.
 * <ul>
 *   <li>mode 0 — refreshes the date adapter, then selects the current date in the list</li>
 *   <li>any other mode — refreshes the match info adapter</li>
 * </ul>
 */
public final class MatchDateObserver implements androidx.lifecycle.Observer {
    public final int mode;
    public final MatchByDateActivity activity;

    public MatchDateObserver(MatchByDateActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object args) {
        switch (mode) {
            case 0: {
                List<LiveFootballMatchDao.DailyGroup> dates = (List<LiveFootballMatchDao.DailyGroup>) args;
                // The refresh runs before the null check, so a null list still reaches the adapter
                // and only the selection search is skipped.
                activity.dateAdapter.refresh(dates);
                if (dates != null) {
                    for (int i = 0; i < dates.size(); i++) {
                        LiveFootballMatchDao.DailyGroup group = dates.get(i);
                        // The first equal date wins: with dates Mon, Tue and Wed and a current
                        // date of Tue, position 1 is selected and the method returns.
                        if (group.getFullDate().equals(activity.currentDate)) {
                            ((ActivityMatchByDateBinding) activity.binding).channelGrid.setSelectedPosition(i);
                            return;
                        }
                    }
                }
                break;
            }
            default: {
                activity.infoAdapter.refresh((List) args);
                break;
            }
        }
    }
}
