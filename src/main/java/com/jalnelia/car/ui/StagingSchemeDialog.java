/*
 * Shows a full-screen dialog that lists financing plans for a car and reports which plan the user
 * picked. The caller passes in the plan list with setCarPeriodListBeans and a StagingSchemeHandler
 * before the dialog's view is created. onCreateView then binds the views, builds the adapter over
 * that list and adds a section decoration labelled by down-payment ratio. The adapter keeps one
 * selected row, starting at the first. The close icon and the confirm button each notify the
 * handler and dismiss the dialog.
 */
package com.jalnelia.car.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.jalnelia.R;
import com.jalnelia.car.model.CarDetailBean;
import com.jalnelia.utils.PriceUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StagingSchemeDialog extends DialogFragment {

    private StagingSchemeHandler handler;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rv_period_list)
    RecyclerView rvPeriodList;
    @BindView(R.id.tv_ensure)
    TextView tvEnsure;
    private Unbinder unbinder;

    private StagingSchemeAdapter adapter;

    private List<CarDetailBean.DataBean.CarPeriodBean> carPeriodListBeans;

    /**
     * Call this before onCreateView, because the adapter and the decoration capture this list
     * there. A later call changes only this field, not the list the adapter shows.
     */
    public void setCarPeriodListBeans(List<CarDetailBean.DataBean.CarPeriodBean> carPeriodListBeans) {
        this.carPeriodListBeans = carPeriodListBeans;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_staging_scheme_dialog, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        unbinder = ButterKnife.bind(this, view);

        rvPeriodList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new StagingSchemeAdapter(carPeriodListBeans);
        // The decoration is built from carPeriodListBeans directly, not from the adapter, so both
        // must see the same list.
        setupDecoration();
        rvPeriodList.setAdapter(adapter);

        return view;
    }

    /**
     * Builds one label per plan from "首付", the formatted down-payment ratio and "%". The
     * decoration's callback then answers by position from these labels, so plans with the same
     * ratio text get the same group id.
     */
    private void setupDecoration() {
        for (int i = 0; i < rvPeriodList.getItemDecorationCount(); i++) {
            rvPeriodList.removeItemDecorationAt(i);
        }
        List<NameBean> nameBeanList = new ArrayList<>();
        if (carPeriodListBeans != null) {
            for (int i = 0; i < carPeriodListBeans.size(); i++) {
                NameBean nameBean = new NameBean();
                if (!TextUtils.isEmpty("" + carPeriodListBeans.get(i).getDownPaymentRatio())) {
                    nameBean.setName("首付" + PriceUtils.formatExtraZero(String.valueOf(carPeriodListBeans.get(i).getDownPaymentRatio())) + "%");
                } else {
                    nameBean.setName("");
                }
                nameBeanList.add(nameBean);
            }
        }

        // Final copy so the anonymous callback can read the label list.
        final List<NameBean> finalNameBeanList = nameBeanList;
        StagingDecoration stagingDecoration = new StagingDecoration(nameBeanList, getContext(), new SectionDecoration.DecorationCallback() {
            @Override
            public String getGroupId(int position) {
                // A position equal to the list size, one past the last row, gets the sentinel "-1"
                // instead of indexing out of range. A null label also maps to "-1".
                if (position == finalNameBeanList.size()) {
                    return "-1";
                }
                if (finalNameBeanList.get(position).getName() != null) {
                    return finalNameBeanList.get(position).getName();
                } else {
                    return "-1";
                }
            }

            @Override
            public String getGroupFirstLine(int position) {
                // Same bounds rule as getGroupId, but with empty text as the fallback.
                if (position == finalNameBeanList.size()) {
                    return "";
                }
                if (finalNameBeanList.get(position).getName() != null) {
                    return finalNameBeanList.get(position).getName();
                } else {
                    return "";
                }
            }
        });
        rvPeriodList.addItemDecoration(stagingDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if it runs twice, so this relies on onDestroyView running once per bind in
        // onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getDialog().getWindow().setWindowAnimations(R.style.ReservationConsultationBottomDialog_Animation);
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int statusBarHeight = StatusUtil.getStatusBarHeight(getActivity());
        // Width is the full screen width and height is the screen height minus the status bar. For
        // example, a 1080x2340 screen with a 72 px status bar gives a 1080x2268 window.
        getDialog().getWindow().setLayout(dm.widthPixels, dm.heightPixels - statusBarHeight);
    }

    @OnClick({R.id.iv_close, R.id.tv_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                if (handler != null) {
                    handler.close();
                }
                dismiss();
                break;
            case R.id.tv_ensure:
                if (handler != null) {
                    // Passes the adapter's selected row position, which is 0 unless the user
                    // tapped another row. This is an index into the plan list, not a period count.
                    handler.selectedStaging(adapter.getSelectedP());
                }
                dismiss();
                break;
        }
    }

    public void setHandler(StagingSchemeHandler handler) {
        this.handler = handler;
    }

    /**
     * Callback for the dialog's owner. selectedStaging gets the chosen row position on confirm,
     * and close fires on the close icon. Both run just before dismiss.
     */
    public interface StagingSchemeHandler {
        void selectedStaging(int selectedPeriod);
        void close();
    }

    class StagingSchemeAdapter extends RecyclerView.Adapter<StagingSchemeAdapter.StagingSchemeView> {
        /**
         * Position of the highlighted row. It starts at 0, so the first plan is preselected.
         */
        private int selectedP = 0;
        private List<CarDetailBean.DataBean.CarPeriodBean> carPeriodListBeans;

        public StagingSchemeAdapter(List<CarDetailBean.DataBean.CarPeriodBean> carPeriodListBeans) {
            this.carPeriodListBeans = carPeriodListBeans;
        }

        public int getSelectedP() {
            return selectedP;
        }

        @Override
        public StagingSchemeView onCreateViewHolder(ViewGroup parent, int viewType) {
            return new StagingSchemeView(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_detail_staging, parent, false));
        }

        @Override
        public void onBindViewHolder(final StagingSchemeView holder, final int position) {
            Log.e("onBindViewHolder: ", new Gson().toJson(carPeriodListBeans));
            // Holders are reused, so both branches set a listener. The selected row gets a no-op
            // listener that replaces any listener it kept from being unselected.
            if (selectedP == position) {
                holder.llStagingParent.setBackgroundResource(R.drawable.bg_car_detail_staging_scheme_checked);
                holder.llStagingParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                holder.llStagingParent.setBackgroundResource(R.drawable.bg_car_detail_staging_scheme_unchecked);
                holder.llStagingParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moves the selection to the row's position at bind time. It then redraws
                        // every row so the previously selected row loses its checked background.
                        selectedP = position;
                        notifyDataSetChanged();
                    }
                });
            }

            CarDetailBean.DataBean.CarPeriodBean carPeriodBean = carPeriodListBeans.get(position);

            // Shows the down payment in units of ten thousand with "万", the number of periods with
            // "期", and the monthly payment with "元".
            holder.tvFirstPayValue.setText(toTenThousand(Double.valueOf(carPeriodBean.getDownPaymentMoney()).doubleValue()) + "万");
            holder.tvMaxLengthStagingValue.setText(carPeriodBean.getPeriodCnt() + "期");
            holder.tvMonthlyPayValue.setText(PriceUtils.formatExtraZero(String.valueOf(carPeriodBean.getMonthlyPayment())) + "元");
        }

        /**
         * Divides the amount by 10000 and formats it to two decimals, rounding half up. For
         * example, 123456 gives 12.3456, shown as "12.35". Dividing by 10000 always ends in a
         * finite decimal, so divide without a scale does not throw here.
         */
        private String toTenThousand(double data) {
            BigDecimal bigDecimal = new BigDecimal(data);
            bigDecimal = bigDecimal.divide(new BigDecimal("10000"));
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
            return decimalFormat.format(bigDecimal);
        }

        @Override
        public int getItemCount() {
            // A null list shows no rows, so onBindViewHolder never indexes into it.
            return carPeriodListBeans == null ? 0 : carPeriodListBeans.size();
        }

        class StagingSchemeView extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_first_pay_value)
            TextView tvFirstPayValue;
            @BindView(R.id.tv_monthly_pay_value)
            TextView tvMonthlyPayValue;
            @BindView(R.id.tv_max_length_staging_value)
            TextView tvMaxLengthStagingValue;
            @BindView(R.id.ll_staging_parent)
            LinearLayout llStagingParent;

            public StagingSchemeView(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
