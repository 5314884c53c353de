/*
 * Shows a set of proof tiles where the entry "1" marks an add-image tile and any other string is
 * an image source that Glide loads. The add tile shows the add view and the add_image drawable and
 * forwards clicks to the listener. Image tiles hide the add view and drop any click handler.
 * Entries come from mData, which comes from BaseAdapters.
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

public class pingzhengAdepter extends BaseAdapters<String,RecyclerView.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    private Context mContext;

    public pingzhengAdepter(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pingzheng_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // equals is called on the entry, so a null entry throws. For example, ["a.jpg", "1"] shows
        // one image followed by the add tile.
        if (mData.get(position).equals("1")){
            ((ViewHolder) holder).add.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).image_tu.setImageResource(R.drawable.add_image);
            // A click handler is attached only if a listener was set before this bind. A listener
            // set later takes effect only when the row is bound again.
            if (mOnItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, so it reflects moves made
                        // since the bind.
                        mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                });
            }
        }else {
            ((ViewHolder) holder).add.setVisibility(View.GONE);
            // Clearing the handler stops a recycled add tile's click from firing on an image row.
            holder.itemView.setOnClickListener(null);
            Glide
                    .with(mContext)
                    .load(mData.get(position))
                    .into(((ViewHolder) holder).image_tu);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image_tu,add;

        public ViewHolder(@NonNull View view) {
            super(view);
            image_tu =  view.findViewById(R.id.image_tu);
            add =  view.findViewById(R.id.add);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
