/*
 * Hides the soft keyboard through InputMethodManager using a view's window token. The one-argument
 * form uses the activity's currently focused view and does nothing when no view has focus.
 */
package com.bravatro.xchat_android_library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils  {

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(Activity act) {
        // 隐藏软键盘
        View view=act.getCurrentFocus();
        if(view!=null){
            hideKeyboard(act,view);
        }
    }
    public static void hideKeyboard(Activity act,View view) {
        // 隐藏软键盘
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without conditions. The token only needs to belong to the
        // window that shows the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }


    public static void hideKeyboard(Context context,EditText view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
