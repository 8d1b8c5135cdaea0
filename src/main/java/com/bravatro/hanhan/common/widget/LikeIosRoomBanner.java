/*
 * FrameLayout holding a Banner and a PageIndicatorView inflated from view_likeiosroombanner.
 * setData fills the banner with ActionDialogInfo items through RoomBlindDateADBannerListAdapter
 * and sizes the indicator to the adapter count. It also keeps the indicator in step with the
 * banner's ViewPager through a page-change listener and sets 3000 ms autoplay with a 500 ms
 * transition. Every constructor calls initViews, so the child views exist before setData runs.
 */
package com.bravatro.hanhan.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.room.adapter.RoomBlindDateADBannerListAdapter;
import com.bravatro.hanhan.ui.widget.Banner;
import com.bravatro.hanhan.ui.widget.gift.PageIndicatorView;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;

import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

public class LikeIosRoomBanner extends FrameLayout {
    private Banner banner;
    private PageIndicatorView indicatorView;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public LikeIosRoomBanner(@NonNull Context context) {
        super(context);
        initViews();
    }

    public LikeIosRoomBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LikeIosRoomBanner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public void setData(List<ActionDialogInfo> list) {
        // A null list leaves the current banner content and listener untouched.
        if (list == null) {
            return;
        }
        RoomBlindDateADBannerListAdapter adapter = new RoomBlindDateADBannerListAdapter(list, getContext());
        // Two drawables give the indicator's appearance, and two sizes, 9 dp and 2 dp, are
        // converted to pixels with the application context.
        indicatorView.initIndicator(adapter.getCount(),
                R.drawable.shape_indicator_rect_4dffffff,
                R.drawable.shape_indicator_rect_b3ffffff,
                DisplayUtils.dip2px(XChatApplication.getAppContext(), 9.0F),
                DisplayUtils.dip2px(XChatApplication.getAppContext(), 2.0F));
        // Each setData call replaces the listener added by the previous call on the same ViewPager.
        if (pageChangeListener != null) {
            banner.getViewPager().removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected page index is passed to the indicator unchanged.
                indicatorView.setSelectedPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        banner.getViewPager().addOnPageChangeListener(pageChangeListener);

        banner.setHintView(null);
        banner.setAdapter(adapter);
        banner.setPlayDelay(3000);
        banner.setAnimationDurtion(500);
    }

    private void initViews() {
        // Inflated without a root and then added, so the layout root's XML layout params are
        // ignored. FrameLayout's default match_parent params apply instead.
        addView(LayoutInflater.from(getContext()).inflate(R.layout.view_likeiosroombanner, null, false));
        banner = (Banner) findViewById(R.id.banner_bottom);
        indicatorView = (PageIndicatorView) findViewById(R.id.layout_indicator);
    }
}
