/*
 * Fills each row of a wallet flow list from a WalletFlowsBean: the type text, a shortened creation
 * time formatted by DateUtils, the status text coloured by status code, and a signed amount. Row
 * taps go to the listener set through the OnItemClickListener method, which must be set before any
 * row is tapped.
 */
package com.jalnelia.home.ui;

import android.content.Context;
import android.view.View;

import com.jalnelia.R;
import com.jalnelia.order.model.MyWalletBean;
import com.jalnelia.utils.DateUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class WalletRecordAdapter extends CommonAdapter<MyWalletBean.DataBean.WalletFlowsBean> {


    public WalletRecordAdapter(Context context, int layoutId, List<MyWalletBean.DataBean.WalletFlowsBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(ViewHolder holder, final MyWalletBean.DataBean.WalletFlowsBean walletFlowsBean, final int position) {
        holder.setText(R.id.tv_record_type,walletFlowsBean.getTypeDesc());
        // The last three characters of gmtCreate are cut before formatting, so a 13-character
        // value passes its first 10. The value needs at least three characters.
        holder.setText(R.id.tv_record_time, DateUtils.time(walletFlowsBean.getGmtCreate().substring(0,walletFlowsBean.getGmtCreate().length()-3)));
        holder.setText(R.id.tv_record_status,walletFlowsBean.getStatusDesc());
        // Statuses "3" or "6" and statuses "2" or "5" each get their own colour; every other
        // status, null included, gets the default colour.
        if("3".equals(walletFlowsBean.getStatus())||"6".equals(walletFlowsBean.getStatus())){
            holder.setTextColorRes(R.id.tv_record_status,R.color.orderyanse);
        }else if("2".equals(walletFlowsBean.getStatus())||"5".equals(walletFlowsBean.getStatus())){
            holder.setTextColorRes(R.id.tv_record_status,R.color.color_c3);
        }else{
            holder.setTextColorRes(R.id.tv_record_status,R.color.diaolg_t);
        }
        // Only type "2" is shown with a minus sign; every other type, null included, gets a plus.
        if("2".equals(walletFlowsBean.getType())){
            holder.setText(R.id.tv_record_amount,"-" + walletFlowsBean.getAmount());
        }else{
            holder.setText(R.id.tv_record_amount, "+" + walletFlowsBean.getAmount());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                mOnItemClickListener.onItemClick(position, v);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void OnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    WalletRecordAdapter.OnItemClickListener mOnItemClickListener;
}
