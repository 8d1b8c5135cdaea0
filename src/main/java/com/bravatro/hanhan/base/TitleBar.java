/*
 * Builds a title bar entirely in code: a back icon at the start, a centred single-line title, a
 * row of action buttons at the end and a hidden divider. All of these are anchored to the bottom
 * of the frame at the bar height. onMeasure forces the frame's height to the bar height, plus the
 * status bar height when immersive, so the children sit below the status bar area. Actions are
 * added as Action objects, and the drawable or text of each decides whether it becomes an icon or
 * a label.
 */
package com.bravatro.hanhan.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 页面标题栏：左侧返回按钮、居中标题、右侧动作按钮（文字或图标）、底部分割线；沉浸式时顶部留出状态栏高度。
 */
public class TitleBar extends FrameLayout {
    /**
     * Converted once in the constructor; 48 dp at density 2.0 gives 96 px.
     */
    private static final int DEFAULT_HEIGHT_DP = 48;

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final LinearLayout mRightLayout;
    private final View mDividerView;
    private final int mBarHeight;
    /**
     * When true, onMeasure adds the status bar height on top of the bar.
     */
    private boolean mImmersive;
    /**
     * Colour for labels that addAction creates later; setActionTextColor also repaints the ones
     * already added.
     */
    private int mActionTextColor = Color.BLACK;

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBarHeight = dp(DEFAULT_HEIGHT_DP);

        mLeftView = new ImageView(context);
        mLeftView.setPadding(dp(15), 0, dp(15), 0);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER);
        // Bottom gravity with a fixed bar height keeps each child out of the status bar space when
        // the frame grows taller in immersive mode.
        addView(mLeftView, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.START | Gravity.BOTTOM));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(Color.BLACK);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        // Equal 60 dp margins keep the title centred while reserving room on each side; longer
        // titles are cut with an ellipsis at the end.
        titleParams.leftMargin = titleParams.rightMargin = dp(60);
        addView(mTitleView, titleParams);

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, mBarHeight, Gravity.END | Gravity.BOTTOM));

        mDividerView = new View(context);
        mDividerView.setVisibility(GONE);
        // The height of 1 is in pixels, not dp; the divider stays GONE until setDivider or
        // setDividerColor.
        addView(mDividerView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is left to the parent, and the height is forced exactly: for example, 96 px plus a
        // 72 px status bar gives 168 px.
        int height = mBarHeight + (mImmersive ? getStatusBarHeight() : 0);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    public void setImmersive(boolean immersive) {
        mImmersive = immersive;
        // Needed because the height is only recomputed in onMeasure.
        requestLayout();
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public void setTitle(int resId) {
        mTitleView.setText(resId);
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setLeftImageResource(int resId) {
        mLeftView.setImageResource(resId);
    }

    public void setLeftClickListener(OnClickListener listener) {
        mLeftView.setOnClickListener(listener);
    }

    public void setCommonBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setDivider(Drawable drawable) {
        mDividerView.setBackground(drawable);
        // A null drawable hides the divider again.
        mDividerView.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setDividerColor(int color) {
        mDividerView.setBackgroundColor(color);
        mDividerView.setVisibility(VISIBLE);
    }

    public void setActionTextColor(int color) {
        mActionTextColor = color;
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            View child = mRightLayout.getChildAt(i);
            // Only labels are recoloured; icon actions are ImageViews and are skipped.
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * 在右侧加一个动作按钮，有图标用图标，否则用文字
     */
    public View addAction(final Action action) {
        View view;
        // A non-zero drawable wins even when text is set; TextAction returns 0, so it always
        // becomes a label.
        if (action.getDrawable() != 0) {
            ImageView img = new ImageView(getContext());
            img.setImageResource(action.getDrawable());
            img.setScaleType(ImageView.ScaleType.CENTER);
            view = img;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(mActionTextColor);
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        // The returned view's tag holds the Action it was made from.
        view.setTag(action);
        // The clicked view is passed on to performAction.
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, mBarHeight));
        return view;
    }

    public void removeAllActions() {
        mRightLayout.removeAllViews();
    }

    public static int getStatusBarHeight() {
        Resources res = Resources.getSystem();
        // Looked up by name in the platform resources; if the identifier is not found the result
        // is 0, and immersive mode then adds nothing.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 15 dp at density 2.75 is 41.25, plus 0.5 truncates to 41.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 标题栏右侧的动作
     */
    public interface Action {
        String getText();

        /**
         * 0 means no icon; any other value is used as an image resource id.
         */
        int getDrawable();

        void performAction(View view);
    }

    public static abstract class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    public static abstract class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }
}
