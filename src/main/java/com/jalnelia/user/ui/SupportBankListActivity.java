/*
 * Shows the banks that BankQuotaPresenter returns and hands the one the user taps back to the
 * calling screen. initView wires the back button and layout manager, asks the presenter for the
 * bank list and shows a loading view. The presenter answers through getBankQuotaSuccess or
 * onFailed, and both hide that view. On success one supported-bank list feeds the adapter, the
 * section headers built from pinyin names and the side index bar, so all three share its order. A
 * tap puts bankCode and bankName into the result intent with RESULT_OK and closes the screen.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.IRecyclerViewItemClickListener;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.model.QuotaBean;
import com.jalnelia.user.presenter.BankQuotaPresenter;
import com.jalnelia.user.view.BankQuotaView;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.NameBean;
import com.jalnelia.widget.SectionDecoration;
import com.jalnelia.widget.indexbar.IndexBankBar;

import java.util.ArrayList;
import java.util.List;

public class SupportBankListActivity extends BaseActivity implements BankQuotaView {

    /**
     * Rebuilt on every successful load and null until the first response arrives.
     */
    BankListAdapter bankListAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_bank_list)
    RecyclerView rvBankList;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.bar_guide)
    IndexBankBar barGuide;
    /**
     * Holds one NameBean per bank in adapter order, giving the text that SectionDecoration groups
     * rows by.
     */
    private List<NameBean> bankNameList;
    private SectionDecoration provinceDecoration;
    private BankQuotaPresenter bankQuotaPresenter;

    @Override
    public void initView() {
        setTitle("选择银行");
        hideBottomLine();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvBankList.setLayoutManager(linearLayoutManager);
        // The presenter reports back through this activity's BankQuotaView methods, so it must
        // exist before the request below is sent.
        bankQuotaPresenter = new BankQuotaPresenter(this);
        QuotaBean bean = new QuotaBean();
        bean.setAccountId("");
        bankQuotaPresenter.supportBank(bean.toString());
        showLoadView();
    }


    @Override
    public int getLayout() {
        return R.layout.activity_support_bank_list;
    }

    @Override
    public void getBankQuotaSuccess(BankQuotaBean bean) {

            hideLoadView();
            bankListAdapter = new BankListAdapter(bean.getData().getSupportBankList());
            bankListAdapter.setiRecyclerViewItemClickListener(new IRecyclerViewItemClickListener() {
                @Override
                public void itemClick(int position) {
                    Intent mIntent = new Intent();
                    // The position indexes the same list the adapter was built from, so the tapped
                    // row maps straight to its bank entry.
                    mIntent.putExtra("bankCode", bean.getData().getSupportBankList().get(position).getBankCode());
                    mIntent.putExtra("bankName", bean.getData().getSupportBankList().get(position).getBankName());
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            });
            rvBankList.setAdapter(bankListAdapter);
            bankNameList = new ArrayList<>();
            for (int i = 0; i < bean.getData().getSupportBankList().size(); i++) {
                NameBean nameBean = new NameBean();
                // The first entry keeps its whole pinyin string and later entries keep only the
                // first letter; an entry with empty pinyin still gets a NameBean, with no name
                // set, so the list stays aligned with the rows.
                if (i==0){
                    nameBean.setName(bean.getData().getSupportBankList().get(i).getPinYin());
                }else {
                    if (!TextUtils.isEmpty(bean.getData().getSupportBankList().get(i).getPinYin())&&bean.getData().getSupportBankList().get(i).getPinYin().length()>0){
                        nameBean.setName(bean.getData().getSupportBankList().get(i).getPinYin().substring(0,1));
                    }
                }

                bankNameList.add(nameBean);
            }
            // The decoration needs the name list to match the adapter rows index by index, so it
            // is bound only after the loop has filled the list.
            SectionDecoration.bindDataAndView(bankNameList,rvBankList,provinceDecoration,getApplicationContext());
            // The index bar scrolls through the same layout manager and source list as the
            // RecyclerView, and it shows the pressed letter in tvSideBarHint.
            barGuide.setmPressedShowTextView(tvSideBarHint)
                    .setNeedRealIndex(true).setmLayoutManager((LinearLayoutManager) rvBankList.getLayoutManager()).setmSourceDatas(bean.getData().getSupportBankList());

    }

    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this,msg);
    }
}
