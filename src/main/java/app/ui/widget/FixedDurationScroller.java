/*
 * Scroller that applies one fixed duration to every scroll. The duration comes from the public
 * scrollDuration field, whatever duration the caller passes.
 */
package app.ui.widget;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public int scrollDuration;

    // 忽略传入的时长，统一使用 scrollDuration
    @Override
    public void startScroll(int x, int y, int dx, int dy, int duration) {
        super.startScroll(x, y, dx, dy, scrollDuration);
    }

    public FixedDurationScroller(Context context) { super(context); }
}
