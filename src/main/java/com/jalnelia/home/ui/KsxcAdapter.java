/*
 * Fills each recycled row from the entry at its position, loading the logo with Glide only when
 * there is one. It keeps the caller's list reference rather than a copy, so changes to that list
 * show only after the adapter is notified; taps are dropped until a listener is set.
 */
package com.jalnelia.home.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.home.model.HomeBean;

import java.util.List;

/**
 * Popular brands of the home page ("快速选车"): logo and name; a tap reports the position.
 */
public class KsxcAdapter extends RecyclerView.Adapter<KsxcAdapter.BrandView> {

    private List<HomeBean.DataBean.PopularBrandListBean> brandList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    /**
     * The reported position indexes the list given to the constructor.
     */
    public interface OnItemClickListener {
        void clickItem(int position);
    }

    public KsxcAdapter(List<HomeBean.DataBean.PopularBrandListBean> brandList, Context context) {
        this.brandList = brandList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public BrandView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BrandView(LayoutInflater.from(mContext).inflate(R.layout.item_home_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BrandView holder, final int position) {
        HomeBean.DataBean.PopularBrandListBean brand = brandList.get(position);
        holder.tvName.setText(brand.getCarBrandName());
        // TextUtils.isEmpty treats null and an empty string alike, so either skips the load and
        // leaves the ImageView untouched.
        if (!TextUtils.isEmpty(brand.getLogo())) {
            // When mContext is an Activity, Glide ties the load to its lifecycle.
            Glide.with(mContext).load(brand.getLogo()).into(holder.ivLogo);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of a NullPointerException.
        return brandList == null ? 0 : brandList.size();
    }

    static class BrandView extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder and reused on every bind.
         */
        ImageView ivLogo;
        TextView tvName;

        BrandView(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
