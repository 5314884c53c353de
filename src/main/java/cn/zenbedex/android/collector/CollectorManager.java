/*
 * Looks up device identifier values through a manufacturer-specific supplier and reports the
 * outcome through a ResultCallback. init stamps startTime and calls initSupplier, which matches
 * the manufacturer to a FieldKey constant and builds the matching InfoProvider, wired back to this
 * manager through a CallbackAdapter. The adapter later calls onSupplierReady or onSupplierFailed,
 * and each of those, like an unmatched constant or an exception during setup, produces one
 * ReportRecord timed as endTime minus startTime. init must run before any supplier event, since it
 * sets both the callback and startTime.
 */
package cn.zenbedex.android.collector;

import android.content.Context;
import android.os.Build;

import cn.zenbedex.android.binding.ServiceStarter;
import cn.zenbedex.android.device.identifier.DeviceIdFacade;
import cn.zenbedex.android.device.identifier.IdProviderWrapper;
import cn.zenbedex.android.binding.InfoProvider;
import cn.zenbedex.android.device.identifier.PackageIdConnection;
import cn.zenbedex.android.device.identifier.ProviderIdReader;
import cn.zenbedex.android.device.identifier.ProviderIdReader2;
import cn.zenbedex.android.device.identifier.ProxyServiceConnector;
import cn.zenbedex.android.device.identifier.ReflectiveProvider;
import cn.zenbedex.android.device.identifier.ServiceConnector;
import cn.zenbedex.android.device.identifier.ServiceIdConnection;
import shared.text.codec.StringDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CollectorManager {

    private static final String TAG;

    /**
     * Lazily created singleton, built under the class lock in getInstance.
     */
    private static CollectorManager instance = null;

    /**
     * Set by initSupplier and left null when no constant maps to a provider, which makes the id
     * getters return null.
     */
    private InfoProvider supplier;

    /**
     * Stamped when an outcome arrives; endTime minus startTime is the duration given to failure
     * reports.
     */
    long endTime;

    public long startTime;

    private String versionName;

    private String userId;

    private String appId;

    String manufacturer;

    private Context context;

    private ResultCallback callback;

    /**
     * Makes the copy of supplier values happen at most once; it is tested again inside the class
     * lock so two concurrent ready events copy only once.
     */
    private boolean initialized = false;

    private CollectorManager() {
    }

    // Matches Build.MANUFACTURER against the enum constant names, falling back to the default constant.
    private FieldKey detectManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        FieldKey[] candidates = FieldKey.all();
        int count = candidates.length;

        for (int i = 0; i < count; ++i) {
            FieldKey candidate = candidates[i];
            // Case is ignored, and the first matching constant in array order wins.
            if (manufacturer.equalsIgnoreCase(candidate.name())) {
                return candidate;
            }
        }

        return FieldKey.vuuvvuvuvuuvuuvvvvvv_3;
    }

    /**
     * The unlocked test skips locking once the instance exists; the second test inside the lock
     * stops two threads that both saw null from each creating one.
     */
    public static CollectorManager getInstance() {
        if (instance == null) {
            synchronized (CollectorManager.class) {
                if (instance == null) {
                    instance = new CollectorManager();
                }
            }
        }

        return instance;
    }

    private String getStackTraceString(Exception e) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // Flushing pushes any text buffered in the PrintWriter into the StringWriter before it is
        // read.
        e.printStackTrace(printWriter);
        printWriter.flush();
        return stringWriter.toString();
    }

    /**
     * On the first call, copies service name, version name and SDK version into appId, versionName
     * and userId, releases the source, then reports success with the source's log.
     */
    void onSupplierReady(InfoProvider source) {
        this.endTime = System.currentTimeMillis();
        // The supplier's values are read only once per process.
        if (!this.initialized) {
            synchronized (CollectorManager.class) {
                if (!this.initialized) {
                    this.initialized = true;

                    try {
                        this.setAppId(source.getServiceName());
                        this.setVersionName(source.getVersionName());
                        this.setUserId(source.getSdkVersion());
                        source.release();
                    } catch (Exception e) {
                        ReportRecord report = ReportRecord.failure(this.getStackTraceString(e), this.endTime - this.startTime);
                        this.callback.onResult(report);
                        return;
                    }
                }
            }
        }

        // Later calls also reach here and report success without rereading the source.
        ReportRecord report = ReportRecord.success(this, source.getLog());
        this.callback.onResult(report);
    }

    /**
     * Reports a failure at once when no supplier is chosen or construction throws; otherwise the
     * outcome arrives later through the adapter.
     */
    private void initSupplier(Context context, ResultCallback resultCallback) {
        this.callback = resultCallback;
        this.context = context;

        try {
            FieldKey detectorType = this.detectManufacturer();
            // Stores the constant's name rather than the raw Build.MANUFACTURER string, so an
            // unmatched device is recorded under the fallback constant.
            this.setManufacturer(detectorType.name());
            CallbackAdapter callback = new CallbackAdapter(this);
            // Pick the supplier implementation for the detected manufacturer.
            switch (detectorType) {
            case uvuuuvv:
                this.supplier = new ServiceStarter(context, callback);
                break;
            case vuvuvvvv:
                this.supplier = new ServiceIdConnection(context, callback);
                break;
            // Several constants share one provider class, e.g. uuuuuvuvvuvuv and
            // uvvvuuuuuvuuvvuvvuu both build a ProviderIdReader2.ClientReader.
            case uuuuuvuvvuvuv:
            case uvvvuuuuuvuuvvuvvuu:
                this.supplier = new ProviderIdReader2.ClientReader(context, callback);
                break;
            case vvvvuuvuuvvuvuuv:
                this.supplier = new IdProviderWrapper(context, callback);
                break;
            case vuvvuuvvu:
            case uuvuvvuvvuvuvv:
                this.supplier = new PackageIdConnection(context, callback);
                break;
            case vuvvvuuuvuvuvu:
                this.supplier = new DeviceIdFacade(context, callback);
                break;
            case uvuuvvuvuuuvvuuuvvuv:
                this.supplier = new ServiceConnector(context, callback);
                break;
            case vvvuvuuuuv:
            case vvuuuvvvvuuuvvv:
                this.supplier = new ProxyServiceConnector(context, callback);
                break;
            case uuuvuvuvu:
                this.supplier = new ProviderIdReader2(context, callback);
                break;
            case uvuuvuvuuvvvvv:
            case vvvuvvvu:
            case vvuvuvuvvvv:
                this.supplier = new ProviderIdReader(context, callback);
                break;
            case uvvvvuvv:
                this.supplier = new ReflectiveProvider(context, callback);
                break;
            // The fallback vuuvvuvuvuuvuuvvvvvv_3 has no case of its own, so a manufacturer that
            // matched nothing ends up here with no supplier.
            default:
                this.supplier = null;
            }

            if (this.supplier == null) {
                this.endTime = System.currentTimeMillis();
                // The decoded format string is filled with the constant's name to build the
                // failure message.
                ReportRecord report = ReportRecord.failure(String.format(StringDecoder.decode("", "", ""), detectorType.name()), this.endTime - this.startTime);
                this.callback.onResult(report);
            }
        } catch (Exception e) {
            // Catches construction failures so the caller still receives a report timed from
            // startTime.
            this.endTime = System.currentTimeMillis();
            ReportRecord report = ReportRecord.failure(this.getStackTraceString(e), this.endTime - this.startTime);
            this.callback.onResult(report);
        }

    }

    void onSupplierFailed(InfoProvider source) {
        this.endTime = System.currentTimeMillis();
        // The source's own log becomes the failure message.
        ReportRecord report = ReportRecord.failure(source.getLog(), this.endTime - this.startTime);
        this.callback.onResult(report);
    }

    @Override
    public String toString() {
        // Each getter here yields null when no supplier was chosen, so those parts print as null
        // in that case.
        return this.manufacturer + StringDecoder.decode("", "", "") + this.getAppId() + StringDecoder.decode("", "", "") + this.getVersionName() + StringDecoder.decode("", "", "") + this.getUserId() + StringDecoder.decode("", "", "");
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getUserId() {
        // Returns null whenever no supplier was chosen, even if a value was set; getAppId and
        // getVersionName follow the same rule.
        return this.supplier == null ? null : this.userId;
    }

    public void setVersionName(String versionName) {
        // A null input is swapped for a decoded default, so the stored value is never null;
        // setAppId and setUserId do the same.
        this.versionName = versionName == null ? StringDecoder.decode("", "", "") : versionName;
    }

    public void init(Context context, ResultCallback resultCallback) {
        try {
            // Stamped before supplier selection so every report's duration covers setup;
            // exceptions are printed here, not thrown to the caller.
            this.startTime = System.currentTimeMillis();
            this.initSupplier(context, resultCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setAppId(String appId) {
        this.appId = appId == null ? StringDecoder.decode("", "", "") : appId;
    }

    public String getAppId() {
        return this.supplier == null ? null : this.appId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? StringDecoder.decode("", "", "") : userId;
    }

    public String getVersionName() {
        return this.supplier == null ? null : this.versionName;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    static {
        TAG = StringDecoder.decode("", "", "");
    }
}
