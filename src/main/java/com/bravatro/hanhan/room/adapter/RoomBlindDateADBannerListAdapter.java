/*
 * Feeds a rolling pager one image page per ActionDialogInfo. Each page inflates
 * room_banner_page_item as an ImageView and loads the info's picture into it. A tap reports one
 * event, opens the skip URL in CommonWebViewActivity, then reports a second event naming that URL.
 * A null list counts as no pages.
 */
package com.bravatro.hanhan.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.redPacket.bean.ActionDialogInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class RoomBlindDateADBannerListAdapter extends StaticPagerAdapter {
    private List<ActionDialogInfo> bannerList;
    private LayoutInflater inflater;
    private Context context;

    public RoomBlindDateADBannerListAdapter(List<ActionDialogInfo> bannerList,
                                            Context context) {
        this.context = context;
        this.bannerList = bannerList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // position comes from the pager and must lie below getCount().
        final ActionDialogInfo info = bannerList.get(position);
        // The layout's root must be an ImageView for this cast to hold.
        ImageView view = (ImageView) inflater.inflate(R.layout.room_banner_page_item, container, false);
        ImageLoadUtils.loadImage(context, info.getAlertWinPic(), view);
        view.setOnClickListener(v -> {
            // Reported before the web page opens with value 1; the report after the open carries
            // the URL and 0.
            StatisticPointUtils.reportEventWithDuration("g_room","room", "event_plaza", 1,"0");
            CommonWebViewActivity.start(context, info.getSkipUrl());
            StatisticPointUtils.reportEventWithDuration("g_room","event_plaza", info.getSkipUrl(), 0,"0");
        });
        return view;
    }

    @Override
    public int getCount() {
        return bannerList == null ? 0 : bannerList.size();
    }

}
