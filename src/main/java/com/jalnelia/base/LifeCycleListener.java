/*
 * Callbacks for fragment lifecycle stages, registered on BaseFragment through
 * setOnLifeCycleListener, which calls the creation, start, resume, pause, stop and view-destroy
 * methods as they happen.
 */
package com.jalnelia.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Fragment 生命周期 接口
 */
public interface LifeCycleListener {
    void onAttach(Activity activity);
    void onCreate(Bundle savedInstanceState);
    void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    void onActivityCreated(Bundle savedInstanceState);
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroyView();
    void onDestroy();
    void onDetach();
    void onRestart();
}
