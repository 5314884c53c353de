/*
 * Once attached through bind(), the watcher rewrites the field after each edit into digits grouped
 * by four, dropping any other character. It puts the cursor back after the same number of digits
 * it followed before. The formatting flag stops its own replace() from re-entering
 * afterTextChanged.
 */
package com.jalnelia.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits: "6222021234567" becomes
 * "6222 0212 3456 7".
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    /** Keeps the digits of text, with a space after every fourth one. */
    static String format(CharSequence text) {
        StringBuilder sb = new StringBuilder();
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                // A space goes before the 5th, 9th, 13th and later group starts, never at the end:
                // 8 digits give "1234 5678".
                if (digits > 0 && digits % 4 == 0) {
                    sb.append(' ');
                }
                sb.append(c);
                digits++;
            }
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String formatted = format(s);
        // Text that is already in form is left untouched, so a plain cursor move or an edit that
        // keeps the grouping changes nothing.
        if (formatted.equals(s.toString())) {
            return;
        }
        // The cursor keeps its place among the digits.
        int cursor = editText.getSelectionEnd();
        // Counts the digits left of the cursor, with the cursor clamped into the text; in "1234
        // 5678" a cursor at index 7 has 6 digits before it.
        int digitsBefore = format(s.subSequence(0, Math.max(0, Math.min(cursor, s.length())))).replace(" ", "").length();
        formatting = true;
        s.replace(0, s.length(), formatted);
        formatting = false;
        int pos = 0;
        // Walks the new text until that many digits are passed; 6 digits in "1234 5678" stops at
        // index 7, just before the '7'.
        for (int seen = 0; pos < formatted.length() && seen < digitsBefore; pos++) {
            if (formatted.charAt(pos) != ' ') {
                seen++;
            }
        }
        editText.setSelection(Math.min(pos, editText.getText().length()));
    }
}
