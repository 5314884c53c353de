/*
 * Shows one prize code with a caption and a copy action. Whichever setter is called last before
 * the view is created decides both the title and the value. With a null or empty value the body
 * shows a waiting message and the copy button is hidden. Copy hands the value to the optional
 * listener, then closes the dialog.
 */
package com.jalnelia.user.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalnelia.R;

/**
 * Shows a prize's JD card password, fuel card number or express number (whichever was set) with
 * a copy button; with none set it says that no express number exists yet.
 */
public class PresentCardPwdAndOilNumDialog extends DialogFragment {

    /**
     * Defaults to the express caption, used when no setter is called.
     */
    private String title = "快递单号";
    private String value;
    /**
     * The callback that receives the value when copy is tapped.
     */
    private PresentCardPwdAndOilNumListener listener;

    public interface PresentCardPwdAndOilNumListener {
        void copyPwd(String str);
    }

    /**
     * Setters only store state; they take effect only if called before onCreateView, and each call
     * replaces both title and value.
     */
    public void setCardPwd(String cardPwd) {
        title = "卡密";
        value = cardPwd;
    }

    public void setOilNumber(String oilNumber) {
        title = "油卡卡号";
        value = oilNumber;
    }

    public void setExpressNumber(String expressNumber) {
        title = "快递单号";
        value = expressNumber;
    }

    public void setListener(PresentCardPwdAndOilNumListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_present_card_pwd, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCopy = view.findViewById(R.id.tv_copy);
        // A null or empty value of any kind shows the same waiting text and hides the copy button.
        if (TextUtils.isEmpty(value)) {
            tvContent.setText("暂无快递单号，请耐心等待");
            tvCopy.setVisibility(View.GONE);
        } else {
            tvContent.setText(value);
        }
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, the tap only dismisses.
                if (listener != null) {
                    listener.copyPwd(value);
                }
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
