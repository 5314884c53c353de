/*
 * Receives every ReportRecord CollectorManager produces, whether success or failure.
 */
package cn.zenbedex.android.collector;

public interface ResultCallback {
    void onResult(ReportRecord result);
}
