package cn.zenbedex.android.collector;

import cn.zenbedex.android.collector.binding.IdSupplier;
import cn.zenbedex.android.binding.ServiceCallback;

class CallbackAdapter implements ServiceCallback {

    final CollectorManager outer;

    CallbackAdapter(CollectorManager collectorManager) {
        this.outer = collectorManager;
    }

    @Override
    public void onBound(IdSupplier supplier) {
        this.outer.onSupplierReady(supplier);
    }

    @Override
    public void onUnbound(IdSupplier supplier) {
        this.outer.onSupplierFailed(supplier);
    }
}
