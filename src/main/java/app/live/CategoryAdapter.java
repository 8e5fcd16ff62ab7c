/*
 * RecyclerView adapter for CategoryItem rows. onCreateViewHolder inflates a row and stores its two
 * TextViews in a CategoryViewHolder, and onBindViewHolder copies an item's title and subtitle into
 * them.
 */
package app.live;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorravik.iatv.R;

import java.util.ArrayList;

public  final class CategoryAdapter extends RecyclerView.Adapter
{
    /**
     * Must be assigned before the RecyclerView asks for the count, because getItemCount throws
     * NullPointerException while items is null.
     */
    public ArrayList<CategoryItem> items; // 数据源

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderr, int position) {
		// The cast holds because onCreateViewHolder only creates CategoryViewHolder instances.
		CategoryViewHolder holder = (CategoryViewHolder)holderr;
        CategoryItem item = items.get(position);
        holder.titleView.setText(item.title);
        holder.subtitleView.setText(item.subtitle);
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p1, int p2)
	{
		// attachToRoot is false because RecyclerView adds the row to its parent itself.
		View itemView = LayoutInflater.from(p1.getContext())
            .inflate(R.layout.item_channel_category, p1, false);
        CategoryViewHolder holder = new CategoryViewHolder(itemView);
        holder.titleView = (TextView) itemView.findViewById(R.id.title_view);
        holder.subtitleView = (TextView) itemView.findViewById(R.id.subtitle_view);
        return holder;
	}
}
