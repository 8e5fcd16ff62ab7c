package app.telvatro.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.handlers.CategoryItemClickListener;
import app.handlers.VodCategoryClickListener;
import app.live.FragmentFocusListener;

import com.dorravik.iatv.bean.VodCategory;
import com.dorravik.iatv.ui.activity.HomeSetActivity;
import com.dorravik.iatv.ui.activity.VodCategoryActivity;
import com.dorravik.iatv.ui.activity.VodLatestActivity;
import com.dorravik.iatv.ui.fragment.home.HomeLiveFragment;
import com.dorravik.iatv.ui.view.LiveControlOverlay;

/**
 * Work posted to run after the current layout pass; kind selects the owner.
 * <ul>
 *   <li>16 — HomeSetActivity: focus goes into the settings rows</li>
 *   <li>17 / 18 — VodCategoryActivity / VodLatestActivity: the first loaded category (index 2,
 *       after the two fixed entries) is selected and its movies load, as a click on it does</li>
 *   <li>21 — HomeLiveFragment back from fullscreen: the video frame takes focus</li>
 *   <li>25 — the focused edit text of a FragmentFocusListener: the soft keyboard is shown</li>
 *   <li>26 — LiveControlOverlay: the first tab of the top bar takes focus</li>
 *   <li>29 — BackDialog's blur view, run on its own thread: the view is redrawn with the blurred
 *       snapshot</li>
 * </ul>
 */
public final class FocusRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public FocusRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16:
                ((HomeSetActivity) owner).binding.contentPanel.requestFocus();
                break;
            case 17: {
                VodCategoryActivity activity = (VodCategoryActivity) owner;
                if (activity.categoryAdapter.getItemCount() > 2) {
                    new CategoryItemClickListener(activity).onItemClick(null, activity.categoryAdapter.getItem(2), 2);
                }
                activity.binding.gridView.requestFocus();
                break;
            }
            case 18: {
                VodLatestActivity activity = (VodLatestActivity) owner;
                if (activity.categoryAdapter.getItemCount() > 2) {
                    new VodCategoryClickListener(activity).onItemClick(null, (VodCategory) activity.categoryAdapter.getItem(2), 2);
                }
                activity.binding.gridView.requestFocus();
                break;
            }
            case 21:
                ((HomeLiveFragment) owner).binding.videoContainer.requestFocus();
                break;
            case 25: {
                EditText editText = (EditText) ((FragmentFocusListener) owner).owner;
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case 26:
                ((LiveControlOverlay) owner).binding.controlBinding.collectTab.requestFocus();
                break;
            default:
                ((ImageView) owner).postInvalidate();
                break;
        }
    }
}
