/*
 * Shows and hides the soft keyboard for an EditText through InputMethodManager.
 */
package com.jalnelia.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {

    /**
     * Asks for the keyboard for the view, then also toggles forced input on.
     */
    public static void openKeybord(EditText view, Context ts) {
        InputMethodManager imm = (InputMethodManager) ts.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard for the window the view is attached to, with no flags.
     */
    public static void closeKeybord(EditText view, Context ts) {
        InputMethodManager imm = (InputMethodManager) ts.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
