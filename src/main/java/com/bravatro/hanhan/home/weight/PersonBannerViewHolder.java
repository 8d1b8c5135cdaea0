/*
 * Banner page holder that loads each BannerBean's picture into banner_image through
 * ImageLoadUtils.
 */
package com.bravatro.hanhan.home.weight;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.BannerBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BaseViewHolder;

public class PersonBannerViewHolder  extends BaseViewHolder<BannerBean> {

    public PersonBannerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(BannerBean data, int position, int pageSize) {
        // The image view is looked up again on every bind, not cached in a field.
        ImageView imageView =  findView(R.id.banner_image);
        ImageLoadUtils.loadImage(imageView, data.getBannerPic());
    }
}
