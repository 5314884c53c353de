/*
 * Reads three id strings through a helper that queries a content provider. IdProviderWrapper
 * forwards each getter to one IdConfig built in its constructor. IdConfig probes the provider once
 * when it is created and keeps the result in available. It then calls callback.onBound with
 * itself, so the callback gets the IdConfig and not the wrapper, before the wrapper's constructor
 * returns. Each getter then either logs and returns null, or queries the provider with a type
 * argument and returns the value column of the first row.
 */
package cn.zenbedex.android.device.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.codec.text.StringDecoder;
import cn.zenbedex.android.binding.BaseServiceHelper;
import cn.zenbedex.android.binding.ServiceCallback;

/**
 * id 提供包装器
 */
public class IdProviderWrapper extends BaseServiceHelper {

	/**
	 * Assigned once in the constructor; every getter below only forwards to this instance.
	 */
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
		// Returns null when fetcher is null, otherwise whatever IdConfig returns; that is also
		// null when the provider was judged unavailable.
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

// Reads the ids from the vendor content provider for IdProviderWrapper.
class IdConfig extends BaseServiceHelper {

    private static final String URI = StringDecoder.decode("", "", "");
    private static final String COLUMN_VALUE = StringDecoder.decode("", "", "");
    private static final String COLUMN_COUNT = StringDecoder.decode("", "", "");
    private static final String COLUMN_TIMESTAMP = StringDecoder.decode("", "", "");
    private static final String ERROR_MESSAGE = StringDecoder.decode("", "", "");
    private static final String QUERY_ARG = StringDecoder.decode("", "", "");
    private static final String PROVIDER_NAME = StringDecoder.decode("", "", "");
    private static final String SERVICE_ACTION = StringDecoder.decode("", "", "");
    /**
     * Computed once at construction and never rechecked, so a provider that becomes available
     * later is not seen by this instance.
     */
    private boolean available = false;

    IdConfig(Context context, ServiceCallback callback) {
        super(context, callback);
        // Availability is settled before onBound, so a callback that calls the getters at once
        // already sees the right state.
        available = checkProviderAvailable();
        callback.onBound(this);
    }

    /**
     * Returns null for a null or already closed cursor, otherwise a holder filled from the first
     * row: data as a string, count as an int, timestamp as a long. If any read throws, the
     * exception is logged and the holder is still returned with the fields read so far. The other
     * fields stay at their defaults.
     */
    private RequestHolder parseCursor(Cursor cursor) {
        RequestHolder holder = new RequestHolder(this);
        if (cursor == null) {
            logMessage(StringDecoder.decode("", "", ""));
            return  null;
        }
        if (!cursor.isClosed()) {
            try {
                cursor.moveToFirst();
                int colIndex = cursor.getColumnIndex(StringDecoder.decode("", "", ""));
                if (colIndex < 0) {
                    logMessage(StringDecoder.decode("", "", ""));
                }
                holder.data = cursor.getString(colIndex);
                colIndex = cursor.getColumnIndex(StringDecoder.decode("", "", ""));
                if (colIndex < 0) {
                    logMessage(StringDecoder.decode("", "", ""));
                }
                holder.count = cursor.getInt(colIndex);
                colIndex = cursor.getColumnIndex(StringDecoder.decode("", "", ""));
                if (colIndex < 0) {
                    logMessage(StringDecoder.decode("", "", ""));
                }
                holder.timestamp = cursor.getLong(colIndex);
            } catch (Exception exp) {
                logMessage(StringDecoder.decode("", "", "") + exp.toString());
            } finally {
                // Closing in finally releases the cursor whether the reads succeeded or threw.
                cursor.close();
            }
        } else {
            logMessage(StringDecoder.decode("", "", ""));
            return null;
        }

        return holder;
    }

    /**
     * The type goes in as the only selection argument with a null selection string; only the data
     * field of the parsed holder is used.
     */
    private String queryValue(String type) {
        Uri uri = Uri.parse(StringDecoder.decode("", "", ""));
        RequestHolder holder = parseCursor(context.getContentResolver().query(
                uri, null, null, new String[]{type}, null));
        if (holder == null) {
            return null;
        }
        return holder.data;
    }

    /**
     * True only when the provider returns a row whose version column equals one expected string; a
     * null cursor or an empty result falls through to the log and returns false.
     */
    private boolean checkProviderAvailable() {
        Uri uri = Uri.parse(StringDecoder.decode("", "", ""));
        String version = null;
        Cursor cursor = context.getContentResolver().query(
                uri, null, null, new String[]{StringDecoder.decode("",
                "", "")}, null);
        if (null != cursor && cursor.moveToFirst()) {
            try {
                int index = cursor.getColumnIndex(StringDecoder.decode("",
                        "", ""));
                version = cursor.getString(index);
                return StringDecoder.decode("",
                        "", "").equals(version);
            } finally {
                // Closing here also runs after the return on the line above has computed its
                // value.
                cursor.close();
            }
        }
        logMessage(StringDecoder.decode("", "", ""));
        return false;
    }

    @Override
    public String getServiceName() {
        // The same guard opens all three getters; when the probe failed, no query is made.
        if (!available) {
            logMessage(StringDecoder.decode("", "", ""));
            return null;
        }
        return queryValue(StringDecoder.decode("", "", ""));
    }

    @Override
    public String getVersionName() {
        if (!available) {
            logMessage(StringDecoder.decode("", "", ""));
            return null;
        }
        return queryValue(StringDecoder.decode("", "", ""));
    }

    @Override
    public String getSdkVersion() {
        if (!available) {
            logMessage(StringDecoder.decode("", "", ""));
            return null;
        }
        return queryValue(StringDecoder.decode("", "", ""));
    }
}
