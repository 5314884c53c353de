// Stand-in for bluemoon card OCR's CaptureActivity. No card can be read here, so the screen
// (built in code) asks for the text the scan would read: the card number, or the ID card's
// front (name, number, sex, address) or back (authority, validity), and an ID scan keeps a plain
// stand-in photo of the card in the folder it is given. "确定" returns it as "bean"
// with RESULT_OK; leaving returns 8, which the app takes as the user backing out.
package cn.com.bluemoon.cardocr.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

import cn.com.bluemoon.cardocr.lib.bean.BankInfo;
import cn.com.bluemoon.cardocr.lib.bean.IdCardInfo;
import cn.com.bluemoon.cardocr.lib.common.CardType;

public class CaptureActivity extends Activity {

    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_PIC_PATH = "picPath";
    private static final int RESULT_BACK = 8;

    private int type;
    private LinearLayout form;

    public static void startAction(Activity activity, int type, int requestCode) {
        startAction(activity, type, null, requestCode);
    }

    public static void startAction(Activity activity, int type, String picPath, int requestCode) {
        Intent intent = new Intent(activity, CaptureActivity.class)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_PIC_PATH, picPath);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra(EXTRA_TYPE, CardType.TYPE_BANK);
        form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextSize(18);
        form.addView(title);
        if (type == CardType.TYPE_BANK) {
            title.setText("银行卡信息");
            field("卡号", InputType.TYPE_CLASS_NUMBER);
        } else if (type == CardType.TYPE_ID_CARD_FRONT) {
            title.setText("身份证正面信息");
            field("姓名", InputType.TYPE_CLASS_TEXT);
            field("身份证号", InputType.TYPE_CLASS_TEXT);
            field("性别", InputType.TYPE_CLASS_TEXT);
            field("住址", InputType.TYPE_CLASS_TEXT);
        } else {
            title.setText("身份证反面信息");
            field("签发机关", InputType.TYPE_CLASS_TEXT);
            field("有效期限", InputType.TYPE_CLASS_TEXT);
        }
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        form.addView(ok);
        setContentView(form);
        setResult(RESULT_BACK);
    }

    private void field(String hint, int inputType) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setInputType(inputType);
        et.setSingleLine(true);
        form.addView(et);
    }

    /** The text of the n-th field. */
    private String text(int n) {
        return ((EditText) form.getChildAt(n + 1)).getText().toString().trim();
    }

    /** Keeps a plain grey stand-in photo of the card at file, as the scanner keeps the card's photo; its path, or null. */
    private static String photo(File file) {
        Bitmap bitmap = Bitmap.createBitmap(86, 54, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return file.getPath();
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
    }

    private void confirm() {
        Serializable bean;
        String missing = null;
        if (type == CardType.TYPE_BANK) {
            if (text(0).replace(" ", "").length() < 6) {
                missing = "请输入正确的卡号";
            }
            bean = new BankInfo(text(0));
        } else {
            IdCardInfo info = new IdCardInfo();
            String picPath = getIntent().getStringExtra(EXTRA_PIC_PATH);
            if (picPath != null) {
                info.setImageUrl(photo(new File(picPath, "idcard_" + type + "_" + System.currentTimeMillis() + ".jpg")));
            }
            if (type == CardType.TYPE_ID_CARD_FRONT) {
                info.setName(text(0));
                info.setId(text(1).toUpperCase());
                info.setSex(text(2));
                info.setAddress(text(3));
                if (TextUtils.isEmpty(info.getName()) || info.getId().length() != 18
                        || TextUtils.isEmpty(info.getSex()) || TextUtils.isEmpty(info.getAddress())) {
                    missing = "请完整填写，身份证号为18位";
                }
            } else {
                info.setAuthority(text(0));
                info.setValidDate(text(1));
                if (TextUtils.isEmpty(info.getAuthority()) || TextUtils.isEmpty(info.getValidDate())) {
                    missing = "请完整填写";
                }
            }
            bean = info;
        }
        if (missing != null) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("bean", bean));
        finish();
    }
}
