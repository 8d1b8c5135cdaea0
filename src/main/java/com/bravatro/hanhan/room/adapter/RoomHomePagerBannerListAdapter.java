/*
 * Builds home-page banner pages for a rolling pager. Each BannerBean becomes an ImageView from
 * room_banner_page_item, loaded through loadBannerImg with 20dp converted to pixels. A tap logs
 * statistics, then hands the bean's skip type and URI to RouterHandler.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.RouterHandler;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.statistic.StatUtil;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页的banner pager
 *
 */
public class RoomHomePagerBannerListAdapter extends StaticPagerAdapter {

    private List<BannerBean> bannerList;
    private LayoutInflater inflater;
    private Context context;
    /**
     * When true, a tap also logs home_bottom_banner before the shared click event.
     */
    private boolean bottomBanner;

    @Override
    public View getView(ViewGroup container, int position) {
        final BannerBean info = bannerList.get(position);
        ImageView view = (ImageView) inflater.inflate(R.layout.room_banner_page_item, container, false);
        ImageLoadUtils.loadBannerImg(context, info.getBannerPic(), view, ScreenUtil.dip2px(20));
        view.setOnClickListener(v -> {
            if (bottomBanner) {
                StatUtil.onEvent("home_bottom_banner", "首页_底部banner入口");
            }
            // Capacity 1 fits the single SerialNumber entry, which records the tapped page's
            // zero-based position.
            Map<String, String> map = new HashMap<>(1);
            map.put("SerialNumber", String.valueOf(position));
            StatisticManager.Instance().onEvent("HomePage-ClickBanner", "首页-点击banner", map);
            RouterHandler.bannerSkip(context, info.getSkipType(), info.getSkipUri());
        });
        return view;
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return bannerList == null ? 0 : bannerList.size();
    }
}
