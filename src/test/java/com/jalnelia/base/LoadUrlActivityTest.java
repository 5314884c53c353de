package com.jalnelia.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.jalnelia.R;
import com.jalnelia.TestServer;
import com.jalnelia.car.ui.CarDetailActivity;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.ProgressWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** A web page screen opens the address it is given, marked as coming from the app and signed in, shows the page's title and obeys its bridge. */
@RunWith(RobolectricTestRunner.class)
public class LoadUrlActivityTest {
    @Test
    public void opensTheGivenUrlAndFollowsThePage() throws Exception {
        String url = TestServer.url() + "/h5/news?id=1";
        SPUtils.put(RuntimeEnvironment.getApplication(), "Authorization", "token34");
        LoadUrlActivity a = open(url);
        ProgressWebView web = a.findViewById(R.id.web_view);
        ShadowWebView page = shadowOf(web);
        assertEquals(url + "&from=0", page.getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(url + "&from=0").contains("Authorization=token34"));
        page.getWebViewClient().onPageFinished(web, url + "&from=0");
        assertEquals(web.getTitle(), ((TextView) a.findViewById(R.id.tv_title)).getText().toString());   // the page's title, once loaded
        openCarFromThePage(page);
        Intent car = shadowOf(a).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        assertEquals("1011", car.getStringExtra("car_detail_id"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void aPageALinkLedToCannotCallTheApp() throws Exception {
        LoadUrlActivity a = open(TestServer.url() + "/h5/news?id=1");
        ShadowWebView page = shadowOf((ProgressWebView) a.findViewById(R.id.web_view));
        page.pushEntryToHistory("https://elsewhere.example/offer");   // the user followed a link to another site
        openCarFromThePage(page);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The screen as BaseActivity.loadUrlInActivity opens it. */
    private static LoadUrlActivity open(String url) {
        Intent intent = new Intent().putExtra(LoadUrlActivity.URL_TITLE, "资讯详情").putExtra(LoadUrlActivity.URL_VALUE, url).putExtra("flag", 0);
        return Robolectric.buildActivity(LoadUrlActivity.class, intent).setup().get();
    }

    /** The page shown asks the app for car 1011's detail. */
    private static void openCarFromThePage(ShadowWebView page) throws Exception {
        Object bridge = page.getJavascriptInterface("android");
        Method loadNative = bridge.getClass().getMethod("loadNative", String.class);
        loadNative.setAccessible(true);   // the page calls it through the bridge object, whose class is not public
        loadNative.invoke(bridge, "{\"param\":{\"url\":\"CAR\",\"id\":\"1011\"}}");
        shadowOf(Looper.getMainLooper()).idle();
    }
}
