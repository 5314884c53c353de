// Stand-in for hongyang baseAdapter's CommonAdapter (androidx RecyclerView): every row is inflated
// from one layout and filled by convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;
import android.view.ViewGroup;

import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected ViewHolder createItemView(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    protected void bind(ViewHolder holder, T t, int position) {
        convert(holder, t, position);
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
