package cn.zenbedex.android.device.identifier;

class RequestHolder {
    int count;
    String data;
    final Source source;
    long timestamp;

    RequestHolder(Source source) {
        this.source = source;
    }
}
