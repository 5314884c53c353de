/*
 * Holds the context and callback that the binders share and keeps an in-memory log of messages and
 * errors. getLog joins the entries into one string with a newline after each entry, so an empty
 * log gives an empty string.
 */
package cn.zenbedex.android.binding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import android.util.Log;

import app.codec.strings.StringCodec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BaseServiceHelper implements InfoProvider {
	private static final String logTag = StringCodec.decode("", "", "");
	private List<String> logEntries = new ArrayList<>();
	protected Context context;
	protected ServiceCallback callback;
	public BaseServiceHelper(Context context, ServiceCallback callback) {
		this.context = context;
		this.callback = callback;
	}

	@Override
	public void release() {
		Log.d(StringCodec.decode("", "", ""), StringCodec.decode("", "", ""));
	}
	

	@Override
	public String getLog() {
		StringBuilder sb = new StringBuilder();
		Iterator<String> eit = logEntries.iterator();
		while (eit.hasNext()) {
			sb.append(eit.next());
			sb.append('\n');
		}
		return sb.toString();
	}

	public void logError(Exception ex) {
		logEntries.add(StringCodec.decode("", "", "") + ex);
	}

	public void logMessage(String log) {
		logEntries.add(log);
	}

	/**
	 * Prefers the package name from ApplicationInfo and falls back to Context.getPackageName when
	 * that info is null or its name is empty.
	 */
	protected String getPackageName() {
		ApplicationInfo ai = context.getApplicationInfo();
		if (ai != null) {
			String pkg = ai.packageName;
			if (!TextUtils.isEmpty(pkg)) {
				return pkg;
			}
		}
		return context.getPackageName();
	}
	
}
