/*
 * Account-settings screen: rows open identity, password-reset, feedback and agreement screens, the
 * version row asks the server for an update, and logout clears stored preferences. An update check
 * shows either a dialog saying the app is current or an update dialog. That dialog's download
 * button fetches the package with PRDownloader while versionDialog shows progress. The downloaded
 * file then goes through an install-permission check. On Android O and later, if that permission
 * is missing, the file waits in pendingInstallFile until onResume finds the permission granted.
 * Every install path ends in installApk, which opens the installer only for a package whose name
 * and signatures match the running app.
 */
package com.jalnelia.user.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.jalnelia.R;
import com.jalnelia.api.DataApi;
import com.jalnelia.app.Constants;
import com.jalnelia.base.BaseActivity;
import com.jalnelia.base.BaseApplication;
import com.jalnelia.home.model.VersionUpdateInfoBean;
import com.jalnelia.home.ui.UpdateDialog;
import com.jalnelia.http.HttpHelper;
import com.jalnelia.utils.FileUtil;
import com.jalnelia.utils.LogUtils;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.widget.VersionDialog;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rl_login_pwd)
    RelativeLayout rlLoginPwd;
    @BindView(R.id.rl_feedback)
    RelativeLayout rlFeedback;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Values copied from preferences when the screen opens, so that logout can write them back
     * after clearing everything else.
     */
    private String protocolUrl, privacyProtocolUrl, blackbox;

    @Override
    public int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        setTitle("账户设置");
        hideBottomLine();
        tvVersion.setText("V" + BaseApplication.getVersionName());
        protocolUrl = (String) SPUtils.get(this, "protocolUrl", "");
        blackbox = (String) SPUtils.get(this, "blackbox", "");
        privacyProtocolUrl = (String) SPUtils.get(this, "privacyProtocolUrl", "");
    }

    @OnClick({R.id.iv_back, R.id.rl_id_information, R.id.rl_login_pwd, R.id.rl_feedback, R.id.rl_platform_agreement, R.id.rl_version, R.id.tv_logout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_id_information:
                startActivity(IdInformationNewActivity.class,null);
                break;
            case R.id.rl_login_pwd:
                Bundle bundle = new Bundle();
                bundle.putString("telephone", (String) SPUtils.get(this, "telephone", ""));
                startActivity(ResetPwdGetCodeActivity.class, bundle);
                break;
            case R.id.rl_feedback:
                startActivity(FeedbackActivity.class, null);
                break;
            case R.id.rl_platform_agreement://平台协议
                startActivity(PlatformAgreementActivity.class, null);
                break;
            case R.id.rl_version:
                versionUpdate();
                break;
            case R.id.tv_logout:
                String userId = (String) SPUtils.get(getApplicationContext(), "userId", "");
                LogUtils.e("userId", userId);
                // The push alias is removed only when a user id is stored. The call is
                // asynchronous and its callback only logs, so the preferences below are cleared
                // without waiting for it.
                if (!TextUtils.isEmpty(userId)) {

                    PushAgent.getInstance(getApplicationContext()).deleteAlias(userId, "jalnelia",
                            new UTrack.ICallBack() {
                                @Override
                                public void onMessage(boolean success, String message) {

                                    if (success) {
                                        LogUtils.e("deleteAlias", message);
                                    } else {
                                        LogUtils.e("deleteAliasFailed", message);
                                    }
                                }

                            });
                }

                // Clearing wipes all preferences. The login flags are then reset and the three
                // values captured in initView are written back. A value changed elsewhere after
                // this screen opened is restored to its older copy.
                SPUtils.clear(this);
                SPUtils.put(this, "isLogin", false);
                SPUtils.put(this, "isFirst", "1");
                SPUtils.put(this, "istun", "");
                SPUtils.put(this, "protocolUrl", protocolUrl);
                SPUtils.put(this, "privacyProtocolUrl", privacyProtocolUrl);
                SPUtils.put(this, "blackbox", blackbox);
                finish();
                break;
        }
    }

    /**
     * Posts an empty body, with the media type from Constants, through the signed HTTP client. The
     * request runs on the io scheduler and its result arrives on the main thread.
     */
    private void versionUpdate() {
        showLoadView();
        MediaType mediaType = MediaType.parse(Constants.Mediatypes);
        String data = "";
        RequestBody body_version_update = RequestBody.create(mediaType, data);
        HttpHelper.getInstance().withSign().create(DataApi.class).versionUpdate(body_version_update)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VersionUpdateInfoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionUpdateInfoBean versionUpdate) {
                        // Only code 1 with non-null data opens a dialog: updateType 0 shows the
                        // up-to-date dialog and any other value shows the update dialog. A
                        // different code, or null data, just closes the loading view and shows
                        // nothing.
                        if (versionUpdate.getCode() == 1) {
                            final VersionUpdateInfoBean.DataBean dataBean = versionUpdate.getData();
                            if (dataBean != null) {
                                //显示升级弹框
                                if (dataBean.getUpdateType() != 0) {
                                    showUpdateDialog(dataBean);
                                } else {
                                    LatestVersionDialog latestVersionDialog = new LatestVersionDialog();
                                    latestVersionDialog.show(getSupportFragmentManager(), LatestVersionDialog.class.getSimpleName());
                                }
                            }
                        } else {
                            int code = versionUpdate.getCode();
                        }
                        hideLoadView();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failed request shows the same up-to-date dialog as updateType 0, so no
                        // error message reaches the user here.
                        Log.e("VersionUpdate", "请求失败", t);
                        LatestVersionDialog latestVersionDialog = new LatestVersionDialog();
                        latestVersionDialog.show(getSupportFragmentManager(), LatestVersionDialog.class.getSimpleName());
                        hideLoadView();
                    }

                    @Override
                    public void onComplete() {
                        // For one response, hideLoadView can run both in onNext and here.
                        hideLoadView();
                    }
                });
    }

    /**
     * Progress dialog shared between downLoadNow, which creates it, and the download listeners,
     * which update and dismiss it. The field is not cleared after dismissal.
     */
    private VersionDialog versionDialog;

    /**
     * Package waiting for the unknown-sources permission. It is set by checkInstallPression and
     * consumed once by onResume.
     */
    private File pendingInstallFile;

    /**
     * The skip callback does nothing in this class, and the download callback acts only when the
     * server sent an APK URL.
     */
    public void showUpdateDialog(final VersionUpdateInfoBean.DataBean dataBean) {
        UpdateDialog updateDialog = new UpdateDialog();
        updateDialog.setUpdateInfo(dataBean.getUpdateInfo());
        updateDialog.setListener(new UpdateDialog.VersionUpdateListener() {
            @Override
            public void nextTime() {

            }

            @Override
            public void downLoadNow() {
                // With an empty URL this class neither dismisses the update dialog nor starts a
                // download.
                if (!TextUtils.isEmpty(dataBean.getApkUrl())) {
                    if (updateDialog != null) {
                        updateDialog.dismiss();
                    }
                    // Replaces the shared field, so the download listeners below always update the
                    // dialog created most recently.
                    versionDialog = new VersionDialog();
                    FragmentManager fm = getSupportFragmentManager();

                    versionDialog.setTitle("开始下载");
                    versionDialog.show(fm, "dialog_version_up");
                    downApk(dataBean.getApkUrl());
                }
            }
        });
        updateDialog.setUpdateInfo(dataBean.getUpdateInfo());
        updateDialog.setUpdateType(dataBean.getUpdateType());
        updateDialog.show(getSupportFragmentManager(), UpdateDialog.class.getSimpleName());
    }

    /**
     * The package is saved as jalnelia.apk in a jalnelia folder under the external storage
     * root. onDownloadComplete rebuilds the same path, so change both places together.
     */
    private void downApk(final String updateUrl) {
        String url = updateUrl;
        final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "jalnelia" + File.separator;
        FileUtil.removeFile(APP_DIR);

        PRDownloader.
                download(url,
                        APP_DIR,
                        "jalnelia.apk")
                .build()
                .setOnStartOrResumeListener(() -> {
                    runOnUiThread(() -> {
                    });
                    LogUtils.e("versionUp", "开始下载");
                })
                .setOnProgressListener(progress -> {
                    long totalBytes = progress.totalBytes;
                    long currentBytes = progress.currentBytes;
                    LogUtils.e("versionUp", "currentBytes/totalBytes = " + currentBytes + "/" + totalBytes);

                    // The bar is touched only on the UI thread and only once the dialog has
                    // created it. Byte counts are cast to int, so 5,000,000 of 20,000,000 bytes
                    // shows as a quarter-full bar.
                    runOnUiThread(() -> {
                        if (versionDialog != null) {
                            if (versionDialog.getProgress() != null) {
                                versionDialog.setTitle("下载中");
                                versionDialog.getProgress().setMax((int) totalBytes);
                                versionDialog.getProgress().setProgress((int) currentBytes);
                            }
                        }
                    });
                }).start(new OnDownloadListener() {

            @Override
            public void onDownloadComplete() {
                Toast.makeText(getApplicationContext(), "下载完成", Toast.LENGTH_SHORT).show();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress dialog is closed before the permission check, which may
                        // send the user to the system settings screen.
                        if (versionDialog != null) {
                            versionDialog.dismiss();
                        }
                        File file = new File(APP_DIR + "jalnelia.apk");
                        checkInstallPression(file);
                    }
                });

            }

            @Override
            public void onError(com.downloader.Error error) {
                // Download errors are logged, the progress dialog is closed and the user is told.
                LogUtils.e("versionUp", error.getServerErrorMessage());
                runOnUiThread(() -> {
                    Toast.makeText(getApplicationContext(), "下载失败", Toast.LENGTH_SHORT).show();
                    // No dialog can change once the state is saved; the progress dialog then stays.
                    if (versionDialog != null && !getSupportFragmentManager().isStateSaved()) {
                        versionDialog.dismiss();
                    }
                });
            }
        });
    }

    /**
     * On Android O and later the app must be allowed to install unknown apps. Without that
     * permission, the settings page for this package is opened and the file is parked for
     * onResume. Older versions install directly.
     */
    private void checkInstallPression(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk(file);
            } else {
                //请求安装未知应用来源的权限
                Intent intent = new Intent(android.provider.Settings
                        .ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // If the user returns without granting, the file stays pending and every later
                // onResume checks the permission again.
                pendingInstallFile = file;
            }
        } else {
            installApk(file);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The field is cleared before installing, so returning to this screen from the installer
        // does not start a second install.
        if (pendingInstallFile != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && getPackageManager().canRequestPackageInstalls()) {
            File file = pendingInstallFile;
            pendingInstallFile = null;
            installApk(file);
        }
    }

    /**
     * True only when the archive parses, has signatures, declares this app's package name and
     * carries a signature array equal, element by element and in order, to the installed app's.
     * Any exception counts as no match.
     */
    private boolean matchesInstalledPackage(File file) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    protected void installApk(File file) {
        // A missing file, or one that fails the match, is refused. An existing file that fails is
        // also deleted, so it is not offered again.
        if (file == null || !file.exists() || !matchesInstalledPackage(file)) {
            if (file != null && file.exists()) {
                file.delete();
            }
            Toast.makeText(getApplicationContext(), "安装包校验失败", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        //通过FileProvider创建一个content类型的Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(getApplication(), getPackageName() + ".fileprovider", file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        //设置intent的data和Type属性。
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        //跳转
        startActivity(intent);
    }

}
