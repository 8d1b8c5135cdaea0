/*
 * Hosts the withdrawal bill pages in a ViewPager with tabs built from the bill_withdraw_titles
 * array. It keeps a chosen date per tab: the date picker and the today button write the time for
 * the current tab into timeCache and post a SeasonRecord of that time and tab index on the default
 * EventBus, for whichever subscribers handle it. The position field, updated when a page is
 * selected, decides which tab a date applies to. init must run initView, then initData, then
 * setListener, because each step uses views or objects set up by the previous one.
 */
package com.bravatro.hanhan.bills.activities;

import android.graphics.Color;
import android.util.SparseLongArray;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.bills.adapter.WithdrawAdapter;
import com.bravatro.hanhan.databinding.ActivityWithdrawBillsBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.season.bean.SeasonRecord;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现流水：账单页面
 */
@LayoutId(R.layout.activity_withdraw_bills)
public class WithdrawBillsActivity extends BaseBindingActivity<ActivityWithdrawBillsBinding>
        implements View.OnClickListener, com.jzxiang.pickerview.listener.OnDateSetListener, CarTabAdapter.OnTabClickListener {
    /**
     * Tab strip driven by CommonNavigator; it follows the pager through ViewPagerHelper.
     */
    private MagicIndicator magicIndicator;
    private ImageView todayButton;
    private ImageView dateSelector;
    /**
     * Only the builder is kept. Each tap on the date selector builds and shows a new dialog from
     * it.
     */
    private TimePickerDialog.Builder datePicker;
    private ViewPager viewPager;
    /**
     * The last time set by any tab, initialised when the activity is constructed. It is shared
     * across tabs, while timeCache holds each tab's own value.
     */
    private long currentTime = System.currentTimeMillis();
    /**
     * Maps tab index to selected time in milliseconds, and is seeded for tabs 0 and 1 in initData.
     */
    private SparseLongArray timeCache = new SparseLongArray(2);
    /**
     * Index of the selected page. It starts at 0 and is changed only by onPageSelected.
     */
    private int position;

    private void initView() {
        magicIndicator = findViewById(R.id.magic_indicator2);
        viewPager = findViewById(R.id.vPager);
        todayButton = findViewById(R.id.iv_today_select);
        dateSelector = findViewById(R.id.tv_selector_date);
    }

    private void initIndicator() {
        String[] stringArray = getResources().getStringArray(R.array.bill_withdraw_titles);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        // Each TabInfo's id is its array index, so tab positions line up with pager pages.
        List<TabInfo> infoList = new ArrayList<>(stringArray.length);
        for (int i = 0; i < stringArray.length; i++) {
            infoList.add(new TabInfo(i,stringArray[i]));
        }
        CarTabAdapter tabAdapter = new CarTabAdapter(this, infoList, 0);
        // Tab clicks are routed to onTabClick, which moves the pager. The resulting page change
        // then updates position.
        tabAdapter.setTabClickListener(this);
        commonNavigator.setAdapter(tabAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // The binding keeps the indicator in step with swipes on the pager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The qualified this is needed because the parameter shadows the field.
                WithdrawBillsActivity.this.position = position;
                updateDate();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initData() {
        initTitleBar(getString(R.string.bill_withdraw));
        // The pager gets its adapter before initIndicator binds the tab strip to it.
        WithdrawAdapter adapter = new WithdrawAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        initIndicator();
        // Both tabs start at the same construction-time timestamp, until the user picks a date or
        // taps today.
        timeCache.put(0, currentTime);
        timeCache.put(1, currentTime);
        updateDate();
        TimePickerDialog.Builder builder = new TimePickerDialog.Builder();
        // The picker shows year, month and day wheels only.
        builder.setType(Type.YEAR_MONTH_DAY);
        builder.setTitleStringId("日期选择");
        builder.setThemeColor(Color.parseColor("#cccccc"));
        int defaultColor = getResources().getColor(R.color.timetimepicker_default_text_color);
        builder.setWheelItemTextNormalColor(defaultColor);
        builder.setWheelItemTextSelectorColor(getResources().getColor(R.color.black));
        // This activity receives the chosen date in onDateSet.
        builder.setCallBack(this);
        datePicker = builder;
    }

    private void setListener() {
        dateSelector.setOnClickListener(this);
        todayButton.setOnClickListener(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
        setListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_selector_date:
                // A fresh dialog is built from the stored builder and shown with the tag
                // year_month_day.
                datePicker.build().show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.iv_today_select:
                currentTime = System.currentTimeMillis();
                // Only the current tab's entry is reset to now. The other tab keeps its date.
                timeCache.put(position, currentTime);
                updateDate();
                // The event carries both time and tab index, so subscribers can tell which page
                // the date is meant for.
                EventBus.getDefault().post(new SeasonRecord(currentTime,position));
                break;
        }
    }

    private void updateDate() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the callback drops the builder's reference to this activity once it is
        // destroyed.
        if (datePicker != null) {
            datePicker.setCallBack((com.jzxiang.pickerview.listener.OnDateSetListener) null);
            datePicker  = null;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // The picked milliseconds replace the shared time and the current tab's entry, then the
        // same event is posted as for the today button.
        currentTime = millseconds;
        timeCache.put(position,currentTime);
        updateDate();
        EventBus.getDefault().post(new SeasonRecord(currentTime,position));
    }

    @Override
    public void onTabClick(int position) {
        // Moving the pager fires onPageSelected, which updates position, so tab clicks and swipes
        // end in the same state.
        viewPager.setCurrentItem(position);
    }
}
