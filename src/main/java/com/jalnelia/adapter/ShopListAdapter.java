/*
 * Binds shop entries into list rows with a name, address and phone number, and shows a phone icon
 * only when a number is present. Taps on that icon go to the ItemFunctionListener set through
 * setItemFunctionListener, along with the row's current adapter position. The host looks up the
 * shop and acts on it.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.ShoppingBean;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShoppingBean.DataBean, BaseViewHolder> {
    private ItemFunctionListener itemFunctionListener;
    public ShopListAdapter(int layoutResId, @Nullable List<ShoppingBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void setItemFunctionListener(ItemFunctionListener itemFunctionListener) {
        this.itemFunctionListener = itemFunctionListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, ShoppingBean.DataBean item) {
        helper.setText(R.id.tv_shop_name,item.getNAME());
        helper.setText(R.id.tv_shop_address,item.getTIPINPUT());
        helper.setText(R.id.tv_shop_phone,item.getTELEPHONE());
        // An empty or null number sets the icon to GONE, and any other number makes it visible
        // again, which a recycled row needs.
        if (TextUtils.isEmpty(item.getTELEPHONE())){
            helper.setGone(R.id.iv_shop_telephone,false);
        }else {
            helper.setVisible(R.id.iv_shop_telephone,true);
        }
        // The listener is attached even when the icon is gone, but a gone view cannot be tapped.
        helper.getView(R.id.iv_shop_telephone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemFunctionListener!=null){
                    // The position is read at click time, so it follows later inserts or removals
                    // rather than the one from binding.
                    itemFunctionListener.call(helper.getAdapterPosition());
                }
            }
        });
    }

    public interface ItemFunctionListener{
        void call(int position);
    }
}
