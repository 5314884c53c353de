/*
 * Shows the company account an order can be paid into, lets the user copy that account and opens a
 * screen for uploading a payment voucher. initView reads the order id from the launching intent,
 * asks Companypresenter for the company info and registers with EventBus. The presenter answers
 * through the companyView callbacks sucess or onerror, and sucess fills the name, bank and account
 * views. When an upload-success message arrives on the bus the screen closes, and onDestroy
 * removes the registration made in initView.
 */
package com.jalnelia.order.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.order.model.CompanyInfo;
import com.jalnelia.order.model.MessageEvn;
import com.jalnelia.order.model.conpanybeanPama;
import com.jalnelia.order.presenter.Companypresenter;
import com.jalnelia.order.view.companyView;
import com.jalnelia.utils.ToastXutil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OtherPayActivity extends BaseActivity implements companyView{
    /**
     * Created in initView with this activity as its view, so the presenter's answers arrive at
     * sucess and onerror below.
     */
    private Companypresenter mCompanypresenter;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_1)
    ImageView mIvRight1;
    @BindView(R.id.iv_right_2)
    ImageView mIvRight2;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rl_title)
    LinearLayout mRlTitle;
    @BindView(R.id.tishi)
    ImageView mTishi;
    @BindView(R.id.ones)
    RelativeLayout mOnes;
    @BindView(R.id.re_two)
    RelativeLayout mReTwo;
    @BindView(R.id.qiyename)
    TextView mQiyename;
    @BindView(R.id.re_three)
    RelativeLayout mReThree;
    @BindView(R.id.bankname)
    TextView mBankname;
    @BindView(R.id.re_four)
    RelativeLayout mReFour;
    @BindView(R.id.fuzhi)
    Button mFuzhi;
    @BindView(R.id.qiyezhanhu)
    TextView mQiyezhanhu;
    @BindView(R.id.re_five)
    RelativeLayout mReFive;
    @BindView(R.id.tushangchuan)
    Button mTushangchuan;
private String qiyezhuanhu;
private String   orderid;
    @Override
    public void initView() {
        mTvTitle.setText("示例商城收银台");
        // A missing extra leaves null here, and that value is used both for the request and for
        // the upload screen.
        orderid=getIntent().getStringExtra("orderid");
        mCompanypresenter=new Companypresenter(thisActivity,this);
        // Paired with the unregister in onDestroy, and because EventBus rejects a second register
        // of the same subscriber, initView must run only once per instance.
        EventBus.getDefault().register(this);
        // The back arrow gets a plain listener here because the generated binding attaches none to
        // iv_back.
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               thisActivity.finish();
            }
        });
   conpanybeanPama  conpanybeanPama=new com.jalnelia.order.model.conpanybeanPama();
        conpanybeanPama.setOrderId(orderid);
      // The request argument is the parameter object's toString output, so its format is whatever
      // conpanybeanPama.toString produces.
      mCompanypresenter.getCompanInfo(conpanybeanPama.toString());
    }

    @Override
    public int getLayout() {
        return R.layout.otherpay_layout;
    }

    @OnClick({R.id.fuzhi, R.id.tushangchuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuzhi:
                // Reads the displayed text rather than a stored value, so until sucess fills the
                // account view the check sees whatever the layout shows.
                if (!TextUtils.isEmpty(mQiyezhanhu.getText().toString())){
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 将文本内容放到系统剪贴板里。
                    cm.setPrimaryClip(ClipData.newPlainText("Label",mQiyezhanhu.getText().toString()));
                    ToastXutil.getToast(thisActivity,"复制成功");
                }else {
                    ToastXutil.getToast(thisActivity,"企业账户为空");
                }
                break;
            case R.id.tushangchuan:
                // Only the order id is handed over, and this screen stays open beneath the upload
                // screen until the success message closes it.
                Intent intent=new Intent(thisActivity,ShangchuangPingzhengavtivity.class);

                intent.putExtra("orderid",orderid);
                
                startActivity(intent);

                break;
        }
    }
    /**
     * Delivered on the main thread, so finish is called from the UI thread, and any message other
     * than the exact text checked below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MessageEventBus(MessageEvn MessageEvn) {
        if (MessageEvn.getMessage().equals("shangchuansucess")){
            thisActivity.finish();
        }
    }


    @Override
    public void onerror(String s) {
        ToastXutil.getToast(thisActivity,s);
    }

    @Override
    public void sucess(CompanyInfo CompanyInfo) {
        // Any code other than 1 leaves all three text views as the layout set them and shows the
        // server's message.
        if (CompanyInfo.getCode()==1){
            qiyezhuanhu=CompanyInfo.getData().getAccount();
            mQiyename.setText(CompanyInfo.getData().getAssetCompany());
            mBankname.setText(CompanyInfo.getData().getBankName());
            mQiyezhanhu.setText(CompanyInfo.getData().getAccount()+"");

        } else {
            ToastXutil.getToast(thisActivity, CompanyInfo.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
