/*
 * Reads identifier strings from a vendor-side component by two routes and returns null whenever a
 * route fails. The outer class builds an explicit intent for its base class to bind with. When the
 * connection arrives, it stores a static service interface and notifies the callback. Its three
 * getters then pass a type string to queryId, which sends the package name and a hex digest of the
 * app's first signing certificate. The nested ClientReader instead uses a content provider's
 * call(): it checks availability once in its constructor, then reads a named string from the
 * returned Bundle when the status code is zero.
 */
package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;

import app.codec.text.StringDecoder;
import app.common.codec.StringCodec;
import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;

public class ProviderIdReader2 extends AbstractServiceBinder {
    /**
     * Static, so it is shared by every instance; it is set in onServiceConnected and read by
     * queryId, so a query before any connection has nothing to call.
     */
    private static IProviderService providerService;
    /**
     * Static and cached: when empty it is replaced by the context's package name on the first
     * queryId call, and that value is reused afterwards.
     */
    private static String packageName = StringDecoder.decode("",
            "", "");
    /**
     * Cached lowercase hex digest of the first signing certificate; it stays null when the package
     * reports no signatures, and null is then sent to the service.
     */
    private static String signatureHash = null;

    public ProviderIdReader2(Context context, ServiceCallback callback) {
        super(context, callback);
    }

    /**
     * Fills the two cached fields lazily, then asks the service for the id of the given type; an
     * empty response and any exception both give null, and exceptions are logged first.
     */
    static String queryId(Context context, String type) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                packageName = context.getPackageName();
            }
            if (TextUtils.isEmpty(signatureHash)) {
                PackageManager manager = context.getPackageManager();
                PackageInfo info = manager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                Signature[] signatures = info.signatures;
                if (signatures != null && signatures.length > 0) {
                    String algorithm = StringDecoder.decode("",
                            "", "");
                    byte[] sigBytes = signatures[0].toByteArray();
                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    byte[] digestBytes = digest.digest(sigBytes);
                    // Hex-encode the digest of the first signing certificate
                    StringBuilder builder = new StringBuilder();
                    for (byte digestByte : digestBytes) {
                        // OR-ing with 0x100 always yields three hex digits, so substring(1, 3)
                        // keeps a zero-padded pair; for byte 0x0A, 0x0A | 0x100 = 0x10a, and "10a"
                        // gives "0a".
                        builder.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                    }
                    signatureHash = builder.toString();
                }
            }
            // The cast needs the stored interface to be a StubProxy; any other type throws
            // ClassCastException, which is caught below and yields null.
            String response = ((StubProxy) providerService).queryWithArgs(packageName, signatureHash, type);
            if (TextUtils.isEmpty(response)) {
                return null;
            } else {
                return response;
            }
        } catch (Exception ex) {
            Log.e(StringDecoder.decode("",
                    "", ""), StringDecoder.decode("",
                    "", ""), ex);
        }
        return null;
    }

    @Override
    protected void onServiceConnected(ComponentName name, IBinder service) {
        // The field is set before the callback runs, so a getter called from inside onBound can
        // already reach the service.
        providerService = ProviderServiceStub.asInterface(service);
        callback.onBound(this);
    }

    String queryProvider(Context context, String type) {
        // Until onServiceConnected has run, every getter returns null here without touching
        // queryId.
        if (providerService == null) {
            return null;
        }
        return queryId(context, type);
    }

    @Override
    public String getServiceName() {
        return queryProvider(context, StringDecoder.decode("",
                "", ""));
    }

    @Override
    public String getVersionName() {
        return queryProvider(context, StringDecoder.decode("",
                "", ""));
    }

    @Override
    public String getSdkVersion() {
        return queryProvider(context, StringDecoder.decode("",
                "", ""));
    }

    @Override
    protected Intent createIntent() {
        // The explicit component together with the action is what the base class uses to find and
        // bind the vendor service.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("",
                "", ""),
                StringDecoder.decode("",
                "", "")));
        intent.setAction(StringDecoder.decode("",
                "", ""));
        return intent;
    }

    // Reads the ids through the vendor content provider's call().
    public static class ClientReader extends BaseServiceHelper {

        /**
         * Fixed once in the constructor; the getters never recheck it, so a provider that appears
         * or disappears later is not noticed.
         */
        private boolean available;
        private static final Uri providerUri = Uri.parse(StringCodec.decode("", "", ""));

        public ClientReader(Context context, ServiceCallback listener) {
            super(context, listener);
            // Runs a synchronous provider call on the constructing thread before onBound, so the
            // listener always receives a reader whose availability is already decided.
            available = checkProviderAvailable();
            listener.onBound(this);
        }

        /**
         * 优先取ApplicationInfo中的包名，没有则取Context的包名
         *
         * @return packageName
         */
        private String resolvePackageName() {
            ApplicationInfo app = context.getApplicationInfo();
            if (app != null && !TextUtils.isEmpty(app.packageName)) {
                return app.packageName;
            }
            return context.getPackageName();
        }

        /**
         * Sends funcName with packageName as the call argument; when the Bundle's status int
         * equals 0, the string under subName is returned, while a missing status defaults to -1
         * and yields null.
         */
        private String queryProvider(String funcName, String subName, String packageName) {
            try {
                Bundle bundle;
                // From API 17 an unstable client is used, so if the provider's process dies the
                // call throws instead of taking the caller down; the client is closed on API 24+
                // and released before that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ContentProviderClient client = context.getContentResolver()
                            .acquireUnstableContentProviderClient(providerUri);
                    bundle = client.call(funcName, packageName, null);
                    if (client != null){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            client.close();
                        }else {
                            client.release();
                        }
                    }
                } else {
                    bundle = context.getContentResolver().call(
                            providerUri, funcName, packageName, null);
                }
                if (bundle.getInt(StringCodec.decode("", "", ""), -1) == 0) {
                    return bundle.getString(subName);
                }
            } catch (Exception e) {
                logError(e);
            }
            return null;
        }

        /**
         * Follows the same call path with no argument; with status 0 it returns the boolean under
         * subName, defaulting to true when that key is absent, and any other status or exception
         * gives false.
         */
        private boolean checkProviderAvailable() {
            String funcName = StringCodec.decode("", "", "");
            String subName = StringCodec.decode("", "", "");
            try {
                Bundle bundle;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    ContentProviderClient client = context.getContentResolver()
                            .acquireUnstableContentProviderClient(providerUri);
                    bundle = client.call(funcName, null, null);
                    if (client != null){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            client.close();
                        }else {
                            client.release();
                        }
                    }
                } else {
                    bundle = context.getContentResolver().call(providerUri, funcName, null, null);
                }
                if (bundle.getInt(StringCodec.decode("", "", ""), -1) == 0) {
                    return bundle.getBoolean(subName, true);
                }
            } catch (Exception e) {
                logError(e);
            }
            return false;
        }

        @Override
        public String getServiceName() {
            // When the provider was found unavailable, a message is logged and null is returned
            // without calling the provider.
            if (available) {
                return queryProvider(
                        StringCodec.decode("", "", ""),
                        StringCodec.decode("", "", ""),
                        resolvePackageName());
            }
            logMessage(StringCodec.decode("", "", ""));
            return null;
        }

        @Override
        public String getVersionName() {
            if (available) {
                // Unlike the other two getters, this query sends a null argument instead of the
                // resolved package name.
                return queryProvider(
                        StringCodec.decode("", "", ""),
                        StringCodec.decode("", "", ""), null);
            }
            logMessage(StringCodec.decode("", "", ""));
            return null;
        }

        @Override
        public String getSdkVersion() {
            if (available) {
                return queryProvider(
                        StringCodec.decode("", "", ""),
                        StringCodec.decode("", "", ""), resolvePackageName());
            }
            logMessage(StringCodec.decode("", "", ""));
            return null;
        }
    }
}
