package com.bravatro.xchat_android_library.widget;

import com.bravatro.xchat_android_library.R;

/**
 * One button of a popup or user-card dialog: its text and what a click does, plus how the
 * dialog draws it. Popup dialogs read the m-prefixed fields, user cards the plain ones; the
 * constructor fills both.
 */
public class ButtonItem {

    public interface OnClickListener {
        void onClick();
    }

    // Popup dialog form. resourceID is a layout whose root is a TextView; -1 keeps the default
    // theme / colour.
    public String mText;
    public OnClickListener mClickListener;
    public int resourceID = android.R.layout.simple_list_item_1;
    public int mTheme = -1;
    public int textColor = -1;

    // User card form.
    public String text;
    public int iconRes;
    public OnClickListener listener;
    public boolean notDismiss;
    public int layoutId = R.layout.layout_user_card_mic_item;

    public ButtonItem(String text, OnClickListener listener) {
        this.mText = text;
        this.text = text;
        this.mClickListener = listener;
        this.listener = listener;
    }

    public void setClickListener(OnClickListener listener) {
        this.mClickListener = listener;
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
