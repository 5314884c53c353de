/*
 * Base for the app's fragments: it inflates the layout id the subclass returns, binds views with
 * ButterKnife, and runs the subclass's initView then initData, either at once or lazily once the
 * fragment is both created and visible. Lifecycle steps are passed to an optional
 * LifeCycleListener and reported to page analytics on resume and pause. It also holds shared
 * helpers for the loading dialog, starting activities, dimming the window, dialing a stored number
 * and opening pages in LoadUrlActivity.
 */
package com.jalnelia.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.app.AppView;
import com.jalnelia.user.ui.LoginForCodeActivity;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;

public abstract class BaseFragment extends RxFragment implements AppView {
    /**
     * Set through setOnLifeCycleListener; only onCreate, onCreateView, onStart, onResume, onPause,
     * onStop and onDestroyView are forwarded, and each is skipped while this is null. A listener
     * set after onCreate misses that call.
     */
    public LifeCycleListener mListener;
    private View mContentView;
    private LoadingDialog loadingDialog;//加载对话框
    protected final String TAG;
    private boolean isVisible = false;
    protected Context mContext;
    protected Activity mActivity;
    private boolean isInitView = false;
    private boolean isFirstLoad = true; // 第一次加载
    private TextView tvTitle;
    // ~ Constructors
    // ===================================================================================
    public BaseFragment() {
        // Simple name of the runtime subclass, so each subclass gets its own tag.
        TAG = getClass().getSimpleName();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // getContext is overridden below to return getActivity(), so mActivity is the host
        // activity from attach onward; lightoff and lighton depend on it.
        mActivity=getContext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(null!=mListener) {
            mListener.onCreate(savedInstanceState);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(setLayoutResourceId(), container, false);
        if(null!=mListener) {
            mListener.onCreateView(inflater, container, savedInstanceState);
        }
        isViewCreated=true;
        // Binding happens before initView runs below or in lazyLoad, so subclasses can use bound
        // fields there.
        ButterKnife.bind(this, mContentView);
        // Stays null when the layout has no R.id.tv_title; setTitle then cannot be used.
        tvTitle = (TextView) mContentView.findViewById(R.id.tv_title);


        // If no visible hint has arrived yet, views and data are set up now. If the hint already
        // arrived, setup waits for onViewCreated's lazyLoad, where both flags are true.
        if (!isUIVisible) {
            initView();

            initData();
        }
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        isViewCreated = true;
        // Runs setup only when setUserVisibleHint(true) came before the view was created;
        // otherwise isUIVisible is false and this returns at once.
        lazyLoad();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A later true hint, after the view exists, triggers lazyLoad from here.
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }

    }

    /**
     * Set true in onCreateView and onViewCreated; cleared by lazyLoad after it runs and in
     * onDestroy.
     */
    private boolean isViewCreated; // 界面是否已创建完成
    private boolean isUIVisible; // 是否可见状态

    /**
     * 初始化界面
     */
    protected abstract void initView();

    /**
     * 加载界面数据
     */
    protected abstract void initData();

    /**
     * Opens the login screen with no extras.
     */
    public void toLogin(){
        startActivity(LoginForCodeActivity.class, null);
    }

    /**
     * Needs onCreateView to have run and the layout to contain tv_title.
     */
    public void setTitle(String title){
        tvTitle.setText(title);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onStart() {
        super.onStart();
        if(null!=mListener) {
            mListener.onStart();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //友盟页面统计
        MobclickAgent.onPageStart(getClass().getName());
        if(null!=mListener) {
            mListener.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟页面统计
        MobclickAgent.onPageEnd(getClass().getName());
        if(null!=mListener) {
            mListener.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(null!=mListener) {
            mListener.onStop();
        }
    }

    /**
     * 懒加载
     */
    public void lazyLoad() {
        // Both flags must be true. Clearing them after setup means later visible hints do nothing
        // until onCreateView sets isViewCreated again.
        if (!isViewCreated || !isUIVisible) {
            return;
        }else{
            initView();

            initData();
            // 数据加载完毕,恢复标志位
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 设置布局文件
     */
    protected abstract int setLayoutResourceId();

    /**
     * 显示加载视图
     */
    @Override
    public void showLoadView() {
        // Looks up an existing dialog by the class's simple name in the host's fragment manager,
        // so a second call shows the same dialog instead of stacking another.
        loadingDialog = (LoadingDialog) getActivity().getSupportFragmentManager().findFragmentByTag(LoadingDialog.class
                .getSimpleName());
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getActivity().getSupportFragmentManager(),LoadingDialog.class.getSimpleName());
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().show(loadingDialog).commit();
        }

    }

    @Override
    public void hideLoadView() {
        // Only a dialog found or created by showLoadView is dismissed; before any showLoadView
        // call this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Reads the framework's internal status_bar_height resource id through reflection and converts
     * it to pixels; any exception is printed and 0 is returned.
     */
    public static int getStatusBarHeight(Context context){
        int result = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x =Integer.parseInt(field.get(obj).toString());
            result = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * The bundle is nested under the "bundle" extra, not merged, so the target must read it with
     * getBundleExtra("bundle"); a null bundle adds no extra.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }
    public void startActivityForResult(Class<?> clz, int request_code, Bundle bundle) {
        Intent intent = new Intent(mContext, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // The fragment's own startActivityForResult is used, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, request_code);
    }

    /**
     * Sets the whole host window to 30% opacity; lighton restores 1. Both need the fragment to be
     * attached.
     */
    public void lightoff() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivity.getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = 1f;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(null!=mListener) {
            mListener.onDestroyView();
        }

        // Detaches the inflated view from its parent so the same view object is not left attached
        // to an old container.
        if (null != mContentView && null != mContentView.getParent()) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
    }

    public void call() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        // The number comes from the "kefu" preference, empty by default; ACTION_DIAL only opens
        // the dialer with the number filled in.
        intent.setData(Uri.parse("tel:" + SPUtils.get(mContext, "kefu", "")));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Extract from activity elements XML wrapper method
     */
    protected View findViewById(int id) {
        // Returns null before onCreateView has inflated the layout.
        if (null == mContentView) {
            return null;
        }
        return mContentView.findViewById(id);
    }

    @Override
    public Activity getContext(){
        return getActivity();
    }

    public void setOnLifeCycleListener(LifeCycleListener listener){
        this.mListener=listener;
    }

    /**
     * Values go in as top-level extras because LoadUrlActivity reads getExtras() directly; flag 0
     * keeps normal back behaviour there.
     */
    public void loadUrlInActivity(String title, String urlString) {
        Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LoadUrlActivity.URL_TITLE, title);
        bundle.putString(LoadUrlActivity.URL_VALUE, urlString);
        bundle.putInt("flag",0);
        startActivity(intent.putExtras(bundle));
    }

    /**
     * Same as above, plus PDF_VALUE, which LoadUrlActivity appends to the URL as a file parameter.
     */
    public void loadUrlInActivity(String title, String urlString,String pdfFile) {
        Intent intent = new Intent(getActivity(), LoadUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LoadUrlActivity.URL_TITLE, title);
        bundle.putString(LoadUrlActivity.URL_VALUE, urlString);
        bundle.putString(LoadUrlActivity.PDF_VALUE, pdfFile);
        bundle.putInt("flag",0);
        startActivity(intent.putExtras(bundle));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the lazy-load flags so a later hint on the destroyed instance cannot run setup.
        isViewCreated = false;
        isUIVisible = false;
    }
}
