/*
 * Feeds BannerBean pages to a banner view. Each page inflates banner_view_item and is wrapped in a
 * PersonBannerViewHolder, and binding passes the data, the position and the page count straight to
 * the holder's bindData.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.home.weight.PersonBannerViewHolder;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class PersonBannerAdapter extends BaseBannerAdapter<BannerBean, PersonBannerViewHolder> {
    @Override
    protected void onBind(PersonBannerViewHolder holder, BannerBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public PersonBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new PersonBannerViewHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        // The same layout is returned for every view type, so all pages share one holder type.
        return R.layout.banner_view_item;
    }
}
