/*
 * Binds to a remote provider service and reads three id strings through its AIDL proxy.
 * AbstractServiceBinder starts the binding with the Intent from createIntent, which carries an
 * action and an explicit component. onServiceConnected wraps the binder, stores it and then
 * notifies the callback. Until that happens every getter returns null, and remote exceptions are
 * printed and also yield null.
 */
package cn.zenbedex.android.device.identifier;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import app.codec.text.StringDecoder;
import cn.zenbedex.android.device.identifier.IProviderService;
import app.extended.aidl.provider.ProviderServiceStub;
import cn.zenbedex.android.binding.AbstractServiceBinder;
import cn.zenbedex.android.binding.ServiceCallback;

/**
 * 服务标识符连接
 */
public class ServiceIdConnection extends AbstractServiceBinder {

	private static final String TAG = StringDecoder.decode("", "", "");
	/**
	 * Per-instance and null until onServiceConnected runs.
	 */
	private IProviderService remoteService;

	public ServiceIdConnection(Context context, ServiceCallback callback) {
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
		if (null != remoteService) {
			try {
				result = remoteService.getServiceName();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected void onServiceConnected(ComponentName name, IBinder service) {
		// The proxy is stored before onBound, so getters called from the callback already have it.
		remoteService = ProviderServiceStub.asInterface(service);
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
		if (null != remoteService) {
			try {
				result = remoteService.getVersionName();
			} catch (Exception e) {
				e.printStackTrace();
			}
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
		if (null != remoteService) {
			try {
				result = remoteService.getSdkVersion();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	@Override
	protected Intent createIntent() {
		// Sets both an action and an explicit component, so only that package's service is
		// targeted.
		Intent hook = new Intent(StringDecoder.decode("", "", ""));
		hook.setComponent(new ComponentName(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", "")));
		return hook;
	}
}
