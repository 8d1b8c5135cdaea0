// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: puts message text with emoji into views. The emoji are Unicode (see EmojiManager) and draw as text, so no image spans are added.
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.TextView;

public class MoonUtil {
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    /** Emoji in value are already Unicode text in the spannable; nothing to replace. */
    public static void replaceEmoticons(Context context, String value, Spannable editable) {
    }
}
