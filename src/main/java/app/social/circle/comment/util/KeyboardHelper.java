package app.social.circle.comment.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window for the soft keyboard and tells the listener how much room it
 * takes at the bottom (0 when hidden). Active between resume() and pause().
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface OnKeyboardChangeListener {
        void setInputBottomPadding(int padding);
    }

    private final View decorView;
    private OnKeyboardChangeListener listener;
    private int lastHeight = -1;

    public KeyboardHelper(Activity activity) {
        decorView = activity.getWindow().getDecorView();
    }

    public void setListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    public void resume() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void pause() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        int height = Math.max(0, decorView.getRootView().getHeight() - visible.bottom);
        if (height != lastHeight && listener != null) {
            lastHeight = height;
            listener.setInputBottomPadding(height);
        }
    }
}
