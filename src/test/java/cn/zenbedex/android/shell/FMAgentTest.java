/*
 * Initialises FMAgent for production with a callback and runs the main looper's queued tasks. It
 * then expects the callback to have delivered a string that parses as a JSON object.
 */
package cn.zenbedex.android.shell;

import static org.junit.Assert.assertNotNull;

import cn.zenbedex.android.shell.inter.FMCallback;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FMAgentTest {
    @Test
    public void collectorReportComesBackAsJson() throws Exception {
        // One-slot array so the anonymous callback can store a value the test reads.
        final String[] blackbox = new String[1];
        FMAgent.initWithCallback(RuntimeEnvironment.getApplication(), FMAgent.ENV_PRODUCTION, new FMCallback() {
            @Override
            public void onEvent(String s) {
                blackbox[0] = s;
            }
        });
        ShadowLooper.idleMainLooper();
        assertNotNull(blackbox[0]);
        new JSONObject(blackbox[0]);
    }
}
