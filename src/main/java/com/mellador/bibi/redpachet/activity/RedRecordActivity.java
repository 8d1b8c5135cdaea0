/*
 * Shows the user's red packet history in two pager tabs, received and sent, above one shared
 * summary area. Totals arrive as RxBus events bound to the activity lifecycle; each handler stores
 * the latest info and redraws the summary only when its tab is visible. Switching tabs redraws
 * from the stored info, so the summary always matches the visible tab once that side has reported.
 */
package com.mellador.bibi.redpachet.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityRedRecordBinding;
import com.bravatro.xchat_android_core.redPacket.bean.RedReceiveInfo;
import com.bravatro.xchat_android_core.redPacket.bean.RedSendInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.FormatUtils;
import com.mellador.bibi.redpachet.fragment.RedRecordFragment;
import com.mellador.bibi.redpachet.fragment.RedSendRecordFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import app.common.event.redpacket.record.RedReceiveInfoEvent;
import app.common.event.redpacket.record.RedSendInfoEvent;

/**
 * 功能：红包记录
 */
@LayoutId(R.layout.activity_red_record)
public class RedRecordActivity extends BaseVmActivity<ActivityRedRecordBinding, BaseViewModel> {

    /**
     * Latest totals from the bus; null until the first event, and the matching summary method
     * draws nothing while null.
     */
    private RedSendInfo sendInfo;
    private RedReceiveInfo receiveInfo;
    /**
     * Index-aligned with fragments: position 0 is received and 1 is sent, which currentTab,
     * onPageSelected and the event handlers all rely on.
     */
    private final String[] tabTitles = {"收到的红包", "发出的红包"};
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts at 0 for the first page; the listener below updates it only on page changes.
     */
    private int currentTab=0;

    public static void start(Context context) {
        Intent intent = new Intent(context, RedRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        StatisticManager.Instance().onEvent("Page_RedLog", "红包记录");

        getBinding().setUserInfo(UserModel.get().getCacheLoginUserInfo());

        // Add order must match tabTitles.
        fragments.add(new RedRecordFragment());
        fragments.add(new RedSendRecordFragment());

        getBinding().vpContent.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments,tabTitles));
        getBinding().vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the bus handlers know whether their tab is on screen.
                currentTab = position;
                if (position==0){
                    StatisticManager.Instance().onEvent("Page_RedLogGet", "打开红包记录-收到的红包");
                    showReceiveSummary();
                }else {
                    StatisticManager.Instance().onEvent("Page_RedLogGive", "打开红包记录-发出的红包");
                    showSendSummary();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        getBinding().tabLayout.setViewPager(getBinding().vpContent, tabTitles);

        // bindToLifecycle ties the subscription to the activity's lifecycle, and results are moved
        // to the main thread because the handlers update views.
        RxBus.get()
                .toObservable(RedReceiveInfoEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    this.receiveInfo = event.getReceiveInfo();
                    // A receive event while the sent tab is showing is only stored; it is drawn
                    // when the user returns to tab 0.
                    if (currentTab==0)
                        showReceiveSummary();
                });

        RxBus.get()
                .toObservable(RedSendInfoEvent.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    this.sendInfo = event.getSendInfo();
                    if (currentTab==1)
                        showSendSummary();
                });
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled here.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    // 显示收到的红包记录
    private void showReceiveSummary() {
        // Until the first receive event arrives nothing is drawn, so the summary keeps what it
        // showed before.
        if (receiveInfo == null) {
            return;
        }


        getBinding().tvRedType.setText("共收到");
        getBinding().tvAmountType.setText("银豆");
        getBinding().tvRedAmount.setText(FormatUtils.formatAmount(receiveInfo.getTotalReceiveAmount()));
        getBinding().tvReceiveCount.setText(String.valueOf(receiveInfo.getTotalReceiveCount()));
        getBinding().tvLuckCount.setText(String.valueOf(receiveInfo.getTotalLuckiestCount()));

        // The received view uses the three-figure row and hides the single count line;
        // showSendSummary toggles the opposite pair.
        getBinding().redCountLayout.setVisibility(View.VISIBLE);
        getBinding().tvRedCount.setVisibility(View.GONE);
    }

    // 显示发出的红包记录
    private void showSendSummary() {
        // Same rule as showReceiveSummary: with no send event yet, the summary is left unchanged.
        if (sendInfo == null) {
            return;
        }

        getBinding().tvRedType.setText("共发出");
        getBinding().tvAmountType.setText("金豆");
        getBinding().tvRedAmount.setText(FormatUtils.formatAmount(sendInfo.getTotalSendAmount()));
        // One line carries the total, e.g. 4 packets gives "发出红包总数 4 个".
        getBinding().tvRedCount.setText("发出红包总数 " + sendInfo.getTotalSendCount() + " 个");

        getBinding().tvRedCount.setVisibility(View.VISIBLE);
        getBinding().redCountLayout.setVisibility(View.GONE);
    }
}
