// Stand-in for EasyPopup 1.x (com.zyyoona7.lib), which no registry serves: a PopupWindow built
// from a layout or view, shown beside an anchor view by vertical / horizontal gravity, optionally
// dimming the screen (or a chosen view group) behind it while it shows.
package com.zyyoona7.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public class EasyPopup {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private int layoutId;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean focusAndOutsideEnable = true;
    private boolean backgroundDimEnable;
    private ViewGroup dimView;
    private ColorDrawable dimDrawable;

    public EasyPopup(Context context) {
        this.context = context;
    }

    /** The content, inflated from this layout when the popup is created. */
    public EasyPopup setContentView(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        this.contentView = null;
        return this;
    }

    /** The content view. */
    public EasyPopup setContentView(View contentView) {
        this.contentView = contentView;
        this.layoutId = 0;
        return this;
    }

    /** Whether the popup takes focus and closes on a touch outside it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        this.focusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    /** Whether the screen behind is dimmed while the popup shows. */
    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        this.backgroundDimEnable = backgroundDimEnable;
        return this;
    }

    public EasyPopup setDimView(ViewGroup dimView) {
        this.dimView = dimView;
        return this;
    }

    /** The popup width in px (or a LayoutParams size). */
    public EasyPopup setWidth(int width) {
        this.width = width;
        return this;
    }

    /** The popup height in px (or a LayoutParams size). */
    public EasyPopup setHeight(int height) {
        this.height = height;
        return this;
    }

    /** Builds the popup window around its content. */
    public EasyPopup createPopup() {
        if (contentView == null && layoutId != 0) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }
        popupWindow = new PopupWindow(contentView, width, height, focusAndOutsideEnable);
        popupWindow.setOutsideTouchable(focusAndOutsideEnable);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                clearDim();
            }
        });
        return this;
    }

    public View getView(@IdRes int viewId) {
        if (popupWindow == null) {
            createPopup();
        }
        return contentView == null ? null : contentView.findViewById(viewId);
    }

    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity) {
        showAtAnchorView(anchor, vertGravity, horizGravity, 0, 0);
    }

    /**
     * Shows the popup by the anchor. vertGravity: 0 centre, 1 above, 2 below, 3 top edges aligned,
     * 4 bottom edges aligned; horizGravity: 0 centre, 1 left of, 2 right of, 3 left edges aligned,
     * 4 right edges aligned; x and y shift it further.
     */
    public void showAtAnchorView(View anchor, int vertGravity, int horizGravity, int x, int y) {
        if (popupWindow == null) {
            createPopup();
        }
        contentView.measure(spec(width), spec(height));
        int popupWidth = width >= 0 ? width : contentView.getMeasuredWidth();
        int popupHeight = height >= 0 ? height : contentView.getMeasuredHeight();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int yOffset;
        switch (vertGravity) {
            case 1:
                yOffset = -(anchorHeight + popupHeight);
                break;
            case 2:
                yOffset = 0;
                break;
            case 3:
                yOffset = -anchorHeight;
                break;
            case 4:
                yOffset = -popupHeight;
                break;
            default:
                yOffset = -(anchorHeight + popupHeight) / 2;
        }
        int xOffset;
        switch (horizGravity) {
            case 1:
                xOffset = -popupWidth;
                break;
            case 2:
                xOffset = anchorWidth;
                break;
            case 3:
                xOffset = 0;
                break;
            case 4:
                xOffset = anchorWidth - popupWidth;
                break;
            default:
                xOffset = (anchorWidth - popupWidth) / 2;
        }
        applyDim();
        popupWindow.showAsDropDown(anchor, xOffset + x, yOffset + y, Gravity.NO_GRAVITY);
    }

    /** Closes the popup. */
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private static int spec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private ViewGroup dimTarget() {
        if (dimView != null) {
            return dimView;
        }
        if (context instanceof Activity) {
            return (ViewGroup) ((Activity) context).getWindow().getDecorView().getRootView();
        }
        return null;
    }

    private void applyDim() {
        ViewGroup target = dimTarget();
        if (!backgroundDimEnable || target == null || dimDrawable != null) {
            return;
        }
        dimDrawable = new ColorDrawable(Color.BLACK);
        dimDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        dimDrawable.setAlpha((int) (0.7f * 255));
        target.getOverlay().add(dimDrawable);
    }

    private void clearDim() {
        ViewGroup target = dimTarget();
        if (dimDrawable != null && target != null) {
            ViewGroupOverlay overlay = target.getOverlay();
            overlay.remove(dimDrawable);
        }
        dimDrawable = null;
    }
}
