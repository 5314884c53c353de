package com.jalnelia.order.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helper: the views of the dialogs an order step shows (captcha, SMS code). */
final class OrderScreens {
    private OrderScreens() {
    }

    /**
     * ButterKnife takes a click only after it re-enabled clicks on the main looper; a test that ends
     * right after a click leaves them off, since the looper is reset between tests. Call before clicking.
     */
    static void clicksOn() {
        TestServer.clicksOn();
    }

    /** The views of type under root, in layout order. */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), type));
        return out;
    }

    /** The newest dialog on screen (null if none shows). */
    static View latestDialogView() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing()) return shown.get(i).getWindow().getDecorView();
        return null;
    }

    /** Lets the main looper and the server's answers run for about a second. */
    static void settle() {
        int[] steps = {0};
        TestServer.await(() -> ++steps[0] > 50, 5000);
    }

    /** Completes the DingXiang captcha once its dialog shows. */
    static void passCaptcha() {
        TestServer.await(() -> latestDialogView() != null && !all(latestDialogView(), DXCaptchaView.class).isEmpty(), 10000);
        all(latestDialogView(), DXCaptchaView.class).get(0).performClick();
    }

    /** Types the SMS code the server sent to phone into the code dialog once it shows. */
    static void enterSmsCode(String phone) {
        TestServer.await(() -> latestDialogView() != null && latestDialogView().findViewById(R.id.verificationcodeview) != null, 10000);
        EditText code = latestDialogView().findViewById(R.id.verificationcodeview);
        code.setText(TestServer.smsCode(phone));
    }
}
