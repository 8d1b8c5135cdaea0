/*
 * Shows a panel for the current FM room: a header with the listener count and a paged vertical
 * list of listeners that slides in and out. Construction inflates the layout and wires the list,
 * adapter, load-more footer and empty text. It then loads page one in init mode, which opens the
 * panel and schedules it to close, and starts a once-a-minute refresh. Header taps and the close
 * timer both go through fmAnimation, which shifts the whole view sideways; isShowList records the
 * resulting state. Every request and timer subscription goes into compositeDisposable, which is
 * cleared on detach together with the running animator.
 */
package com.bravatro.hanhan.ui.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.avroom.widget.FadingEdgeBottomRecyclerView;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;
import com.bravatro.xchat_android_core.room.bean.FmAudienceShowDialog;
import com.bravatro.xchat_android_library.event.RxBus;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FmAudienceView extends RelativeLayout {
    FadingEdgeBottomRecyclerView audienceList;
    TextView audienceText;
    ImageView ivArrow;
    LinearLayout llAllAudience;

    public BaseAdapter<FmAudienceResult.ListBean> adapter;
    private ObjectAnimator animator;
    /**
     * 1-based index of the last page requested. reFreshData resets it, and loadMore advances it.
     */
    int page = 1;
    /**
     * True while the panel is shown. The header click reads it to pick the slide direction.
     */
    boolean isShowList = false;

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    public FmAudienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FmAudienceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FmAudienceView(Context context) {
        super(context);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_audience_list, this, true);
        audienceList = view.findViewById(R.id.audience_list);
        llAllAudience = view.findViewById(R.id.ll_all_audience);
        audienceText = view.findViewById(R.id.audience_text);
        ivArrow = view.findViewById(R.id.iv_arrow);

        // The fade length is in pixels, not dp.
        audienceList.setFadingEdgeLength(100);//设置淡入淡出效果的长度
        audienceList.setVerticalFadingEdgeEnabled(true);
        audienceList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        audienceList.setHorizontalScrollBarEnabled(false);

        llAllAudience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides in when hidden and out when shown, swapping the arrow icon to match the
                // new state.
                if (!isShowList) {
                    fmAnimation(FmAudienceView.this, true);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                } else {
                    fmAnimation(FmAudienceView.this, false);
                    ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);
                }
            }
        });
        adapter = new BaseAdapter<>(R.layout.item_audience_list, 1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StatisticPointUtils.reportEvent("g_room", "the_audience", "user_avatar");
                // Reads the row from the field adapter and posts the tapped listener's uid on
                // RxBus for a subscriber to act on.
                RxBus.getDefault().post(new FmAudienceShowDialog(FmAudienceView.this.adapter.getData().get(position).getUid()));
            }
        });
        audienceList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setLoadMoreView(new AudienceLoadMoreView());
        audienceList.setAdapter(adapter);
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setTextColor(Color.parseColor("#80FFFFFF"));
        textView.setTextSize(10);
        textView.setPadding(ScreenUtil.dip2px(5), 0, ScreenUtil.dip2px(5), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setText("暂无收听观众");
        adapter.setEmptyView(textView);
        // Adds a 4 dp gap below every row.
        audienceList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = ScreenUtil.dip2px(4);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //上拉加载更多
                loadMore();
            }
        }, audienceList);
        // The first load runs in init mode so a non-empty room opens the panel. The minute timer
        // that follows refreshes without reopening it.
        reFreshData(true);
        taskGetData();
    }

    /**
     * After normal dispatch, asks every ancestor to stop intercepting and reports the event as
     * consumed. A scrolling or swiping parent therefore cannot take over a gesture that began on
     * this panel.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        super.dispatchTouchEvent(ev);
        requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * s = true slides in (translationX 56 dp to 0); false slides out (0 to 56 dp). With a density
     * of 3 that is 168 px. The view's tag holds the target of the latest run, so a repeat request
     * for the same direction is ignored while it runs. A reverse request cancels the current run
     * and restarts from the fixed start value.
     */
    public void fmAnimation(View v, boolean s) {
        if (v.getTag() != null && (Boolean) v.getTag() == s && animator.isRunning()) {
            //正在执行同状态的动画，不管
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(v, "translationX", s ? ScreenUtil.dip2px(56) : 0, s ? 0 : ScreenUtil.dip2px(56));
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The tag is set at start so the guard at the top sees the in-flight target.
                v.setTag(s);
                v.setVisibility(View.VISIBLE);
                audienceList.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                v.setVisibility(s ? View.VISIBLE : View.VISIBLE);
                // Android also calls this after a cancel, so a replaced run records its own target
                // just before the new run starts.
                isShowList = s;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animator.start();
    }

    public void loadMore() {
        // page is advanced before the request and is restored after a failure, not after an empty
        // result.
        page++;
        // Requests 20 rows per page for the current room's uid, passed as a string.
        FmRoomModel.getInstance().getFmAudiences(page, 20, AvRoomDataManager.get().getRoomUid() + "").subscribe(new SingleObserver<FmAudienceResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            public void onSuccess(FmAudienceResult responseBody) {
                // A non-empty page is appended and the footer reset. A null or empty list ends
                // paging.
                if (responseBody.getList() != null && responseBody.getList().size() > 0) {
                    if (adapter != null) {
                        adapter.loadMoreComplete();
                        adapter.addData(responseBody.getList());
                    }
                } else {
                    if (adapter != null) {
                        adapter.loadMoreEnd(true);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Steps back so the next load-more retries the same page.
                page--;
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    /**
     * Consumes every touch, even when not clickable, so nothing is passed to views behind the
     * panel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Refreshes the count and rows once the room shows; the first load (which opens the list, then
     * closes it after 3 s) and the minute refresh were started when the view was made.
     */
    public void setup() {
        reFreshData(false);
    }

    public void reFreshData(boolean isInit) {
        // Always restarts paging from page one and replaces the rows instead of appending.
        page = 1;
        FmRoomModel.getInstance().getFmAudiences(page, 20, AvRoomDataManager.get().getRoomUid() + "").subscribe(new SingleObserver<FmAudienceResult>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (compositeDisposable != null) {
                    compositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(FmAudienceResult responseBody) {
                if (responseBody != null) {
                    // Totals up to 99 are shown exactly. For example, 42 gives "(42)", while 100
                    // or more gives "(99+)".
                    if (responseBody.getTotal() < 100) {
                        audienceText.setText("收听观众(" + responseBody.getTotal() + ")");
                    } else {
                        audienceText.setText("收听观众(99+)");
                    }
                    // An empty result updates the count and clears the rows; the panel state
                    // remains.
                    if (responseBody.getList() != null && responseBody.getList().size() > 0) {
                        // In init mode with listeners present, the panel is shown without
                        // animation and closed by timer 3 s later.
                        if (isInit) {
                            audienceList.setVisibility(View.VISIBLE);
                            isShowList = true;
                            ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience);
                            delayClose();
                        }
                        if (adapter != null) {
                            adapter.setNewData(responseBody.getList());
                        } else {
                            adapter = new BaseAdapter<>(R.layout.item_audience_list, 1);
                            audienceList.setAdapter(adapter);
                            adapter.setNewData(responseBody.getList());
                        }
                    } else if (adapter != null) {
                        adapter.setNewData(new ArrayList<>());
                    }

                }
            }

            // Failures are ignored, leaving the previous count and rows on screen.
            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void delayClose() {
        // The callback runs on the main thread because it starts an animation and changes an
        // ImageView. Keeping the disposable lets detach cancel a pending close.
        Disposable disposable = Single.timer(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        fmAnimation(FmAudienceView.this, false);
                        ivArrow.setImageResource(R.drawable.ic_arrow_right_more_audience_expand);
                    }
                });
        compositeDisposable.add(disposable);
    }

    public void taskGetData() {
        // First fires one minute after subscription, then every minute, refreshing without init
        // mode.
        Disposable disposable = Observable.interval(1, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        reFreshData(false);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (compositeDisposable != null) {
            // Disposes every pending request, close timer and minute refresh, so no callback
            // touches this view after detach.
            compositeDisposable.clear();
        }
        if (animator != null) {
            animator.cancel();
        }
    }
}
