/*
 * Reacts to focus changes on a list item held by a view holder, with mode choosing what changes:
 * the item background, the channel-name typeface or the cover image. Each focus-gain branch has a
 * matching loss branch that restores the unfocused look, so the item returns to its normal state
 * once focus leaves.
 */
package app.handlers;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyViewHolder;

/**
 * Multi-case focus listener for list items.
 * <ul>
 *   <li>mode 0 and 1 — change the item view background on focus</li>
 *   <li>mode 2 — toggles the channel name text bold/normal on focus</li>
 *   <li>any other mode — switches the cover image on focus</li>
 * </ul>
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {

    /**
     * Fixed at construction: values 0 and 1 take the same background branch, 2 takes the typeface
     * branch, and every other value, negative ones included, takes the cover branch.
     */
    public final int mode;
    public final MyViewHolder holder;

    public FocusHighlightListener(MyViewHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                if (hasFocus) {
                    holder.itemView.setBackgroundResource(R.drawable.item_focus_bg);
                } else {
                    // Resource id 0 removes the background rather than setting another one.
                    holder.itemView.setBackgroundResource(0);
                }
                return;
            }
            case 1: {
                if (hasFocus) {
                    holder.itemView.setBackgroundResource(R.drawable.item_focus_bg);
                } else {
                    holder.itemView.setBackgroundResource(0);
                }
                return;
            }
            case 2: {
                MyViewHolder vh = this.holder;
                TextView playingName = vh.getTextView(R.id.playing_channel_name);
                if (hasFocus) {
                    playingName.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    playingName.stopNestedScroll();
                    playingName.setTypeface(Typeface.DEFAULT);
                }
                return;
            }
            default: {
                MyViewHolder vh = this.holder;
                if (hasFocus) {
                    // Swaps the cover between the focused and normal mipmaps while leaving the
                    // item background untouched.
                    vh.image(R.id.cover, R.mipmap.ic_cover_focused);
                } else {
                    vh.image(R.id.cover, R.mipmap.ic_cover_normal);
                }
                return;
            }
        }
    }
}
