// Stand-in for DialogUI's BuildBean: a dialog built by DialogUIUtils, shown by show().
package com.dou361.dialogui.bean;

import android.app.Dialog;

public class BuildBean {

    public Dialog dialog;

    public Dialog show() {
        dialog.show();
        return dialog;
    }
}
