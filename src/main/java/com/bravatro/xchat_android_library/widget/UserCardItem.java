package com.bravatro.xchat_android_library.widget;

/**
 * A user-card button with an icon. notDismiss keeps the card open after the click.
 */
public class UserCardItem extends PopupItem {

    public interface ItemClickListener extends ButtonItem.OnClickListener {
    }

    public UserCardItem(String text, int iconRes, ItemClickListener listener) {
        super(text, listener);
        this.iconRes = iconRes;
    }

    public UserCardItem(String text, int iconRes, boolean notDismiss, ItemClickListener listener) {
        this(text, iconRes, listener);
        this.notDismiss = notDismiss;
    }

    public UserCardItem(String text, int iconRes, int layoutId, ItemClickListener listener) {
        this(text, iconRes, listener);
        if (layoutId != 0) { // 0: the card's own button
            this.layoutId = layoutId;
        }
    }
}
