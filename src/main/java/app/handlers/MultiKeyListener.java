package app.handlers;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.FootballMatchInfo;
import com.dorravik.iatv.ui.activity.MatchByDateActivity;

import app.playback.dialog.PinInputPopup;

/**
 * Multi-case {@link View.OnKeyListener}:
 * <ul>
 *   <li>mode 0 — on the menu key toggles the match subscription, refreshes the item and shows a toast</li>
 *   <li>mode 1 — on the menu key toggles the match subscription and refreshes the item</li>
 *   <li>any other mode — on delete in an empty PIN field, focuses and clears the previous field</li>
 * </ul>
 */
public final class MultiKeyListener implements View.OnKeyListener {

    /**
     * The owner type depends on mode: 0 is MixedItemAdapter, 1 is LeagueMatchAdapter, any other is
     * PinInputPopup. target is a FootballMatchInfo or an EditText, and index is the item position
     * or the PIN field index.
     */
    public final int mode;
    public final Object owner;
    public final Object target;
    public final int index;

    public MultiKeyListener(Object owner, Object target, int index, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
        this.index = index;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int p = index;
        Object o = target;
        Object owner = this.owner;
        switch (mode) {
            case 0: {
                MixedItemAdapter holder = (MixedItemAdapter) owner;
                holder.getClass();
                // Only ACTION_DOWN of KEYCODE_MENU (82) is handled. The up event and other keys
                // return false and pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == 82) {
                    FootballMatchInfo info = (FootballMatchInfo) o;
                    info.sub();
                    MatchByDateActivity activity = ((MatchByDateActivity) holder.owner);
                    // Position p is refreshed with a one-element payload array rather than
                    // rebinding the whole list.
                    activity.infoAdapter.refreshView(p, new Integer[]{Integer.valueOf(R.id.iv_sub_flag)});
                    // The toast text is chosen after sub(), so it reflects the new subscription
                    // state.
                    app.common.ToastUtils.success(activity.getString(info.isSub() ? R.string.match_subscribed : R.string.match_unsubscribed));
                    return true;
                }
                return false;
            }

            case 1: {
                LeagueMatchAdapter holder = ((LeagueMatchAdapter) owner);
                holder.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == 82) {
                    FootballMatchInfo info = (FootballMatchInfo) o;

                    info.sub();
                    // Mode 1 redraws the whole item and shows no toast.
                    holder.activity.matchAdapter.notifyItemChanged(p);

                    return true;
                }
                return false;
            }
            default: {
                PinInputPopup popup = ((PinInputPopup) owner);
                popup.getClass();
                // 67 is KEYCODE_DEL and 0 is ACTION_DOWN. p > 0 keeps the index in bounds, so
                // delete in the first field is ignored. Delete in an empty field 2 focuses field 1
                // and clears it.
                if (keyCode == 67 && event.getAction() == 0 && ((EditText) o).getText().length() == 0 && p > 0) {
                    popup.pinFields[p - 1].requestFocus();
                    popup.pinFields[p - 1].setText("");
                    return true;
                }
                return false;
            }
        }
    }
}
