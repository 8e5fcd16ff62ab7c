/*
 * Recycler adapter base on XRecyclerAdapter that keeps positions and partial updates consistent.
 * delete rebinds the shifted tail, loadMore appends with a range insert, and refresh diffs the old
 * list against the new one. refreshView sends view ids as a payload that MyViewHolder uses to skip
 * other views, and subclasses supply the layout per view type and bind each item.
 */
package com.dorravik.iatv.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class MyBaseRecyclerAdapter<T> extends XRecyclerAdapter<T, MyViewHolder> {

    /**
     * This field is static, so every constructor overwrites it and it holds the toString of the
     * adapter created last.
     */
    public static String TAG;

    public MyBaseRecyclerAdapter() {
        super();
        TAG = toString();
    }

    public MyBaseRecyclerAdapter(T[] data) {
        super(data);
        TAG = toString();
    }

    public MyBaseRecyclerAdapter(Collection<T> data) {
        super(data);
        TAG = toString();
    }

    @Override
    public XRecyclerAdapter delete(int location) {
        if (location < getItemCount()) {
            mData.remove(location);
            // Items after the removed one each move up a position, and the range change rebinds
            // them: removing index 2 of 6 leaves 5 items and rebinds the 3 at positions 2 to 4.
            notifyItemRemoved(location);
            // important
            notifyItemRangeChanged(location, getItemCount() - location);
        }
        return this;
    }

    @Override
    public XRecyclerAdapter loadMore(@NonNull Collection<T> data) {
        // The count is read before adding, so the inserted range starts at the old end.
        int size = getItemCount();
        getData().addAll(data);
        notifyItemRangeInserted(size, data.size());
        return this;
    }

    @Override
    public XRecyclerAdapter refresh(Collection<T> newData) {
        if (getItemCount() == 0) {
            return super.refresh(newData);
        }
        List<T> newList = new ArrayList(newData);
        // The diff must run before the list is cleared, because the callback compares against the
        // adapter's current list.
        BaseDiffCallback<T> baseDiffCallback = new BaseDiffCallback<>(getData(), newList);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(baseDiffCallback);
        getData().clear();
        getData().addAll(newList);
        diffResult.dispatchUpdatesTo(this);
        return this;
    }

    // 具体某一项的局部刷新
    public void refreshView(int position, T data, Integer... types) {
        // These ids become the payload read in onBindViewHolder; with no ids the list is empty and
        // the holder updates every view.
        List<Integer> list = new ArrayList<>();
        Collections.addAll(list, types);
        getData().set(position, data);
        this.notifyItemRangeChanged(position, 1, list);
    }

    public void refreshView(int position, Integer... types) {
        T data = getItem(position);
        refreshView(position, data, types);
    }

    @Override
    public MyViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflateView(parent, getItemLayoutId(viewType)));
    }

    /**
     * 获取item布局ID
     *
     * @param viewType item对应的样式
     * @return 布局ID
     */
    public abstract int getItemLayoutId(int viewType);

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        holder.setPayloads(payloads == null || payloads.size() == 0 ? null : (List<Integer>) payloads.get(0));
        bindData(holder, position, mData.get(position));
    }

}
