/*
 * Finds an IP address by walking the device's network interfaces. It keeps the address in a static
 * field, in private SharedPreferences under "ip", and in an info log line.
 */
package cn.zenbedex.android.core.collect;

import android.content.Context;
import android.text.TextUtils;

import cn.zenbedex.android.shell.support.LogUtil2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

// Finds this device's IP address; DataReportTask records, stores and reports it.
class DataCollector {
    // Network interface to read, or any interface when empty.
    String addressSource;

    private static String lastAddress;

    /**
     * Returns the first non-loopback address of the first interface that has one, or null when
     * none does. A null or empty source accepts every interface; otherwise only the interface
     * whose name equals it is searched. IPv4 or IPv6 may come first, depending on enumeration
     * order.
     */
    String getIpAddress(String source) throws Exception {
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!TextUtils.isEmpty(source) && !source.equals(ni.getName())) {
                continue;
            }
            for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                if (!address.isLoopbackAddress()) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }

    static void recordIpAddress(Context context, String ip) {
        lastAddress = ip;
    }

    static void storeIpAddress(Context context, String ip) {
        context.getSharedPreferences(DataCollector.class.getName(), Context.MODE_PRIVATE)
                .edit().putString("ip", ip).apply();
    }

    static void reportIpAddress(Context context, String ip) {
        LogUtil2.logInfo(ip);
    }
}
