// Part of the XUI layout stand-ins: the border that XUIFrameLayout and XUILinearLayout draw over
// their children.
package com.xuexiang.xui.widget.layout;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

final class XUILayoutBorder {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int width;

    XUILayoutBorder() {
        paint.setStyle(Paint.Style.STROKE);
    }

    void setWidth(View view, int width) {
        this.width = width;
        paint.setStrokeWidth(width);
        view.setWillNotDraw(false);
        view.invalidate();
    }

    void setColor(View view, int color) {
        paint.setColor(color);
        view.invalidate();
    }

    void draw(View view, Canvas canvas) {
        if (width <= 0 || paint.getColor() == 0) return;
        float half = width / 2f;
        canvas.drawRect(half, half, view.getWidth() - half, view.getHeight() - half, paint);
    }
}
