package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.dorravik.iatv.R;

/**
 * Focus listener for a match row of HomeMatchFragment's list: the focused row gets the highlight
 * background, the same one FocusHighlightListener gives other list rows, and loses it on blur.
 */
public final class MatchRowFocusListener implements View.OnFocusChangeListener {
    public final Object adapter;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public MatchRowFocusListener(Object adapter, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The item focus background FocusHighlightListener uses.
        holder.itemView.setBackgroundResource(hasFocus ? R.drawable.item_focus_bg : 0);
    }
}
