/*
 * List adapter that recycles row views through a ViewHolder stored as each row's tag. getView gets
 * a holder for the recycled or newly inflated row and hands it, with the item, to the subclass's
 * bindView. There the holder's setters reach child views by id through a per-row cache. Each data
 * method changes the list and then calls notifyDataSetChanged so the list redraws.
 */
package com.dorravik.iatv.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAdapter<T> extends BaseAdapter {

    /**
     * Can be null if the first constructor is given null. The add methods create a list in that
     * case, and getCount reports zero.
     */
    private List<T> mData;
    private int mLayoutRes;
    private ViewHolder holder;

    public MyAdapter(int layoutRes, List<T> data) {
        mData = data;
        mLayoutRes = layoutRes;
    }

    public MyAdapter(int layoutRes) {
        mData = new ArrayList<>();
        mLayoutRes = layoutRes;
    }

    public void add(T object) {
        if (mData == null) mData = new ArrayList<>();
        mData.add(object);
        notifyDataSetChanged();
    }

    public void firstAdd(T object) {
        add(0, object);
    }

    public void add(int index, T object) {
        if (mData == null) mData = new ArrayList<>();
        mData.add(index, object);
        notifyDataSetChanged();
    }

    /**
     * With no list yet, the caller's list is adopted rather than copied, so later changes through
     * either reference affect both. updateAll adopts its list the same way.
     */
    public void add(List<T> data) {
        if (mData == null) {
            mData = data;
        } else {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void updateAll(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * List.remove throws IndexOutOfBoundsException for an index outside 0 to size minus one.
     */
    public void remove(int index) {
        if (mData != null) {
            mData.remove(index);
        }

        notifyDataSetChanged();
    }

    public void remove(T object) {
        if (mData != null) {
            mData.remove(object);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        if (mData != null) {
            mData.clear();
        }

        notifyDataSetChanged();
    }

    public abstract void bindView(ViewHolder holder, T obj);

    @Override
    public int getCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView inflates a new row; otherwise the row's tag must be a holder made by
        // this class. The holder field is overwritten on every call.
        holder = ViewHolder.bind(parent.getContext(), convertView, parent, mLayoutRes, position);
        bindView(holder, getItem(position));
        return holder.getItemView();
    }


    public static class ViewHolder {

        private View item;
        private int position;
        /**
         * Child views already found, keyed by id, so repeat lookups skip findViewById.
         */
        private SparseArray<View> mViews;

        private ViewHolder(Context context, ViewGroup parent, int layoutRes) {
            mViews = new SparseArray<>();
            View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
            view.setTag(this);
            this.item = view;
        }

        public static ViewHolder bind(Context context, View convertView, ViewGroup parent,
            int layoutRes, int position) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder(context, parent, layoutRes);
            } else {
                holder = (ViewHolder) convertView.getTag();
                holder.item = convertView;
            }
            // Set on every bind because a recycled holder last served a different row.
            holder.position = position;
            return holder;
        }

        /**
         * The cast is unchecked, so asking for the wrong view type throws ClassCastException where
         * the result is used.
         */
        public <T extends View> T getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = item.findViewById(id);
                mViews.put(id, view);
            }
            return (T) view;
        }

        public int getItemPosition() {
            return position;
        }

        public View getItemView() {
            return item;
        }

        public ViewHolder setVisibility(int id, int visibility) {
            View view = getView(id);
            view.setVisibility(visibility);
            return this;
        }

        public ViewHolder setTag(int id, Object obj) {
            View view = getView(id);
            view.setTag(obj);
            return this;
        }

        public ViewHolder setTextColor(int id, int color) {
            TextView view = getView(id);
            view.setTextColor(color);
            return this;
        }

        /**
         * Views that are not text views are left unchanged.
         */
        public ViewHolder setText(int id, CharSequence sequence) {
            View view = getView(id);
            if (view instanceof TextView) {
                ((TextView) view).setText(sequence);
            }
            else if (view instanceof EditText) {
                ((EditText) view).setText(sequence);
            }
            return this;
        }

        /**
         * Loads any model Glide accepts, such as a URL, file or resource id, as a Drawable tied to
         * the row view. The target must be an ImageView or the cast throws.
         */
        public ViewHolder setImageResource(int id, Object obj) {
            View view = getView(id);
            Glide.with(getItemView())
                    .as(Drawable.class)
                    .load(obj) // 指定加载的图片
                    .into((ImageView) view);
            return this;
        }

        public ViewHolder setOnClickListener(int id, View.OnClickListener listener) {
            View view = getView(id);
            view.setOnClickListener(listener);
            return this;
        }

    }

}
