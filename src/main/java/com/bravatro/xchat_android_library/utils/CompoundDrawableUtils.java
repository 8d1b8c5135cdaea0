/*
 * Centers a TextView's text and its first non-null compound drawable together by shifting the
 * canvas before drawing. centerCompoundDrawable checks the sides in the order left, top, right,
 * bottom. It sets a gravity on the view that packs content toward that side. drawCompoundDrawable
 * then measures icon, text, drawable padding and view padding, and translates the canvas by half
 * of the space left over.
 */
package com.bravatro.xchat_android_library.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.widget.TextView;

public final class CompoundDrawableUtils {

    /**
     * 平移画布，使复合图标与文字整体居中
     */
    private static void drawCompoundDrawable(TextView tv,Canvas canvas, Drawable ctd,int where){
        if(ctd == null){
            return;
        }
        int offsetDirection = 1;
        //复合图标的内边距大小
        int ctPadding = tv.getCompoundDrawablePadding();
        /*
        drawable的intrinsicWidth和intrinsicHeight
        就是本身长宽数值大小，不是在画布中长宽的数值
        */
        TextPaint tp = tv.getPaint();
        float fontWidth = tp.measureText(tv.getText().toString());
        //获得文字字体的高度
        Paint.FontMetrics fontMetrics = tp.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;

        float cDWidth = 0,cDHeight = 0;
        switch (where){
            // RIGHT falls through into LEFT with the direction flipped, because right gravity
            // packs content against the right edge and it must move back left. Example: view width
            // 300 and content width 200 give a shift of +50 for left and -50 for right.
            case Gravity.RIGHT:
                offsetDirection = -1;
            case Gravity.LEFT:
                cDWidth = ctd.getIntrinsicWidth() + fontWidth + ctPadding
                        + tv.getPaddingLeft() + tv.getPaddingRight();
                canvas.translate(offsetDirection * (tv.getWidth() - cDWidth) / 2,0);
                break;
            // BOTTOM falls through into TOP in the same way, so the canvas shifts upward instead
            // of downward.
            case Gravity.BOTTOM:
                offsetDirection = -1;
            case Gravity.TOP:
                cDHeight = ctd.getIntrinsicHeight() + fontHeight + ctPadding
                        + tv.getPaddingTop() + tv.getPaddingBottom();
                canvas.translate(0,offsetDirection * (tv.getHeight() - cDHeight) / 2);
                break;
            case Gravity.NO_GRAVITY:
            default:
                break;
        }
    }

    public static void centerCompoundDrawable(TextView tv,Canvas canvas){
        Drawable[] ds = tv.getCompoundDrawables();
        if(ds.length > 0){
            if(ds[0] != null){
                // Gravity first pushes the content to one edge so that the half-gap translation
                // lands it centered. Only the first non-null side is handled.
                tv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                drawCompoundDrawable(tv,canvas,ds[0],Gravity.LEFT);
            }else if(ds[1] != null){
                tv.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                drawCompoundDrawable(tv,canvas,ds[1],Gravity.TOP);
            }else if(ds[2] != null){
                tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                drawCompoundDrawable(tv,canvas,ds[2],Gravity.RIGHT);
            }else if(ds[3] != null){
                tv.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                drawCompoundDrawable(tv,canvas,ds[3],Gravity.BOTTOM);
            }
        }
    }
}
