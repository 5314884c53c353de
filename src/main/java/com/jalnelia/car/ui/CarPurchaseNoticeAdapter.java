/*
 * Shows a fixed list of purchase notices. Each row takes its icon, title and text from three
 * parallel arrays at the same index. The item count comes from the icon array, so all three arrays
 * must keep the same length and order.
 */
package com.jalnelia.car.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnelia.R;

public class CarPurchaseNoticeAdapter extends RecyclerView.Adapter<CarPurchaseNoticeAdapter.NoticeView>{
    /**
     * Six icons; iconIds[i] belongs with titles[i] and values[i].
     */
    int[] iconIds = {R.drawable.icon_car_purchase_notice_1,R.drawable.icon_car_purchase_notice_2,
                    R.drawable.icon_car_purchase_notice_3,R.drawable.icon_car_purchase_notice_4,
                    R.drawable.icon_car_purchase_notice_5,R.drawable.icon_car_purchase_notice_6};
    String[] titles = {"购置税","保险","上牌","提车地点","提车时间","月供还款"};
    String[] values = {"购车方案中已包含购置税费用，无需您额外支付购置税费用。",
                    "示例平台赠送首年保险，无需您额外支付保险费用。",
                    "示例平台负责免费为您办理购车城市或临近城市的汽车牌照，无需您到场。",
                    "车辆相关手续办理完毕后，客服联系至指定地点提车。",
                    "首付支付成功后3~15个工作日。",
                    "提车次月起通过绑定的银行卡按时还款。"};
    @NonNull
    @Override
    public NoticeView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NoticeView noticeView = new NoticeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_purchase_notice,parent,false));
        return noticeView;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeView holder, int position) {
        // Every row indexes all three arrays, so a shorter titles or values array throws
        // ArrayIndexOutOfBoundsException here.
        holder.ivTag.setImageResource(iconIds[position]);
        holder.tvTitle.setText(titles[position]);
        holder.tvValue.setText(values[position]);
    }

    @Override
    public int getItemCount() {
        // Counts icons only, so adding an icon without a matching title and text breaks binding.
        return iconIds.length;
    }

    /**
     * The icon, title and text fields are filled by ButterKnife.bind in the constructor.
     */
    public class NoticeView extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        public NoticeView(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
