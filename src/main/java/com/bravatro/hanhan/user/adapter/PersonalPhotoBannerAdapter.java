/*
 * Feeds UserPhoto pages to a banner view. Every page inflates item_user_photo_view and wraps it in
 * a UserPhotoViewHolder, and onBind hands the photo, its position and the page count to the
 * holder's bindData.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.user.view.UserPhotoViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.zhpan.bannerview.BaseBannerAdapter;

/**
 * 用户相册 Adapter
 *
 */

public class PersonalPhotoBannerAdapter extends BaseBannerAdapter<UserPhoto, UserPhotoViewHolder> {
    @Override
    protected void onBind(UserPhotoViewHolder holder, UserPhoto data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public UserPhotoViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new UserPhotoViewHolder(itemView);
    }

    /**
     * One layout is returned for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_photo_view;
    }

}
