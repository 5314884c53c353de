/*
 * Forwards binding events to the owning CollectorManager: a bound supplier goes to onSupplierReady
 * and an unbound one to onSupplierFailed, and each is turned into a report there.
 */
package cn.zenbedex.android.collector;

import cn.zenbedex.android.binding.InfoProvider;
import cn.zenbedex.android.binding.ServiceCallback;

class CallbackAdapter implements ServiceCallback {

    final CollectorManager manager;

    CallbackAdapter(CollectorManager collectorManager) {
        this.manager = collectorManager;
    }

    @Override
    public void onBound(InfoProvider supplier) {
        this.manager.onSupplierReady(supplier);
    }

    @Override
    public void onUnbound(InfoProvider supplier) {
        this.manager.onSupplierFailed(supplier);
    }
}
