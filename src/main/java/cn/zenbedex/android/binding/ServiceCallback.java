/*
 * Tells the caller that a helper has bound or that its bind failed.
 */
package cn.zenbedex.android.binding;

public interface ServiceCallback {
	public void onBound(InfoProvider s);

	public void onUnbound(InfoProvider s);
}
