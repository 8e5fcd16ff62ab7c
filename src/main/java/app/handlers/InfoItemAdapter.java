/*
 * Binds list rows for one of several row kinds, chosen by a type code fixed at construction. The
 * same code selects the row layout in getItemLayoutId and decides how bindData casts and fills
 * each item. Codes 0 to 8 each expect one bean class. Any other code falls back to a timeline row
 * that takes plain strings.
 */
package app.handlers;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseBindDataRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.LeagueStandingBean;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.bean.LiveEpg;
import com.dorravik.iatv.bean.SportsCategory;
import com.dorravik.iatv.bean.SportsChannel;

import app.home.listeners.NoOpFocusChangeListener;

import java.util.Collection;

public final class InfoItemAdapter extends MyBaseBindDataRecyclerAdapter {
    /**
     * Passes no initial items to the base adapter; only the type code is set.
     */
    public InfoItemAdapter(int i) {
        this.type = i;
    }

    public InfoItemAdapter(int i, Collection collection) {
        super(collection);
        this.type = i;
    }

    /**
     * Row kind code read by both bindData and getItemLayoutId. Because it is final, the layout and
     * binding choices for one adapter always agree.
     */
    public final int type;

    /**
     * Casts the holder and item to the classes the type code expects, so the list must hold only
     * that class; any other item throws ClassCastException.
     */
    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int position, Object item) {
        switch (this.type) {
            case 0:
                viewHolder = (MyViewHolder) viewHolder;
                LeagueStandingBean standing = (LeagueStandingBean) item;
                return;
            case 1:
                MyViewHolder channelViewHolder = (MyViewHolder) viewHolder;
                LiveChannel channel = (LiveChannel) item;
                channelViewHolder.getTextView(R.id.tv_title);
                // Codes 1 and 3 bind the same way: the channel title goes into tv_title on the
                // shared live record layout.
                channelViewHolder.text(R.id.tv_title, channel.getTitle());
                return;
            case 2:
                MyViewHolder epgViewHolder = (MyViewHolder) viewHolder;
                LiveEpg epg = (LiveEpg) item;
                epgViewHolder.getTextView(R.id.tv_epg_title);
                return;
            case 3:
                MyViewHolder channelViewHolder2 = (MyViewHolder) viewHolder;
                LiveChannel channel2 = (LiveChannel) item;
                channelViewHolder2.getTextView(R.id.tv_title);
                channelViewHolder2.text(R.id.tv_title, channel2.getTitle());
                return;
            case 4:
                MyViewHolder secondEpgViewHolder = (MyViewHolder) viewHolder;
                LiveEpg secondEpg = (LiveEpg) item;
                secondEpgViewHolder.getTextView(R.id.tv_epg_title);
                // Sets a NoOpFocusChangeListener on the row, which replaces whatever focus
                // listener the recycled view held.
                secondEpgViewHolder.itemView.setOnFocusChangeListener(new NoOpFocusChangeListener());
                return;
            case 5:
                MyViewHolder sportsHolder = (MyViewHolder) viewHolder;
                SportsCategory category = (SportsCategory) item;
                // Resets the tab name to the default typeface on every bind, so a typeface applied
                // to a recycled view is not carried over.
                sportsHolder.getTextView(R.id.tv_tab_name).setTypeface(Typeface.DEFAULT);
                return;
            case 6:
                MyViewHolder sportsItemViewHolder = (MyViewHolder) viewHolder;
                // The item is cast to SportsChannel but held as LiveChannel, which requires
                // SportsChannel to extend LiveChannel.
                LiveChannel sportsChannel = (SportsChannel) item;
                TextView subjectView = (TextView) sportsItemViewHolder.findViewById(R.id.tv_subject);
                subjectView.setSelected(false);
                sportsItemViewHolder.image(R.id.iv_icon, sportsChannel.getIcon());
                return;
            case 7:
                MyViewHolder categoryViewHolder = (MyViewHolder) viewHolder;
                LiveCategory liveCategory = (LiveCategory) item;
                // Each bind attaches a fresh FocusHighlightListener for this holder, with 2 as its
                // second argument.
                categoryViewHolder.itemView.setOnFocusChangeListener(new FocusHighlightListener(categoryViewHolder, 2));
                return;
            case 8:
                MyViewHolder categoryImageViewHolder = (MyViewHolder) viewHolder;
                LiveCategory categoryItem = (LiveCategory) item;
                categoryImageViewHolder.image(R.id.iv_icon, categoryItem.getIcon());
                return;
            default:
                MyViewHolder timelineViewHolder = (MyViewHolder) viewHolder;
                String timeText = (String) item;
                // Fallback for any code outside 0 to 8. The string item is appended to one fixed
                // prefix for tv_time and another for tv_content through the holder's chained text
                // calls, so the item "08:00" ends both texts with "08:00".
                timelineViewHolder.text(R.id.tv_time, "\u65f6\u95f4" + timeText).text(R.id.tv_content, "\u5185\u5bb9" + timeText);
        }
    }

    /**
     * Ignores the view type argument, so every row of one adapter shares a layout. Codes 1 and 3
     * share item_live_record, and codes 2 and 4 share item_home_playback_epg.
     */
    @Override
    public final int getItemLayoutId(int i) {
        switch (this.type) {
            case 0:
                return R.layout.item_league_standing;
            case 1:
                return R.layout.item_live_record;
            case 2:
                return R.layout.item_home_playback_epg;
            case 3:
                return R.layout.item_live_record;
            case 4:
                return R.layout.item_home_playback_epg;
            case 5:
                return R.layout.item_sports_category;
            case 6:
                return R.layout.item_home_sports_channel;
            case 7:
                return R.layout.item_category;
            case 8:
                return R.layout.item_lock;
            default:
                return R.layout.item_notiflcation;
        }
    }
}
