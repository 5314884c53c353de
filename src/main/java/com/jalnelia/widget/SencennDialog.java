/*
 * A centered dialog with no title that splits a comma-separated string into items and shows them
 * in a three-column grid through ShengHeAdepter. The constructor stores the text in data.
 * onCreateDialog rebuilds the item list and inflates the layout through initview. It then sizes
 * the panel to 90% of the screen width and wires the close button to dismiss.
 */
package com.jalnelia.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnelia.R;
import com.jalnelia.order.adepter.ShengHeAdepter;
import com.jalnelia.order.model.ShenHeBean;

import java.util.ArrayList;
import java.util.List;

public class SencennDialog extends DialogFragment {
    private Context mContext;
    private View view;
    private Display display;
    private RelativeLayout mClose,lLayout_bg;
    private TextView mTou;
    private RecyclerView mMycarrecryview;
    private List<ShenHeBean> list = new ArrayList<>();
    private ShengHeAdepter mShengHeAdepter;
    private Button mButtonShuoming;
    private String data;
    /**
     * The no-argument constructor leaves data empty. mContext and display stay unset until
     * onCreateDialog fills them from the hosting activity.
     */
    public SencennDialog() {
        this.data = "";
    }
    public SencennDialog(Context context,String data) {
        this.mContext = context;
        WindowManager wm = (WindowManager)
                context.getSystemService(Context.WINDOW_SERVICE);
        display = wm.getDefaultDisplay();
        this.data= data;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Context and display are read again from the activity here. This replaces any values from
        // the two-argument constructor and lets the no-argument constructor work too.
        mContext = getActivity();
        display = getActivity().getWindowManager().getDefaultDisplay();
        // initview must run before setContentView and before lLayout_bg and mClose are used,
        // because it creates view and those references.
        initview();
        Dialog mydialog = new Dialog(mContext,
                R.style.CustomDatePickerDialogstongyong);
        mydialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mydialog.setContentView(view);
        // Touches outside the window do not close the dialog, so the close button is the way out.
        mydialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = mydialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        //设置弹框背景的尺寸
        FrameLayout.LayoutParams rl = new FrameLayout.LayoutParams((int) (display.getWidth() * 0.90), WindowManager.LayoutParams.WRAP_CONTENT);
        lLayout_bg.setLayoutParams(rl);

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();

            };
        });
        return mydialog;
    }
    public void initview(){

        // Clearing first stops items from doubling when the dialog is recreated and onCreateDialog
        // runs again on the same list.
        if (list!=null){
            list.clear();
        }

        // Each comma-separated piece becomes one item, in order. For example, "A,B,C,D" gives four
        // items: three in the first row of the grid and one in the second.
        String[]datas=data.split(",");

        for (int i = 0; i < datas.length; i++) {
            final ShenHeBean shenHeBean=new ShenHeBean();
            shenHeBean.setName(datas[i]);
            list.add(shenHeBean);


        }
        view = LayoutInflater.from(mContext).inflate(
                R.layout.senc_dialog_layout, null);
        mClose=(RelativeLayout)view.findViewById(R.id.close);
        lLayout_bg=(RelativeLayout)view.findViewById(R.id.lLayout_bg);
        mMycarrecryview=(RecyclerView)view.findViewById(R.id.mycarrecryview);
        mButtonShuoming=(Button)view.findViewById(R.id.button_shuoming);
        mMycarrecryview.setLayoutManager(new GridLayoutManager(mContext,3));

        mShengHeAdepter=new ShengHeAdepter(mContext);
        mShengHeAdepter.addData(list);
        mMycarrecryview.setAdapter(mShengHeAdepter);
    }
}
