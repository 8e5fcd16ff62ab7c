/*
 * Recolours list items as they gain or lose focus. In the three selector lists, a focused item
 * shows normalColor. An unfocused item shows selectedColor only if its position matches the
 * popup's current index for that list, so the accent marks the chosen entry only while focus is
 * elsewhere. For live sub-list items, it toggles the selected state of the nf view and shows the
 * item's position out of the list size in the fragment's emptyText. It also switches the title
 * between an accent style and a plain style.
 */
package app.playback.dialog;

import android.view.View;
import android.widget.TextView;

import app.handlers.MixedItemAdapter;

import com.dorravik.iatv.R;
import com.dorravik.iatv.base.MyBaseRecyclerAdapter;
import com.dorravik.iatv.base.MyViewHolder;
import com.dorravik.iatv.databinding.FragSubBinding;
import com.dorravik.iatv.ui.fragment.live.LiveSubFragment;

/**
 * Recolours an item when its focus changes. Modes 0 to 2 serve the lists of {@link ChoiceAdapter},
 * any other mode serves a live sub-list item.
 */
public final class FocusHighlightListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * A ChoiceAdapter in modes 0 to 2. In any other mode, a MixedItemAdapter whose owner is a
     * LiveSubFragment.
     */
    public final MyBaseRecyclerAdapter adapter;
    /**
     * The TextView to recolour in modes 0 to 2, and the bound MyViewHolder in any other mode.
     */
    public final Object view;
    /**
     * The position captured at bind time. It is compared with the popup's index, and it is shown
     * one-based in the live counter.
     */
    public final int position;

    public FocusHighlightListener(MyBaseRecyclerAdapter adapter, Object view, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (mode) {
            case 0: {
                ChoiceAdapter choiceAdapter1 = (ChoiceAdapter) adapter;
                TextView genre = (TextView) view;
                if (hasFocus) {
                    genre.setTextColor(choiceAdapter1.normalColor);
                } else {
                    // The popup index is read when focus is lost, so a selection made while the
                    // item was focused shows as soon as focus leaves.
                    if (position == choiceAdapter1.dialog.selectedPosition) {
                        genre.setTextColor(choiceAdapter1.selectedColor);
                    } else {
                        genre.setTextColor(choiceAdapter1.normalColor);
                    }
                }
                break;
            }
            case 1: {
                ChoiceAdapter choiceAdapter2 = (ChoiceAdapter) adapter;
                TextView episode = (TextView) view;
                if (hasFocus) {
                    episode.setTextColor(choiceAdapter2.normalColor);
                } else {
                    if (position == choiceAdapter2.dialog.episodeIndex) {
                        episode.setTextColor(choiceAdapter2.selectedColor);
                    } else {
                        episode.setTextColor(choiceAdapter2.normalColor);
                    }
                }
                break;
            }
            case 2: {
                ChoiceAdapter choiceAdapter = (ChoiceAdapter) adapter;
                TextView season = (TextView) view;
                if (hasFocus) {
                    season.setTextColor(choiceAdapter.normalColor);
                } else {
                    if (position == choiceAdapter.dialog.seasonIndex) {
                        season.setTextColor(choiceAdapter.selectedColor);
                    } else {
                        season.setTextColor(choiceAdapter.normalColor);
                    }
                }
                break;
            }
            default: {
                MyViewHolder holder = (MyViewHolder) view;
                TextView title = holder.getTextView(R.id.title);
                TextView nf = holder.getTextView(R.id.nf);
                if (hasFocus) {
                    nf.setSelected(true);
                    FragSubBinding binding = (FragSubBinding) ((LiveSubFragment) ((MixedItemAdapter) adapter).owner).binding;
                    LiveSubFragment liveSubFragment = (LiveSubFragment) ((MixedItemAdapter) adapter).owner;
                    // A one-based counter over the fragment adapter's item count: position 4 in a
                    // list of 20 shows 5/20.
                    binding.emptyText.setText((position + 1) + "/" + liveSubFragment.adapter.getItemCount());
                    title.setTextColor(((LiveSubFragment) ((MixedItemAdapter) adapter).owner).getResources().getColor(R.color.colorAccent));
                    title.setBackgroundResource(R.drawable.shape_live_list_selected_bg);
                } else {
                    nf.setSelected(false);
                    // -1 is opaque white as an ARGB int.
                    title.setTextColor(-1);
                    title.setBackgroundResource(R.drawable.bg_button);
                }
                break;
            }
        }
    }
}
