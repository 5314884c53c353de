package com.jalnelia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.jalnelia.R;
import com.jalnelia.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The older real-name form sends name and ID; the server keeps them and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class RealMineActivityTest {
    @Before
    public void server() {
        TestServer.url();
    }

    @Test
    public void certifiesTheUser() throws Exception {
        OldUser.register("13700000014", "abc123");
        OldUser.signIn(RuntimeEnvironment.getApplication(), "13700000014");
        RealMineActivity a = Robolectric.buildActivity(RealMineActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_real_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_id_num)).setText("11010519491231002X");
        a.findViewById(R.id.tv_now_real).performClick();
        TestServer.await(a::isFinishing, 10000);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        String me = OldUser.api().loginWithCode("13700000014", "abc123", "", "APP", "", "", "").blockingFirst().string();
        assertTrue(me, me.contains("11010519491231002X"));
    }
}
