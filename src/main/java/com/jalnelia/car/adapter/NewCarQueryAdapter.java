/*
 * Binds each queried-car record to a list row: logo, brand and series name, model, query time,
 * order type, a status button and a delete button. convert fills each view from the bean, skips
 * empty fields, and styles the status button by state code; only state 2 makes that button
 * clickable. Clicks on the status or delete button go to the NewCarQueryInter set through
 * setInter, along with the row's current adapter position.
 */
package com.jalnelia.car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.jalnelia.R;
import com.jalnelia.car.model.NewCarQueryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NewCarQueryAdapter extends CommonAdapter<NewCarQueryBean> {

    /**
     * Callback for the row buttons. It may stay null, and each click checks for that before
     * calling it.
     */
    NewCarQueryInter inter;

    public NewCarQueryAdapter(Context context, int layoutId, List<NewCarQueryBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(final ViewHolder holder, NewCarQueryBean newCarQueryBean, int position) {

        if (!TextUtils.isEmpty(newCarQueryBean.getBrandLogo())) {
            // Loads through the application context, so the request is not tied to the hosting
            // activity's lifecycle.
            Glide.with(holder.getConvertView().getContext().getApplicationContext())
                    .load(newCarQueryBean.getBrandLogo())
                    .into((ImageView) holder.getView(R.id.img_car));
        }

        // Both parts are needed. For example, brand A and series B show as A·B, while a missing
        // series leaves the recycled row's earlier text in place.
        if (!TextUtils.isEmpty(newCarQueryBean.getBrandName()) && !TextUtils.isEmpty(newCarQueryBean.getSeriesName())) {
            holder.setText(R.id.tv_car_name, newCarQueryBean.getBrandName() + "·" + newCarQueryBean.getSeriesName());
        }

        if (!TextUtils.isEmpty(newCarQueryBean.getModelName())) {
            holder.setText(R.id.tv_car_type_name, newCarQueryBean.getModelName());
        }

        if (!TextUtils.isEmpty(newCarQueryBean.getCreateTime())) {
            // Puts a query-time label before the server's time string, which is shown as received
            // and not reformatted.
            holder.setText(R.id.tv_time, "查询时间：" + newCarQueryBean.getCreateTime());
        }
        if (!TextUtils.isEmpty(newCarQueryBean.getOrderTypeDesc())) {
            holder.setText(R.id.tv_orderType, newCarQueryBean.getOrderTypeDesc());
        }

        // State codes: 1 means in progress, 2 complete and clickable, 3 no matching model, 4
        // expired. Any other value leaves the button as it was last bound.
        if (!TextUtils.isEmpty(newCarQueryBean.getState())) {
            String state = newCarQueryBean.getState();
            switch (state) {
                case "1":
                    holder.setBackgroundRes(R.id.tv_query_bt, R.drawable.icon_query_ongoing);//询价中
                    holder.setText(R.id.tv_query_bt, "询价中");
                    // Rows are recycled, so the listener must be cleared; a view last bound in
                    // state 2 would otherwise keep its query click.
                    holder.setOnClickListener(R.id.tv_query_bt, null);
                    holder.setTextColor(R.id.tv_query_bt,
                            ContextCompat.getColor(mContext, R.color.white));
                    break;
                case "2":
                    holder.setBackgroundRes(R.id.tv_query_bt, R.drawable.icon_query_complete);//询价完成
                    holder.setText(R.id.tv_query_bt, "询价完成");
                    holder.setTextColor(R.id.tv_query_bt,
                            ContextCompat.getColor(mContext, R.color.colorTextBlack));
                    holder.setOnClickListener(R.id.tv_query_bt, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (inter != null) {
                                // getAdapterPosition is read at click time, so the index reflects
                                // moves or removals since binding. It can be
                                // RecyclerView.NO_POSITION (-1) if the row has gone.
                                inter.queryCar(holder.getAdapterPosition());
                            }
                        }
                    });
                    break;
                case "3"://暂无车型
                    holder.setBackgroundRes(R.id.tv_query_bt, R.drawable.icon_query_nothing);
                    holder.setText(R.id.tv_query_bt, "暂无车型");
                    holder.setOnClickListener(R.id.tv_query_bt, null);
                    holder.setTextColor(R.id.tv_query_bt,
                            ContextCompat.getColor(mContext, R.color.colorB8BDC3));
                    break;
                case "4":
                    holder.setBackgroundRes(R.id.tv_query_bt, R.drawable.icon_query_nothing);
                    holder.setText(R.id.tv_query_bt, "已失效");
                    holder.setOnClickListener(R.id.tv_query_bt, null);
                    holder.setTextColor(R.id.tv_query_bt,
                            ContextCompat.getColor(mContext, R.color.colorB8BDC3));
                    break;
            }
        }

          // The delete listener is set on every row whatever its state, using the same click-time
          // position.
          holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (inter != null) {
                      inter.deleteCar(holder.getAdapterPosition());
                  }
              }
          });

    }


    /**
     * Can be set before or after the list is shown, because the listeners read the field only when
     * clicked.
     */
    public void setInter(NewCarQueryInter inter) {
        this.inter = inter;
    }

    public interface NewCarQueryInter {

        void queryCar(int position);
        void deleteCar(int position);

    }

}
