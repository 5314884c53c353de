/*
 * Renders car list rows from CarListResponse.DataBean: a combined name, price lines, a remote
 * picture and an optional activity tag icon. Two user actions are reported through the optional
 * ItemFunctionListener. The ask button on a row passes that row's current adapter position to
 * call. A click on the library's load-more footer triggers endViewClick. The footer listener is
 * attached once, when its holder is created; the ask listener is attached again on every bind, so
 * it always belongs to the holder being bound.
 */
package com.jalnelia.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.CarListResponse;
import com.jalnelia.cofig.Config;
import com.jalnelia.utils.RequestOptions;
import com.jalnelia.utils.StringUtil;

import java.util.List;

public class CarListAdapter extends BaseQuickAdapter<CarListResponse.DataBean, BaseViewHolder> {

    /**
     * Null until setItemFunctionListener is called. Both click paths check it, so clicks that
     * arrive earlier are ignored.
     */
    private ItemFunctionListener itemFunctionListener;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;

    public interface ItemFunctionListener {
        void call(int position);
        void endViewClick();
    }

    public void setItemFunctionListener(ItemFunctionListener itemFunctionListener) {

        this.itemFunctionListener = itemFunctionListener;
    }

    public CarListAdapter(int layoutResId, @Nullable List<CarListResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CarListResponse.DataBean item) {

        // Brand, series and model names are joined with no separator between them.
        helper.setText(R.id.tv_car_list_name, item.getBARAND_MC() + item.getSERIES_MC() + item.getMODEL_MC());
        // The guide price is the string resource prefix, then StringUtil.changeToWan of PRICE,
        // then the literal unit. The monthly pay YG on the next line is shown without conversion.
        helper.setText(R.id.tv_car_list_guide_price, mContext.getString(R.string.car_list_guide_price) + StringUtil.changeToWan(item.getPRICE()) + "万元");
        helper.setText(R.id.tv_car_list_monthly_pay, mContext.getString(R.string.car_list_monthly_pay) + item.getYG() + "元");
        // Unlike the guide price, the first payment also passes through StringUtil.keepTwoDecimal
        // after changeToWan.
        helper.setText(R.id.tv_car_list_first_pay,StringUtil.keepTwoDecimal(StringUtil.changeToWan(item.getSFJE())) + "万" + "起");
        // IMG_PATH is relative and gets the Config.imageUrl() prefix. The car placeholder drawable
        // shows until the image arrives.
        Glide.with(mContext).load(Config.imageUrl() + item.getIMG_PATH()).apply(RequestOptions.getPlaceHolder(R.drawable.src_place_holder_car_list)).into(((ImageView) helper.getView(R.id.img_car_list_big_pic)));

        helper.getView(R.id.tv_car_list_ask).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (itemFunctionListener != null) {
                    // getAdapterPosition is read at click time rather than captured at bind time,
                    // so it reflects any later inserts or removals. It returns
                    // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                    itemFunctionListener.call(helper.getAdapterPosition());
                }
            }
        });

        // Every branch sets the tag view's visibility because holders are recycled. A holder that
        // showed an icon for one car must be hidden again for a car whose TAG_MC is empty or
        // unrecognised. setGone with false makes the view GONE, and setVisible(true) undoes that.
        if (TextUtils.isEmpty(item.getTAG_MC())) {
            helper.setGone(R.id.img_car_list_activity_tag, false);
        } else if (item.getTAG_MC().equals("限量抢购")) {
            helper.setVisible(R.id.img_car_list_activity_tag, true);
            helper.setImageResource(R.id.img_car_list_activity_tag, R.drawable.icon_car_activity_type_limit);
        } else if (item.getTAG_MC().equals("万元首付")) {
            helper.setVisible(R.id.img_car_list_activity_tag, true);
            helper.setImageResource(R.id.img_car_list_activity_tag, R.drawable.icon_car_activity_type_first);
        } else if (item.getTAG_MC().equals("精选推荐")) {
            helper.setVisible(R.id.img_car_list_activity_tag, true);
            helper.setImageResource(R.id.img_car_list_activity_tag, R.drawable.icon_car_activity_type_special);
        } else {
            helper.setGone(R.id.img_car_list_activity_tag, false);
        }

    }

    public OnItemClickListener getmOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // super runs first so the library still builds its own holders, including the load-more
        // one; the extra click listener is only added on top of that.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);

        // 546: view type of the load-more footer
        if (viewType == 546) {
            // Attached once per created footer holder rather than on every bind, so it stays for
            // as long as that holder exists.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemFunctionListener != null) {
                        itemFunctionListener.endViewClick();
                    }
                }
            });
        }
        return holder;
    }
}
