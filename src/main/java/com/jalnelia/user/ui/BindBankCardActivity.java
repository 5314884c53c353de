/*
 * Runs a stepped bank-card binding form in which the integer flag picks the visible panel and the
 * field that the on-screen numeric keypad writes into: 1 for the card number, 2 for the phone
 * number and agreement, 3 for the SMS code, and 4 or more for submitting the binding. In step 1
 * the card's leading digits are sent to the presenter for bank recognition, or a bank is picked
 * from a list. Both routes store bankCode and show a logo when one is found. The keypad's next key
 * then requests the supported banks, and getBankQuotaSuccess moves on only if bankCode is among
 * them. showTopView copies the card number and bank name on entering step 2, copies the phone and
 * requests the SMS code on entering step 3, and submits card, phone and code from step 4 on.
 * bindSuccess and onFailed open BindBankCardResultActivity with a success or failed result.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.com.bluemoon.cardocr.lib.CaptureActivity;
import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

import com.jalnelia.R;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.bean.BackNoDataBean;
import com.jalnelia.user.model.BankBean;
import com.jalnelia.user.model.BankQuotaBean;
import com.jalnelia.user.model.BinCodeBean;
import com.jalnelia.user.model.BindBankCardBean;
import com.jalnelia.user.model.BindBankCardCodeBean;
import com.jalnelia.user.model.QuotaBean;
import com.jalnelia.user.presenter.BindBankCardPresenter;
import com.jalnelia.user.view.BindBankCardView;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.TimeTextLogin;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.BankCardTextWatcher;
import com.jalnelia.widget.Listen2PasteEditText;
import com.jalnelia.widget.MyAlertDialog;
import com.jalnelia.widget.NotGetCodeDialog;
import com.jalnelia.widget.VirtualKeyboardView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements BindBankCardView so the presenter created in initView can call back into the success
 * and failure methods at the end of the class, which update views and the step fields directly.
 */
public class BindBankCardActivity extends BaseActivity implements BindBankCardView {
    @BindView(R.id.et_card_number)
    Listen2PasteEditText etCardNumber;
    @BindView(R.id.virtualKeyboardView)
    VirtualKeyboardView virtualKeyboardView;

    private TextView nextTextView;
    @BindView(R.id.tv_card_holder)
    TextView tvCardHolder;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_bank_logo)
    ImageView ivBankLogo;
    @BindView(R.id.tv_no_code)
    TextView tvNoCode;

    /**
     * Current step, starting at 1. The next key and getBankQuotaSuccess each raise it by one, and
     * in the last step every further next press keeps raising it past 4. That is why both back
     * handlers cap it at 3 before stepping down.
     */
    private int flag = 1;
    /**
     * Keypad entries from VirtualKeyboardView, read by grid position; each map's "name" value is
     * the text appended to the active field.
     */
    private ArrayList<Map<String, String>> valueList;
    @BindView(R.id.tv_bank_number_place)
    ImageView tvBankNumberPlace;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_bank_number1)
    TextView tvBankNumber1;
    /**
     * Card number as displayed in step 1, copied by showTopView(2); spaces are stripped only when
     * it is sent.
     */
    private String bankNumber;
    /**
     * Text of the bank label, copied by showTopView(2) and sent as the bank name with the SMS
     * request.
     */
    private String bankName;
    @BindView(R.id.tv_bank_number2)
    TextView tvBankNumber2;
    @BindView(R.id.tv_choose_bank)
    TextView tvChooseBank;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.iv_logo_bg)
    ImageView ivLogoBg;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.tv_card_holder1)
    TextView tvCardHolder1;
    @BindView(R.id.tv_card_holder2)
    TextView tvCardHolder2;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.cb_have_read)
    CheckBox cbHaveRead;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.ll_bank_number)
    ConstraintLayout llBankNumber;
    @BindView(R.id.tv_phone_code)
    TextView tvPhoneCode;
    @BindView(R.id.iv_promopt)
    ImageView ivPromopt;
    @BindView(R.id.ll_phone_number)
    ConstraintLayout llPhoneNumber;
    @BindView(R.id.ll_code_number)
    ConstraintLayout llCodeNumber;
    @BindView(R.id.et_card_phone)
    EditText etCardPhone;
    private BindBankCardPresenter bindBankCardPresenter;
    /**
     * Code of the recognised or picked bank; distinguishFailed clears it, and getBankQuotaSuccess
     * checks it against the supported list before step 1 is left.
     */
    private String bankCode;
    /**
     * Phone number copied from etCardPhone when step 3 opens; getCode and the final binding use
     * this copy, not the live field.
     */
    private String telephone;
    private GridView gvKeybord;
    /**
     * Holder name read from preferences under "realName" with "" as the default; shown on every
     * panel and sent as the account name.
     */
    private String cardForUser;
    private String userId;
    /**
     * Set by the paste callback and cleared by the next afterTextChanged, so only the text change
     * caused by a paste runs the paste-time bank lookup.
     */
    private boolean isClickPaste;
    /**
     * Countdown that drives btnGetCode after a code is sent; it is replaced on each send and
     * cancelled in onDestroy.
     */
    private TimeTextLogin mTimeText;

    @Override
    public void initView() {
        setTitle("填写银行卡信息");
        hideBottomLine();
        this.setRightImage(R.mipmap.icon_help_nor);
        setIvRight();
        // Created before any listener below can call it.
        bindBankCardPresenter = new BindBankCardPresenter(this);
        cardForUser = (String) SPUtils.get(BindBankCardActivity.this, "realName", "");
        userId = (String) SPUtils.get(BindBankCardActivity.this, "userId", "");
        tvCardHolder.setText("持卡人：" + cardForUser);
        //设置银行卡格式
        BankCardTextWatcher.bind(etCardNumber);

        valueList = virtualKeyboardView.getValueList();

        // The keypad's next key is the one control that moves forward between steps. It starts in
        // the pale colour, and onResume and the card watcher set whether it is clickable.
        nextTextView = virtualKeyboardView.getNextTextView();
        nextTextView.setBackgroundColor(getResources().getColor(R.color.yello_button));
        nextTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (flag == 1) {
                    // Leaving step 1 needs a visible bank logo, which is shown only when
                    // showBankLogo finds a resource for the bank code. flag is not raised here; of
                    // the code shown, only getBankQuotaSuccess raises it from 1.
                    if (ivBankLogo.getVisibility() == View.VISIBLE && !"请选择开户银行".equals(bankName) && !"".equals(bankName)) {
                        // The request carries an empty account id, and the presenter receives the
                        // bean's toString text.
                        final QuotaBean bean = new QuotaBean();
                        bean.setAccountId("");
                        bindBankCardPresenter.supportBank(bean.toString());
                    } else {
                        ToastUtils.showShort(thisActivity, "请选择开户银行");
                    }
                } else if (flag == 2) {
                    if (TextUtils.isEmpty(etCardPhone.getText().toString())) {
                        ToastUtils.showShort(thisActivity, "请输入手机号");
                    } else if (!isPhoneNumber(etCardPhone.getText().toString())) {
                        Toast.makeText(thisActivity, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
                    } else if (!cbHaveRead.isChecked()) {
                        ToastUtils.showShort(thisActivity, "请先阅读并同意《支付服务协议》");
                    } else {
                        // Entering step 3 also sends the SMS code request, through showTopView(3)
                        // calling getCode.
                        flag++;
                        showTopView(flag);
                    }
                } else {
                    // From step 3 on, each press raises flag and showTopView submits the binding
                    // if a code has been typed, so repeated presses send the request again and
                    // push flag past 4.
                    flag++;
                    showTopView(flag);
                }
            }
        });

        gvKeybord = virtualKeyboardView.getGridView();
        // Key presses go to onItemClickListener, which reads flag to choose the target field.
        gvKeybord.setOnItemClickListener(onItemClickListener);


        // Passed to setShowSoftInputOnFocus below, so a focused field keeps its cursor without
        // opening the system keyboard.
        Boolean showSoftInputOnFocus = false;
        // On these old releases, TYPE_NULL alone keeps the system keyboard away from the three
        // fields.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {//旧版本直接禁用系统输入法
            etCardNumber.setInputType(InputType.TYPE_NULL);
            etCardPhone.setInputType(InputType.TYPE_NULL);
            etCode.setInputType(InputType.TYPE_NULL);
        } else {
            // Newer releases keep their input type. Instead, the window hides the soft keyboard
            // and setShowSoftInputOnFocus(false) is applied to each field.
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            try {
                Class<?> cls = EditText.class;
                Method setShowSoftInputOnFocus;
                // getMethod throws if the platform lacks this method. The catch then prints the
                // trace, and the hidden soft-input mode is the only measure left.
                setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(etCardNumber, showSoftInputOnFocus);
                setShowSoftInputOnFocus.invoke(etCardPhone, showSoftInputOnFocus);
                setShowSoftInputOnFocus.invoke(etCode, showSoftInputOnFocus);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        etCardPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters inserted. The keypad replaces the whole text
                // with setText, so count equals the new length, and the label hides only when the
                // field becomes empty.
                if (count != 0) {
                    tvPhone.setVisibility(View.VISIBLE);
                } else {
                    tvPhone.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule for the code label; iv_clear's setText("") is one way to hide it.
                if (count != 0) {
                    tvCode.setVisibility(View.VISIBLE);
                } else {
                    tvCode.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Plays the rotate animation on the help icon once and stops it after 1000 ms. setFillAfter
     * keeps the last frame until clearAnimation resets the view.
     */
    private void setIvRight() {
        final ImageView ivRight = findViewById(R.id.iv_right_2);
        Animation anim = AnimationUtils.loadAnimation(BindBankCardActivity.this, R.anim.bind_bank_card_rotate);
        //设置状态自动复位
        anim.reset();
        anim.setFillAfter(true);
        ivRight.startAnimation(anim);
        // new Handler() binds to the thread running initView, the main thread, so clearAnimation
        // runs there.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //停止动画
                ivRight.clearAnimation();
            }
        }, 1000);
    }

    //点击拍照功能前按钮状态会显示出来，返回之后刷新一下状态
    @Override
    protected void onResume() {
        super.onResume();
        //输入少于19位淡黄色
        if (etCardNumber.getText().toString().length() < 19) {
            nextTextView.setClickable(false);
            nextTextView.setBackgroundColor(getResources().getColor(R.color.yello_button));
        } else {
            nextTextView.setClickable(true);
            nextTextView.setBackground(getResources().getDrawable(R.drawable.selector_bank_card_next));
        }

        //点击粘贴按钮，识别银行图标
        etCardNumber.setOnPasteCallback(new Listen2PasteEditText.OnPasteCallback() {
            @Override
            public void onPaste() {
                isClickPaste = true;
            }
        });
        //内容发生变化的时候
        etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A paste can jump past length 7 in one change, so this path recognises a pasted
                // number by its first 6 digits instead. For example, pasting a full 19-character
                // number never lands on 7.
                if (isClickPaste) {
                    isClickPaste = false;
                    tvChooseBank.setVisibility(View.VISIBLE);
                    String data = etCardNumber.getText().toString();
                    data = data.replace(" ", "");//去除空格
                    if (data.length() > 5) {//卡号长度大于5则识别银行信息
                        // The BIN sent is the first 6 digits after removing spaces, e.g.
                        // 1234567890 gives 123456.
                        String substring = data.substring(0, 6);
                        BinCodeBean binCodeBean = new BinCodeBean();
                        binCodeBean.setBinCode(substring);
                        bindBankCardPresenter.distinguishBank(binCodeBean.toString());
                    }
                }
                // Counted on the displayed text, spaces included; the branches below toggle the
                // placeholder, clear and camera views.
                int length = editable.toString().length();
                if (length != 0) {
                    tvBankNumberPlace.setVisibility(View.GONE);
                    tvBank.setVisibility(View.VISIBLE);
                    ivClose.setVisibility(View.VISIBLE);
                    ivCamera.setVisibility(View.GONE);
                    // Below 7 characters, any earlier bank choice is reset on screen: logo hidden
                    // and label back to the prompt. bankCode itself is left as it was.
                    if (length < 7) {
                        tvChooseBank.setVisibility(View.GONE);
                        ivLogoBg.setVisibility(View.INVISIBLE);
                        ivBankLogo.setVisibility(View.INVISIBLE);
                        tvChooseBank.setText("请选择开户银行");
                    }
                    //第7位时调用接口，将请选择开户银行直接显示出来
                    if (length == 7) {
                        tvChooseBank.setVisibility(View.VISIBLE);
                        // Whatever remains after removing spaces is sent as the BIN code. The call
                        // fires on any change that lands on 7, including deleting from 8.
                        String data = etCardNumber.getText().toString();
                        data = data.replace(" ", "");//去除空格
                        BinCodeBean binCodeBean = new BinCodeBean();
                        binCodeBean.setBinCode(data);
                        bindBankCardPresenter.distinguishBank(binCodeBean.toString());
                    }
                    //输入少于19位淡黄色
                    if (length < 19) {
                        nextTextView.setBackgroundColor(getResources().getColor(R.color.yello_button));
                        nextTextView.setClickable(false);
                    } else {
                        nextTextView.setBackground(getResources().getDrawable(R.drawable.selector_bank_card_next));
                        nextTextView.setClickable(true);
                    }
                } else {
                    nextTextView.setClickable(false);
                    nextTextView.setBackgroundColor(getResources().getColor(R.color.yello_button));
                    tvChooseBank.setVisibility(View.GONE);
                    tvBankNumberPlace.setVisibility(View.VISIBLE);
                    tvBank.setVisibility(View.INVISIBLE);
                    ivClose.setVisibility(View.GONE);
                    ivCamera.setVisibility(View.VISIBLE);
                }
                // tvBankNumber mirrors the field and is what showTopView(2) copies into
                // bankNumber.
                tvBankNumber.setText(etCardNumber.getText());
            }
        });
    }

    /**
     * Expects showTopView(2) to have set bankNumber and bankName, and step 3 to have set
     * telephone. bankCode is whatever distinguishBankSuccess or the bank list last stored.
     */
    private void getCode() {
        //验证手机号码和发送验证码
        if (isPhoneNumber(telephone)) {//手机号码格式正确
            // Called on entering step 3 and from the get-code button. The request bundles card,
            // holder, bank, phone and user id, all taken from fields set earlier.
            BindBankCardCodeBean codeBean = new BindBankCardCodeBean();
            codeBean.setAccountId(bankNumber.replace(" ", ""));
            codeBean.setAccountName(cardForUser);
            codeBean.setBankCode(bankCode);
            codeBean.setBankName(bankName);
            codeBean.setMobile(telephone);
            codeBean.setUserId(userId);
            // The request body is the bean's toString text.
            bindBankCardPresenter.getBindBankCode(codeBean.toString());
        } else {
            Toast.makeText(thisActivity, "手机号码格式不正确", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_no_code, R.id.iv_clear, R.id.tv_card_holder, R.id.iv_camera, R.id.iv_right_2,
            R.id.tv_contract, R.id.tv_choose_bank, R.id.iv_close, R.id.iv_promopt, R.id.btn_get_code})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no_code:
                //点击收不到验证码时的弹窗
                NotGetCodeDialog notGetCodeDialog = new NotGetCodeDialog(thisActivity);
                notGetCodeDialog.build().show();
                break;
            case R.id.btn_get_code:
                getCode();
                break;
            case R.id.iv_back:
                // Clamps flag to 3 before stepping back, so from the submit step Back lands on the
                // phone step: flag 5 gives min(5,3)-1 = 2. From flag 1 the result is 0 and the
                // screen closes.
                flag = Math.min(flag, 3) - 1;
                if (flag == 0) {
                    finish();
                } else {
                    showTopView(flag);
                }
                break;
            case R.id.iv_promopt:
                //提示框
                BankPhoneDialog bankPhoneDialog = new BankPhoneDialog();
                bankPhoneDialog.show(getSupportFragmentManager(), BankPhoneDialog.class.getSimpleName());
                break;
            case R.id.iv_close:
                // Clearing the field runs the card watcher's empty branch, which disables next and
                // restores the placeholder and camera icon.
                etCardNumber.setText("");
                nextTextView.setBackgroundColor(getResources().getColor(R.color.yello_button));
                ivLogoBg.setVisibility(View.INVISIBLE);
                ivBankLogo.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_clear:
                etCode.setText("");
                break;
            case R.id.iv_camera://拍照识别银行卡信息
                // Request code 1 is read back in onActivityResult, which fills the number from the
                // scan.
                CaptureActivity.startAction(this, CardType.TYPE_BANK, 1);
                break;
            case R.id.tv_card_holder:
                BankHolderDialog bankHolderDialog = new BankHolderDialog();
                bankHolderDialog.show(getSupportFragmentManager(), BankHolderDialog.class.getSimpleName());
                break;
            case R.id.iv_right_2:
                BankQuotaDialog quotaDialog = new BankQuotaDialog();
                quotaDialog.show(getSupportFragmentManager(), BankQuotaDialog.class.getSimpleName());
                break;
            case R.id.tv_contract:
                PayServiceBookDialog payServiceBookDialog = new PayServiceBookDialog();
                payServiceBookDialog.show(getSupportFragmentManager(), PayServiceBookDialog.class.getSimpleName());
                break;
            case R.id.tv_choose_bank://选择银行
                // Request code 2 is read back in onActivityResult, which takes the bankCode and
                // bankName extras.
                startActivityForResult(SupportBankListActivity.class, 2, null);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are ignored unless the result is RESULT_OK.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                BankInfo bankInfo = (BankInfo) data.getSerializableExtra("bean");
                // Writing the scanned number runs the card watcher. The first 6 digits, after
                // removing spaces, are then sent for recognition directly.
                etCardNumber.setText(bankInfo.getCardNumber());
                etCardNumber.setSelection(etCardNumber.getText().length());

                String substring = etCardNumber.getText().toString().replace(" ", "").substring(0, 6);
                BinCodeBean binCodeBean = new BinCodeBean();
                binCodeBean.setBinCode(substring);
                bindBankCardPresenter.distinguishBank(binCodeBean.toString());
            } else if (requestCode == 2) {
                // The logo, the label text and bankCode are updated from the picked bank.
                if (data != null) {
                    bankCode = data.getStringExtra("bankCode");
                    // A return of 0 is taken as no logo for that code, so step 1's next key will
                    // refuse to move on.
                    int resource = showBankLogo(data.getStringExtra("bankCode"));
                    if (resource != 0){
                        ivLogoBg.setVisibility(View.VISIBLE);
                        ivBankLogo.setVisibility(View.VISIBLE);
                        ivBankLogo.setImageResource(resource);
                    }else {
                        ivLogoBg.setVisibility(View.INVISIBLE);
                        ivBankLogo.setVisibility(View.INVISIBLE);
                    }
                    tvChooseBank.setText(data.getStringExtra("bankName"));
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bind_bank_card;
    }

    //自定义数字键盘的点击，按当前步骤输入到对应输入框
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Step 1 writes into the card number, step 2 into the phone, and every other flag
            // value into the code field. Positions above 11 match no branch and are ignored.
            if (flag == 1) {
                if (position < 11 && position != 9) { //点击0~9按钮时
                    // The trimmed text plus the key's "name" value replaces the whole field, which
                    // runs its watchers; the cursor is then put back at the end.
                    String content = etCardNumber.getText().toString().trim() + valueList.get(position).get("name");
                    etCardNumber.setText(content);
                    Editable ea = etCardNumber.getText();
                    etCardNumber.setSelection(ea.length());
                } else {
                    if (position == 9) { //小数点键
                        String testStr = etCardNumber.getText().toString().trim();
                        // A point is appended only once per field.
                        if (!testStr.contains(".")) {
                            String content = etCardNumber.getText().toString().trim() + valueList.get(position).get("name");
                            etCardNumber.setText(content);
                            Editable ea = etCardNumber.getText();
                            etCardNumber.setSelection(ea.length());
                        }

                    }
                    if (position == 11) {//删除键
                        String testStr = etCardNumber.getText().toString().trim();
                        // Delete on an empty field does nothing.
                        if (testStr.length() > 0) {
                            testStr = testStr.substring(0, testStr.length() - 1);
                            etCardNumber.setText(testStr);
                            Editable ea = etCardNumber.getText();
                            etCardNumber.setSelection(ea.length());
                        }
                    }
                }
            } else if (flag == 2) {
                // Same key rules, applied to the phone field.
                if (position < 11 && position != 9) { //点击0~9按钮时
                    String content = etCardPhone.getText().toString().trim() + valueList.get(position).get("name");
                    etCardPhone.setText(content);
                    Editable ea = etCardPhone.getText();
                    etCardPhone.setSelection(ea.length());
                } else {
                    if (position == 9) { //小数点键
                        String testStr = etCardPhone.getText().toString().trim();
                        if (!testStr.contains(".")) {
                            String content = etCardPhone.getText().toString().trim() + valueList.get(position).get("name");
                            etCardPhone.setText(content);
                            Editable ea = etCardPhone.getText();
                            etCardPhone.setSelection(ea.length());
                        }

                    }
                    if (position == 11) {//删除键
                        String testStr = etCardPhone.getText().toString().trim();
                        if (testStr.length() > 0) {
                            testStr = testStr.substring(0, testStr.length() - 1);
                            etCardPhone.setText(testStr);
                            Editable ea = etCardPhone.getText();
                            etCardPhone.setSelection(ea.length());
                        }
                    }
                }
            } else {
                // Same key rules, applied to the code field.
                if (position < 11 && position != 9) { //点击0~9按钮时
                    String content = etCode.getText().toString().trim() + valueList.get(position).get("name");
                    etCode.setText(content);
                    Editable ea = etCode.getText();
                    etCode.setSelection(ea.length());
                } else {
                    if (position == 9) { //小数点键
                        String testStr = etCode.getText().toString().trim();
                        if (!testStr.contains(".")) {
                            String content = etCode.getText().toString().trim() + valueList.get(position).get("name");
                            etCode.setText(content);
                            Editable ea = etCode.getText();
                            etCode.setSelection(ea.length());
                        }

                    }
                    if (position == 11) {//删除键
                        String testStr = etCode.getText().toString().trim();
                        if (testStr.length() > 0) {
                            testStr = testStr.substring(0, testStr.length() - 1);
                            etCode.setText(testStr);
                            Editable ea = etCode.getText();
                            etCode.setSelection(ea.length());
                        }
                    }
                }
            }
        }
    };

    //根据flag改变上下部布局
    private void showTopView(int currentFlag) {
        if (currentFlag == 1) {//填写卡号
            llBankNumber.setVisibility(View.VISIBLE);
            llPhoneNumber.setVisibility(View.GONE);
            llCodeNumber.setVisibility(View.GONE);
            tvCardHolder.setText("持卡人：" + cardForUser);
        } else if (currentFlag == 2) {//填写手机号码
            llBankNumber.setVisibility(View.GONE);
            llPhoneNumber.setVisibility(View.VISIBLE);
            llCodeNumber.setVisibility(View.GONE);
            // Copies taken on entering step 2. Later edits in step 1 reach them only by passing
            // through here again.
            bankNumber = tvBankNumber.getText().toString();
            tvBankNumber1.setText(bankNumber);
            bankName = tvChooseBank.getText().toString();
            tvCardHolder1.setText("持卡人：" + cardForUser);
        } else if (currentFlag == 3) {//填写验证码
            // Refreshed each time step 3 opens, before getCode uses it, so each entry to step 3
            // sends a new code request.
            telephone = etCardPhone.getText().toString();
            llBankNumber.setVisibility(View.GONE);
            llPhoneNumber.setVisibility(View.GONE);
            llCodeNumber.setVisibility(View.VISIBLE);
            getCode();
            tvBankNumber2.setText(bankNumber);
            tvCardHolder2.setText("持卡人：" + cardForUser);
            if (!TextUtils.isEmpty(telephone)) {
                // Masks the middle digits: 13800001234 becomes 138****1234. This needs at least 11
                // characters; step 2's next key checks the number with isPhoneNumber before flag
                // reaches 3.
                tvPhoneCode.setText("请输入" + telephone.substring(0, 3) + "****" + telephone.substring(7, 11) + "收到的短信验证码");
            }
        } else if (currentFlag >= 4) {//绑定银行卡
            //验证码不能为空
            if (TextUtils.isEmpty(etCode.getText().toString())) {
                ToastUtils.showShort(BindBankCardActivity.this, "请输入验证码");
            } else {
                // The binding request carries the card number without spaces, the phone and the
                // code; bank and holder were sent with the SMS request.
                BindBankCardBean bean = new BindBankCardBean();
                bean.setAccountId(bankNumber.replace(" ", ""));
                bean.setMobile(telephone);
                bean.setVerifyCode(etCode.getText().toString());
                bindBankCardPresenter.bindBankCard(bean.toString());

            }
        }
    }

    //点击返回到上一级
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Same stepping as iv_back: flag 4 or above drops to 3 first, so Back from the submit
            // step shows the phone step, and from step 1 it closes the screen. Returning true
            // keeps the default Back handling from also finishing.
            if (flag >= 4) {
                flag = 3;
            }
            flag--;
            if (flag == 0) {
                finish();
            } else {
                showTopView(flag);
            }
            return true;
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onFailed(String message) {
        // Opens the result screen with the failure reason. This screen is not finished, so
        // returning lands on the same step.
        Log.e("绑定银行卡onFailed: ", message);
        Bundle bundle = new Bundle();
        bundle.putString("result", "failed");
        bundle.putString("reason", message);
        startActivity(BindBankCardResultActivity.class, bundle);
    }

    //获取验证码成功
    @Override
    public void getBindBankCodeSuccess(BackNoDataBean basebean) {
        // Cancels a running countdown first, so a resend doesn't leave two timers updating
        // btnGetCode.
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        // 60,000 ms in total, ticking every 1,000 ms, shown on the get-code button.
        mTimeText = new TimeTextLogin(60000L, 1000L, btnGetCode);
        mTimeText.start();
        ToastUtils.showShort(BindBankCardActivity.this, "验证码发送成功，请注意查收！");
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button after the screen is gone.
        if (mTimeText != null) {
            mTimeText.cancel();
        }
        super.onDestroy();
    }

    //获取验证码失败
    @Override
    public void getBindBankCodeFailed(String message) {
        // The message is shown as received; flag and the timer are unchanged.
        ToastUtils.showShort(BindBankCardActivity.this, message);
    }

    //绑定成功
    @Override
    public void bindSuccess(BackNoDataBean backNoDataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("result", "success");
        startActivity(BindBankCardResultActivity.class, bundle);
        // Removes the form, so Back from the result screen doesn't return to it.
        finish();
    }

    //识别银行卡成功
    @Override
    public void distinguishBankSuccess(BankBean bankBean) {
        // bankCode is stored even when no logo exists for it. In that case the label returns to
        // the prompt and the hidden logo blocks step 1's next key.
        tvChooseBank.setText(bankBean.getData().getBankName());
        bankCode = bankBean.getData().getBankCode();
        int resource = showBankLogo(bankBean.getData().getBankCode());
        if (resource != 0) {
            ivLogoBg.setVisibility(View.VISIBLE);
            ivBankLogo.setVisibility(View.VISIBLE);
            ivBankLogo.setImageResource(resource);
            tvChooseBank.setVisibility(View.VISIBLE);
            tvChooseBank.setText(bankBean.getData().getBankName());
        } else {
            ivLogoBg.setVisibility(View.INVISIBLE);
            ivBankLogo.setVisibility(View.INVISIBLE);
            tvChooseBank.setVisibility(View.VISIBLE);
            tvChooseBank.setText("请选择开户银行");
        }
    }

    @Override
    public void distinguishFailed(String message) {
        // The bank of a card recognised before is dropped, so this card's bank must be picked.
        bankCode = null;
        // message is not shown; the hidden logo blocks step 1's next key until a bank with a logo
        // is recognised or picked.
        ivLogoBg.setVisibility(View.INVISIBLE);
        ivBankLogo.setVisibility(View.INVISIBLE);
        tvChooseBank.setVisibility(View.VISIBLE);
        tvChooseBank.setText("请选择开户银行");
    }

    //查看当前支持银行卡列表
    @Override
    public void getBankQuotaSuccess(BankQuotaBean quotaBean) {
        // Collects the code of each supported bank from the response.
        List<String> bankCodeList = new ArrayList<>();
        for (int i = 0; i < quotaBean.getData().getSupportBankList().size(); i++) {
            bankCodeList.add(quotaBean.getData().getSupportBankList().get(i).getBankCode());
        }
        // An empty or unlisted bankCode stops here. For example, with codes [A, B] and bankCode B,
        // flag goes from 1 to 2 and the phone step opens.
        if (!TextUtils.isEmpty(bankCode) && bankCodeList.contains(bankCode)) {
            flag++;
            showTopView(flag);
        } else {
            new MyAlertDialog(thisActivity).builder().setTitle("")
                    .setMsg("抱歉，暂不支持该银行卡！")
                    .setPositiveButton("查看支持银行", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BankQuotaDialog quotaDialog = new BankQuotaDialog();
                            quotaDialog.show(getSupportFragmentManager(), BankQuotaDialog.class.getSimpleName());
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }
    }
}
