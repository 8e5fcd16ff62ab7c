package app.handlers;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.ui.activity.VodPlayActivity;

/**
 * Key listeners of several screens, one case per kind. Kinds 3 and 4: the search box
 * of VodCategoryActivity / VodLatestActivity, whose keyboard does not open on focus, opens it on
 * OK. Kind 5: VodPlayActivity's control bar hands the seek and play/pause keys to the activity's
 * own key handling. Kind 7: MENU on a match row of HomeMatchFragment's list subscribes to the
 * match or cancels its subscription, like the other match lists.
 */
public final class MultiCaseKeyListener implements View.OnKeyListener {
    public final int kind;
    public final Object owner;

    public MultiCaseKeyListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (kind) {
            case 3:
            case 4: {
                if (event.getAction() == KeyEvent.ACTION_UP
                        && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
                    v.requestFocus();
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    VodPlayActivity activity = (VodPlayActivity) owner;
                    return event.getAction() == KeyEvent.ACTION_DOWN
                            ? activity.onKeyDown(keyCode, event)
                            : activity.onKeyUp(keyCode, event);
                }
                return false;
            }
            default: {
                if (event.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_MENU
                        || !(v.getParent() instanceof RecyclerView)) {
                    return false;
                }
                int position = ((RecyclerView) v.getParent()).getChildAdapterPosition(v);
                if (position == RecyclerView.NO_POSITION) {
                    return false;
                }
                MixedItemAdapter adapter = (MixedItemAdapter) owner;
                ((FootballMatchInfo) adapter.getItem(position)).sub();
                adapter.notifyItemChanged(position);
                return true;
            }
        }
    }
}
