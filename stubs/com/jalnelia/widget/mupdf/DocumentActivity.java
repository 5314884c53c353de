// Stand-in for an outside PDF viewer's DocumentActivity (the library is not in the tree): it opens
// the document the intent's data names and shows its name, address and size.
package com.jalnelia.widget.mupdf;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;

public class DocumentActivity extends Activity {
    private TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvInfo = new TextView(this);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        tvInfo.setPadding(pad, pad, pad, pad);
        setContentView(tvInfo);
        String name = getIntent().getStringExtra("name");
        setTitle(name);
        Uri uri = getIntent().getData();
        StringBuilder sb = new StringBuilder(name == null ? "" : name).append('\n').append(uri).append('\n');
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            long size = 0;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                size += n;
            }
            sb.append("已打开，").append(size).append(" 字节");
        } catch (Exception e) {
            sb.append("无法打开：").append(e.getMessage());
        }
        tvInfo.setText(sb);
    }
}
