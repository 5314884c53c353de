/*
 * Holds the shared item list for the RecyclerView adapters and supplies the item count and
 * position lookup, while subclasses create and bind the rows. Only adding a list notifies the view
 * of the change. After setData, addData of one item, remove or clear, the caller has to refresh
 * the view.
 */
package com.jalnelia.order.adepter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapters<T, K extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<K> {

    protected List<T> mData;


    /**
     * 设置数据
     */
    public void setData(List<T> data) {
        // Once a list is held, its contents are replaced in place. The first call instead adopts
        // the passed list object itself, and passing null at that point leaves no list.
        if (mData != null) {
            this.mData.clear();
            if (data != null) {
                this.mData.addAll(data);
            }
        } else {
            mData = data;
        }

    }


    /**
     * 往数据添加集合
     */
    public void addData(List<T> members) {
        if (mData == null) {
            this.mData = members;
            return;
        }
        // Equal elements are removed and then added again at the end, so [a,b] plus [b,c] gives
        // [a,b,c]. A null argument changes nothing.
        if (members != null) {
            //进行一次处理
            this.mData.removeAll(members);
            this.mData.addAll(members);
            this.notifyDataSetChanged();
        }
    }


    /**
     * 往数据添加一个元素
     */
    public void addData(T lists) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        // An item already present by equals is skipped.
        if (!mData.contains(lists)) {
            mData.add(lists);
        }
    }


    /**
     * 从数据中移除一个元素
     */
    public void remove(T lists) {
        if (mData != null) {
            mData.remove(lists);
        }
    }


    /**
     * 获取数据集
     */
    public List<T> getData() {
        return mData;
    }


    /**
     * 清空数据
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * 指定位置的元素
     */
    public T getItem(int position) {
        // The position must lie inside the list once one is held. With no list, the result is
        // null.
        return mData != null ? mData.get(position) : null;
    }
}
