/*
 * Screen for adding a video to a room. It styles the title bar and adds an upload action that
 * opens a web page. It then loads video categories from the view model and builds one tab title
 * and one AddVideoFragment per category, wiring a CommonNavigator indicator and a ViewPager so
 * that tab taps and page changes point at the same index. A search bar records a statistics event
 * and opens SearchVideoActivity, and any RESULT_OK delivered to onActivityResult closes this
 * screen.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomTabNavigatorAdapter;
import com.bravatro.hanhan.avroom.fragment.AddVideoFragment;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityAddVideoBinding;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * app房间添加视频
 */
@LayoutId(R.layout.activity_add_video)
public class AddVideoActivity extends BaseVmActivity<ActivityAddVideoBinding, AddVideoVm> implements RoomTabNavigatorAdapter.OnTabSelectListener {


    /**
     * 启动AddVideoActivity的方法
     *
     * @param context 用于启动的ActivityContext
     */
    public static void start(Activity context) {
        // A null context returns silently, so callers get no error and no screen.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AddVideoActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        initTitleBar("添加视频");
        ((ActivityAddVideoBinding) getBinding()).titleBar.setTitleColor(Color.WHITE);
        ((ActivityAddVideoBinding) getBinding()).titleBar.setLeftImageResource(R.drawable.common_ic_return_w);
        ((ActivityAddVideoBinding) getBinding()).titleBar.post(() -> ((ActivityAddVideoBinding) getBinding()).titleBar.setBackgroundColor(UIUtil.getColor(R.color.color_2f172a)));
        ((ActivityAddVideoBinding) getBinding()).titleBar.setActionTextColor(UIUtil.getColor(R.color.color_FF5C9D));
        ((ActivityAddVideoBinding) getBinding()).titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return "上传";
            }

            @Override
            public int getDrawable() {
                return 0;
            }

            @Override
            public void performAction(View view) {
                // The upload action only opens a web page with a fixed URL; nothing on this screen
                // is refreshed afterwards.
                CommonWebViewActivity.start(AddVideoActivity.this, app.web.config.WebUrls.UPLOAD_VIDEO_URL);

            }
        });
        // Filled inside the category callback in the same order as tabTitle, so tab index i and
        // pager page i always refer to the same category.
        final List<Fragment> fragments = new ArrayList<>();
        // Categories arrive asynchronously, so the navigator and pager stay unset until this
        // callback runs; an empty list leaves zero tabs and an empty pager.
        getViewModel().loadCategories().subscribe(galleryTabInfos -> {
            String[] tabTitle = new String[galleryTabInfos.size()];
            for (int i = 0; i < galleryTabInfos.size(); i++) {
                // Each element is read as a VideoTabInfo for its display name, and the same
                // element is handed to its fragment.
                tabTitle[i] = ((VideoTabInfo) galleryTabInfos.get(i)).getName();
                fragments.add(AddVideoFragment.newInstance(galleryTabInfos.get(i)));
            }
            CommonNavigator commonNavigator = new CommonNavigator(this);
            RoomTabNavigatorAdapter commonNavigatorAdapter = new RoomTabNavigatorAdapter(Arrays.asList(tabTitle));
            // Tab taps are routed to onTabItemSelect, which moves the pager to that index.
            commonNavigatorAdapter.setTabSelectListener(AddVideoActivity.this);
            commonNavigator.setSkimOver(true);
            commonNavigator.setTitleAlignBottom(true);
            // Two dip of padding on each side of the tab strip, converted to pixels for the
            // current screen density.
            commonNavigator.setLeftPadding(ScreenUtil.dip2px(2.0F));
            commonNavigator.setRightPadding(ScreenUtil.dip2px(2.0F));
            commonNavigator.setAdapter(commonNavigatorAdapter);
            ((ActivityAddVideoBinding) getBinding()).indicator.setNavigator(commonNavigator);
            // After this binding, the off-screen page limit is set to the fragment count, so every
            // category page is kept alive; for example, 5 categories give a limit of 5.
            ViewPagerHelper.bind(((ActivityAddVideoBinding) getBinding()).indicator, ((ActivityAddVideoBinding) getBinding()).viewPager);
            ((ActivityAddVideoBinding) getBinding()).viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitle));
            ((ActivityAddVideoBinding) getBinding()).viewPager.setOffscreenPageLimit(fragments.size());
        });
        ((ActivityAddVideoBinding) mBinding).searchText.setOnClickListener(v -> {
            // The event is recorded before navigating, so every tap on the search bar is counted
            // even if the search screen is left at once.
            StatisticPointUtils.reportEventWithDuration("g_room", "add_video", "search_bar_room", 1, "0");
            SearchVideoActivity.start(AddVideoActivity.this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from any screen started for a result
        // closes this one.
        if (resultCode == Activity.RESULT_OK){
            finish();
        }

    }

    /**
     * pos comes from the navigator adapter, whose titles match the fragment order, so it is a
     * valid page index.
     */
    @Override
    public void onTabItemSelect(int pos) {
        ((ActivityAddVideoBinding) getBinding()).viewPager.setCurrentItem(pos);
    }

    @Override
    protected AddVideoVm creatModel() {
        return new AddVideoVm();
    }
}
