/*
 * Draws a row of dot indicators from the integer list passed to the constructor. 0 selects the
 * dian_bg drawable and 1 selects yuandian_ture_bg. The item count is not overridden here, so every
 * position the base class reports must exist in mlist, or get throws.
 */
package com.jalnelia.order.adepter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;

import java.util.List;

public class YuandianAdepter extends BaseAdapters<String,RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    /**
     * The constructor stores this list by reference, so changing an entry and refreshing the
     * adapter moves the highlighted dot.
     */
    private List<Integer> mlist;
    private Context mContext;

    public YuandianAdepter(Context mContext, List<Integer> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.yuandian_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
// Values other than 0 or 1 leave the background as the reused view already had it. Comparing with
// == unboxes the Integer, so a null entry throws.
if (mlist.get(position)==0){
    ((ViewHolder) holder).yuan.setBackgroundResource(R.drawable.dian_bg);
}else if (mlist.get(position)==1){
    ((ViewHolder) holder).yuan.setBackgroundResource(R.drawable.yuandian_ture_bg);
}
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout yuan;

        public ViewHolder(@NonNull View view) {
            super(view);
            // The id yuan must resolve to a RelativeLayout, otherwise this assignment fails with a
            // cast exception.
            yuan =  view.findViewById(R.id.yuan);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
