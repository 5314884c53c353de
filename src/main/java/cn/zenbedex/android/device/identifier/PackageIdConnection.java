/*
 * Binds to a remote service and reads id strings from it through an AIDL proxy.
 * AbstractServiceBinder uses the Intent from createIntent, which names an explicit package and
 * class. When the service connects, onServiceConnected stores the proxy and notifies the callback.
 * Each getter returns null until then. Two getters send the app's own package name, and all three
 * catch remote exceptions and return null.
 */
package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import app.codec.text.StringDecoder;
import app.remote.aidl.IRemoteService;
import app.remote.aidl.RemoteServiceStub;
import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;

/**
 * 包标识符连接
 */
public class PackageIdConnection extends AbstractServiceBinder {
	/**
	 * Static, so it is shared by every instance; the most recent connection replaces it.
	 */
	private static IRemoteService boundService;

	public PackageIdConnection(Context context, ServiceCallback callback) {
		super(context, callback);
	}

	/**
	 * 获取服务名
	 *
	 * @return 服务名
	 */
	@Override
	public String getServiceName() {
		String result = null;
		if (null == boundService) {
			return null;
		}
		try {
			// Any exception is printed and result stays null.
			result = boundService.queryByName(context.getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected void onServiceConnected(ComponentName name, IBinder service) {
		boundService = RemoteServiceStub.asInterface(service);
		callback.onBound(this);
	}

	/**
	 * 获取id版本
	 *
	 * @return 版本号
	 */
	@Override
	public String getVersionName() {
		String result = null;
		if (null == boundService) {
			return null;
		}
		try {
			result = boundService.getVersionName();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取sdk版本
	 *
	 * @return 版本号
	 */
	@Override
	public String getSdkVersion() {
		String result = null;
		if (null == boundService) {
			return null;
		}
		try {
			result = boundService.queryPackage(context.getPackageName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	protected Intent createIntent() {
		Intent hook = new Intent();
		// Package and class name target one component directly, so no intent resolution by action
		// is involved.
		hook.setClassName(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""));
		return hook;
	}
}
