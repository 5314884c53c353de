/*
 * Shows the vehicle-preparation steps as a numbered list. Each row has a description (miaoshu), a
 * badge (shunxu) and a connector image (xian) leading to the next step. The badge style comes from
 * the step's own highlight string. The connector style comes from that string and the next step's.
 * The last row shows a completion badge and has no connector.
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
import com.jalnelia.order.model.MyOrderBean;

public class ReadCarAdepter extends BaseAdapters<MyOrderBean.OrderLocusObjBean.VehiclePreparationLocusSpotListBean, RecyclerView.ViewHolder> {
    private Context mContext;
    public ReadCarAdepter(Context context) {
        mContext=context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diaolg_ready_car_item, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder)holder).miaoshu.setText(mData.get(position).getDesc());
        ((ViewHolder)holder).shunxu.setText("");

        // Steps other than the last show a 1-based number only when highlighted; for example,
        // position 2 shows "3" on the yellobg badge.
        if (position!=mData.size()-1){
            if (mData.get(position).getHighlight().equals("1")){
                ((ViewHolder)holder).shunxu.setText(""+(position+1));
                ((ViewHolder)holder).shunxu.setBackground(mContext.getResources().getDrawable(R.drawable.yellobg));
            }else {
                ((ViewHolder)holder).shunxu.setBackground(mContext.getResources().getDrawable(R.drawable.hubg));
            }
        }else {
            // The last step never shows a number; only its background changes between wanchengt
            // and wanchengf.
            if (mData.get(position).getHighlight().equals("1")){
                ((ViewHolder)holder).shunxu.setBackground(mContext.getResources().getDrawable(R.drawable.wanchengt));
            }else {
                ((ViewHolder)holder).shunxu.setBackground(mContext.getResources().getDrawable(R.drawable.wanchengf));
            }
        }

        // The condition position <= size - 2 guarantees that position + 1 exists. With 4 steps,
        // positions 0 to 2 get a connector and position 3 hides it.
        if (position<=mData.size()-2){
            ((ViewHolder)holder).xian.setVisibility(View.VISIBLE);
            // Pairs of current and next highlight choose the image: 1 then 0 uses zjian, 1 then 1
            // uses xture, and 0 then 0 uses xfalse. A 0 followed by a 1 matches no branch, so no
            // image is set.
            if (mData.get(position).getHighlight().equals("1")&&mData.get(position+1).getHighlight().equals("0")){
                ((ViewHolder)holder).xian.setImageResource(R.drawable.zjian);
            }else if (mData.get(position).getHighlight().equals("1")&&mData.get(position+1).getHighlight().equals("1")){
                ((ViewHolder)holder).xian.setImageResource(R.drawable.xture);
            }else if (mData.get(position).getHighlight().equals("0")&&mData.get(position+1).getHighlight().equals("0")){
                ((ViewHolder)holder).xian.setImageResource(R.drawable.xfalse);
            }
        }else if (position==mData.size()-1){
            ((ViewHolder)holder).xian.setVisibility(View.GONE);
        }
    }


    /**
     * Caches the connector, badge and description views looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView xian;
        TextView shunxu,miaoshu;

        public ViewHolder(@NonNull View view) {
            super(view);
            xian=view.findViewById(R.id.xian);
            miaoshu=view.findViewById(R.id.miaoshu);
            shunxu=view.findViewById(R.id.shunxu);
        }

    }
}
