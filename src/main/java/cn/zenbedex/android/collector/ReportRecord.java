/*
 * Builds a report entry in one of two ways and serializes its seven fields into a JSONObject. The
 * success path copies identity and timing from a CollectorManager and sets kind to 0. The failure
 * path records only a message and a duration, with kind 1.
 */
package cn.zenbedex.android.collector;

import cn.zenbedex.android.collector.FieldKey;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportRecord {
    public String manufacturer;
    public String message;
    public String deviceType;
    public long elapsedMillis;
    public String deviceId;
    public int kind;
    public String version;

    private ReportRecord() {

    }

    public static ReportRecord success(CollectorManager info, String message) {
        ReportRecord ret = new ReportRecord();
        // The app id is stored in deviceId and the user id in deviceType.
        ret.deviceId = info.getAppId();
        ret.deviceType = info.getUserId();
        ret.version = info.getVersionName();
        ret.manufacturer = info.getManufacturer();
        // Duration is end minus start. For example, a start of 1000 and an end of 1250 give 250.
        ret.elapsedMillis = info.endTime - info.startTime;
        ret.kind = 0;
        ret.message = message;
        return ret;
    }
    /**
     * The four identity fields stay null here.
     */
    public static ReportRecord failure(String message, long elapsedMillis) {
        ReportRecord ret = new ReportRecord();
        ret.kind = 1;
        ret.message = message;
        ret.elapsedMillis = elapsedMillis;
        return ret;
    }

    public JSONObject toJson() {
        try {
            JSONObject object = new JSONObject();
            object.put(FieldKey.build("", "", ""), deviceId);
            object.put(FieldKey.build("", "", ""), deviceType);
            object.put(FieldKey.build("", "", ""), version);
            object.put(FieldKey.build("", "", ""), manufacturer);
            object.put(FieldKey.build("", "", ""), elapsedMillis);
            object.put(FieldKey.build("", "", ""), kind);
            object.put(FieldKey.build("", "", ""), message);
            return object;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
