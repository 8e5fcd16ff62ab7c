/*
 * Copies focus onto the selected state of a TextView. When the watched view gains focus the given
 * text view is selected, and when it loses focus it is deselected. The view whose focus changed
 * can be a different view from the one being selected, so a focused row can mark its own label.
 * All modes behave the same way, except that modes 6 and above also accept a null text view and
 * then do nothing.
 */
package app.handlers;

import android.view.View;
import android.widget.TextView;

public final class TextFocusSelectListener implements View.OnFocusChangeListener {
    /**
     * The text view whose selected state follows focus; it may be null only for modes 6 and above.
     */
    public final TextView view;
    public final int mode;

    public TextFocusSelectListener(TextView textView, int i) {
        this.mode = i;
        this.view = textView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // The view parameter is never read; only the focus flag z decides the outcome. Modes 0 to
        // 5 call setSelected on this.view directly and throw if it is null.
        switch (this.mode) {
            case 0:
                TextView textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            case 1:
                textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            case 2:
                textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            case 3:
                textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            case 4:
                textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            case 5:
                textView = this.view;
                if (z) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                return;
            // From this mode on a null text view is checked for, so with no label the focus change
            // does nothing.
            case 6:
                textView = this.view;
                if (textView != null) {
                    if (z) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                return;
            case 7:
                textView = this.view;
                if (textView != null) {
                    if (z) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                return;
            case 8:
                textView = this.view;
                if (textView != null) {
                    if (z) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                return;
            default:
                textView = this.view;
                if (textView != null) {
                    if (z) {
                        textView.setSelected(true);
                    } else {
                        textView.setSelected(false);
                    }
                }
                return;
        }
    }
}
