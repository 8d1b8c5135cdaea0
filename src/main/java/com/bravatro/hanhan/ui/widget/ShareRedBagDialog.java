/*
 * A Dialog subclass with no behaviour of its own. Its three constructors pass the context, the
 * theme resource, or the cancelable flag and cancel listener straight to Dialog, so callers must
 * set the content and layout.
 */
package com.bravatro.hanhan.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

public class ShareRedBagDialog extends Dialog {
    public ShareRedBagDialog(@NonNull Context context) {
        super(context);
    }

    public ShareRedBagDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected ShareRedBagDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
