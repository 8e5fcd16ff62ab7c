/*
 * Recycler adapter base whose item views come from data-binding layouts: getViewHolder inflates
 * the layout for the view type, and onBindViewHolder sets the item on the holder's binding before
 * handing the holder to the subclass's bindData.
 */
package com.dorravik.iatv.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.Collection;
import java.util.List;

public abstract class MyBaseBindDataRecyclerAdapter<T> extends MyBaseRecyclerAdapter<T> {

    public MyBaseBindDataRecyclerAdapter() {
        super();
    }

    public MyBaseBindDataRecyclerAdapter(T[] data) {
        super(data);
    }

    public MyBaseBindDataRecyclerAdapter(Collection<T> data) {
        super(data);
    }

    @Override
    public MyViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // 根据layoutId生成ViewDataBinding对象
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(viewType), parent, false);
        // When inflate yields no binding, the holder wraps a plain inflated view and its binding
        // stays null.
        return binding != null ? new MyViewHolder<>(binding) : new MyViewHolder<>(inflateView(parent, getItemLayoutId(viewType)));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is read, as a list of view ids that limits which views the holder
        // updates.
        holder.setPayloads(payloads == null || payloads.size() == 0 ? null : (List<Integer>) payloads.get(0));
        // 使用DataBinding技术,内部自动调用刷新
        T data = mData.get(position);
        holder.bindData(data);
        // 子类覆写此方法为具体的item绑定数据
        bindData(holder, position, data);
    }

}
