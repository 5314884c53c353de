package cn.zenbedex.android.device.identifier;

import cn.zenbedex.android.binding.ServiceCallback;

class ProviderReadTask extends Thread {
    final ReflectiveProvider target;
    final ServiceCallback parameters;

    ProviderReadTask(ReflectiveProvider target, ServiceCallback parameters) {
        this.target = target;
        this.parameters = parameters;
    }

    @Override
    public void run() {
        parameters.onBound(target);
    }

}
