/*
 * Colors a keypad or button label by focus: the ThemeColors brand color while focused, and -1,
 * which is opaque white, otherwise. Modes 0, 1, 2 and any other all set this same pair of colors,
 * so the mode passed by either popup does not change the result.
 */
package app.playback.dialog;

import android.view.View;
import android.widget.TextView;

import app.live2.ThemeColors;

public final class TextColorFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final TextView textView;

    public TextColorFocusListener(TextView textView, int mode) {
        this.mode = mode;
        this.textView = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                TextView textView = this.textView;
                if (hasFocus) {
                    textView.setTextColor(ThemeColors.BRAND_COLOR);
                    return;
                } else {
                    textView.setTextColor(-1);
                    return;
                }
            case 1:
                this.textView.setTextColor(hasFocus ? ThemeColors.BRAND_COLOR : -1);
                return;
            case 2:
                this.textView.setTextColor(hasFocus ? ThemeColors.BRAND_COLOR : -1);
                return;
            default:
                this.textView.setTextColor(hasFocus ? ThemeColors.BRAND_COLOR : -1);
                return;
        }
    }
}
