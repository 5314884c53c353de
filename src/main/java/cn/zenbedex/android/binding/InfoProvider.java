/*
 * What a bound helper exposes: service details, its collected log, and release.
 */
package cn.zenbedex.android.binding;

public abstract interface InfoProvider {
	public abstract void release();

	public abstract String getServiceName();

	public abstract String getLog();

	public abstract String getVersionName();

	public abstract String getSdkVersion();
}
