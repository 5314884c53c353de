/*
 * Shows a list of images, one per row, with Glide loading each from the string at that position in
 * mData, which comes from BaseAdapters. Each holder looks up its image view once in the
 * constructor, and binding only starts a load into it.
 */
package com.jalnelia.order.adepter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;

import java.util.List;

public class TuPianAdepter extends BaseAdapters<String,RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private List<Integer> mlist;
    /**
     * This is the context handed to Glide, so image requests follow the lifecycle of whatever
     * context the caller passes in.
     */
    private Context mContext;

    public TuPianAdepter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row's XML layout params as
        // sized for the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tupian_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide cancels any earlier request on the same image view, so a recycled row does not end
        // up showing the previous position's image.
        Glide
                .with(mContext)
                .load(mData.get(position))
                .into(((ViewHolder) holder).image_tp);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_tp;

        public ViewHolder(@NonNull View view) {
            super(view);
            image_tp = view.findViewById(R.id.image_tp);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
