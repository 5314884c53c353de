package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;

import app.codec.text.StringDecoder;
import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;

public class ProviderIdReader2 extends AbstractServiceBinder {
    private static IProviderService providerService;
    private static String packageName = StringDecoder.decode("",
            "", "");
    private static String signatureHash = null;

    public ProviderIdReader2(Context context, ServiceCallback callback) {
        super(context, callback);
    }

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
                        builder.append(Integer.toHexString((digestByte & 0xFF) | 0x100).substring(1, 3));
                    }
                    signatureHash = builder.toString();
                }
            }
            String response = ((ProviderServiceProxy) providerService).queryWithArgs(packageName, signatureHash, type);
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
        providerService = ServiceStub.asInterface(service);
        callback.onBound(this);
    }

    String queryProvider(Context context, String type) {
        IProviderService service = providerService;
        if (service == null) {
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
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(StringDecoder.decode("",
                "", ""),
                StringDecoder.decode("",
                "", "")));
        intent.setAction(StringDecoder.decode("",
                "", ""));
        return intent;
    }
}
