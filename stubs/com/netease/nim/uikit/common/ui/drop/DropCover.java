// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: full-screen layer a dragged unread badge is drawn on; here a plain View that reports drop completion.
package com.netease.nim.uikit.common.ui.drop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DropCover extends View {
    public interface IDropCompletedListener {
        void onCompleted(Object id, boolean explosive);
    }

    public DropCover(Context context) {
        super(context);
    }

    public DropCover(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
