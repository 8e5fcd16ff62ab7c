/*
 * Binds rows for many unrelated lists. Each instance is fixed to one type code that selects its
 * layout, the item class bindData casts to, and the listeners it wires. Codes 3, 4 and 5 cast the
 * owner to HomeCantonesePlaybackFragment, HomeChinaPlaybackFragment and HomeLiveFragment
 * respectively, so the owner must be of that class. Code 2 starts a one-second RxJava interval per
 * reminder item and stores the Disposable on the item itself. Date rows take Unix seconds and show
 * a day label plus a weekday name taken from the owning fragment.
 */
package app.handlers;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.BaseSub;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.MatchLeagueBean;
import com.dorravik.iatv.ui.fragment.home.HomeCantonesePlaybackFragment;
import com.dorravik.iatv.ui.fragment.home.HomeChinaPlaybackFragment;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;

import app.live.ItemFocusListener;
import app.live.ImageTextItem;
import app.live2.TimeUtils;
import app.playback.dialog.CountdownConsumer;
import app.playback.dialog.ReminderItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class MixedItemAdapter extends MyBaseBindDataRecyclerAdapter {
    /**
     * Takes the type code first, while the list constructor below takes it last.
     */
    public MixedItemAdapter(int i, Object obj) {
        this.type = i;
        this.owner = obj;
    }

    public MixedItemAdapter(Object obj, List list, int i) {
        super(list);
        this.type = i;
        this.owner = obj;
    }

    public final int type;
    /**
     * Held as Object and cast per type code in bindData. An owner of the wrong class throws
     * ClassCastException on the first bind.
     */
    public final Object owner;

    @Override
    public final void bindData(RecyclerView.ViewHolder vh, final int position, Object data) {
        switch (this.type) {
            case 0:
                MyViewHolder holder = (MyViewHolder) vh;
                final FootballMatchInfo match = (FootballMatchInfo) data;

                holder.itemView.setOnFocusChangeListener(new FocusHighlightListener(holder, 0));
                // The key listener keeps the bind-time position and the match until the row is
                // rebound.
                holder.itemView.setOnKeyListener(new MultiKeyListener(this, match, position, 0));
                return;
            case 1:
                vh = (MyViewHolder) vh;
                MatchLeagueBean league = (MatchLeagueBean) data;
                vh.itemView.setOnClickListener(new MultiCaseClickListener(1, this, league));
                return;
            case 2:
                holder = (MyViewHolder) vh;
                ReminderItem item = (ReminderItem) data;
                // A non-null subscription means this item's countdown is already running.
                // Disposing it here keeps a rebind of the same item from leaving a second interval.
                if (item.subscription != null) {
                    item.subscription.dispose();
                }
                // Ticks once per second on the main thread for this item
                item.subscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CountdownConsumer(this, item, holder, position));
                return;
            case 3:
                holder = (MyViewHolder) vh;
                Long timestamp = (Long) data;
                Calendar cal = Calendar.getInstance();
                // Multiplies by 1000 because the item is in seconds and Date takes milliseconds;
                // for example, 86400 becomes 86400000 ms.
                cal.setTime(new Date(timestamp * 1000));
                // Calendar numbers Sunday as 1 through Saturday as 7. Subtracting 1 gives a
                // 0-based weekNames index with Sunday at 0, so a Wednesday (4) reads weekNames[3].
                int dow = cal.get(Calendar.DAY_OF_WEEK) - 1;
                // DAY_OF_WEEK is at least 1, so this clamp only guards the array index.
                if (dow < 0) dow = 0;

                HomeCantonesePlaybackFragment frag = (HomeCantonesePlaybackFragment) this.owner;
                // The string resource replaces the day of month on today's date.
                String dayLabel = TimeUtils.formatDate(timestamp).equals(TimeUtils.formatDate(System.currentTimeMillis()))
                        ? frag.getString(R.string.today)
                        : String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

                // The label has two lines: the day of month or the today string, then the weekday
                // name. For example, the 15th on a Wednesday shows 15, a line break, then
                // weekNames[3].
                holder.text(R.id.tv_time, dayLabel + "\n" + frag.weekNames[dow]);
                return;
            case 4:
                holder = (MyViewHolder) vh;
                timestamp = (Long) data;
                cal = Calendar.getInstance();
                cal.setTime(new Date(timestamp * 1000));
                dow = cal.get(Calendar.DAY_OF_WEEK) - 1;
                if (dow < 0) dow = 0;

                HomeChinaPlaybackFragment chinaFrag = (HomeChinaPlaybackFragment) this.owner;
                // Same date labelling as code 3, but the today string and weekday names come from
                // the China playback fragment.
                String chinaDay = TimeUtils.formatDate(timestamp).equals(TimeUtils.formatDate(System.currentTimeMillis()))
                        ? chinaFrag.getString(R.string.today)
                        : String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

                holder.text(R.id.tv_time, chinaDay + "\n" + chinaFrag.weekNames[dow]);
                return;
            case 5:
                holder = (MyViewHolder) vh;
                LiveChannel channel = (LiveChannel) data;

                HomeLiveFragment liveFrag = (HomeLiveFragment) this.owner;
                // Hands the live fragment's presenter to the holder on every bind.
                holder.setHandler(liveFrag.presenter);
                holder.getTextView(R.id.tv_title);
                return;
            case 6:
                vh = (MyViewHolder) vh;
                FootballMatchInfo match2 = (FootballMatchInfo) data;

                // Neither listener receives the match item; they get only the adapter, plus the
                // holder for focus and code 7 for keys.
                vh.itemView.setOnFocusChangeListener(new MatchRowFocusListener(this, vh, 1));
                vh.itemView.setOnKeyListener(new MultiCaseKeyListener(7, this));
                return;
            case 7:
                holder = (MyViewHolder) vh;
                channel = (LiveChannel) data;
                holder.itemView.setOnFocusChangeListener(new FocusHighlightListener(holder, 3));
                // The click handler captures the channel and the bind-time position.
                holder.itemView.setOnClickListener(new ItemClickHandler(this, channel, position, 3));
                return;
            case 8:
                holder = (MyViewHolder) vh;
                ImageTextItem imgItem = (ImageTextItem) data;

                // The icon resource id and the title text come straight from the item.
                holder.image(R.id.iv_icon, imgItem.iconId).text(R.id.tv_title, imgItem.text);
                holder.itemView.setOnFocusChangeListener(new ItemFocusListener(this, holder, imgItem, position, 1));
                return;
            default:
                vh = (MyViewHolder) vh;
                BaseSub subItem = (BaseSub) data;

                // This FocusHighlightListener comes from the playback dialog package and differs
                // from the class of the same name used in codes 0 and 7.
                vh.itemView.setOnFocusChangeListener(new app.playback.dialog.FocusHighlightListener(this, vh, position, 3));
                return;
        }
    }

    @Override
    public final int getItemLayoutId(int viewType) {
        switch (this.type) {
            case 0:
                return R.layout.item_football_match;
            case 1:
                return R.layout.item_match_league;
            case 2:
                return R.layout.item_dialog_sub;
            case 3:
            case 4:
                return R.layout.item_home_playback_date;
            case 5:
                return R.layout.item_live_record;
            case 6:
                return R.layout.item_home_match;
            case 7:
                return R.layout.item_favorite;
            case 8:
                return R.layout.item_frag_menu;
            default:
                return R.layout.item_sub;
        }
    }
}
