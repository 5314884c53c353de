/*
 * Binds to one fixed service component, sending this app's package name as an intent extra, and
 * reads a token, a name and a version from it over IPC. When the connection arrives, the IBinder
 * is wrapped as an IService and the callback is told through onBound; until then every getter
 * returns null. A failing remote call is logged and also gives null.
 */
package cn.zenbedex.android.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.codec.strings.StringCodec;
import app.ipc.service.IService;
import app.ipc.service.ServiceStub;

public class ServiceStarter extends AbstractServiceBinder {
	private static String logTag = StringCodec.decode("", "", "");
	private IService binder = null;

	public ServiceStarter(Context context, ServiceCallback callback) {
		super(context, callback);
	}

	/**
	 * Starts a service by explicit class name without binding, passing the given string and a
	 * boolean true as extras. A null result from startService is only logged, and any Throwable is
	 * caught and logged, so the caller never sees it.
	 */
	public static void startServiceWithExtra(Context context, String extra) {
		Intent serviceIntent = new Intent();
		serviceIntent.setClassName(StringCodec.decode("", "", ""),
				StringCodec.decode("", "", ""));
		serviceIntent.setAction(StringCodec.decode("", "", ""));
		serviceIntent.putExtra(StringCodec.decode("", "", ""), extra);
		try {
			serviceIntent.putExtra(StringCodec.decode("", "", ""), true);
			ComponentName component = context.startService(serviceIntent);
			if (component == null)
				Log.d(logTag, StringCodec.decode("", "", ""));
		} catch (Throwable e) {
			Log.e(logTag, StringCodec.decode("", "", ""), e);
		}
	}

	@Override
	public String getServiceName() {
		if (binder == null)
			return null;
		try {
			return binder.getToken();
		} catch (Exception e) {
			logMessage(StringCodec.decode("", "", ""));
			return null;
		}
	}

	@Override
	protected void onServiceConnected(ComponentName name, IBinder service) {
		binder = ServiceStub.asInterface(service);
		callback.onBound(this);
	}

	@Override
	public String getVersionName() {
		if (binder == null)
			return null;
		try {
			return this.binder.getName();
		} catch (Exception e) {
			logMessage(StringCodec.decode("", "", ""));
			return null;
		}
	}

	@Override
	public String getSdkVersion() {
		if (binder == null)
			return null;
		try {
			return this.binder.getVersion();
		} catch (Exception e) {
			logMessage(StringCodec.decode("", "", ""));
			return null;
		}
	}

	@Override
	protected Intent createIntent() {
		Intent intent = new Intent();
		intent.setClassName(StringCodec.decode("", "", ""),
				StringCodec.decode("", "", ""));
		intent.setAction(StringCodec.decode("", "", ""));
		intent.putExtra(StringCodec.decode("", "", ""), getPackageName());
		return intent;
	}
}
