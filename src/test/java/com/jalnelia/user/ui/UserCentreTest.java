/*
 * Exercises the user centre screens against the test server. Each test logs a phone number in
 * through UserApi, which registers it when needed and stores the token and phone where the app
 * reads them. Where a screen needs it, the test also real-names the user and places orders whose
 * state TestServer moves on. Screens are built with Robolectric, and data that loads in the
 * background is waited for with TestServer.await. Screens opened by taps are caught with started
 * and, when tested further, built from that intent.
 */
package com.jalnelia.user.ui;

import static com.jalnelia.user.ui.UserApi.click;
import static com.jalnelia.user.ui.UserApi.row;
import static com.jalnelia.user.ui.UserApi.started;
import static com.jalnelia.user.ui.UserApi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.LoadUrlActivity;
import com.jalnelia.home.ui.MainActivity;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.user.model.MyMessageBean;
import com.jalnelia.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user centre's screens: real-name information, followed cars, messages, events and answers, violations, settings and prizes. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {
    static {
        // Runs once when the class loads, before any test; the returned URL is not kept.
        TestServer.url();
    }

    @Test
    public void showsMyRealNameInformation() {
        // UserApi.realName submits the name 张测试, sex "0", police office 北京市公安局 and an ID number
        // built from the phone's last three digits plus a check digit; the screen must show the
        // name, sex and police office.
        UserApi.realName(UserApi.login("13500000022"), "13500000022");
        MyInformationActivity a = Robolectric.buildActivity(MyInformationActivity.class,
                new Intent().putExtra("bundle", new Bundle())).setup().get();
        TextView name = a.findViewById(R.id.tv_name);
        // The information loads after setup, so the test waits for the name before reading the
        // other fields.
        TestServer.await(() -> "张测试".equals(name.getText().toString()), 10000);
        assertEquals("男", ((TextView) a.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("北京市公安局", ((TextView) a.findViewById(R.id.tv_police)).getText().toString());
        // Only the label and the first two digits of the year are fixed, since the time is set
        // when the user is real-named.
        assertTrue(((TextView) a.findViewById(R.id.tv_real_date)).getText().toString().startsWith("认证时间：20"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_real).getVisibility());
    }

    @Test
    public void signedRequestKeepsItsTokenWhileAnotherScreenAsksForPlainHeaders() {
        UserApi.login("13500000035");
        // The service is created while the shared HttpHelper signs requests.
        DataApi api = HttpHelper.getInstance().withSign().create(DataApi.class);
        // the splash and the main screen ask for plain headers (getKey) while other screens sign
        HttpHelper.getInstance().normalHeader();
        // blockingFirst waits for the answer on this thread; code "1" shows the call still carried
        // the user's token after the switch to plain headers.
        MyMessageBean answer = api.myMessage(RequestBody.create(MediaType.parse(Constants.Mediatypes), "{}")).blockingFirst();
        assertEquals("1", answer.getCode());
    }

    @Test
    public void unfollowsAFollowedCar() {
        String token = UserApi.login("13500000023");
        // Follows car 1011 straight through the API, so the list should hold exactly one row.
        UserApi.post("/api/myc-car/concernCar/insert", token, "{\"carId\":\"1011\"}");
        MyAttentionActivity a = Robolectric.buildActivity(MyAttentionActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_attention);
        TestServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000);
        // row measures and lays out the list first, so the holder for position 0 exists.
        row(list, 0).findViewById(R.id.btn_attention).performClick();
        TestServer.await(() -> a.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE, 10000);
        click(a, R.id.tv_choose_car);
        started(a, MainActivity.class);
    }

    @Test
    public void showsPlatformNoticesAndOwnMessages() {
        UserApi.login("13500000026");
        SystemInfoActivity a = Robolectric.buildActivity(SystemInfoActivity.class).setup().get();
        TestServer.await(() -> a.mRlMessage.getAdapter() != null, 10000);
        assertTrue(a.mRlMessage.getAdapter().getItemCount() > 0);
        // zhanneixin switches to the user's own messages.
        click(a, R.id.zhanneixin);
        TestServer.await(() -> a.mZnxMessage.getAdapter() != null, 10000);
        assertEquals(View.GONE, a.mRlMessage.getVisibility());
        assertEquals(View.VISIBLE, a.mNomessage.getVisibility());
    }

    @Test
    public void opensValidEventsOnlyAndAnswers() {
        SpecialEventActivity events = Robolectric.buildActivity(SpecialEventActivity.class).setup().get();
        RecyclerView list = events.findViewById(R.id.rv);
        TestServer.await(() -> list.getAdapter() != null, 10000);
        assertEquals(3, list.getAdapter().getItemCount());
        // Of the three events, row 2 is expired and carries the invalid marker.
        View expired = row(list, 2);
        assertEquals(View.VISIBLE, expired.findViewById(R.id.tv_invalid).getVisibility());
        expired.performClick();
        // started returns the first LoadUrlActivity intent it finds. Had tapping the expired row
        // opened a page, that intent would come first and the title check would fail.
        row(list, 0).performClick();
        Intent page = started(events, LoadUrlActivity.class);
        assertEquals("零首付购车节", page.getStringExtra(LoadUrlActivity.URL_TITLE));

        AnswerNewActivity answers = Robolectric.buildActivity(AnswerNewActivity.class).setup().get();
        // The answer list view may not exist yet, so each poll looks it up and null-checks it.
        TestServer.await(() -> {
            RecyclerView l = answers.findViewById(R.id.rv_information);
            return l != null && l.getAdapter() != null && l.getAdapter().getItemCount() > 0;
        }, 10000);
        row(answers.findViewById(R.id.rv_information), 0).performClick();
        assertEquals("问答详情", started(answers, LoadUrlActivity.class).getStringExtra(LoadUrlActivity.URL_TITLE));
    }

    @Test
    public void searchesTheDeliveredCarsViolations() {
        String phone = "13500000029", token = UserApi.login(phone);
        UserApi.realName(token, phone);
        // With the order in state "13", the violations screen lists a car for the user.
        TestServer.setOrderState(UserApi.order(token, phone), "13");
        BreakRulesActivity a = Robolectric.buildActivity(BreakRulesActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        TestServer.await(() -> list.getAdapter() != null, 10000);
        View header = row(list, 0);
        String plate = ((TextView) header.findViewById(R.id.tv_to_break)).getText().toString();
        // The plate starts with 京A, matching the Beijing order that UserApi.order places.
        assertTrue(plate.startsWith("京A"));
        header.findViewById(R.id.tv_search_rule).performClick();
        TestServer.await(() -> list.getAdapter().getItemCount() == 5, 10000);
        row(list, 0).findViewById(R.id.tv_to_break).performClick();
        // The car page gets that same plate as "licensePlate" in the "bundle" extra.
        assertEquals(plate, started(a, BreakRulesCarActivity.class).getBundleExtra("bundle").getString("licensePlate"));
    }

    @Test
    public void sendsFeedbackFromSettings() {
        UserApi.login("13500000033");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_feedback);
        // The feedback screen is built from the intent that settings started, so it receives
        // whatever settings passed.
        FeedbackActivity a = Robolectric.buildActivity(FeedbackActivity.class, started(setting, FeedbackActivity.class)).setup().get();
        // The phone is prefilled from the logged-in user stored by UserApi.login.
        assertEquals("13500000033", ((TextView) a.findViewById(R.id.et_phone)).getText().toString());
        type(a, R.id.et_content, "希望增加更多车型");
        click(a, R.id.tv_submit);
        TestServer.await(a::isFinishing, 10000);
    }

    @Test
    public void logsOutKeepingTheAgreements() {
        UserApi.login("13500000034");
        // Stored before logout so the test can check that logout leaves it in place.
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "protocolUrl", "http://p");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(a, R.id.tv_logout);
        TestServer.await(() -> "".equals(SPUtils.get(a, "Authorization", "")), 10000);
        // The default here is true, so false can only come from a stored false, not from a removed
        // key.
        assertEquals(false, SPUtils.get(a, "isLogin", true));
        assertEquals("http://p", SPUtils.get(a, "protocolUrl", ""));
    }

    @Test
    public void opensThePrivacyPolicyFromSettings() {
        // The privacy entry reads this stored URL, and the opened page must carry it unchanged.
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "privacyProtocolUrl", TestServer.url() + "/h5/page?name=privacy");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(setting, R.id.rl_platform_agreement);
        PlatformAgreementActivity a = Robolectric.buildActivity(PlatformAgreementActivity.class,
                started(setting, PlatformAgreementActivity.class)).setup().get();
        click(a, R.id.view_privacy);
        Intent page = started(a, LoadUrlActivity.class);
        assertEquals("隐私政策", page.getStringExtra(LoadUrlActivity.URL_TITLE));
        assertEquals(TestServer.url() + "/h5/page?name=privacy", page.getStringExtra(LoadUrlActivity.URL_VALUE));
    }

    /** JD card, fuel card and gift prizes, the fuel-card and mailing forms. */
    @Test
    public void claimsFuelCardAndGift() {
        String phone = "13500000028", token = UserApi.login(phone);
        UserApi.realName(token, phone);
        // Three orders moved to state "15" give three prizes: row 0 a fuel card, row 1 a JD card
        // and row 2 a gift sent by mail.
        for (int i = 0; i < 3; i++) TestServer.setOrderState(UserApi.order(token, phone), "15");
        MyPresentActivity a = Robolectric.buildActivity(MyPresentActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv);
        TestServer.await(() -> list.getAdapter() != null, 10000);
        assertEquals(3, list.getAdapter().getItemCount());
        // The JD card row already shows its card number.
        assertTrue(((TextView) row(list, 1).findViewById(R.id.tv_content)).getText().toString().startsWith("卡号：JD"));

        row(list, 0).performClick();
        AwardInformationActivity oil = Robolectric.buildActivity(AwardInformationActivity.class,
                started(a, AwardInformationActivity.class)).setup().get();
        type(oil, R.id.et_name, "张测试");
        type(oil, R.id.et_id_card, "110105199001010280");
        type(oil, R.id.et_card_no, "1000113300001234567");
        click(oil, R.id.tv_submit);
        TestServer.await(oil::isFinishing, 10000);

        row(list, 2).performClick();
        ExpressInformationActivity mail = Robolectric.buildActivity(ExpressInformationActivity.class,
                started(a, ExpressInformationActivity.class)).setup().get();
        type(mail, R.id.et_name, "张测试");
        type(mail, R.id.et_phone, phone);
        type(mail, R.id.et_address, "北京市朝阳区东三环北路1号");
        click(mail, R.id.tv_submit);
        TestServer.await(mail::isFinishing, 10000);
        JsonObject prizes = UserApi.post("/api/myc-order/memberPrize/info", token, "{}").getAsJsonObject("data");
        String states = "";
        // The states are joined one character per prize in list order, so "111" means all three
        // prizes, the JD card included, are in state "1".
        for (com.google.gson.JsonElement p : prizes.getAsJsonArray("memberPrizeList"))
            states += p.getAsJsonObject().get("prizeState").getAsString();
        assertEquals("111", states);
    }
}
