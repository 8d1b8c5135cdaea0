/*
 * A ViewPager held at one fixed height, two thirds of the screen, whenever it has pages, and which
 * ignores touch so swipes never turn the page. The height is computed once in each constructor and
 * applied in onMeasure.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

//使用vp但要固定其高度
public class RoomRankWrapViewPager extends ViewPager {

    private Context context;  //获取上下文
    private int minHeight;     //最小高度

    public RoomRankWrapViewPager(@NonNull Context context) {
        super(context);
        // context must be set before getMinHeight runs, because that method reads it.
        this.context = context;
        minHeight = getMinHeight();     //初始化最小高度

    }

    /**
     * 返回最小高度
     */
    private int getMinHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);   //获取屏幕尺寸
            // Integer division runs first: a 1920-pixel screen gives 1920/3*2 = 1280, and 1000
            // gives 333*2 = 666. The fallback of 800 is in pixels too.
            return dm.heightPixels / 3 * 2;   //三等分
        } else return 800;
    }

    /**
     * 计算出view的高度 然后重新测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // Each child is measured with AT_MOST minHeight and then raised to minHeight, so any
            // child that respects the limit ends at exactly minHeight. With no children the height
            // stays 0.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.AT_MOST)); //要小于缺省值 ，至多
            int h = view.getMeasuredHeight();  //view可以显示的高度
            if (h < minHeight)
                h = minHeight;   //小于最小高度，就等于最小高度
            if (h > height)   //大于高度要最多显示的高度，那这就是最多可以显示的高度
                height = h;
        }
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public RoomRankWrapViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Same order as the other constructor: context first, then the height that depends on it.
        this.context = context;
        minHeight = getMinHeight();     //初始化最小高度
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means no swipe paging; pages change only when
        // set from code.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
