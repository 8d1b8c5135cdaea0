package com.bravatro.xchat_android_library.widget;

/**
 * A button of a popup menu.
 */
public class PopupItem extends ButtonItem {

    public PopupItem(String text, OnClickListener listener) {
        super(text, listener);
    }
}
