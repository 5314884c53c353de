/*
 * Binds each HdzcMessage to a list row that shows its title, its content and a large picture.
 * BaseQuickAdapter calls convert once for every row it binds and supplies the view holder and
 * mContext.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.HdzcMessage;
import com.jalnelia.cofig.Config;

import java.util.List;

public class ActivityMessageAdapter extends BaseQuickAdapter<HdzcMessage, BaseViewHolder> {
    public ActivityMessageAdapter(int layoutResId, @Nullable List<HdzcMessage> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HdzcMessage item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        helper.setText(R.id.tv_message_content, item.getContent());

        // The picture address is Config.imageUrl() followed by the item's relative picUrl. No
        // placeholder drawable is applied here, unlike the car list adapters.
        Glide.with(mContext).load(Config.imageUrl() + item.getPicUrl()).into((ImageView) helper.getView(R.id.img_activity_message_big_pic));
    }


}
