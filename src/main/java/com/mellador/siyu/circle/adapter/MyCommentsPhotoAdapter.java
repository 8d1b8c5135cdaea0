/*
 * Shows a list of image URLs, loading each into its row's ImageView; a null URL returns before any
 * loading.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class MyCommentsPhotoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public MyCommentsPhotoAdapter() {
        super(R.layout.item_my_comments_photo);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null){
            return;
        }
        ImageView ivPhoto = helper.getView(R.id.iv_my_comments_photo);
        // Loading uses the image view's own context.
        ImageLoadUtils.loadImage(ivPhoto.getContext(),item,ivPhoto);
    }
}
