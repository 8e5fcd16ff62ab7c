/*
 * Shows one page at a time and caches each loaded page by index, so moving to an already cached
 * page needs no new request.
 */
package com.dorravik.iatv.base;

import com.xuexiang.xui.adapter.recyclerview.XRecyclerAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LaypageAdapter<T> extends MyBaseBindDataRecyclerAdapter<T> {
    public static final String TAG = "LaypageAdapter";
    protected int pageIndex = 0;
    private Map<Integer, Collection<T>> dataMap = new HashMap<>();

    public LaypageAdapter(List<T> data) {
        super();
        mData.addAll(data);
        dataMap.put(0, data);
    }

    public XRecyclerAdapter loadMore(Collection<T> data, int pageIndex) {
        this.pageIndex = pageIndex;
        dataMap.put(pageIndex, data);
        super.refresh(data);
        return this;
    }

    /**
     * Clears the cache, so every later page except the new page 0 must be fetched again.
     */
    @Override
    public XRecyclerAdapter refresh(Collection<T> data) {
        dataMap.clear();
        pageIndex = 0;
        dataMap.put(pageIndex, data);
        super.refresh(data);
        return this;
    }
    //-1 OK
    public int next() {
        int next = pageIndex + 1;
        if (dataMap.containsKey(next)) {
            mData.clear();
            mData.addAll(dataMap.get(next));
            pageIndex = next;
            notifyDataSetChanged();
            return -1;
        }
        return next;
    }

    /**
     * Returns -1 when already on page 0 or after showing a cached previous page, otherwise the
     * index to fetch.
     */
    public int pre() {
        int pre = pageIndex - 1;
        if (pageIndex <= 0) {
            return -1;
        }

        if (dataMap.containsKey(pre)) {
            mData.clear();
            mData.addAll(dataMap.get(pre));
            pageIndex = pre;
            notifyDataSetChanged();
            return -1;
        }
        return pre;
    }
    public int getPageIndex() {
        return pageIndex;
    }

}
