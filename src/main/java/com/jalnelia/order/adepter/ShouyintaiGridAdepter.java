/*
 * Drives a grid of picked images followed by an add cell. getItemCount adds one extra cell while
 * the list is below selectMax, and getItemViewType treats position list.size() as that cell, so
 * the two must agree. onBindViewHolder gives the add cell the placeholder image and the add
 * callback. It gives each picture cell its image, a delete icon and an item callback. Taps are
 * reported by adapter position to the listeners the caller sets.
 */
package com.jalnelia.order.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked proof images with a trailing "add" cell while fewer than selectMax are
 * picked. The caller owns the list and handles add, delete and preview.
 */
public class ShouyintaiGridAdepter extends RecyclerView.Adapter<ShouyintaiGridAdepter.ViewHolder> {
    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;
    private Activity mContext;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9. Once that many pictures are picked, the add cell disappears.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemDeleteClickListener mOnItemDeleteClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, View v);
    }

    public ShouyintaiGridAdepter(Activity context, onAddPicClickListener listener) {
        mContext = context;
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // Keeps the caller's list itself, so the caller's later changes show after a notify call.
        // The list must not be null, since getItemCount calls size on it.
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        mOnItemDeleteClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // E.g. with selectMax 9, three pictures give four cells, the last being add. Nine pictures
        // give nine cells and no add.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position list.size() exists only when the count included the extra cell. With a full
        // list no position equals list.size().
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both cell types use the same layout, and binding decides what it shows.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_img_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.mImg.setImageResource(R.drawable.src_take_pic_default_img);
            // Holders are reused between types, so the add cell hides the delete icon on every
            // bind.
            holder.mDel.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // A compressed image is loaded from its compressed file, otherwise from its original path.
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        Glide.with(mContext).load(path).into(holder.mImg);
        holder.mDel.setVisibility(View.VISIBLE);
        holder.mDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemDeleteClickListener != null) {
                    // The adapter position is read at tap time, so the index stays right after
                    // earlier items are removed and notified.
                    mOnItemDeleteClickListener.onItemDeleteClick(holder.getAdapterPosition(), v);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder.getAdapterPosition(), v);
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.img_info);
            mDel = view.findViewById(R.id.img_close);
        }
    }
}
