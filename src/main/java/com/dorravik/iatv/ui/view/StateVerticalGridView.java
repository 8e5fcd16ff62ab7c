package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.LoadState;

import com.dorravik.iatv.R;

/**
 * A vertical grid that shows the load state of its list: while it has no items, LOADING and ERROR
 * are written in its middle. EMPTY shows nothing here; the screens carry their own empty text.
 */
public class StateVerticalGridView extends VerticalGridView {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LoadState viewState;

    public StateVerticalGridView(Context context) {
        this(context, null);
    }

    public StateVerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    /**
     * Data-binding setter of the grid's state; null (no view model or no value yet) shows nothing.
     */
    public static void setViewState(StateVerticalGridView view, LoadState state) {
        view.viewState = state;
        view.invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) return;
        int text;
        if (viewState == LoadState.LOADING) {
            text = R.string.text_loading;
        } else if (viewState == LoadState.ERROR) {
            text = R.string.data_init_error;
        } else {
            return;
        }
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(getResources().getString(text), getWidth() / 2f, y, textPaint);
    }
}
