/*
 * Handles a tap on one day card of the match-by-date list by rewriting the activity title and
 * asking the view model to load that day's matches. Its fields are fixed when the adapter binds
 * the card, so selected reflects the date comparison made at bind time, not at click time.
 */
package app.handlers;

import android.view.View;

import com.dorravik.iatv.R;
import com.dorravik.iatv.databinding.ActivityMatchByDateBinding;
import com.dorravik.iatv.db.LiveFootballMatchDao;
import com.dorravik.iatv.mvvm.vm.MatchByDateViewModel;
import com.dorravik.iatv.ui.activity.MatchByDateActivity;

/**
 * Click listener of a date card in {@link MatchDateAdapter}; updates the activity title text
 * and loads the matches of that day.
 */
public final class DateItemClickListener implements View.OnClickListener {

    public final MatchDateAdapter owner;
    public final boolean selected;
    public final LiveFootballMatchDao.DailyGroup group;

    public DateItemClickListener(MatchDateAdapter owner, boolean selected, LiveFootballMatchDao.DailyGroup group) {
        this.owner = owner;
        this.selected = selected;
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        MatchByDateActivity activity = owner.activity;
        // A card bound as the current date shows the localized today string instead of the weekday
        // text; the day text is then appended after a single space.
        String dateText = selected ? activity.getString(R.string.today) : group.getWeek();
        ((ActivityMatchByDateBinding) activity.binding).titleText.setText(dateText + " " + group.getDay());
        ((MatchByDateViewModel) activity.presenter).loadMatch(group.getStartOfDay());
    }
}
