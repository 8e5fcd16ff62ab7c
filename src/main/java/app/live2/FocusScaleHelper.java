/*
 * Gives a view a focus-driven zoom. attach resets the view, stores it behind a WeakReference and
 * installs a FocusScaleListener, and enable then switches the effect on with a 500 ms duration.
 * The listener reads scale, duration and active from this helper on every focus change, so later
 * changes to them take effect at the next change. Once the view is garbage-collected, reset and
 * bindFocusListener do nothing.
 */
package app.live2;

import android.view.View;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.layout.IXUILayout;

import java.lang.ref.WeakReference;

public final class FocusScaleHelper {
    public float scale;
    public long duration;

    public WeakReference<View> targetRef;

    public boolean active;

    public static FocusScaleHelper enable(LinearLayout t) {
        FocusScaleHelper result = attach(t);
        result.active = true;
        result.resetScale();
        result.duration = 500L;
        result.bindFocusListener(null);
        return result;
    }

    /**
     * Cancels any running animation and clears scale and border first, so a reused view starts
     * flat; the new helper is inactive with a 200 ms duration.
     */
    public static FocusScaleHelper attach(View t) {
        if (t != null) {
            t.animate().cancel();
            if ((double)t.getScaleX() != 1.0D) {
                t.setScaleX(1.0F);
                t.setScaleY(1.0F);
            }
            if (t instanceof IXUILayout) {
                ((IXUILayout)t).setBorderWidth(0);
                ((IXUILayout)t).setBorderColor(0);
            }
        }
        FocusScaleHelper helper = new FocusScaleHelper();
        helper.resetScale();
        helper.duration = 200L;
        helper.active = false;

        helper.targetRef = new WeakReference<>(t);
        helper.bindFocusListener(null);
        return helper;
    }

    public final void reset() {
        View t = targetRef.get();
        if (t == null) {
            return;
        }

        t.setScaleX(1.0F);
        t.setScaleY(1.0F);
        // Borders are cleared here only for non-focusable views; for focusable ones the listener's
        // focus-loss branch clears them.
        if (!t.isFocusable() && t instanceof IXUILayout) {
            ((IXUILayout)t).setBorderWidth(0);
            ((IXUILayout)t).setBorderColor(0);
        }
    }

    public final void bindFocusListener(View.OnFocusChangeListener listener) {
        View t = targetRef.get();

        if (t == null) {
            return;
        }

        IXUILayout ixuiLayout = (t instanceof IXUILayout) ? (IXUILayout) t : null;
        t.setOnFocusChangeListener(new FocusScaleListener(this, listener, ixuiLayout));
    }

    public final void deactivate() {
        this.active = false;
        this.reset();
    }

    public final void resetScale() {
        // Always 1.1, the larger of the two.
        this.scale = Math.max(1.1F, 1.0F);
    }
}
