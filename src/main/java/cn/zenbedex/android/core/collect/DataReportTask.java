package cn.zenbedex.android.core.collect;

import android.content.Context;
import android.text.TextUtils;

/**
 * 异步处理采集器所取得的地址
 *
 */
class DataReportTask implements Runnable
{
    /** 采集器 */
    final DataCollector collector;
    /** 上下文 */
    final Context context;
    
    /**
     * 构造方法
     * @param parentCollector
     *            采集器
     * @param context
     *            上下文
     */
    DataReportTask(DataCollector parentCollector, Context context)
    {
        this.collector = parentCollector;
        this.context = context;
    }
    
    @Override
    public void run()
    {
        // An exception in any step skips the steps after it and is swallowed, so run never throws.
        try
        {
            // A null or empty address skips the task, so nothing is recorded, stored or reported.
            if (!TextUtils.isEmpty(collector.getIpAddress(collector.addressSource)))
            {
                String ip = collector.getIpAddress(collector.addressSource);
                DataCollector.recordIpAddress(context, ip);
                DataCollector.storeIpAddress(context, ip);
                DataCollector.reportIpAddress(context, ip);
            }
        }
        catch (Exception e)
        {
            // 失败时忽略，不影响调用方
        }
    }
}
