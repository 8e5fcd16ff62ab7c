/*
 * Binds one of the three selector lists of SelectorPopup to item_select rows. The popup builds
 * three instances over the same genre, season and episode lists and gives each one a mode for the
 * list it shows. Each bound row gets its text and vertical focus links between the grids. It also
 * gets a colour taken from the popup's current index for that list, a FocusHighlightListener that
 * recolours it on focus, and a ClickListener with a case number for its list. The popup's index
 * fields are read at bind time, so a row shows a new selection only after it is rebound.
 */
package app.playback.dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickListener;
import callbacks.SelectionHolder;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.bean.VodGenre;

import java.util.List;

public final class ChoiceAdapter extends MyBaseRecyclerAdapter {
    /**
     * Chooses which list this instance binds and which popup index field it compares against.
     * SelectorPopup passes 0 for genres, 1 for episodes and 2 for seasons.
     */
    public final int mode;
    public final SelectorPopup dialog;
    public final int normalColor;
    public final int selectedColor;
    /**
     * The popup hands this same holder to every adapter and to its tvAll listener.
     */
    public final SelectionHolder selection;
    /**
     * Shared by all three adapters of one popup. stringItems, secondaryItems and tertiaryItems
     * hold the genre, season and episode lists in every instance, whichever list this one
     * displays.
     */
    public final List stringItems;
    public final List secondaryItems;
    public final List tertiaryItems;

    public ChoiceAdapter(SelectorPopup dialog, List items, int normalColor, int selectedColor, SelectionHolder selection, List stringItems, List secondaryItems, List tertiaryItems, int mode) {
        super(items);
        this.mode = mode;
        this.dialog = dialog;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.selection = selection;
        this.stringItems = stringItems;
        this.secondaryItems = secondaryItems;
        this.tertiaryItems = tertiaryItems;
    }

    // mode 0 binds genres, mode 1 episodes, any other mode seasons
    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Object item) {
        TextView tv;
        switch (mode) {
            case 0: {


                MyViewHolder holder1 = (MyViewHolder) holder;
                VodGenre genre = (VodGenre) item;
                tv = holder1.getTextView(R.id.tvTitle);
                tv.setText(genre.getGenre());
                // The focus links stack the grids top to bottom as genres, seasons, episodes, so
                // moving down from a genre goes to the seasons grid.
                tv.setNextFocusDownId(R.id.grid_seasons);
                // A row takes selectedColor only when it is the popup's current genre and cannot
                // take focus. A focusable row keeps normalColor here, and FocusHighlightListener
                // switches its colour once focus leaves. Example: with selectedPosition 2, the
                // non-focusable row at position 2 is accented and the others are grey.
                if (position == this.dialog.selectedPosition) {
                    if (tv.isFocusable()) {
                        tv.setTextColor(this.normalColor);
                    } else {
                        tv.setTextColor(this.selectedColor);
                    }
                } else {
                    tv.setTextColor(this.normalColor);
                }
                // The listener keeps this bound position. A rebind replaces both listeners, so
                // they follow the row's current position.
                tv.setOnFocusChangeListener(new FocusHighlightListener(this, tv, position, 0));
                // The click case numbers are 2 for genres, 3 for episodes and 4 for seasons, each
                // paired with the row position and this adapter.
                tv.setOnClickListener(new ClickListener(position, 2, this));
                break;
            }
            case 1: {

                MyViewHolder holder1 = (MyViewHolder) holder;
                String episode = (String) item;
                tv = holder1.getTextView(R.id.tvTitle);
                tv.setText(episode);
                tv.setNextFocusUpId(R.id.grid_seasons);
                if (position == this.dialog.episodeIndex) {
                    if (tv.isFocusable()) {
                        tv.setTextColor(this.normalColor);
                    } else {
                        tv.setTextColor(this.selectedColor);
                    }
                } else {
                    tv.setTextColor(this.normalColor);
                }
                tv.setOnFocusChangeListener(new FocusHighlightListener(this, tv, position, 1));
                tv.setOnClickListener(new ClickListener(position, 3, this));
                break;
            }
            default: {


                MyViewHolder holder1 = (MyViewHolder) holder;
                String season = (String) item;
                tv = holder1.getTextView(R.id.tvTitle);
                // Seasons sit between the other two grids, so they link both down to episodes and
                // up to genres.
                tv.setNextFocusDownId(R.id.grid_episodes);
                tv.setNextFocusUpId(R.id.grid_genres);
                tv.setText(season);
                if (position == this.dialog.seasonIndex) {
                    if (tv.isFocusable()) {
                        tv.setTextColor(this.normalColor);
                    } else {
                        tv.setTextColor(this.selectedColor);
                    }
                } else {
                    tv.setTextColor(this.normalColor);
                }
                tv.setOnFocusChangeListener(new FocusHighlightListener(this, tv, position, 2));
                tv.setOnClickListener(new ClickListener(position, 4, this));
                break;
            }
        }


    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every mode uses the same item_select row layout, so the view type is never consulted.
        switch (mode) {
            case 0:
                return R.layout.item_select;
            case 1:
                return R.layout.item_select;


            default:
                return R.layout.item_select;
        }


    }


}
