/*
 * Recycler view holder that can hold a data binding and filters view updates by a payload of view
 * ids. The adapter sets the payload before each bind, and the text, click, colour, image and
 * findViewById overrides skip any id outside it, loading images through Glide.
 */
package com.dorravik.iatv.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.List;
import com.dorravik.iatv.BR;

public class MyViewHolder<B extends ViewDataBinding> extends RecyclerViewHolder {
    public static final String TAG = "MyViewHolder";
    public B binding;
    /**
     * A null or empty list means a full bind in which every view updates.
     */
    private List<Integer> payloads;

    public MyViewHolder(View itemView) {
        super(itemView);
    }

    public MyViewHolder(@NonNull B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setPayloads(List<Integer> payloads) {
        this.payloads = payloads;
    }

    public void bindData(Object data) {
        if (binding != null) binding.setVariable(BR.item, data);
    }

    public void setHandler(Object handler) {
        binding.setVariable(BR.handler, handler);
    }

    /**
     * With payloads holding only the title id, isLoad is true for the title and false for every
     * other id, so only the title changes.
     */
    public boolean isLoad(int id) {
        if (payloads == null || payloads.isEmpty()) return true;
        return payloads.contains(id);
    }

    @Override
    public RecyclerViewHolder text(int viewId, CharSequence text) {
        if (!isLoad(viewId)) return this;
        return super.text(viewId, text);
    }

    @Override
    public RecyclerViewHolder text(int viewId, int text) {
        if (!isLoad(viewId)) return this;
        // The int is shown as its digits, not read as a string resource id.
        return super.text(viewId, "" + text);
    }

    @Override
    public RecyclerViewHolder click(int viewId, View.OnClickListener listener) {
        if (!isLoad(viewId)) return this;
        return super.click(viewId, listener);
    }

    @Override
    public RecyclerViewHolder textColorId(int viewId, int colorId) {
        if (!isLoad(viewId)) return this;
        return super.textColorId(viewId, colorId);
    }

    @Override
    public RecyclerViewHolder image(int viewId, Drawable drawable) {
        // Unlike the other setters, this one is not filtered by the payload.
        return super.image(viewId, drawable);
    }

    @Override
    public RecyclerViewHolder image(int viewId, Object imagePath) {
        if (!isLoad(viewId)) return this;
        ImageView imageView = findViewById(viewId);
        // Glide ties the load to the ImageView's lifecycle and sets the result into it.
        Glide.with(imageView)
                .as(Drawable.class)
                .load(imagePath)
                .into(imageView);
        return this;
    }

    @Override
    public RecyclerViewHolder image(int viewId, @DrawableRes int imageId) {
        if (!isLoad(viewId)) return this;
        ImageView imageView = findViewById(viewId);
        Glide.with(imageView)
                .load(imageId)
                .into(imageView);
        return this;
    }

    @Override
    public <T extends View> T findViewById(int viewId) {
        // Filtered ids return null, so callers must check the view before using it.
        if (!isLoad(viewId)) return null;
        return super.findViewById(viewId);
    }
}
