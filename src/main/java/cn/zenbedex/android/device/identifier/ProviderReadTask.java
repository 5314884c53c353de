/*
 * Thread that delivers a ReflectiveProvider to a callback's onBound away from the caller's thread.
 */
package cn.zenbedex.android.device.identifier;

import cn.zenbedex.android.binding.ServiceCallback;

class ProviderReadTask extends Thread {
    final ReflectiveProvider target;
    final ServiceCallback callback;

    ProviderReadTask(ReflectiveProvider target, ServiceCallback callback) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void run() {
        // This runs on the new thread only after start(); calling run() directly would use the
        // caller's thread.
        callback.onBound(target);
    }

}
