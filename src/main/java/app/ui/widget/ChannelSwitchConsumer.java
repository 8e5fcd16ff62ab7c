/*
 * Rx consumer that switches the live channel when an event arrives. It acts on the D-pad key it
 * was built with. Up plays the next channel and down the previous one, both relative to the
 * overlay's current channel within the cached category. Other key codes do nothing.
 */
package app.ui.widget;

import android.view.KeyEvent;

import app.live2.LiveDataModel;

import com.dorravik.iatv.ui.view.LiveControlOverlay;

import io.reactivex.functions.Consumer;

public final class ChannelSwitchConsumer implements Consumer {
    public final LiveControlOverlay overlay;
    public final int keyCode;
    public final int mode;
    public ChannelSwitchConsumer(LiveControlOverlay o, int kc, int mode){
        this.overlay=o;
        this.mode=mode;
        this.keyCode=kc;
    }

    @Override
    public void accept(Object o) {
        // Every mode value other than 0 falls to the second branch, which handles the two keys the
        // same way as the first.
        switch (mode){
            case 0:
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    LiveDataModel.getCachedCategory().playNextChannel(
                            overlay.viewModel.getChannel());
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    LiveDataModel.getCachedCategory().playPreChannel(
                            overlay.viewModel.getChannel());
                }
                break;
            case 1:
            default:
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    LiveDataModel.getCachedCategory().playNextChannel(
                            overlay.viewModel.getChannel());
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    LiveDataModel.getCachedCategory().playPreChannel(
                            overlay.viewModel.getChannel());
                }

        }

    }
}
