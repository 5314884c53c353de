/*
 * EditText that calls the paste callback when the context-menu paste item is chosen, before the
 * superclass performs the paste.
 */
package com.jalnelia.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells a callback when the user pastes into it.
 */
public class Listen2PasteEditText extends AppCompatEditText {
    private OnPasteCallback onPasteCallback;

    public Listen2PasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPasteCallback(OnPasteCallback onPasteCallback) {
        this.onPasteCallback = onPasteCallback;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Only the menu's paste id is checked; text that arrives by typing or by other means does
        // not fire the callback.
        if (id == android.R.id.paste && onPasteCallback != null) {
            onPasteCallback.onPaste();
        }
        return super.onTextContextMenuItem(id);
    }

    public interface OnPasteCallback {
        void onPaste();
    }
}
