/*
 * RecyclerView decoration that adds gaps between items. Mode 0 lays out an evenly spaced grid.
 * Every other mode adds only a left gap to items after the first, and skips the first item of each
 * row when a column count is known.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final int mode;
    /**
     * Without a column count, spanCount is -1, so every item after the first gets a left gap.
     */
    public SpacingItemDecoration(int spacing) {
        this.mode = 1;
        this.spacing = spacing;
        this.spanCount=-1;
    }

    public SpacingItemDecoration(int spacing, int spanCount, int mode) {
        this.mode = mode;
        this.spacing = spacing;
        // 模式 1 下列数固定为 10
        this.spanCount = mode == 1 ? 10 : spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state ) {
        switch (mode){
            case 0:
                // 网格模式：spacing 作列数，spanCount 作间距
                int position = parent.getChildAdapterPosition(view);
                // A view with no adapter position (-1) keeps its offsets unchanged.
                if(position==-1) break;
                int column = position % spacing;

                // With 3 columns and a gap of 30, columns 0, 1 and 2 get left/right offsets 0/20,
                // 10/10 and 20/0. Every item then loses 20 in total, and each gap between
                // neighbours adds up to 30.
                outRect.left = (spanCount * column) / spacing;
                outRect.right = spanCount - (spanCount * (column + 1)) / spacing;

                if (position >= spacing) {
                    outRect.top = spanCount;
                }
                break;
            default:
                if (parent.getChildAdapterPosition(view)>0) {

                    // 获取列数
                    int spanCount = this.spanCount;
                    if (spanCount != -1) {
                        // 检查当前项是否是每一行的起始项，如果不是则添加 spacing
                        if (parent.getChildAdapterPosition(view) % spanCount != 0) {
                            outRect.left = spacing;
                        }
                    } else {
                        // 如果列数未指定，除第一个条目外都添加 spacing
                        outRect.left = spacing;
                    }
                }
                break;
        }

    }
}
