/*
 * Wraps an AMap location client for one-shot position fixes and also stores the user's chosen
 * city. startLocate begins a fix and reports loading. The listener built in the constructor then
 * reports success or failure, stores a successful fix on the BaseApplication, and stops the
 * client, so each fix needs a fresh startLocate. The static methods share one private
 * SharedPreferences file, where the chosen CityBean is kept as JSON, and read back the last fix
 * held by the application object.
 */
package com.jalnelia.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.jalnelia.car.model.CityBean;

public class LocationHelper {

    public static final int Location_Loading = 0;
    public static final int Location_Success = 1;
    public static final int Location_Failed = 2;

    public AMapLocationClient mLocationClient = null;
    private Application app;
    private LocationListener locationListener;

    private static final String SELECTED_CITY_BEAN = "selected_city_bean";
    private static final String MAP_LOCATION_SHARE = "map_location_share";

    public interface LocationListener {
        void loadingLocation();

        void finishLocation(boolean success, AMapLocation locationBean);
    }

    public LocationHelper(Application app, LocationListener locationListener) {
        this.app = app;
        this.locationListener = locationListener;
        // The client is built from the Application passed in, so it holds no activity.
        mLocationClient = new AMapLocationClient(app);
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation result) {
                if (result != null) {
                    // Error code 0 is the only success case. The caller is told first and the fix
                    // is stored after, so a listener that reads getApplication inside
                    // finishLocation still sees the previous fix.
                    if (result.getErrorCode() == 0) {
                        locationListener.finishLocation(true, result);
                        saveMapLocation(result);
                    } else {
                        locationListener.finishLocation(false, result);
                    }
                } else {
                    // A null result is also reported as failure, and null is passed as the
                    // location.
                    locationListener.finishLocation(false, result);
                }
                // The client stops after every callback, success or not, so each startLocate
                // yields exactly one result.
                mLocationClient.stopLocation();
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
    }


    public void startLocate() {
        mLocationClient.startLocation();
        locationListener.loadingLocation();
    }


    /**
     * The Application given to the constructor must be a BaseApplication; otherwise this cast
     * throws ClassCastException.
     */
    public void saveMapLocation(AMapLocation aMapLocation) {
        ((BaseApplication) app).setaMapLocation(aMapLocation);
    }

    /**
     * Reads the fix last stored by saveMapLocation through the application context, which must
     * likewise be a BaseApplication.
     */
    public static com.amap.api.location.AMapLocation getApplication(Context context) {
        return ((BaseApplication) context.getApplicationContext()).getaMapLocation();
    }


    /**
     * Serialises the city to JSON under one key, replacing any earlier selection; apply writes to
     * disk asynchronously.
     */
    public static void saveSelectedCityBean(Context context, CityBean cityBean) {
        SharedPreferences.Editor editor = context.getSharedPreferences(MAP_LOCATION_SHARE,
                Context.MODE_PRIVATE).edit();
        Gson gson = new Gson();
        String cityBeanJson = gson.toJson(cityBean);
        editor.putString(SELECTED_CITY_BEAN, cityBeanJson);
        editor.apply();
    }

    public static CityBean getSelectedCityBean(Context context){
        SharedPreferences sp = context.getSharedPreferences(MAP_LOCATION_SHARE,
                Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = sp.getString(SELECTED_CITY_BEAN,"");
        return gson.fromJson(json,CityBean.class);
    }

    public static void  clearCityBean(Context context){
        SharedPreferences.Editor editor = context.getSharedPreferences(MAP_LOCATION_SHARE,
                Context.MODE_PRIVATE).edit();
        // Removes only the city key, so other entries in the same preferences file stay.
        editor.remove(SELECTED_CITY_BEAN);
        editor.apply();
    }


}
