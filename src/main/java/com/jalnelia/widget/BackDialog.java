/*
 * Alert-style DialogFragment that shows a title and a message with one button. Both strings are
 * written into the saved state and read back when the fragment is recreated.
 */
package com.jalnelia.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Shows an outcome (review result, payment failure): the name set as title, the message given.
 */
public class BackDialog extends DialogFragment {
    private String message;
    private String name;

    public BackDialog() {
    }

    public BackDialog(Activity context, String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On recreation the framework uses the empty constructor, so message and name can come
        // only from the bundle that onSaveInstanceState filled.
        if (savedInstanceState != null) {
            message = savedInstanceState.getString("message");
            name = savedInstanceState.getString("name");
        }
        // A null title or message leaves that part out; the button with a null listener still
        // closes the dialog.
        return new AlertDialog.Builder(getActivity())
                .setTitle(name)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("message", message);
        outState.putString("name", name);
    }
}
