/*
 * Lists the strings in mData as rows of the credit-document dialog. A row whose mIntegers entry is
 * non-zero gets a different text colour and a visible right-hand image. A tap goes to the
 * OnItemClickListener with the row's view and layout position.
 */
package com.jalnelia.order.adepter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;

import java.util.List;

/**
 * The document kinds of the credit-document dialog. mIntegers runs parallel to mData: a non-zero
 * entry marks the kind whose explanation is shown.
 */
public class ZhengxinDiaolgAdepter extends BaseAdapters<String, RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<Integer> mIntegers;
    private OnItemClickListener mOnItemClickListener;

    public ZhengxinDiaolgAdepter(Activity context, List<Integer> integers) {
        mContext = context;
        // Kept by reference, so changing its entries and rebinding moves the mark.
        mIntegers = integers;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_iten, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ViewHolder h = (ViewHolder) holder;
        h.name.setText(mData.get(position));
        // A null list, or a position past its end, counts as not chosen. E.g. integers [0, 1] over
        // three names mark only the second.
        boolean chosen = mIntegers != null && position < mIntegers.size() && mIntegers.get(position) != 0;
        // The colour and the image visibility are both set on every bind, because rows are reused.
        // Setting only the chosen state would leave it on a recycled row.
        h.name.setTextColor(mContext.getResources().getColor(chosen ? R.color.diaolg_t : R.color.color_1e));
        h.mImageView.setVisibility(chosen ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    // The layout position is read when tapped, so it matches the row as shown now.
                    mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView mImageView;

        public ViewHolder(@NonNull View view) {
            super(view);
            name = view.findViewById(R.id.name);
            mImageView = view.findViewById(R.id.righttype);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
