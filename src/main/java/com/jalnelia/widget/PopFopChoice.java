/*
 * Builds the rows of a list dialog once, in the constructor, from order choice data, and keeps
 * next to each row the values it hands back when tapped. A title containing "颜色" picks the
 * interior or body colour list. Any other title walks the period list, giving one row per plan for
 * "购车方案" or one row per distinct period count otherwise. onCreateDialog shows the labels, and a
 * tap sends six values to the FenqiSelectFinish listener or two to the SelectFinish listener, so
 * the matching setter must be called before the user taps.
 */
package com.jalnelia.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.jalnelia.order.model.OrderChoiceBean;
import com.jalnelia.order.view.FenqiSelectFinish;
import com.jalnelia.order.view.SelectFinish;

import java.util.ArrayList;
import java.util.List;

/**
 * Order option picker. The title says which list it offers: "购车方案" the finance plans (down
 * payment and period, answered through FenqiSelectFinish), "选择购车方案" the periods, "选择车身颜色"
 * the body colours, "选择内饰颜色" the interior colours (answered through SelectFinish).
 */
public class PopFopChoice extends DialogFragment {
    private String title;
    /**
     * labels and values run in parallel: values.get(i) is what row i hands back, so the two lists
     * must always grow together.
     */
    private List<String> labels = new ArrayList<>();
    private List<String[]> values = new ArrayList<>();
    private SelectFinish selectFinish;
    private FenqiSelectFinish fenqiSelectFinish;

    /**
     * The no-argument constructor leaves both lists empty, so the dialog then shows no rows.
     */
    public PopFopChoice() {
    }

    public PopFopChoice(String title, List<OrderChoiceBean.DataBean.CarPeriodListBean> periodList,
                        List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> outColorList,
                        List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> innerColorList) {
        this.title = title;
        // Colour titles never read periodList. "内饰" in the title picks the interior list and any
        // other colour title picks the body list. A null list leaves the dialog empty.
        if (title.contains("颜色")) {
            List<OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean> colors =
                    title.contains("内饰") ? innerColorList : outColorList;
            if (colors != null) {
                for (OrderChoiceBean.DataBean.CarLibColorListBean.CarLibColorParamListBean color : colors) {
                    labels.add(color.getColorName());
                    // A colour row hands back two values: the colour name and the colour id as
                    // text.
                    values.add(new String[]{color.getColorName(), String.valueOf(color.getCarColorId())});
                }
            }
        } else if (periodList != null) {
            // Fixed once for the whole walk; it decides between one row per plan and one row per
            // distinct period count.
            boolean plans = "购车方案".equals(title);
            List<String> periods = new ArrayList<>();
            for (OrderChoiceBean.DataBean.CarPeriodListBean ratio : periodList) {
                // A down payment ratio with no period list adds no rows.
                if (ratio.getCarPeriodParamList() == null) {
                    continue;
                }
                for (OrderChoiceBean.DataBean.CarPeriodListBean.CarPeriodParamListBean p : ratio.getCarPeriodParamList()) {
                    String cnt = String.valueOf(p.getPeriodCnt());
                    String id = String.valueOf(p.getCarPeriodId());
                    if (plans) {
                        // With ratio r and 12 periods, the row reads "首付r 12期 首付…元 月供…元", but the
                        // listener gets only the shorter "首付r 12期" as its first value.
                        String text = "首付" + ratio.getDownPaymentRatio() + " " + cnt + "期";
                        labels.add(text + " 首付" + p.getDownPaymentMoney() + "元 月供" + p.getMonthlyPayment() + "元");
                        // The six values are in the order fenqifinish receives them: text, period
                        // id, down payment money, ratio, monthly payment, period count.
                        values.add(new String[]{text, id, p.getDownPaymentMoney(), ratio.getDownPaymentRatio(),
                                p.getMonthlyPayment(), cnt});
                    } else if (!periods.contains(cnt)) {
                        periods.add(cnt);
                        labels.add(cnt + "期");
                        values.add(new String[]{cnt, id});
                    }
                }
            }
        }
    }

    public void setSelectFinish(SelectFinish selectFinish) {
        this.selectFinish = selectFinish;
    }

    public void setFenqiSelectFinish(FenqiSelectFinish fenqiSelectFinish) {
        this.fenqiSelectFinish = fenqiSelectFinish;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setItems(labels.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String[] v = values.get(which);
                        // The array length tells which listener to call: six values for a plan
                        // row, two for colour and period rows. A row whose listener is unset does
                        // nothing.
                        if (v.length == 6 && fenqiSelectFinish != null) {
                            fenqiSelectFinish.fenqifinish(v[0], v[1], v[2], v[3], v[4], v[5]);
                        } else if (v.length == 2 && selectFinish != null) {
                            selectFinish.finish(v[0], v[1]);
                        }
                    }
                })
                .create();
    }
}
