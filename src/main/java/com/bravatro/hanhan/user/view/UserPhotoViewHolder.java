/*
 * Binds one UserPhoto to a banner page by loading its photo URL into the page's image view.
 */
package com.bravatro.hanhan.user.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseViewHolder;

/**
 * One page of the photo banner on the personal page.
 */
public class UserPhotoViewHolder extends BaseViewHolder<UserPhoto> {

    public UserPhotoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(UserPhoto data, int position, int pageSize) {
        ImageView photo = findView(R.id.iv_photo);
        // A null photo, or a page without the image view, leaves the image view unchanged rather
        // than cleared.
        if (photo != null && data != null) {
            ImageLoadUtils.loadImage(photo.getContext(), data.getPhotoUrl(), photo);
        }
    }
}
