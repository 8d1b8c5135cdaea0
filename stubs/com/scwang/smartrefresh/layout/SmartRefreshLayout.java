// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// a layout around one content view. Pulling the content down past its top starts a refresh,
// pulling it up past its end starts a load-more; the listener is called and the header / footer
// shows until finishRefresh / finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private View content;
    private View headerView;
    private View footerView;
    private boolean decorated;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private boolean enableLoadMore;
    private boolean loadMoreSetExplicitly;
    private boolean headerTranslationContent = true;
    /**
     * Starts off in this stub, so load-more waits for a pull until setEnableAutoLoadMore(true) is
     * called, whereas the library starts with auto load-more switched on.
     */
    private boolean autoLoadMore;
    private boolean noMoreData;
    private boolean refreshing;
    private boolean loading;

    private final int touchSlop;
    private float downY;
    private int dragging = DRAG_NONE;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (autoLoadMore && content != null && !content.canScrollVertically(1)
                    && content.canScrollVertically(-1) && canLoadMore()) {
                startLoadMore();
            }
        }
    };

    private final Runnable finishLoadMoreAction = new Runnable() {
        @Override
        public void run() {
            finishLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- listeners and switches ----

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    /** Sets the refresh listener. */
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Sets the load-more listener; load-more turns on unless it was switched off before. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!loadMoreSetExplicitly) {
            enableLoadMore = listener != null;
        }
        return this;
    }

    /** Switches load-more on or off. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreSetExplicitly = true;
        enableLoadMore = enabled;
        return this;
    }

    /** Whether load-more starts by itself once the content is scrolled to its end. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        autoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        headerTranslationContent = enabled;
        return this;
    }

    // ---- starting and finishing ----

    /** Starts a refresh as if the user had pulled. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        // In this stub the header simply appears once the posted task runs, with no opening
        // animation, whereas the library animates the header open as if pulled.
        post(new Runnable() {
            @Override
            public void run() {
                if (!refreshing && !loading) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        hide(headerView);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored in this stub, whereas the library passes it on to the
        // header's finish callback.
        return finishRefresh();
    }

    public SmartRefreshLayout finishLoadMore() {
        removeCallbacks(finishLoadMoreAction);
        loading = false;
        hide(footerView);
        return this;
    }

    /** Ends the load-more after the given delay in milliseconds. */
    public SmartRefreshLayout finishLoadMore(int delayed) {
        if (delayed <= 0) {
            return finishLoadMore();
        }
        postDelayed(finishLoadMoreAction, delayed);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored here too, whereas the library passes it on to the footer's
        // finish callback.
        return finishLoadMore();
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        // In this stub the footer is hidden as on any finish, whereas the library leaves the
        // footer showing its no-more-data state.
        noMoreData = true;
        return finishLoadMore();
    }

    private boolean canRefresh() {
        return refreshListener != null;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        decorate();
        show(headerView, headerTranslationContent ? 1 : 0);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        decorate();
        show(footerView, -1);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void show(View view, int contentDirection) {
        if (view == null) {
            if (content != null) {
                content.setTranslationY(0);
            }
            return;
        }
        view.setVisibility(VISIBLE);
        view.bringToFront();
        if (content != null) {
            int height = view.getHeight() > 0 ? view.getHeight() : view.getMeasuredHeight();
            content.setTranslationY(contentDirection * height);
        }
    }

    private void hide(View view) {
        if (view != null) {
            view.setVisibility(GONE);
        }
        if (content != null && !refreshing && !loading) {
            content.setTranslationY(0);
        }
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        decorate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        decorate();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        removeCallbacks(finishLoadMoreAction);
        super.onDetachedFromWindow();
    }

    /** Finds the content and header / footer children, adding the default header and footer when none is given. */
    private void decorate() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                headerView = child;
            } else if (child instanceof RefreshFooter) {
                footerView = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (decorated) {
            return;
        }
        decorated = true;
        if (headerView == null && sHeaderCreator != null) {
            Object header = sHeaderCreator.createRefreshHeader(getContext(), this);
            if (header instanceof View) {
                headerView = (View) header;
                addView(headerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            }
        }
        if (footerView == null && sFooterCreator != null) {
            Object footer = sFooterCreator.createRefreshFooter(getContext(), this);
            if (footer instanceof View) {
                footerView = (View) footer;
                addView(footerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }
        if (headerView != null && !refreshing) {
            headerView.setVisibility(GONE);
        }
        if (footerView != null && !loading) {
            footerView.setVisibility(GONE);
        }
    }

    // ---- pulling ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = startDrag(ev.getY() - downY);
                return dragging != DRAG_NONE;
            default:
                break;
        }
        return false;
    }

    private int startDrag(float dy) {
        if (refreshing || loading) {
            return DRAG_NONE;
        }
        if (dy > touchSlop && canRefresh() && (content == null || !content.canScrollVertically(-1))) {
            return DRAG_DOWN;
        }
        if (dy < -touchSlop && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == DRAG_NONE) {
                    dragging = startDrag(dy);
                }
                if (content != null && dragging != DRAG_NONE) {
                    float offset = dragging == DRAG_DOWN ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                }
                return dragging != DRAG_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int drag = dragging;
                dragging = DRAG_NONE;
                float threshold = 60 * getResources().getDisplayMetrics().density;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dy) / 2 >= threshold;
                if (drag == DRAG_DOWN && released) {
                    startRefresh();
                } else if (drag == DRAG_UP && released) {
                    startLoadMore();
                } else if (content != null && !refreshing && !loading) {
                    content.setTranslationY(0);
                }
                return drag != DRAG_NONE;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
