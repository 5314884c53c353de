/*
 * Entry point of the collector: initWithCallback starts CollectorManager on the application
 * context and forwards each ReportRecord it receives to the FMCallback as the string form of its
 * JSON.
 */
package cn.zenbedex.android.shell;

import android.content.Context;

import cn.zenbedex.android.collector.CollectorManager;
import cn.zenbedex.android.collector.ReportRecord;
import cn.zenbedex.android.collector.ResultCallback;
import cn.zenbedex.android.shell.inter.FMCallback;

public class FMAgent {
    public static final String ENV_PRODUCTION = "production";

    // Collects this device's ids and hands the report's JSON to the callback.
    public static void initWithCallback(Context context, String environment, final FMCallback callback) {
        // The application context is handed on, so the manager holds no reference to a calling
        // activity.
        CollectorManager.getInstance().init(context.getApplicationContext(), new ResultCallback() {
            @Override
            public void onResult(ReportRecord result) {
                callback.onEvent(String.valueOf(result.toJson()));
            }
        });
    }
}
