package com.jalnelia.base;

public interface IRecyclerViewItemClickListener {
    /**
     * @param position recyclerview 的位置
     */
    void itemClick(int position);
}
