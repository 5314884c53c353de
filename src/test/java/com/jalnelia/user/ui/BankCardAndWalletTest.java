/*
 * Exercises the bank card and wallet screens against the test server, entering digits through
 * VirtualKeyboardView's grid. Server-side setup (login, real-name, binding a card, paying and
 * cancelling an order) goes through UserApi.post with the session token, and SMS codes are read
 * back with TestServer.smsCode. Each test builds screens in sequence, taking from started the
 * intent the previous screen launched. It then checks both the UI and the data the server ends up
 * holding.
 */
package com.jalnelia.user.ui;

import static com.jalnelia.user.ui.UserApi.click;
import static com.jalnelia.user.ui.UserApi.started;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.Listen2PasteEditText;
import com.jalnelia.widget.VirtualKeyboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.ArrayList;

/** Bank card (bind, change) and wallet, on the screens' own keypad. */
@RunWith(RobolectricTestRunner.class)
public class BankCardAndWalletTest {
    static {
        // The static initialiser runs when the class loads, before any test or setup code contacts
        // the server.
        TestServer.url();
    }

    /** Taps digits on the screen's number keypad (keys 1-9 at 0-8, 0 at 10). */
    private static void keys(BindBankCardActivity a, String digits) {
        // The grid inside the keypad view is what receives the item clicks.
        GridView grid = ((VirtualKeyboardView) a.findViewById(R.id.virtualKeyboardView)).getGridView();
        // Digits '1' to '9' map to positions 0 to 8 through c - '1', and '0' maps to 10, so '6'
        // becomes 5; position 9 is never tapped. No item view is passed.
        for (char c : digits.toCharArray()) grid.performItemClick(null, c == '0' ? 10 : c - '1', 0);
    }

    @Test
    public void bindsACardWithTheReservedPhone() {
        String phone = "13500000024";
        UserApi.realName(UserApi.login(phone), phone);
        // The realName preference is set directly, before MyBankCardActivity is built.
        SPUtils.put(RuntimeEnvironment.getApplication(), "realName", "张测试");
        MyBankCardActivity mine = Robolectric.buildActivity(MyBankCardActivity.class, new Intent().putExtra("orderState", "0")).setup().get();
        // ll_empty becoming visible shows that the card list has loaded and holds no card.
        TestServer.await(() -> mine.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE, 10000);
        click(mine, R.id.rl_add_bank_card);
        BindBankCardActivity a = Robolectric.buildActivity(BindBankCardActivity.class, started(mine, BindBankCardActivity.class)).setup().get();
        VirtualKeyboardView pad = a.findViewById(R.id.virtualKeyboardView);
        // The bank is recognised from the 19-digit number asynchronously, so tv_choose_bank is
        // polled until it shows "工商银行".
        keys(a, "6222020000000000000");
        TextView bank = a.findViewById(R.id.tv_choose_bank);
        TestServer.await(() -> "工商银行".equals(bank.getText().toString()), 10000);
        // The keypad's next key moves the form on a step; the phone row only shows after this tap.
        pad.getNextTextView().performClick();
        TestServer.await(() -> a.findViewById(R.id.ll_phone_number).getVisibility() == View.VISIBLE, 10000);
        // The reserved phone (…124) differs from the login phone (…024), so the code must be read
        // for the reserved one.
        keys(a, "13500000124");
        ((CheckBox) a.findViewById(R.id.cb_have_read)).setChecked(true);
        pad.getNextTextView().performClick();
        // The code is read only once smsCode for the reserved phone is non-empty, meaning the
        // server has sent one.
        TestServer.await(() -> !TestServer.smsCode("13500000124").isEmpty(), 10000);
        keys(a, TestServer.smsCode("13500000124"));
        pad.getNextTextView().performClick();
        // The result screen's intent carries "success" under "result" in its "bundle" extra.
        Intent result = started(a, BindBankCardResultActivity.class);
        assertEquals("success", result.getBundleExtra("bundle").getString("result"));
        // The bound card is then checked on the server using the Authorization token the app
        // stored.
        assertEquals("ICBC", UserApi.post("/api/myc-order/memberBank/info", (String) SPUtils.get(a, "Authorization", ""), "{}")
                .getAsJsonObject("data").get("bankCode").getAsString());
    }

    @Test
    public void aPastedCardOfAnUnknownBankDropsTheBankRecognisedBefore() {
        UserApi.realName(UserApi.login("13500000026"), "13500000026");
        // The bind screen is built without an intent, straight after real-name setup.
        BindBankCardActivity a = Robolectric.buildActivity(BindBankCardActivity.class).setup().get();
        keys(a, "6222020000000000000");
        TextView bank = a.findViewById(R.id.tv_choose_bank);
        TestServer.await(() -> "工商银行".equals(bank.getText().toString()), 10000);
        // the whole number is replaced by a pasted card whose bank the server doesn't know
        Listen2PasteEditText number = a.findViewById(R.id.et_card_number);
        ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, "6999990000000000000"));
        // Selecting all first makes the paste replace the whole number instead of inserting at the
        // cursor.
        number.selectAll();
        number.onTextContextMenuItem(android.R.id.paste);
        // Once tv_choose_bank reads "请选择开户银行" again, tapping next must raise a toast with that
        // same text.
        TestServer.await(() -> "请选择开户银行".equals(bank.getText().toString()), 10000);
        ((VirtualKeyboardView) a.findViewById(R.id.virtualKeyboardView)).getNextTextView().performClick();
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changesTheCardAfterUnbindingItWithACode() {
        String phone = "13300000024", token = UserApi.login(phone), reserved = "13300000124";
        UserApi.realName(token, phone);
        // card is an unclosed JSON object; each call closes it, either directly or after adding
        // verifyCode.
        String card = "{\"accountId\":\"6222020000000000000\",\"mobile\":\"" + reserved + "\"";
        UserApi.post("/api/myc-order/memberBank/advanceSend", token, card + "}");
        // The code only exists after advanceSend, so these two posts must stay in this order.
        UserApi.post("/api/myc-order/memberBank/advance", token, card + ",\"verifyCode\":\"" + TestServer.smsCode(reserved) + "\"}");
        MyBankCardActivity mine = Robolectric.buildActivity(MyBankCardActivity.class, new Intent().putExtra("orderState", "0")).setup().get();
        // the card row is in the layout before the card arrives: wait for its number
        TestServer.await(() -> "0000".equals(((TextView) mine.findViewById(R.id.tv_bank_number)).getText().toString()), 10000);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rl_bank_card).getVisibility());
        click(mine, R.id.rl_bank_card);
        ChangeBankCardActivity a = Robolectric.buildActivity(ChangeBankCardActivity.class, started(mine, ChangeBankCardActivity.class)).setup().get();
        assertEquals("0000", ((TextView) a.findViewById(R.id.tv_bank_number)).getText().toString());
        click(a, R.id.tv_change_bank_card);
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确认更换", View.FIND_VIEWS_WITH_TEXT);
        for (View b : confirm) if (b instanceof Button) b.performClick();   // not the message, which holds the words too
        // passCaptcha works on the change screen and yields the code sent to the reserved phone.
        String code = UserApi.passCaptcha(a, reserved);
        // Only the showing dialog that holds verificationcodeview gets the code, and only after
        // its phones label confirms the code went to the reserved phone.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && d.findViewById(R.id.verificationcodeview) != null) {
                TextView sentTo = d.findViewById(R.id.phones);
                TestServer.await(() -> ("验证码已发送至" + reserved).equals(sentTo.getText().toString()), 10000);
                ((EditText) d.findViewById(R.id.verificationcodeview)).setText(code);
            }
        started(a, BindBankCardActivity.class);
        // Once the card is unbound, the test expects abandonSend to answer with businessCode
        // "9999".
        assertEquals("9999", UserApi.post("/api/myc-order/memberBank/abandonSend", token, "{}").get("businessCode").getAsString());
    }

    /** A paid down payment of a cancelled order, back in the wallet of the card-holding user of token. */
    private static void refund(String token, String phone) {
        // The steps must run in this order: real-name, order set to state "30", card bound with
        // its code, payment sent and confirmed, then cancel sent and confirmed.
        UserApi.realName(token, phone);
        TestServer.setOrderState(UserApi.order(token, phone), "30");
        String card = "{\"accountId\":\"6222020000000000000\",\"mobile\":\"" + phone + "\"";
        UserApi.post("/api/myc-order/memberBank/advanceSend", token, card + "}");
        UserApi.post("/api/myc-order/memberBank/advance", token, card + ",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}");
        // pay ends inside optionState's value. The first post completes it with "0", and the
        // second with "1" plus the code just sent; cancel follows the same two steps.
        String pay = "{\"channel\":\"kjt\",\"memberBankId\":\"" + UserApi.post("/api/myc-order/memberBank/info", token, "{}")
                .getAsJsonObject("data").get("id").getAsString() + "\",\"optionState\":\"";
        UserApi.post("/api/myc-order/intentionOrder/pay", token, pay + "0\"}");
        UserApi.post("/api/myc-order/intentionOrder/pay", token, pay + "1\",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}");
        UserApi.post("/api/myc-order/intentionOrder/cancel", token, "{\"optionState\":\"0\"}");
        UserApi.post("/api/myc-order/intentionOrder/cancel", token, "{\"optionState\":\"1\",\"verifyCode\":\"" + TestServer.smsCode(phone) + "\"}");
    }

    @Test
    public void withdrawsFromTheWallet() {
        String phone = "13500000025", token = UserApi.login(phone);
        refund(token, phone);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView balance = wallet.findViewById(R.id.tv_amount_value);
        // The pattern matches "", "0", ".00" and "0.00", so the wait ends only when a non-zero
        // balance such as "0.50" shows.
        TestServer.await(() -> !balance.getText().toString().matches("0?(\\.0+)?"), 10000);
        String before = balance.getText().toString();
        click(wallet, R.id.tv_record_amount);
        WithDrawCashActivity a = Robolectric.buildActivity(WithDrawCashActivity.class, started(wallet, WithDrawCashActivity.class)).setup().get();
        UserApi.type(a, R.id.et_amount, "100");
        click(a, R.id.tv_with_draw);
        String code = UserApi.passCaptcha(a, phone);
        // The code dialog may show after the captcha, so the test waits for a showing dialog that
        // holds verificationcodeview.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.verificationcodeview) != null, 10000);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.verificationcodeview)).setText(code);
        assertEquals("1", started(a, WithDrawCashResultActivity.class).getStringExtra("type"));
        // compareTo ignores scale, so a before of 500.00 minus 100 matches a server balance of
        // "400".
        assertEquals(new BigDecimal(before).subtract(new BigDecimal(100)).compareTo(new BigDecimal(UserApi.post("/api/myc-order/wallet/info",
                token, "{}").getAsJsonObject("data").get("balance").getAsString())), 0);
        // the new withdrawal, newest in the wallet's list, shows in progress on its detail screen
        MyWalletActivity after = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        RecyclerView rows = after.findViewById(R.id.rv_detail_list);
        // The wallet list is polled until it has exactly two rows; row 0 is the one opened.
        TestServer.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2, 10000);
        UserApi.row(rows, 0).performClick();
        WithDrawDetailActivity detail = Robolectric.buildActivity(WithDrawDetailActivity.class, started(after, WithDrawDetailActivity.class)).setup().get();
        TextView result = detail.findViewById(R.id.tv_result);
        assertEquals("提现中", result.getText().toString());
        // Index 1 of getCompoundDrawables is the top drawable; its solid colour is compared as the
        // ARGB value.
        assertEquals(0xFF2E7CF6, ((GradientDrawable) result.getCompoundDrawables()[1]).getColor().getDefaultColor());   // icon_with_draw_ing
    }
}
