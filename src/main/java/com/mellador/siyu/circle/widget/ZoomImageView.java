/*
 * Image view that fits its drawable once, then lets the user zoom and pan it through the view
 * matrix. On the first global layout with a drawable the image is centered and scaled to fit, and
 * that scale becomes minScale. Pinch zoom stays between minScale and 3. Double tap animates to 1.5
 * or back to minScale. Dragging pans along axes where the image exceeds the view. Every change
 * goes through matrix, which getScale and getMatrixRectF read back, and through centerImage or
 * limitTranslation, which keep the image edges in view. Click and long-click listeners are held in
 * fields and fired by the gesture detector.
 */
package com.mellador.siyu.circle.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

public class ZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener, ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Replaced in onGlobalLayout by the fitted scale; it is the lower bound for pinch zoom and the
     * double-tap zoom-out target.
     */
    private float minScale = 1.0f;

    private boolean isAnimating;
    /**
     * The fit runs once; later layouts and later drawables keep the current matrix.
     */
    private boolean needsLayout = true;

    /**
     * Reused buffer for reading the matrix in getScale.
     */
    private final float[] matrixValues = new float[9];
    private ScaleGestureDetector scaleDetector = null;
    private final Matrix matrix = new Matrix();
    private GestureDetector gestureDetector;

    private float lastTouchX;
    private float lastTouchY;
    private int lastPointerCount;
    private int touchSlop;

    private boolean scrollVertical = true;
    private boolean scrollHorizontal = true;

    private boolean isDragging;

    /**
     * Image bounds as currently displayed, in view coordinates; an empty rect when there is no
     * drawable.
     */
    private RectF getMatrixRectF() {
        Matrix matrix = this.matrix;
        RectF rectF = new RectF();
        Drawable image = getDrawable();
        if (image != null) {
            rectF.set(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
            matrix.mapRect(rectF);
        }
        return rectF;
    }

    /**
     * 逐帧缩放到目标比例的动画
     */
    private class ZoomAnimator implements Runnable {

        private float targetScale;
        private float focusX;
        private float focusY;
        private float step;

        public ZoomAnimator(float scale, float focusX, float focusY) {
            this.targetScale = scale;
            this.focusX = focusX;
            this.focusY = focusY;
            // Each frame scales by 7% toward the target.
            if (getScale() < targetScale) {
                step = 1.07f;
            } else {
                step = 0.93f;
            }
        }

        @Override
        public void run() {
            matrix.postScale(step, step, focusX, focusY);
            centerImage();
            setImageMatrix(matrix);
            float scale = getScale();
            // Frames repeat about every 16 ms until the target is passed, and the last step is
            // then corrected. Example from 1.0 to 1.5: after six frames the scale is 1.07^6 ≈
            // 1.5007, so rate ≈ 0.9995 brings it to exactly 1.5.
            if ((step > 1f && scale < targetScale) || (step < 1f && targetScale < scale)) {
                postDelayed(this, 16);
            } else {
                float rate = targetScale / scale;
                matrix.postScale(rate, rate, focusX, focusY);
                centerImage();
                setImageMatrix(matrix);
                // Cleared only when the animation ends, so double taps during it are ignored.
                isAnimating = false;
            }
        }
    }

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Matrix scale type is what makes setImageMatrix take effect.
        super.setScaleType(ScaleType.MATRIX);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                if (isAnimating) return true;
                // Zooms in to 1.5 around the tapped point when below it, otherwise back to
                // minScale.
                float scale = 1.5f;
                float focusX = event.getX();
                float focusY = event.getY();
                if (getScale() < scale) {
                    postDelayed(new ZoomAnimator(scale, focusX, focusY), 16);
                    isAnimating = true;
                } else {
                    postDelayed(new ZoomAnimator(minScale, focusX, focusY), 16);
                    isAnimating = true;
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(ZoomImageView.this);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the tap is confirmed not to start a double tap.
                if (clickListener != null) {
                    clickListener.onClick(ZoomImageView.this);
                    return true;
                }
                return super.onSingleTapConfirmed(e);
            }
        });
        scaleDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(this);
    }

    public final float getScale() {
        matrix.getValues(matrixValues);
        // Reading only the X scale is enough because every postScale in this class uses the same
        // factor on both axes.
        return matrixValues[Matrix.MSCALE_X];
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached and removed on detach, so onGlobalLayout only runs for an
        // attached view.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (!needsLayout) return;
        Drawable image = getDrawable();
        if (image == null) return;
        int vw = getWidth();
        int vh = getHeight();
        int iw = image.getIntrinsicWidth();
        int ih = image.getIntrinsicHeight();
        float scale = 1.0f;
        // Picks the ratio that shrinks or grows the image to fit. Example: view 1080x1920, image
        // 2160x1000 gives 0.5; image 540x960 is smaller on both axes, so min(2, 2) = 2.
        if (iw > vw) {
            scale = 1.0f * vw / iw;
        } else if (ih > vh) {
            scale = 1.0f * vh / ih;
        }
        //宽高都大于或都小于视图时，按较小的比例适配
        if (iw > vw && ih > vh) {
            float scaleW = 1.0f * vw / iw;
            float scaleH = 1.0f * vh / ih;
            scale =Math.min(scaleW,scaleH);
        }else if(iw <vw && ih <vh){
            float scaleW = 1.0f * vw / iw;
            float scaleH = 1.0f * vh / ih;
            scale =Math.min(scaleW,scaleH);
        }
        minScale = scale;
        // The image is first centered at its natural size, using integer division, then scaled
        // about the view center, which keeps it centered. Example: view 1080 wide, image 2160
        // wide, shifts by -540 and is then halved.
        matrix.postTranslate((vw - iw) / 2, (vh - ih) / 2);
        matrix.postScale(scale, scale, getWidth() / 2, getHeight() / 2);
        setImageMatrix(matrix);
        needsLayout = false;
    }

    @SuppressLint("NewApi")
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scale = getScale();
        float factor = detector.getScaleFactor();
        Drawable image = getDrawable();
        if (image == null) return true;
        // Scaling runs only when zooming in below 3 or out above minScale, and the factor is
        // clamped so the result stays in range. Example: scale 2.8 with factor 1.2 would give
        // 3.36, so the factor becomes 3 / 2.8 ≈ 1.071.
        if ((scale < 3.0f && factor > 1.0f) || (scale > minScale && factor < 1.0f)) {
            if (factor * scale < minScale) {
                factor = minScale / scale;
            }
            if (factor * scale > 3) {
                factor = 3 / scale;
            }
            matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            centerImage();
            setImageMatrix(matrix);
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Events the gesture detector consumes, such as double taps, skip the scale detector and
        // the drag handling.
        if (gestureDetector.onTouchEvent(event)) return true;
        scaleDetector.onTouchEvent(event);
        int pointerCount = event.getPointerCount();
        float x = 0;
        float y = 0;
        // The average of all pointer positions is used as the drag point; fingers at x 100 and 300
        // give 200.
        for (int i = 0; i < pointerCount; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= pointerCount;
        y /= pointerCount;

        // When a finger is added or lifted, the anchor moves to the new average so the image
        // doesn't jump.
        if (pointerCount != lastPointerCount) {
            isDragging = false;
            lastTouchX = x;
            lastTouchY = y;
        }
        lastPointerCount = pointerCount;
        RectF rectF = getMatrixRectF();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the image is larger than the view, the parent is asked not to intercept
                // touches so drags pan the image.
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (rectF.width() > getWidth() || rectF.height() > getHeight()) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                float dx = x - lastTouchX;
                float dy = y - lastTouchY;
                if (!isDragging) {
                    // A drag begins only once movement reaches the touch slop; after that it lasts
                    // until the pointer count changes.
                    isDragging = isBeyondTouchSlop(dx, dy);
                }
                if (isDragging) {

                    if (getDrawable() != null) {
                        scrollVertical = true;
                        scrollHorizontal = true;
                        // Axes where the image is smaller than the view don't move, and the flags
                        // tell limitTranslation not to pull edges on those axes.
                        if (rectF.width() < getWidth()) {
                            scrollHorizontal = false;
                            dx = 0;
                        }
                        if (rectF.height() < getHeight()) {
                            scrollVertical = false;
                            dy = 0;
                        }
                        matrix.postTranslate(dx, dy);
                        limitTranslation();
                        setImageMatrix(matrix);
                    }
                }
                lastTouchX = x;
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Resetting the count makes the first event of the next gesture re-anchor the drag
                // point.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    /**
     * 拖动后防止图片边缘离开视图边缘
     */
    private void limitTranslation() {
        // Pulls any edge that was dragged inward back to the view edge; for example, rect.left at
        // 30 gives dx -30. If both opposite edges are inside, the bottom or right check wins.
        RectF rect = getMatrixRectF();
        float w = getWidth();
        float h = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.top > 0 && scrollVertical) {
            dy = -rect.top;
        }
        if (rect.bottom < h && scrollVertical) {
            dy = h - rect.bottom;
        }
        if (rect.left > 0 && scrollHorizontal) {
            dx = -rect.left;
        }
        if (rect.right < w && scrollHorizontal) {
            dx = w - rect.right;
        }
        matrix.postTranslate(dx, dy);
    }

    /**
     * 缩放后修正边界，小于视图的方向居中显示
     */
    private void centerImage() {
        // On an axis at least as large as the view, gaps at the edges are closed; on a smaller
        // axis the image is centered. Example: w 1000 with left 100 and right 500 gives dx = 500 -
        // 500 + 200 = 200, moving the image to 300..700.
        RectF rect = getMatrixRectF();
        float w = getWidth();
        float h = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.width() >= w) {
            if (rect.left > 0) {
                dx = -rect.left;
            }
            if (rect.right < w) {
                dx = w - rect.right;
            }
        }
        if (rect.height() >= h) {
            if (rect.top > 0) {
                dy = -rect.top;
            }
            if (rect.bottom < h) {
                dy = h - rect.bottom;
            }
        }
        if (rect.width() < w) {
            dx = w * 0.5f - rect.right;
            dx += rect.width() * 0.5f;
        }
        if (rect.height() < h) {
            dy = h * 0.5f - rect.bottom;
            dy += rect.height() * 0.5f;
        }
        matrix.postTranslate(dx, dy);
    }

    private boolean isBeyondTouchSlop(float x, float y) {
        // Compares the straight-line distance of the move with the scaled touch slop.
        return Math.sqrt(x * x + y * y) >= touchSlop;
    }

    private OnLongClickListener longClickListener;
    private OnClickListener clickListener;

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        // Stored rather than passed to View because onTouch always returns true, so the view's own
        // click handling never sees the events; onLongPress fires this listener instead.
        longClickListener = l;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Fired from onSingleTapConfirmed; a null listener lets the tap fall through to the
        // default gesture handling.
        clickListener = l;
    }


}
