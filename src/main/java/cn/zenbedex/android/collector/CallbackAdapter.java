package cn.zenbedex.android.collector;

import cn.zenbedex.android.binding.InfoProvider;
import cn.zenbedex.android.binding.ServiceCallback;

class CallbackAdapter implements ServiceCallback {

    final CollectorManager outer;

    CallbackAdapter(CollectorManager collectorManager) {
        this.outer = collectorManager;
    }

    @Override
    public void onBound(InfoProvider supplier) {
        this.outer.onSupplierReady(supplier);
    }

    @Override
    public void onUnbound(InfoProvider supplier) {
        this.outer.onSupplierFailed(supplier);
    }
}
