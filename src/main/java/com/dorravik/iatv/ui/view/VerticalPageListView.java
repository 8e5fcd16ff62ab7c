package com.dorravik.iatv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.base.LaypageAdapter;

/**
 * A grid that shows one page of a LaypageAdapter at a time (the VOD category, latest and search
 * grids). DOWN on the last row turns to the next page and UP on the first row to the page before;
 * the adapter shows a cached page or has its screen load it, and the selection starts again at the
 * first item.
 */
public class VerticalPageListView extends VerticalGridView {
    /** Set through setNumColumns, also by the super constructor from the layout attributes. */
    private int numColumns;

    public VerticalPageListView(Context context) {
        super(context);
    }

    public VerticalPageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumns = numColumns;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        RecyclerView.Adapter adapter = getAdapter();
        if (event.getAction() == KeyEvent.ACTION_DOWN && adapter instanceof LaypageAdapter && adapter.getItemCount() > 0) {
            LaypageAdapter pages = (LaypageAdapter) adapter;
            int columns = Math.max(1, numColumns);
            int row = getSelectedPosition() / columns;
            int lastRow = (adapter.getItemCount() - 1) / columns;
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN && row == lastRow) {
                pages.next();
                setSelectedPosition(0);
                return true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP && row == 0 && pages.getPageIndex() > 0) {
                pages.pre();
                setSelectedPosition(0);
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
