/*
 * RecyclerView adapter for the highlight entries on a car detail page, using the list passed to
 * its constructor. Each row gets an image loaded through Glide with GlideRoundTransform, a title,
 * and a description parsed as HTML. The nested holder binds its three views by id through
 * ButterKnife.
 */
package com.jalnelia.car.ui;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalnelia.R;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.utils.GlideRoundTransform;

import java.util.List;

/**
 * 车源详情 明亮运动 适配器
 */

public class CarBrightSportAdapter extends RecyclerView.Adapter<CarBrightSportAdapter.BrightSportView> {
    private List<CarDetailBean.DataBean.BrightSportBean> brightSportList;

    public CarBrightSportAdapter(List<CarDetailBean.DataBean.BrightSportBean> brightSportList) {
        this.brightSportList = brightSportList;
    }

    @Override
    public BrightSportView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView while still
        // applying the parent's layout params.
        return new BrightSportView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_detail_bright_sport,parent,false));
    }

    @Override
    public void onBindViewHolder(BrightSportView holder, int position) {
        CarDetailBean.DataBean.BrightSportBean brightSportBean=brightSportList.get(position);
        RequestOptions requestOptions=new RequestOptions().transform(new GlideRoundTransform(holder.itemView.getContext(),5));
        Glide.with(holder.itemView.getContext())
                .load(brightSportBean.getImgUrl())
                .apply(requestOptions)
                .into(holder.ivPic);
        holder.tvTitle.setText(brightSportBean.getTitle());
        // Html.fromHtml turns the eight &nbsp; entities into non-breaking spaces that indent the
        // first line; plain spaces would collapse to one during parsing.
        holder.tvContent.setText(Html.fromHtml("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+brightSportBean.getDesc()));
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        if(brightSportList==null){
            return 0;
        }else{
            return brightSportList.size();
        }
    }

    class BrightSportView extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_pic)ImageView ivPic;
        @BindView(R.id.tv_title)TextView tvTitle;
        @BindView(R.id.tv_content)TextView tvContent;
        public BrightSportView(View itemView) {
            super(itemView);
            // Fills the three @BindView fields from views found inside this row.
            ButterKnife.bind(this,itemView);
        }
    }
}
