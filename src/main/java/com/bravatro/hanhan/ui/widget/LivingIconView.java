/*
 * Draws an animated bar icon: blockNum vertical bars whose heights rise and fall in a wave. A
 * background thread running CalculateRunnable sets each Block height to |sin(v + i)| times the
 * drawable height, calls postInvalidate, then sleeps for speed milliseconds; onDraw paints those
 * heights on the UI thread. The thread runs only while the view is both attached and playing.
 * start and onAttachedToWindow create it when the other condition already holds, and stop and
 * onDetachedFromWindow interrupt and drop it. onLayout sets the baseline and, unless a width is
 * already set, the bar width and spacing.
 */
package com.bravatro.hanhan.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LivingIconView extends View {

    private Paint paint;
    // 可运动的宿主部件（Block）
    private List<Block> blockList;

    // block的数目及每块block的宽度
    private int blockNum = 3;
    /**
     * Zero means the width is computed in onLayout; setBlockNum resets it to zero.
     */
    private int blockWidth = 0;
    // 块与块之间的间距
    private int blockPadding = 0;
    private int color = Color.RED;
    /**
     * These fields are volatile because the worker thread reads them while the UI thread writes
     * them.
     */
    private volatile long speed = 40L;
    private volatile boolean isPlaying = false;
    private volatile boolean isAttched = false;
    // baseX为每块方块的基准线X坐标，baseY为基准线Y坐标
    private float baseX = 0;
    private float baseY = 0;

    // 单独一个线程负责计算高度
    private Thread calculateThread;


    public LivingIconView(Context context) {
        super(context);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public LivingIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        Random random = new Random();
        blockList = new ArrayList<>();
        // Every block starts at height 0, so nothing is drawn until the worker's first pass.
        for (int i = 0; i < blockNum; i++) {
            blockList.add(new Block(0f));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttched = true;
        // Resumes the animation if start was called while the view was detached.
        if (isPlaying) {
            if (calculateThread == null) {
                calculateThread = new Thread(new CalculateRunnable(this));
                calculateThread.start();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttched = false;
        if (calculateThread != null) {
            // Interrupting wakes the worker from sleep, and the resulting InterruptedException
            // ends its loop.
            calculateThread.interrupt();
            calculateThread = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars run left to right from the left padding, each drawn upward from baseY by its
        // current height.
        baseX = 0 + getPaddingLeft();
        for (int i =  0; i < blockList.size(); i++) {
            canvas.drawRect(baseX, baseY - blockList.get(i).getHeight(), baseX + blockWidth, baseY, paint);
            baseX += blockWidth + blockPadding;
        }

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        baseY = getHeight() - getPaddingBottom();
        // The automatic width splits the content width into 2 * blockNum - 1 slots: with 3 blocks
        // in 100 px, each bar is 100 / 5 = 20 px, and blockPadding becomes (100 - 60) / 2 = 20 px.
        if (blockWidth <= 0) {
            // 如果block宽度未指定，则根据view的宽度及block数目进行自动计算
            blockWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (2 * blockNum - 1);
        }
        blockPadding = (getWidth() - getPaddingLeft() - getPaddingRight() - blockWidth * blockNum) / (blockNum - 1);
    }

    public void setBlockNum(int blockNum) {
        this.blockNum = blockNum;
        blockWidth = 0;
        // Locks the same list the worker iterates, so the worker never sees it half rebuilt.
        synchronized (blockList) {
            if (!blockList.isEmpty()) {
                blockList.clear();
            }
            for (int i = 0; i < blockNum; i++) {
                blockList.add(new Block(0f));
            }
        }
        // Triggers onLayout, which recomputes width and spacing for the new count.
        requestLayout();
    }

    public void setColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /**
     * The worker reads this before each sleep, so a new value applies from the next frame.
     */
    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public void start() {
        if (!isPlaying) {
            isPlaying = true;
            if (isAttched && calculateThread == null) {
                calculateThread = new Thread(new CalculateRunnable(this));
                calculateThread.start();
            }
        }
    }

    public void stop() {
        isPlaying = false;
        if (calculateThread != null) {
            calculateThread.interrupt();
            calculateThread = null;
        }
        // Requests one more redraw after stopping; the heights are kept, not reset.
        postInvalidate();
    }

    private class Block {

        public Block(float height) {
            this.height = height;
        }

        private float height;

        public float getHeight() {
            return height;
        }

        public void setHeight(float height) {
            this.height = height;
        }
    }

    private static class CalculateRunnable implements Runnable{
        /**
         * Holds the view weakly; the loop re-reads it on each pass and breaks once it has been
         * cleared.
         */
        WeakReference<LivingIconView> weakReference;

        public CalculateRunnable(LivingIconView view) {
            weakReference = new WeakReference<LivingIconView>(view);
        }

        @Override
        public void run() {
            LivingIconView classReference = weakReference.get();
            if (classReference != null) {
                float v = 0.0f;
                try {
                    // Checks attachment, the playing flag and the interrupt status on every pass,
                    // so clearing a flag ends the thread after its current sleep.
                    while (classReference.isAttched && classReference.isPlaying && !Thread.interrupted()) {
                        classReference = weakReference.get();
                        if (classReference == null) {
                            break;
                        }
                        synchronized (classReference.blockList) {
                            for (int i = 0; i < classReference.blockList.size(); ++i) {
                                // Each bar's phase is shifted by its index in radians: at v = 0
                                // the heights are 0, about 0.84 and about 0.91 of the span from
                                // the top padding to baseY.
                                final float percent = (float) Math.abs(Math.sin(v + i));
                                classReference.blockList.get(i).setHeight(percent * (classReference.baseY - classReference.getPaddingTop()));
                            }
                        }
                        v += 0.1f;
                        // v advances 0.1 per frame and wraps to 0 once it passes 100, keeping it
                        // bounded.
                        if (v > 100) {
                            v = 0.0f;
                        }
                        classReference.postInvalidate();
                        Thread.sleep(classReference.speed);
                    }
                } catch (InterruptedException e) {}

            }
        }
    }


}
