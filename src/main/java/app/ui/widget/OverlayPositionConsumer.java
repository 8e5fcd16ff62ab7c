/*
 * Rx consumer fired by a Long tick; the tick value is ignored. It uses position as a key code. In
 * mode 0, if that key is still the pressed one, it queues a channel switch for the key and opens
 * the bar; otherwise it resets the key state. Every other mode passes the key to handleKey.
 */
package app.ui.widget;

import com.dorravik.iatv.ui.view.LiveControlOverlay;

import io.reactivex.functions.Consumer;

public final class OverlayPositionConsumer implements Consumer<Long> {
    public final LiveControlOverlay overlay;
    public final int position;
    public final int mode;
    public OverlayPositionConsumer(LiveControlOverlay o, int pos, int mode){
        this.overlay=o;
        this.mode=mode;
        this.position=pos;
    }

    @Override
    public void accept(Long aLong) {
        switch (mode){
            case 0:
                if (overlay.pressedKeyCode == position) {
                    overlay.viewModel.addDisposable(
                            new ChannelSwitchConsumer(overlay, position,1),
                            false
                    );
                    overlay.viewModel.setOpenBar(true);
                } else {
                    overlay.resetKeyState();
                }
                break;
            case 1:
            default:
                overlay.handleKey(position);
                break;
        }
    }
}
