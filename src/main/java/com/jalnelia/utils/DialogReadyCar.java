/*
 * Builds a read-only AlertDialog from the given preparation steps. Each step's description becomes
 * one list row, and rows whose highlight is "1" get a foreground colour span over their whole
 * text.
 */
package com.jalnelia.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.jalnelia.order.model.MyOrderBean;

import java.util.List;

/**
 * Lists the vehicle-preparation steps of an order; steps done (highlight "1") are coloured.
 */
public class DialogReadyCar extends DialogFragment {
    private List<MyOrderBean.OrderLocusObjBean.VehiclePreparationLocusSpotListBean> list;

    /**
     * With this constructor the list stays null, which onCreateDialog shows as a dialog with no
     * rows.
     */
    public DialogReadyCar() {
    }

    public DialogReadyCar(Activity context, List<MyOrderBean.OrderLocusObjBean.VehiclePreparationLocusSpotListBean> list) {
        this.list = list;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        int size = list == null ? 0 : list.size();
        CharSequence[] items = new CharSequence[size];
        for (int i = 0; i < size; i++) {
            // A null description becomes an empty row, so the span length below is never taken
            // from null.
            String desc = list.get(i).getDesc() == null ? "" : list.get(i).getDesc();
            SpannableString item = new SpannableString(desc);
            if ("1".equals(list.get(i).getHighlight())) {
                item.setSpan(new ForegroundColorSpan(0xFFF5A623), 0, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            items[i] = item;
        }
        // Neither the rows nor the button get a listener, so the dialog reports nothing back to
        // the caller.
        return new AlertDialog.Builder(getActivity())
                .setTitle("备车进度")
                .setItems(items, null)
                .setPositiveButton("确定", null)
                .create();
    }
}
