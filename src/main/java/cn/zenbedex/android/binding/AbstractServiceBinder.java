/*
 * Binds to a service as soon as an instance is built and forwards the connection to subclasses.
 * bind asks the subclass for an intent, wraps this object in a ConnectionProxy and calls
 * bindService; a refused bind is logged and reported through onUnbound, and a live connection
 * reaches onServiceConnected.
 */
package cn.zenbedex.android.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import app.codec.strings.StringCodec;

public abstract class AbstractServiceBinder extends BaseServiceHelper {
	private static final String logTag = StringCodec.decode("", "", "");
	private ServiceConnection connection;

	public AbstractServiceBinder(Context context, ServiceCallback callback) {
		super(context, callback);
		// Runs before any subclass constructor body or field initializer, so createIntent must not
		// rely on subclass fields.
		bind();
	}

	private void reportFailure() {
		callback.onUnbound(this);
	}

	protected ServiceConnection createConnection() {
		return new ConnectionProxy(this);
	}

	protected void bind() {
		Intent intent = createIntent();
		connection = createConnection();
		boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		if (!bound) {
			logMessage(StringCodec.decode("", "", "") + getClass().getSimpleName());
			Log.d(StringCodec.decode("", "", ""), StringCodec.decode("", "", ""));
			reportFailure();
		}
	}

	@Override
	public void release() {
		super.release();
		if ((connection != null) && (context != null))
			context.unbindService(connection);
	}

	protected abstract Intent createIntent();

	protected abstract void onServiceConnected(ComponentName name, IBinder iBinder);
}
