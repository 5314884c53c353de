package cn.zenbedex.android.device.identifier;

import cn.zenbedex.android.binding.InfoProvider;

class RequestHolder {
    int count;
    String data;
    final InfoProvider source;
    long timestamp;

    RequestHolder(InfoProvider source) {
        this.source = source;
    }
}
