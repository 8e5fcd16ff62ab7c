// Stand-in for XUI's widget.layout.XUIFrameLayout: a FrameLayout that can draw a border (IXUILayout).
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws only a border; XUI's IXUILayout layouts also offer corner radius and shadow settings.
 */
public class XUIFrameLayout extends FrameLayout implements IXUILayout {
    private final XUILayoutBorder border = new XUILayoutBorder();

    public XUIFrameLayout(Context context) {
        super(context);
    }

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBorderWidth(int borderWidth) {
        border.setWidth(this, borderWidth);
    }

    @Override
    public void setBorderColor(int borderColor) {
        border.setColor(this, borderColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        border.draw(this, canvas);
    }
}
