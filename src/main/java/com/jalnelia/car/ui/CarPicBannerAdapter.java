/*
 * Feeds pictures to a looping banner. With two or more pictures it reports Integer.MAX_VALUE items
 * and maps each position back onto the list by modulo, so the banner can keep scrolling. With
 * fewer than two it reports the real count. Each page is a full-size ImageView built in code and
 * loaded with Glide, and taps pass the real picture index to the click listener.
 */
package com.jalnelia.car.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.widget.banner.BannerPageClickListener;
import com.jalnelia.widget.banner.IBannerAdapter;

import java.util.ArrayList;

/**
 * 车型图片Adapter
 */
public class CarPicBannerAdapter extends RecyclerView.Adapter implements IBannerAdapter {
    private Context mContext;
    private BannerPageClickListener bannerPageClickListener;
    private ArrayList<CarDetailBean.DataBean.CarPicBean> imgUrlList;
    /**
     * Applied in onCreateViewHolder, so setScaleType affects only pages created after it is
     * called.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;

    public CarPicBannerAdapter(BannerPageClickListener bannerPageClickListener, Context context, ArrayList<CarDetailBean.DataBean.CarPicBean> imgUrlList) {
        this.bannerPageClickListener = bannerPageClickListener;
        this.mContext = context;
        this.imgUrlList = imgUrlList;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public int realDataSize() {
        // A null list counts as zero pictures.
        return imgUrlList == null ? 0 : imgUrlList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);

        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(scaleType);
        imageView.setLayoutParams(lp);

        // The id lets onBindViewHolder find the image again from the holder's itemView.
        imageView.setId(R.id.icon);
        return new RecyclerView.ViewHolder(imageView) {
        };

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = holder.itemView.findViewById(R.id.icon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bannerPageClickListener != null) {
                    // The index is computed at tap time from the holder's current position. With 3
                    // pictures, position 7 gives 7 % 3 = 1, the second picture.
                    bannerPageClickListener.onClick(holder.getAdapterPosition() % imgUrlList.size());
                }
            }
        });
        // Uses the same modulo mapping, so the page shows the picture whose index the tap reports.
        Glide.with(imageView.getContext()).load(imgUrlList.get(holder.getAdapterPosition() % imgUrlList.size()).getPicUrl()).into(imageView);
    }

    @Override
    public int getItemCount() {
        // Zero or one picture is not looped; two or more return the huge count that makes the
        // banner endless.
        return realDataSize() < 2 ? realDataSize() : Integer.MAX_VALUE;
    }
}
