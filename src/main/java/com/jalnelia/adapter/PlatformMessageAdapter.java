/*
 * BaseQuickAdapter handles the list plumbing; convert fills only tv_message_title from each
 * PlatformMessage, in whatever layout the caller passes.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.PlatformMessage;

import java.util.List;

/**
 * Binds each platform notice to its title.
 */
public class PlatformMessageAdapter extends BaseQuickAdapter<PlatformMessage, BaseViewHolder> {
    public PlatformMessageAdapter(int layoutResId, @Nullable List<PlatformMessage> data) {
        // A null data list is accepted, per the annotation.
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformMessage item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
    }
}
