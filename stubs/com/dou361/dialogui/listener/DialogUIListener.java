// Stand-in for DialogUI's DialogUIListener: the alert's two buttons.
package com.dou361.dialogui.listener;

public abstract class DialogUIListener {

    public abstract void onPositive();

    public abstract void onNegative();
}
