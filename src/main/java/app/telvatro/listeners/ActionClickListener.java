package app.telvatro.listeners;

import android.view.View;

import app.common.ToastUtils;

import app.live2.PasswordChecker;

import com.dorravik.iatv.R;
import com.dorravik.iatv.bean.LiveCategory;
import com.dorravik.iatv.ui.activity.VodRecordActivity;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;
import com.dorravik.iatv.ui.fragment.live.LiveMatchFragment;

/**
 * Button clicks; kind selects the owner.
 * <ul>
 *   <li>7 — VodRecordActivity's count view: switches the list between opening a record and
 *       deleting it (ItemClickHandler reads the activity's loaded flag); the title view, wired by
 *       the binding, clears the history</li>
 *   <li>10 — ChannelFragment's header and keypad confirm key: a correct PIN opens the locked
 *       category and loads its channels; a wrong one shows a message and keeps the entry</li>
 *   <li>11 — LiveMatchFragment's action button: loads today's matches</li>
 * </ul>
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ActionClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 7:
                ((VodRecordActivity) owner).loaded = !((VodRecordActivity) owner).loaded;
                break;
            case 10: {
                ChannelFragment fragment = (ChannelFragment) owner;
                if (PasswordChecker.checkPassword(fragment.binding.pwdEditText.getText().toString())) {
                    fragment.binding.pwdEditText.setText("");
                    LiveCategory category = fragment.presenter.getCurrentCategory();
                    category.setShow(true);
                    fragment.presenter.loadChannel(category, true);
                } else {
                    ToastUtils.error(fragment.getString(R.string.pwd_wrong));
                }
                break;
            }
            default:
                ((LiveMatchFragment) owner).presenter.loadToday();
                break;
        }
    }
}
