/*
 * Wraps a content view in a vertical ViewPager2 with three pages: a blank page, the content, and
 * another blank page. It starts on the content page. When the user swipes onto the top or bottom
 * blank page, onPageSelected tells PageListener which edge was reached, and resetToCenter scrolls
 * back. A replacement PagerSnapHelper makes flings travel a quarter as fast. PagerInterceptLayout
 * turns pager swiping off during horizontal drags or drags that start on the message list, so
 * those gestures reach the content. After release the pager is null, so resetToCenter, isScrolling
 * and setPagerInputEnabled must not be called again.
 */
package com.bravatro.hanhan.avroom.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 滑动分页
 */
public class ScrollPageHelper extends ViewPager2.OnPageChangeCallback {
    private static final String TAG = "ScrollPageHelper";

    private Context context;
    private ViewPager2 pager;
    private PagerSnapHelper snapHelper;
    private PageListener listener;

    public ScrollPageHelper(Context context, View contentView) {
        this.context = context;
        this.init(contentView);
    }

    private void init(View contentView) {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.pager = new ViewPager2(context);
        this.pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        this.pager.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        this.pager.setVerticalScrollBarEnabled(false);
        this.pager.setLayoutParams(layoutParams);
        // Page order matters: index 0 is the upper edge, 1 the content and 2 the lower edge,
        // matching the checks in onPageSelected and resetToCenter.
        this.pager.setAdapter(new PageAdapter(createPages(contentView, layoutParams)));
        // The jump to the content page is not animated, and it happens before this callback is
        // registered.
        this.pager.setCurrentItem(1, false);
        // 避免重复注册
        this.pager.unregisterOnPageChangeCallback(this);
        this.pager.registerOnPageChangeCallback(this);
        attachSnapHelper();
    }

    private List<View> createPages(View contentView, ViewGroup.LayoutParams layoutParams) {
        // The content is wrapped so its touch handling can switch the pager's input on or off for
        // each gesture.
        PagerInterceptLayout contentPage = new PagerInterceptLayout(context);
        contentPage.setPager(pager);
        contentPage.setLayoutParams(layoutParams);
        contentPage.addView(contentView, layoutParams);

        View previousPage = new View(context);
        previousPage.setLayoutParams(layoutParams);
        previousPage.setBackgroundResource(R.drawable.bg_fm_scroll_page);

        View nextPage = new View(context);
        nextPage.setLayoutParams(layoutParams);
        nextPage.setBackgroundResource(R.drawable.bg_fm_scroll_page);

        List<View> pages = new ArrayList<>(3);
        pages.add(previousPage);
        pages.add(contentPage);
        pages.add(nextPage);
        return pages;
    }

    /**
     * 1.给pager设置[PagerSnapHelper],并覆写[PagerSnapHelper.onFling]调慢其滑动速度;
     * 2.反射替换[ViewPager2.mPagerSnapHelper]
     */
    private void attachSnapHelper() {
        // Child 0 of ViewPager2 is its internal RecyclerView; if it is not present, the default
        // snapping is left in place.
        RecyclerView recyclerView = (RecyclerView) pager.getChildAt(0);
        if (recyclerView == null) {
            return;
        }
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, and
        // ViewPager2 installs its own, so that one is cleared first.
        recyclerView.setOnFlingListener(null);
        snapHelper = new PagerSnapHelper() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Integer division by 4 shortens the fling, for example 8000 px/s becomes 2000
                // px/s, before normal page snapping runs.
                int newVelocityY = velocityY / 4;
                AbsNimLog.d(TAG, "onFling velocityY=" + velocityY + " newVelocityY=" + newVelocityY);
                return super.onFling(velocityX, newVelocityY);
            }
        };
        snapHelper.attachToRecyclerView(recyclerView);
        try {
            // The private field is replaced by reflection so ViewPager2's internal code uses the
            // same helper. If this fails, only a warning is logged and the slowed fling still
            // works.
            Field mPagerSnapHelper = pager.getClass().getDeclaredField("mPagerSnapHelper");
            mPagerSnapHelper.setAccessible(true);
            mPagerSnapHelper.set(pager, snapHelper);
        } catch (Exception e) {
            AbsNimLog.w(TAG, "reflectReplacePagerSnapHelper fail, err=" + e.getMessage());
        }
    }

    public void resetToCenter() {
        // Animated scroll back to the content page, which is usually called after an edge has been
        // handled.
        pager.setCurrentItem(1);
    }

    public View getPager() {
        return pager;
    }

    @Override
    public void onPageSelected(int position) {
        if (listener != null) {
            // Only the two blank pages are reported: position 0 is the top edge (false) and 2 is
            // the bottom edge (true). Returning to 1 reports nothing.
            if (position == 0) {
                listener.onPageEdge(false);
            } else if (position == 2) {
                listener.onPageEdge(true);
            }
        }
    }

    public boolean isScrolling() {
        return pager.getScrollState() != RecyclerView.SCROLL_STATE_IDLE;
    }

    public void setPagerInputEnabled(boolean enabled) {
        // The flag is inverted before it is applied, so passing true turns pager swiping off and
        // false turns it on.
        pager.setUserInputEnabled(!enabled);
    }

    public void release() {
        if (pager != null) {
            pager.unregisterOnPageChangeCallback(this);
            // Removing the adapter lets go of the three page views, including the caller's content
            // view.
            pager.setAdapter(null);
            pager = null;
        }
        listener = null;
    }

    public void setPageListener(PageListener listener) {
        this.listener = listener;
    }

    public interface PageListener {
        /**
         * 页面滑到(上或下)边缘
         *
         * @param bottom 是否是底部边缘
         */
        void onPageEdge(boolean bottom);
    }

    /**
     * Serves a fixed list of views that are created ahead of time, one for each page.
     */
    private static class PageAdapter extends RecyclerView.Adapter<PageViewHolder> {

        private List<View> pages;

        public PageAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getItemCount() {
            return pages.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position has its own view type, so RecyclerView creates a separate holder for
            // each page and never tries to reuse one page's view for another.
            return position;
        }

        @NonNull
        @Override
        public PageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The view type equals the position, so it picks the matching view from the list.
            return new PageViewHolder(pages.get(viewType));
        }

        @Override
        public void onBindViewHolder(@NonNull PageViewHolder holder, int position) {

        }
    }

    private static class PageViewHolder extends RecyclerView.ViewHolder {

        public PageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Watches each touch gesture before passing it on, and decides whether the outer pager may
     * take vertical swipes.
     */
    private static class PagerInterceptLayout extends LinearLayout {

        private ViewPager2 pager;
        private Rect touchRect;
        private float downX, downY;

        public PagerInterceptLayout(Context context) {
            this(context, null, -1);
        }

        public PagerInterceptLayout(Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            ScreenUtil.getScreenHeight();
        }

        public void setPager(ViewPager2 pager) {
            this.pager = pager;
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    // The list's rectangle is measured again on every down event, because the list
                    // can move or resize between gestures.
                    touchRect = getDefaultRect();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Each gesture ends with pager swiping turned back on, so a block from an
                    // earlier drag does not carry over.
                    setPagerEnabled(true);
                    downX = downY = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float moveX = ev.getX();
                    float moveY = ev.getY();
                    // Uses distance from the down point. For a down at (100,200) and a move to
                    // (160,220), dx 60 is greater than dy 20, so the pager is blocked and the
                    // horizontal drag stays with the children.
                    if (Math.abs(downX - moveX) > Math.abs(downY - moveY)) {// 优先左右滑
                        setPagerEnabled(false);
                    } else {
                        // For vertical moves, the down point decides: if it is inside the list,
                        // the list scrolls and the pager does not. If no list was found, touchRect
                        // is null and the pager stays enabled.
                        if (touchRect != null && touchRect.left <= downX && downX <= touchRect.right
                                && touchRect.top <= downY && downY <= touchRect.bottom) {
                            setPagerEnabled(false);
                        } else {
                            setPagerEnabled(true);
                        }
                    }
                    break;
            }
            // Whatever is decided, the event still goes to the children.
            return super.dispatchTouchEvent(ev);
        }

        private void setPagerEnabled(boolean enabled) {
            if (pager != null) {
                pager.setUserInputEnabled(enabled);
            }
        }

        private Rect getDefaultRect() {
            return findViewRect(MessageView.LIST_VIEW_ID);
        }

        /**
         * Turns the view's on-screen rectangle into this layout's own coordinates, which is the
         * space ev.getX/getY use. For example, a list at screen top 300 inside a layout at screen
         * top 100 gives top 200. Returns null when no view has that id.
         */
        private Rect findViewRect(@IdRes int viewId) {
            View v = findViewById(viewId);
            if (v != null) {
                Rect r = new Rect();
                v.getGlobalVisibleRect(r);
                Point offset = new Point();
                getGlobalVisibleRect(new Rect(), offset);
                r.offset(-offset.x, -offset.y);
                return r;
            }
            return null;
        }
    }
}
