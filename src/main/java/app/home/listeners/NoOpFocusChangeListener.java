package app.home.listeners;

import android.view.View;

/**
 * Focus listener that ignores every focus change.
 */
public final class NoOpFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
    }
}
