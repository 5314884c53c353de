/*
 * Shows each ShenHeBean in mData as its name in an adepter_iten row. The row's right-hand image is
 * hidden on every bind.
 */
package com.jalnelia.order.adepter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.model.ShenHeBean;

/**
 * The review items of the review-progress dialog, one name per cell.
 */
public class ShengHeAdepter extends BaseAdapters<ShenHeBean, RecyclerView.ViewHolder> {
    private Context mContext;

    public ShengHeAdepter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params but is attached by
        // the RecyclerView itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_iten, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).name.setText(mData.get(position).getName());
        ((ViewHolder) holder).mImageView.setVisibility(View.GONE);
    }

    /**
     * Caches the name text and the image so binding skips findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView mImageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mImageView = view.findViewById(R.id.righttype);
        }
    }
}
