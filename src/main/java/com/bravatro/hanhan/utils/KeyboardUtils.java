/*
 * Static helpers that hide or show the soft keyboard for an EditText, or ask whether a view is the
 * input method's active target. Each goes through the InputMethodManager system service.
 */
package com.bravatro.hanhan.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {
    public static void hideKeyboard(Context context, EditText editText) {
        if (context == null)
            return;

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null)
            return;

        // Hiding works by window token, so editText must be non-null and attached to a window for
        // the call to have any effect.
        inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, EditText editText) {
        if (context == null)
            return;

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager == null)
            return;

        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, rather than letting it
        // close when focus moves.
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 判断是否可接收软键盘
     */
    public static boolean isKeyboardActive(Context context, View view) {
        // Unlike the two methods above, this one has no null checks: context and the returned
        // service must both be non-null.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager.isActive(view);
    }
}
