/*
 * onCreate must run its steps in this order. The layout is set before the back-key lookup and
 * ButterKnife.bind, and initView comes last, so subclasses see bound views and a registered
 * network receiver. netLost carries connectivity state between broadcasts, and loadingDialog ties
 * showLoadView to hideLoadView. The receiver registered in onCreate is unregistered in onDestroy.
 */
package com.jalnelia.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.jalnelia.R;
import com.jalnelia.app.AppView;
import com.jalnelia.user.ui.LoginForCodeActivity;
import com.jalnelia.user.ui.PersonAuthBookDialog;
import com.jalnelia.utils.SPUtils;
import com.jalnelia.utils.StatusUtil;
import com.jalnelia.utils.ToastUtils;
import com.jalnelia.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.regex.Pattern;

/**
 * Base of the screens: sets the layout from getLayout(), binds the views, colours the status
 * bar and calls initView(); offers the helpers the screens share.
 */
public abstract class BaseActivity extends RxAppCompatActivity implements AppView {
    protected BaseActivity thisActivity;
    protected Context mContext;
    /**
     * Read by onRequestPermissionsResult; false keeps the screen open after a refusal.
     */
    private boolean finishWithOutPermission = false;
    /**
     * True after a broadcast found no connection; lets the receiver tell a recovery from a plain
     * change.
     */
    private boolean netLost = false;
    private LoadingDialog loadingDialog;//加载对话框

    // calls onReNetRefreshData() when the network comes back after it was lost
    private final BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a lost-then-connected sequence triggers onReNetRefreshData. For example,
            // connected then connected does nothing, while disconnected then connected refreshes
            // once.
            boolean connected = isNetConnected();
            if (connected && netLost) {
                onReNetRefreshData();
            }
            // Updated after the check, so the next broadcast compares against this one's state.
            netLost = !connected;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thisActivity = this;
        mContext = this;
        // Must precede the findViewById and ButterKnife.bind calls, which look into this layout.
        setContentView(getLayout());
        // the title bar's back key closes the screen unless the screen binds it itself
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
        // Runs after the back-key wiring, so an OnClick binding on iv_back in a subclass replaces
        // the default finish, since a view keeps only its last click listener.
        ButterKnife.bind(this);
        setStatusColor();
        setSystemInvadeBlack();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // RECEIVER_EXPORTED is defined from Android 13 (API 33) on, so older versions register
        // without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(netReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(netReceiver, filter);
        }
        initView();
    }

    public abstract int getLayout();

    public abstract void initView();

    /**
     * Called when the network is back after it was lost; screens reload their data here.
     */
    public void onReNetRefreshData() {
    }

    /**
     * 设置状态栏底色
     */
    protected void setStatusColor() {
        StatusUtil.setUseStatusBarColor(this, Color.parseColor("#FFFFFF"));
    }

    /**
     * 设置状态栏字体颜色（黑色）
     */
    protected void setSystemInvadeBlack() {
        // Pairs with the white bar from setStatusColor, on which light text would not show.
        StatusUtil.setSystemStatus(this, false, true);
    }

    /**
     * 显示加载视图
     */
    @Override
    public void showLoadView() {
        // Runs pending fragment transactions first, so a dialog just shown by an earlier call is
        // found by its tag and not added twice.
        getSupportFragmentManager().executePendingTransactions();
        loadingDialog = (LoadingDialog) getSupportFragmentManager().findFragmentByTag(LoadingDialog.class.getSimpleName());
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
            loadingDialog.show(getSupportFragmentManager(), LoadingDialog.class.getSimpleName());
        } else {
            getSupportFragmentManager().beginTransaction().show(loadingDialog).commit();
        }
    }

    @Override
    public void hideLoadView() {
        if (loadingDialog != null) {
            // dismissAllowingStateLoss avoids the IllegalStateException that dismiss can throw
            // after state is saved. Clearing the field makes the next showLoadView look up or
            // create the dialog again.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /** The title bar's caption. */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /** Hides the line under the title bar. */
    public void hideBottomLine() {
        View line = findViewById(R.id.title_bottom_line);
        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    /** Shows the image on the right of the title bar. */
    public void setRightImage(int resId) {
        ImageView right = findViewById(R.id.iv_right_2);
        if (right != null) {
            right.setImageResource(resId);
            right.setVisibility(View.VISIBLE);
        }
    }

    public void setRightImageGone() {
        View right = findViewById(R.id.iv_right_2);
        if (right != null) {
            right.setVisibility(View.GONE);
        }
    }

    /** Shows a text on the right of the title bar. */
    public void showRightText(String text) {
        TextView right = findViewById(R.id.tv_right);
        if (right != null) {
            right.setText(text);
            right.setVisibility(View.VISIBLE);
        }
    }

    /** The personal information authorisation of the real-name check. */
    public void showPersonAuthBook() {
        new PersonAuthBookDialog().show(getSupportFragmentManager(), PersonAuthBookDialog.class.getSimpleName());
    }

    /**
     * Extras travel nested under the key "bundle", so the target reads getBundleExtra("bundle")
     * rather than its top-level extras; a null bundle adds nothing.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int request_code, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivityForResult(intent, request_code);
    }

    /**
     * 验证手机格式
     */
    public static boolean isPhoneNumber(String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        }
        // Eleven digits: a 1, a two-digit prefix from the listed set, then eight more. For
        // example, 13812345678 matches via 38 and 16612345678 via 66, while 12012345678 and
        // 16012345678 fail on their prefix.
        return Pattern.compile("^1([358][0-9]|4[579]|66|7[0135678]|9[89])[0-9]{8}$").matcher(num).matches();
    }

    /**
     * True until the user has agreed to the licence ("isFirst" is then "1").
     */
    public boolean isFirstOpenApp() {
        // Anything other than the string "1", including a missing key, counts as a first open.
        return !"1".equals(SPUtils.get(this, "isFirst", ""));
    }

    private boolean isNetConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Whether the network is connected; tells the user when it is not.
     */
    public boolean inspectNet() {
        boolean connected = isNetConnected();
        if (!connected) {
            ToastUtils.showShort(this, "网络不可用，请检查网络设置");
        }
        return connected;
    }

    /**
     * Logo of a bank by its code (drawable "bank_logo_" + code in lower case), 0 when there is none.
     */
    public int showBankLogo(String bankCode) {
        if (TextUtils.isEmpty(bankCode)) {
            return 0;
        }
        // getIdentifier returns 0 when no such drawable exists, so unknown codes also give 0; e.g.
        // code "XY" looks up bank_logo_xy.
        return getResources().getIdentifier("bank_logo_" + bankCode.toLowerCase(), "drawable", getPackageName());
    }

    /**
     * With true, the screen closes when a permission it asked for is refused.
     */
    public void setFinishWithOutPermission(boolean finishWithOutPermission) {
        this.finishWithOutPermission = finishWithOutPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When finishWithOutPermission is set, a single refusal in the results closes the screen.
        // An empty result array, as on a cancelled request, leaves it open.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED && finishWithOutPermission) {
                finish();
                return;
            }
        }
    }

    public void toLogin() {
        startActivity(LoginForCodeActivity.class, null);
    }

    public void loadUrlInActivity(String title, String urlString) {
        // Title and URL go in as top-level extras under LoadUrlActivity's own keys, unlike
        // startActivity(Class, Bundle), which nests them.
        Intent intent = new Intent(this, LoadUrlActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(LoadUrlActivity.URL_TITLE, title);
        bundle.putString(LoadUrlActivity.URL_VALUE, urlString);
        bundle.putInt("flag", 0);
        startActivity(intent.putExtras(bundle));
    }

    public void call() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.DIAL");
        // ACTION_DIAL opens the dialler prefilled with the number stored under "kefu" without
        // placing the call, so no call permission is needed.
        intent.setData(Uri.parse("tel:" + SPUtils.get(this, "kefu", "")));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha 0.3 leaves the screen 70% transparent until lighton sets it back to 1.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    public void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registerReceiver in onCreate; without it the activity would leak the
        // receiver.
        unregisterReceiver(netReceiver);
        super.onDestroy();
    }
}
