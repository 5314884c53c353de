/*
 * Fills each row with one BasicParameter's name and value through BaseQuickAdapter's convert
 * callback.
 */
package com.jalnelia.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalnelia.R;
import com.jalnelia.bean.BasicParameter;

import java.util.List;

public class BasicParameterAdapter extends BaseQuickAdapter<BasicParameter, BaseViewHolder> {
    public BasicParameterAdapter(int layoutResId, @Nullable List<BasicParameter> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BasicParameter item) {
        // Both texts are set exactly as the getters return them; no unit or formatting is added,
        // so any spacing comes from the layout.
        helper.setText(R.id.tv_parameter_name, item.getNAME());
        helper.setText(R.id.tv_parameter_value, item.getVAL());
    }
}
