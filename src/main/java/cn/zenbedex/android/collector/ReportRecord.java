package cn.zenbedex.android.collector;

import cn.zenbedex.android.collector.FieldKey;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportRecord {
    public String sessionId;
    public String key;
    public String deviceType;
    public long timestamp;
    public String deviceId;
    public int kind;
    public String version;

    private ReportRecord() {

    }

    public static ReportRecord success(CollectorManager info, String key) {
        ReportRecord ret = new ReportRecord();
        ret.deviceId = info.getAppId();
        ret.deviceType = info.getUserId();
        ret.version = info.getServerUrl();
        ret.sessionId = info.getVersion();
        ret.timestamp = info.endTime - info.startTime;
        ret.kind = 0;
        ret.key = key;
        return ret;
    }
    public static ReportRecord failure(String key, long timestamp) {
        ReportRecord ret = new ReportRecord();
        ret.kind = 1;
        ret.key = key;
        ret.timestamp = timestamp;
        return ret;
    }

    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put(FieldKey.build("", "", ""), deviceId);
            object.put(FieldKey.build("", "", ""), deviceType);
            object.put(FieldKey.build("", "", ""), version);
            object.put(FieldKey.build("", "", ""), sessionId);
            object.put(FieldKey.build("", "", ""), timestamp);
            object.put(FieldKey.build("", "", ""), kind);
            object.put(FieldKey.build("", "", ""), key);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
