package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.live.ChannelAdapter;
import app.playback.dialog.PinInputPopup;
import app.playback.dialog.SetPasswordPopup;

import com.dorravik.iatv.bean.LiveChannel;
import com.dorravik.iatv.ui.fragment.live.ChannelFragment;

/**
 * Click on a key or a row; kind selects the owner and what the click does.
 * <ul>
 *   <li>kind 4 — a digit key of {@link SetPasswordPopup}: the digit is added to the field being
 *       edited</li>
 *   <li>kind 5 — a digit key of {@link PinInputPopup}: the digit goes into the field that
 *       findTargetField picks</li>
 *   <li>kind 6 — a channel row of {@link ChannelAdapter}: the playing channel opens its programme
 *       guide, any other channel is played</li>
 * </ul>
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public IndexedClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 4: {
                SetPasswordPopup popup = (SetPasswordPopup) owner;
                popup.focusedField.append(((TextView) item).getText());
                break;
            }
            case 5: {
                EditText field = ((PinInputPopup) owner).findTargetField();
                field.setText(((TextView) item).getText());
                break;
            }
            default: {
                ChannelFragment fragment = ((ChannelAdapter) owner).fragment;
                LiveChannel channel = (LiveChannel) item;
                if (fragment.currentChannel != null && fragment.currentChannel.getChannel_id().equals(channel.getChannel_id())) {
                    fragment.selectModule(2);
                    fragment.presenter.loadEpgDate(channel);
                } else {
                    fragment.presenter.getCurrentCategory().play(channel);
                    fragment.channelAdapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }
}
