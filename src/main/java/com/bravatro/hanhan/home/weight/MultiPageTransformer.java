/*
 * ViewPager2 transformer that shrinks and fades pages as they move from the center. The centered
 * page is at full size and opaque. A page at position plus or minus 1 is at 85 percent size and
 * half alpha. Pages farther out are invisible at 85 percent. Negative elevation by distance draws
 * the centered page above its neighbors.
 */
package com.bravatro.hanhan.home.weight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

/**
 * <p> viewpager2 多pager的公共transformer。 </p>
 *
 */
@RequiresApi(api = 21)
public class MultiPageTransformer implements ViewPager2.PageTransformer {

    /**
     * Never assigned in this class, so it stays 0 and the translations below depend only on page
     * width and position.
     */
    private int pageMargin;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Pivots start at the page center, and the scaling branches below recompute the X pivot.
        page.setPivotY(page.getHeight() >> 1);
        //这里讲的是居中，左右缩放的效果。 如果你需要做Y轴的缩放，反过来处理Y轴就OK了。
        page.setPivotX(page.getWidth() >> 1); //X轴的缩放轴心为左右居中
        // Position 0 gives elevation 0 and position plus or minus 1 gives -1, so closer pages draw
        // on top.
        page.setElevation(-Math.abs(position));
        if(position < -1){ // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(0.85f);
            page.setScaleY(0.85f); //你也可以设置setScaleXY不为0.85来达到你想要的效果
            page.setPivotX(page.getWidth());
            page.setAlpha(0);
            // With width 1000, pageMargin 0 and position -2, translationX is 2000, pulling the
            // hidden page toward the center.
            page.setTranslationX(position * (-pageMargin - page.getWidth()));

        }else if(position <= 1){ // [-1, 1]
            // Modify the default slide transition to shrink the page as well
            if(position < 0){
                // At position -0.4, scale is 0.94 and alpha below is 0.8. At -1 they reach 0.85
                // and 0.5.
                float scaleFactor = (1 + position * 0.15f);  //[0.85,1]
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(page.getWidth() * 0.5f);
                // With pageMargin 0, this cancels part of the normal slide: position -0.4 and
                // width 1000 give +400, so neighbors overlap the centered page.
                page.setTranslationX((pageMargin - page.getWidth()) * position);
                page.setAlpha(1  + 0.5f * position);

            } else {
                // At position 0.5, scale is 0.925 and alpha is 0.75, mirroring the left side.
                float scaleFactor = (1 - position) * 0.15f + 0.85f;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(page.getWidth() * 0.5f);
                page.setTranslationX((pageMargin - page.getWidth()) * position);
                page.setAlpha(1 - 0.5f * position );
            }
        }else { // (1,+Infinity]
            // This page is way off-screen to the right. 为最初始状态
            page.setPivotX(0);
            page.setScaleX(0.85f);
            page.setScaleY(0.85f);
            page.setPivotX(page.getWidth());
            page.setAlpha(0);
            // Uses the same formula as the far-left branch, so position 2 with width 1000 gives
            // -2000.
            page.setTranslationX(position * (-pageMargin - page.getWidth()));

        }

    }
}
