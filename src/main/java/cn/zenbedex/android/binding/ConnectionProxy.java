/*
 * Forwards the system's connect callback to the owning binder's onServiceConnected; disconnects
 * are ignored, so the owner is never told when the service goes away.
 */
package cn.zenbedex.android.binding;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

class ConnectionProxy implements ServiceConnection {
	final AbstractServiceBinder owner;

	ConnectionProxy(AbstractServiceBinder owner) {
		this.owner = owner;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		owner.onServiceConnected(name, service);
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
	}
}
