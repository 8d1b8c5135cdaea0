/*
 * Shared base for paged bill lists filtered by one day. It finds the common views, builds a date
 * picker and a sticky day header over the RecyclerView, and wires the refresh, date and go-today
 * controls. Subclasses implement loadData(), which reads the shared page and time fields, and then
 * fill billItems and the adapter with the results. init runs initView, initData and setListener in
 * that order. Every reload path (retry, pull-to-refresh, date pick, go-today) sets page to 1
 * before it calls loadData, and onLoadFailed undoes a failed load-more step.
 */
package com.bravatro.hanhan.bills.activities;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.bills.adapter.BillBaseAdapter;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.bills.bean.BillItemEntity;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BillBaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> implements OnDateSetListener, View.OnClickListener {
    /**
     * Holds this activity once init has run. It is used as the picker callback, and subclasses use
     * it to build intents and layout managers.
     */
    protected BillBaseActivity context;
    /**
     * One-based page number sent with each request. Reload paths reset it to 1, subclass load-more
     * listeners increment it, and onLoadFailed decrements it after a failed later page.
     */
    protected int page = 1;
    protected SwipeRefreshLayout swipeRefreshLayout;
    protected RecyclerView recyclerView;
    protected BillBaseAdapter adapter;
    public TextView tvTime;
    /**
     * The day whose bills are requested. It starts at the current time and is replaced by a picked
     * date or by go-today.
     */
    protected long time = System.currentTimeMillis();
    public RelativeLayout rlDate;
    protected TimePickerDialog.Builder timePickerBuilder;
    private ImageView ivGoToday;
    protected View emptyView;
    protected View rootView;
    /**
     * Backs the adapter, and the sticky-header listener reads it by position. Subclasses clear it
     * for page 1 and append to it for later pages.
     */
    protected List<BillItemEntity> billItems = new ArrayList<>();


    /**
     * Retry handler: restarts from the first page and shows the loading status while the request
     * runs.
     */
    @Override
    public View.OnClickListener getLoadListener() {
        return view -> {
            page = 1;
            showLoading();
            loadData();
        };
    }

    /**
     * Order matters here: initData adds the decoration to recyclerView and setListener attaches to
     * swipeRefreshLayout and ivGoToday, and all of these are null until initView has found them.
     */
    @Override
    protected void init() {
        context = this;
        initView();
        initData();
        setListener();
    }

    protected void initData() {
        setDateText(System.currentTimeMillis());
        // The picker reports choices through onDateSet, because context is assigned in init before
        // initData runs and so is non-null when it is passed as the callback.
        TimePickerDialog.Builder months_day = new TimePickerDialog.Builder();
        months_day.setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("日期选择")
                .setThemeColor(Color.parseColor("#cccccc"))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.back_font))
                .setCallBack(context);
        timePickerBuilder = months_day;
        //中间需要悬浮头部的标签栏
        PowerfulStickyDecoration decor = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            // Rows with equal time strings form one group under a single header. Positions outside
            // billItems return null instead of throwing.
            @Override
            public String getGroupName(int position) {
                if (billItems.size() > position && position >= 0) {
                    //获取组名，用于判断是否是同一组
                    return billItems.get(position).time;
                }
                return null;
            }

            // Builds the header for a group. It inflates item_group, parses the row's time string
            // as a long and shows it formatted as yyyy-MM-dd.
            @Override
            public View getGroupView(int position) {
                if (billItems.size() > position && position >= 0) {
                    View view = BillBaseActivity.this.getLayoutInflater().inflate(R.layout.item_group, null, false);
                    TextView viewById = view.findViewById(R.id.tv);
                    viewById.setText(TimeUtils.formatDate(NumberUtils.toLong(billItems.get(position).time), "yyyy-MM-dd"));
                    return view;
                } else {
                    return null;
                }
            }
        }).setGroupHeight(UIUtil.dip2px(this, 48)).isAlignLeft(true).setGroupBackground(getResources().getColor(R.color.colorPrimaryDark)).build();
        // Header height is 48dp converted to pixels, aligned left. The decoration is added once
        // here, because initData runs once from init.
        recyclerView.addItemDecoration(decor);
    }

    protected void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        ivGoToday = (ImageView) findView(R.id.iv_go_today);
        rlDate = (RelativeLayout) findViewById(R.id.rl_date);
        tvTime = (TextView) findViewById(R.id.tv_time);
        emptyView = findViewById(R.id.empty_view);
        rootView = findViewById(R.id.root_view);
    }


    /**
     * On page 1 the error view replaces the list. On a later page the increment made by load-more
     * is undone, so a retry asks for the same page again; for example, if page 3 fails, page goes
     * back to 2 and the next load-more requests 3 again.
     */
    public void onLoadFailed(String msg) {
        if (page == 1) {
            showNetworkErr();
        } else {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onClick(View view) {
        // iv_date builds a fresh picker dialog on every tap. iv_go_today resets time to now and
        // page to 1, reloads, and scrolls back to the top.
        switch (view.getId()) {
            case R.id.iv_date:
                timePickerBuilder.build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.iv_go_today:
                page = 1;
                time = System.currentTimeMillis();
                setDateText(time);
                showLoading();
                loadData();
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Clears the picker callback and drops the builder, so the builder no longer references this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timePickerBuilder != null) {
            timePickerBuilder.setCallBack((OnDateSetListener) null);
            timePickerBuilder = null;
        }
    }

    /**
     * Subclasses must request page `page` for `time` and route the outcome either to their list
     * display or to onLoadFailed.
     */
    protected abstract void loadData();


    protected void setListener() {
        findView(R.id.iv_date).setOnClickListener(this);
        findView(R.id.iv_go_today).setOnClickListener(this);
        ivGoToday.setOnClickListener(this);
        // Pull-to-refresh restarts from page 1 without the loading status. The spinner is stopped
        // by the subclass display method or by showNetworkErr.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData();
            }
        });
        // When content scrolls up (dy > 0) the go-today button slides 400px down over 200ms, and
        // it slides back on reverse scrolling. goTodayHidden makes each animation start only on a
        // change of direction, not on every scroll event.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                if (dy > 0 && !goTodayHidden) {//向内滑动--隐藏
                    goTodayHidden = true;
                    ObjectAnimator.ofFloat(ivGoToday, "translationY", 0, 400)
                            .setDuration(200)
                            .start();
                } else if (dy < 0 && goTodayHidden) {//向外滑动--显示
                    goTodayHidden = false;
                    ObjectAnimator.ofFloat(ivGoToday, "translationY", 400, 0)
                            .setDuration(200)
                            .start();
                }
            }
        });

    }

    /**
     * False at first, which matches a visible button at translationY 0.
     */
    private boolean goTodayHidden;

    @Override
    public void showNetworkErr() {
        // Stops the refresh spinner so it does not keep spinning over the error view.
        swipeRefreshLayout.setRefreshing(false);
        super.showNetworkErr();
    }

    /**
     * 显示日期
     */
    protected void setDateText(long time) {
        // Uses the device's default time zone, so the same millis can show a different day in
        // another zone.
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(new Date(time));
        this.tvTime.setText(date);
    }

    /**
     * The picked value replaces time, the label updates, and the list reloads from page 1.
     */
    @Override
    public void onDateSet(TimePickerDialog MonthsDay, long value) {
        time = value;
        setDateText(value);
        page = 1;
        showLoading();
        loadData();
    }
}
