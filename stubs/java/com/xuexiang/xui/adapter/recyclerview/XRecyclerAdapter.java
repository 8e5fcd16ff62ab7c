// Stand-in for XUI's adapter.recyclerview.XRecyclerAdapter: a RecyclerView adapter over a list of
// items. Subclasses make the holders (getViewHolder) and bind each item (bindData); a click on an
// item view goes to the OnItemClickListener with the item and its position.
package com.xuexiang.xui.adapter.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class XRecyclerAdapter<T, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {

    protected final List<T> mData = new ArrayList<>();
    private RecyclerViewHolder.OnItemClickListener<T> itemClickListener;

    public XRecyclerAdapter() {
    }

    public XRecyclerAdapter(Collection<T> data) {
        if (data != null) mData.addAll(data);
    }

    public XRecyclerAdapter(T[] data) {
        if (data != null) mData.addAll(Arrays.asList(data));
    }

    protected abstract V getViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindData(V holder, int position, T item);

    protected View inflateView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public V onCreateViewHolder(ViewGroup parent, int viewType) {
        final V holder = getViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (itemClickListener != null && position >= 0 && position < mData.size()) {
                    itemClickListener.onItemClick(holder.itemView, mData.get(position), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(V holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public List<T> getData() {
        return mData;
    }

    public XRecyclerAdapter setOnItemClickListener(RecyclerViewHolder.OnItemClickListener<T> listener) {
        itemClickListener = listener;
        return this;
    }

    /** Replaces all items. */
    public XRecyclerAdapter refresh(Collection<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
        return this;
    }

    /** Appends items. */
    public XRecyclerAdapter loadMore(Collection<T> data) {
        if (data != null) {
            int start = mData.size();
            mData.addAll(data);
            notifyItemRangeInserted(start, data.size());
        }
        return this;
    }

    public XRecyclerAdapter add(T item) {
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        return this;
    }

    public XRecyclerAdapter delete(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
        return this;
    }
}
