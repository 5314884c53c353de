package com.jalnelia.car.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.base.LocationHelper;
import com.jalnelia.car.model.CityBean;
import com.jalnelia.order.OrderUser;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.ShareActionDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car detail (pictures, schemes, follow) and booking a consultation, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CarDetailActivityTest {
    @BeforeClass
    public static void server() {
        TestServer.url();
    }

    private static ActivityController<CarDetailActivity> open(String carId) {
        LocationHelper.saveSelectedCityBean(RuntimeEnvironment.getApplication(), new CityBean("北京市", "B"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra(CarDetailActivity.CAR_DETAIL_ID, carId);
        ActivityController<CarDetailActivity> controller = Robolectric.buildActivity(CarDetailActivity.class, intent).setup();
        TextView name = controller.get().findViewById(R.id.tv_car_brand_and_type);
        TestServer.await(() -> name.getText().length() > 0, 10000);
        return controller;
    }

    @Test
    public void showsTheCarChangesTheSchemeAndFollows() {
        String phone = "13600000061";
        OrderUser.signIn(phone);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "telephone", phone);
        CarDetailActivity activity = open("1011").get();
        assertEquals("大众 朗逸 2023款 1.5L 自动风尚版", ((TextView) activity.findViewById(R.id.tv_car_brand_and_type)).getText().toString());
        assertEquals("1/8", ((TextView) activity.findViewById(R.id.tv_cur_page)).getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.tv_nearby_sale_store_name)).getText().toString().startsWith("北京"));

        // another staging scheme
        TextView firstPay = activity.findViewById(R.id.tv_first_pay_value);
        String before = firstPay.getText().toString();
        activity.findViewById(R.id.ll_car_staging_scheme_content).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment schemes = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(StagingSchemeDialog.class.getSimpleName());
        RecyclerView periods = schemes.getView().findViewById(R.id.rv_period_list);
        periods.measure(0, 0);
        periods.layout(0, 0, 1080, 5000);
        int last = periods.getAdapter().getItemCount() - 1;
        periods.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.ll_staging_parent).performClick();
        schemes.getView().findViewById(R.id.tv_ensure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotEquals(before, firstPay.getText().toString());

        // follow: the server keeps it, the label says so
        TextView star = activity.findViewById(R.id.tv_star);
        assertEquals("关注", star.getText().toString());
        star.performClick();
        TestServer.await(() -> "已关注".equals(star.getText().toString()), 10000);
        assertTrue(OrderUser.post("/api/myc-car/concernCar/queryByMemberId", "{}").contains("\"carId\":\"1011\""));

        // the full configuration list
        TestServer.clicksOn();
        activity.findViewById(R.id.tv_see_all_parameter).performClick();
        CarParameterListActivity params = Robolectric.buildActivity(CarParameterListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(((RecyclerView) params.findViewById(R.id.rv_parameter_list)).getAdapter().getItemCount() > 0);

        // a recommended car takes this one's place, and sharing links to it
        RecyclerView recommended = activity.findViewById(R.id.rv_tuijian);
        TestServer.await(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 0, 10000);
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 5000);
        TextView name = activity.findViewById(R.id.tv_car_brand_and_type);
        String shown = name.getText().toString();
        recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rel).performClick();
        TestServer.await(() -> !shown.equals(name.getText().toString()), 10000);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(weChat);
        SPUtils.put(activity, "carUrl", "https://m.example/car?carId=");
        activity.findViewById(R.id.iv_right_2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(ShareActionDialog.class.getSimpleName()))
                .getView().findViewById(R.id.tv_we_chat).performClick();
        String link = shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.matches("(?s).*carId=\\d+.*") && !link.contains("carId=1011"));
    }

    @Test
    public void booksAConsultation() throws Exception {
        ActivityController<CarDetailActivity> controller = open("4011");
        CarDetailActivity activity = controller.get();
        activity.findViewById(R.id.tv_reservation_consultation).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText phone = sheet.findViewById(R.id.et_phone);
        View book = sheet.findViewById(R.id.tv_appointment);
        phone.setText("1360000006");
        book.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        phone.setText("13600000062");
        book.performClick();
        TestServer.await(() -> activity.getSupportFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()) != null, 10000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()));

        // the confirmation closes itself on time, also while the screen is in the background
        controller.pause().saveInstanceState(new Bundle()).stop();
        Thread.sleep(3500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        controller.start().resume();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()));
    }

    @Test
    public void tellsWhenTheCarIsGoneAndBooksNothing() {
        LocationHelper.saveSelectedCityBean(RuntimeEnvironment.getApplication(), new CityBean("北京市", "B"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailActivity.class).putExtra(CarDetailActivity.CAR_DETAIL_ID, "999999");
        CarDetailActivity activity = Robolectric.buildActivity(CarDetailActivity.class, intent).setup().get();
        TestServer.await(() -> "车型不存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        activity.findViewById(R.id.tv_reservation_consultation).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_phone)).setText("13600000070");
        sheet.findViewById(R.id.tv_appointment).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ReservationSuccessDialog.class.getSimpleName()));
    }
}
