// Stand-in for XUI's adapter.recyclerview.RecyclerViewHolder: a RecyclerView holder that finds its
// item's child views by id (cached) and sets them with short chained calls.
package com.xuexiang.xui.adapter.recyclerview;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    /** Told when an item of an XRecyclerAdapter is clicked. */
    public interface OnItemClickListener<T> {
        void onItemClick(View itemView, T item, int position);
    }

    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public View getView(int viewId) {
        return findViewById(viewId);
    }

    public TextView getTextView(int viewId) {
        return findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return findViewById(viewId);
    }

    public RecyclerViewHolder text(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) view.setText(text);
        return this;
    }

    /** Sets the text of a string resource. */
    public RecyclerViewHolder text(int viewId, int textRes) {
        TextView view = findViewById(viewId);
        if (view != null) view.setText(textRes);
        return this;
    }

    public RecyclerViewHolder textColorId(int viewId, int colorRes) {
        TextView view = findViewById(viewId);
        if (view != null) view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public RecyclerViewHolder image(int viewId, Drawable drawable) {
        ImageView view = findViewById(viewId);
        if (view != null) view.setImageDrawable(drawable);
        return this;
    }

    public RecyclerViewHolder image(int viewId, int imageRes) {
        ImageView view = findViewById(viewId);
        if (view != null) view.setImageResource(imageRes);
        return this;
    }

    /** A Drawable or a drawable resource id is set; any other source needs an image loader. */
    public RecyclerViewHolder image(int viewId, Object image) {
        if (image instanceof Drawable) return image(viewId, (Drawable) image);
        if (image instanceof Integer) return image(viewId, ((Integer) image).intValue());
        // Any other source, such as a URL string, is dropped here and the view keeps its old
        // image, while the XUI holder hands it to its image loader.
        return this;
    }

    public RecyclerViewHolder visible(int viewId, int visibility) {
        View view = findViewById(viewId);
        if (view != null) view.setVisibility(visibility);
        return this;
    }

    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        View view = findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
        return this;
    }
}
