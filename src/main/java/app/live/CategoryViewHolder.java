/*
 * Holder for one category row; CategoryAdapter fills titleView and subtitleView right after
 * construction, so both stay null until then.
 */
package app.live;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public  final class CategoryViewHolder extends RecyclerView.ViewHolder
{
    public TextView titleView;
    public TextView subtitleView;

    public CategoryViewHolder(View itemView) {
        super(itemView);
    }
}
