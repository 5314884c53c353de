/*
 * Lists the supported banks with their limits. onCreateView sets up an empty vertical list and
 * right away asks a BankQuotaPresenter for the data, passing itself as the BankQuotaView. The
 * presenter answers through getBankQuotaSuccess, which installs a BankListAdapter, or through
 * onFailed, which shows a toast. No item listener is set on that adapter, so tapping a row here
 * does nothing.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.model.QuotaBean;
import com.jalnelia.user.presenter.BankQuotaPresenter;
import com.jalnelia.user.view.BankQuotaView;
import com.jalnelia.utils.ToastUtils;

/**
 * Lists the supported banks with their single and daily limits, loaded when the dialog opens.
 */
public class BankQuotaDialog extends DialogFragment implements BankQuotaView {

    /**
     * Set in onCreateView and read by the success callback to attach the adapter.
     */
    private RecyclerView rvBankQuota;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bank_quota, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rvBankQuota = view.findViewById(R.id.rv_bank_quota);
        rvBankQuota.setLayoutManager(new LinearLayoutManager(getContext()));
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The request body is the QuotaBean's toString output, built with an empty account id.
        QuotaBean bean = new QuotaBean();
        bean.setAccountId("");
        new BankQuotaPresenter(this).supportBank(bean.toString());
        return view;
    }

    @Override
    public void getBankQuotaSuccess(BankQuotaBean bankQuotaBean) {
        // Guards against a reply that arrives before onCreateView has set up the list.
        if (rvBankQuota != null) {
            rvBankQuota.setAdapter(new BankListAdapter(bankQuotaBean.getData().getSupportBankList()));
        }
    }

    @Override
    public void onFailed(String msg) {
        // getContext returns null once the fragment is detached, so a failure that arrives after
        // dismissal is dropped rather than toasted.
        if (getContext() != null) {
            ToastUtils.showShort(getContext(), msg);
        }
    }
}
