/*
 * Supplies banner pages for a rolling view pager from a list of FindBannerInfo. Each page is an
 * ImageView showing bannerPic, and tapping it follows skipUri according to skipType. Type 3 opens
 * the URI in the in-app web view, type 2 treats it as a room id and enters that room, and other
 * types do nothing. setBanners swaps the list and asks the pager to rebuild its pages.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.xchat_android_core.family.bean.FindBannerInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;

import java.util.List;

public class FamilyBannerAdapter extends StaticPagerAdapter {

    private List<FindBannerInfo> banners;
    private Context context;
    private LayoutInflater inflater;

    public FamilyBannerAdapter(List<FindBannerInfo> banners, Context context) {
        this.context = context;
        this.banners = banners;
        inflater = LayoutInflater.from(context);
    }

    public void setBanners(List<FindBannerInfo> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the adapter can be created before any banners
        // arrive.
        if (null == banners) {
            return 0;
        } else {
            return banners.size();
        }
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // position must be below getCount(), which also means banners is non-null here.
        FindBannerInfo banner = banners.get(position);
        String skipUri = banner.getSkipUri();
        ImageView imageView = (ImageView) inflater.inflate(R.layout.banner_page_item, container, false);
        // bannerPic is the image source; skipUri is the click target.
        ImageLoadUtils.loadImage(imageView, banner.getBannerPic(), R.drawable.default_cover);

        imageView.setOnClickListener(v -> {

            // An empty skipUri makes the banner display-only, whatever its skipType.
            if (TextUtils.isEmpty(skipUri)) {
                return;
            }
            //来自不同的跳转类型
            if (banner.getSkipType() == 3) {
                //web
                CommonWebViewActivity.start(context, skipUri);
            } else if (banner.getSkipType() == 2) {
                //房间
                if (TextUtils.isEmpty(skipUri)) {
                    return;
                }

                try {
                    // The room id is parsed from skipUri as a long. If a NumberFormatException is
                    // thrown, it is printed and the tap ends there.
                    EnterRoomHelper.getInstance().enterRoomWithType(context, NumberUtils.parseLong(skipUri), 0, 20, -1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }


        });

        return imageView;
    }
}
