package app.handlers;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Type is fixed at construction and selects both binding and layout. Types 1 and 3 bind
 * identically and share a layout. Types 2 and 4 share a layout, and 4 also installs a no-op focus
 * listener. Any type above 8 expects String items.
 */
public final class InfoItemAdapter extends MyBaseBindDataRecyclerAdapter {
    public InfoItemAdapter(int i) {
        this.type = i;
    }

    public InfoItemAdapter(int i, Collection collection) {
        super(collection);
        this.type = i;
    }

    public final int type;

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
                channelViewHolder.getTextView(2131428394);
                channelViewHolder.text(2131428394, channel.getTitle());
                return;
            case 2:
                MyViewHolder epgViewHolder = (MyViewHolder) viewHolder;
                LiveEpg epg = (LiveEpg) item;
                epgViewHolder.getTextView(2131428389);
                return;
            case 3:
                MyViewHolder channelViewHolder2 = (MyViewHolder) viewHolder;
                LiveChannel channel2 = (LiveChannel) item;
                channelViewHolder2.getTextView(2131428394);
                channelViewHolder2.text(2131428394, channel2.getTitle());
                return;
            case 4:
                MyViewHolder secondEpgViewHolder = (MyViewHolder) viewHolder;
                LiveEpg secondEpg = (LiveEpg) item;
                secondEpgViewHolder.getTextView(2131428389);
                secondEpgViewHolder.itemView.setOnFocusChangeListener(new NoOpFocusChangeListener());
                return;
            case 5:
                MyViewHolder sportsHolder = (MyViewHolder) viewHolder;
                SportsCategory category = (SportsCategory) item;
                // The typeface is reset on every bind, so a recycled view doesn't keep a style set
                // elsewhere.
                sportsHolder.getTextView(2131428354).setTypeface(Typeface.DEFAULT);
                return;
            case 6:
                MyViewHolder sportsItemViewHolder = (MyViewHolder) viewHolder;
                // SportsChannel is held as a LiveChannel, so only LiveChannel members are used
                // below.
                LiveChannel sportsChannel = (SportsChannel) item;
                TextView subjectView = (TextView) sportsItemViewHolder.findViewById(2131428378);
                // RecyclerView reuses holders, so the selected state is cleared on each bind
                // rather than carried over from an earlier row.
                subjectView.setSelected(false);
                sportsItemViewHolder.image(2131427808, sportsChannel.getIcon());
                return;
            case 7:
                MyViewHolder categoryViewHolder = (MyViewHolder) viewHolder;
                LiveCategory liveCategory = (LiveCategory) item;
                categoryViewHolder.itemView.setOnFocusChangeListener(new FocusHighlightListener(categoryViewHolder, 2));
                return;
            case 8:
                MyViewHolder categoryImageViewHolder = (MyViewHolder) viewHolder;
                LiveCategory categoryItem = (LiveCategory) item;
                categoryImageViewHolder.image(2131427808, categoryItem.getIcon());
                return;
            default:
                MyViewHolder timelineViewHolder = (MyViewHolder) viewHolder;
                String timeText = (String) item;
                // Both texts come from the same string with different fixed prefixes; an empty
                // string leaves just the prefixes.
                timelineViewHolder.text(2131428362, "\u65f6\u95f4" + timeText).text(2131428359, "\u5185\u5bb9" + timeText);
        }
    }

    @Override
    public final int getItemLayoutId(int i) {
        switch (this.type) {
            case 0:
                return 2131624065;
            case 1:
                return 2131624071;
            case 2:
                return 2131624061;
            case 3:
                return 2131624071;
            case 4:
                return 2131624061;
            case 5:
                return 2131624078;
            case 6:
                return 2131624064;
            case 7:
                return 2131624044;
            case 8:
                return 2131624073;
            default:
                return 2131624076;
        }
    }
}
