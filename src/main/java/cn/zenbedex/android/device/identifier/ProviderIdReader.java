/*
 * Reads id strings straight from content providers without binding to a service, so the
 * constructor reports itself bound at once. Each getter passes a fixed prefix and a suffix to
 * queryColumn. The prefix selects the provider URI. queryColumn queries that URI, reads one column
 * from the first row, and returns it, or null on any miss.
 */
package cn.zenbedex.android.device.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import app.codec.text.StringDecoder;
import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.ServiceCallback;

public class ProviderIdReader extends BaseServiceHelper {

	private static final String PROVIDER_URI_BASE = StringDecoder.decode("", "", "");
	private static final String ID_COLUMN_PATH = StringDecoder.decode("", "", "");
	private static final String PRIMARY_ID_PATH = StringDecoder.decode("", "", "");
	private static final String SECONDARY_ID_PATH = StringDecoder.decode("", "", "");
	private static final String TERTIARY_ID_PATH = StringDecoder.decode("", "", "");
	private static final String ID_QUERY_SUFFIX = StringDecoder.decode("", "", "");
	private static final String ID_KEY_SUFFIX = StringDecoder.decode("", "", "");
	private static final String PROVIDER_SUFFIX = StringDecoder.decode("", "", "");

	public ProviderIdReader(Context context, ServiceCallback callback) {
		super(context, callback);
		// No asynchronous connection is needed here, so the callback is notified from inside the
		// constructor.
		this.callback.onBound(this);
	}

	/**
	 * Only three prefixes are recognised. Index 0 uses a fixed URI and ignores columnSuffix, while
	 * indexes 1 and 2 append columnSuffix to their base URI. Any other prefix logs and returns
	 * null without making a query.
	 */
	private String queryColumn(String servicePrefix, String columnSuffix) {
		// Selects the provider URI by prefix; the hash code is checked before comparing the text
		int hashCode = servicePrefix.hashCode();
		int index;
		if (hashCode == 3403373 && servicePrefix.equals(StringDecoder.decode("", "", ""))) {
			index = 0;
		} else if (hashCode == 2986299 && servicePrefix.equals(StringDecoder.decode("", "", ""))) {
			index = 1;
		} else if (hashCode == 3611910 && servicePrefix.equals(StringDecoder.decode("", "", ""))) {
			index = 2;
		} else {
			index = -1;
		}
		String uriText;
		switch (index) {
			case 0:
				uriText = StringDecoder.decode("", "", "");
				break;
			case 1:
				uriText = StringDecoder.decode("", "", "") + columnSuffix;
				break;
			case 2:
				uriText = StringDecoder.decode("", "", "") + columnSuffix;
				break;
			default:
				logMessage(StringDecoder.decode("", "", ""));
				return null;
		}
		Uri uriValue = Uri.parse(uriText);
		// Null projection, selection and sort order; only the first row is read.
		Cursor cursorValue = context.getContentResolver().query(uriValue, null, null, null, null);
		if (cursorValue != null) {
			try {
				if (cursorValue.moveToNext()) {
					try {
						return cursorValue.getString(cursorValue.getColumnIndex(StringDecoder.decode("", "", "")));
					} catch (Exception errorValue) {
						logMessage(StringDecoder.decode("", "", "") + getClass().getSimpleName() + StringDecoder.decode("", "", "") + errorValue);
						Log.e(StringDecoder.decode("", "", ""), StringDecoder.decode("", "", ""), errorValue);
					}
				}
			} finally {
				// Runs both after the early return inside the try and after a failed read, so the
				// cursor is always closed once it is non-null.
				cursorValue.close();
			}
		}
		return null;
	}

	private String queryByName(String targetName) {
		// Unlike the other two getters, this path uses its own fixed suffix rather than
		// providerSuffix.
		return queryColumn(targetName, StringDecoder.decode("", "", ""));
	}

	private String providerSuffix() {
		return StringDecoder.decode("", "", "");
	}

	@Override
	public String getServiceName() {
		String suffix = providerSuffix();
		return queryColumn(StringDecoder.decode("", "", ""), suffix);
	}

	@Override
	public String getVersionName() {
		return queryByName(StringDecoder.decode("", "", ""));
	}

	@Override
	public String getSdkVersion() {
		String suffix = providerSuffix();
		return queryColumn(StringDecoder.decode("", "", ""), suffix);
	}
}
