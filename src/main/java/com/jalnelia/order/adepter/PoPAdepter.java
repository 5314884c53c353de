/*
 * Lists huankuanchoiceBean names in a selectable list. A list of integers given to the constructor
 * holds one selection flag per position: 0 shows the name in color_1e with the righttype image
 * hidden, and any other value uses diaolg_t with the image shown. Row taps go to the registered
 * OnItemClickListener, along with the row's current layout position.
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
import com.jalnelia.order.model.huankuanchoiceBean;

import java.util.List;

public class PoPAdepter extends BaseAdapters<huankuanchoiceBean, RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Indexed by adapter position. When it is non-empty it is read at every bound position, so it
     * needs at least as many entries as mData.
     */
    private List<Integer> mIntegers;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public PoPAdepter(Context context, List<Integer> integers) {
        mContext = context;
        mIntegers = integers;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adepter_iten, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder) holder).name.setText(mData.get(position).getName());
        // When the flag list is null or empty, the colour and image are not touched and keep
        // whatever the row view already shows.
        if (mIntegers!=null&&mIntegers.size()>0){
            if (mIntegers.get(position)==0){
                ((ViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.color_1e));
                ((ViewHolder) holder).mImageView.setVisibility(View.GONE);
            }else {
                ((ViewHolder) holder).name.setTextColor(mContext.getResources().getColor(R.color.diaolg_t));
                ((ViewHolder) holder).mImageView.setVisibility(View.VISIBLE);
            }
        }

        // A listener is attached only if one was registered before this row was bound.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // getLayoutPosition is read at tap time, so the reported position is where
                        // the row sits now rather than where it was bound.
                        mOnItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                    }
                }
            });
        }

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
