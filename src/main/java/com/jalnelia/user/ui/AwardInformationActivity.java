/*
 * Lets the user confirm fuel card details for a prize and send them. initView reads the "bundle"
 * extra to fill in the form and keep the prize id, then wires up the back and submit buttons.
 * Submit checks the three text fields in order, builds a MemberFuelCardAddVOBean and shows the
 * loading view. It then hands the bean's string form to AddOilInfoPresenter, which reports back
 * through addOilInfoSuccess or onFailed. Each of those callbacks hides the loading view.
 */
package com.jalnelia.user.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.MemberFuelCardAddVOBean;
import com.jalnelia.user.presenter.AddOilInfoPresenter;
import com.jalnelia.user.view.AddOilInfoView;
import com.jalnelia.utils.ToastUtils;

/**
 * Fuel card details for a fuel card prize (extra "id"), filled in from the extras of the card
 * already on file; fuelCardType "1" is Sinopec, "2" PetroChina.
 */
public class AwardInformationActivity extends BaseActivity implements AddOilInfoView {

    private EditText etName;
    private EditText etIdCard;
    private EditText etCardNo;
    private RadioButton rbSinopec;
    private RadioButton rbPetrochina;
    private AddOilInfoPresenter mPresenter;
    private String id;

    @Override
    public int getLayout() {
        return R.layout.activity_award_information;
    }

    @Override
    public void initView() {
        setTitle("填写油卡信息");
        hideBottomLine();
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        etCardNo = findViewById(R.id.et_card_no);
        rbSinopec = findViewById(R.id.rb_sinopec);
        rbPetrochina = findViewById(R.id.rb_petrochina);
        // Without the bundle, the form stays empty and id stays null, so the submitted bean
        // carries a null memberPrizeId.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            id = bundle.getString("id");
            etName.setText(bundle.getString("name"));
            etIdCard.setText(bundle.getString("idCard"));
            etCardNo.setText(bundle.getString("fuelCardNo"));
            // Only the PetroChina button is set from the bundle. Any other type, or none, unchecks
            // it and leaves rbSinopec as the layout set it.
            rbPetrochina.setChecked("2".equals(bundle.getString("fuelCardType")));
        }
        mPresenter = new AddOilInfoPresenter(this);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in screen order and only the first empty one is reported.
                // Input made only of spaces counts as empty because of trim().
                if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入持卡人姓名");
                } else if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入身份证号");
                } else if (TextUtils.isEmpty(etCardNo.getText().toString().trim())) {
                    ToastUtils.showShort(thisActivity, "请输入油卡卡号");
                } else {
                    MemberFuelCardAddVOBean bean = new MemberFuelCardAddVOBean();
                    bean.setMemberPrizeId(id);
                    bean.setName(etName.getText().toString().trim());
                    bean.setIdCard(etIdCard.getText().toString().trim());
                    bean.setFuelCardNo(etCardNo.getText().toString().trim());
                    // Any state other than PetroChina checked sends "1", so with neither button
                    // checked the card goes out as Sinopec.
                    bean.setFuelCardType(rbPetrochina.isChecked() ? "2" : "1");
                    showLoadView();
                    mPresenter.addOilInfo(bean.toString());
                }
            }
        });
    }

    /**
     * The screen closes only on success, so after a failed submit the typed values stay in place
     * for another try.
     */
    @Override
    public void addOilInfoSuccess(BackNoDataBean backNoDataBean) {
        hideLoadView();
        ToastUtils.showShort(this, "提交成功");
        finish();
    }

    /**
     * Shows msg exactly as the presenter passes it, and the screen stays open.
     */
    @Override
    public void onFailed(String msg) {
        hideLoadView();
        ToastUtils.showShort(this, msg);
    }
}
