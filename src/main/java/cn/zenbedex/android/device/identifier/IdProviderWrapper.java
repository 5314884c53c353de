package cn.zenbedex.android.device.identifier;

import android.content.Context;
import cn.zenbedex.android.device.identifier.BaseIdProvider;
import cn.zenbedex.android.binding.ServiceCallback;

/**
 * id 提供包装器
 */
public class IdProviderWrapper extends BaseIdProvider {

	private final IdConfig fetcher;

	public IdProviderWrapper(Context context, ServiceCallback callback) {
		super(context, callback);
		fetcher = new IdConfig(context, callback);
	}

	/**
	 * 获取服务名
	 *
	 * @return 服务名
	 */
	@Override
	public String getServiceName() {
		String result = null;
		if (null != fetcher) {
			result = fetcher.getServiceName();
		}
		return result;
	}

	/**
	 * 获取id版本
	 *
	 * @return 版本号
	 */
	@Override
	public String getVersionName() {
		String result = null;
		if (null != fetcher) {
			result = fetcher.getVersionName();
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
		if (null != fetcher) {
			result = fetcher.getSdkVersion();
		}
		return result;
	}
}
