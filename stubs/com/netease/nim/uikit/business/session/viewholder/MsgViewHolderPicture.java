// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: a picture message: the picture (its file, else its url, loaded with Glide) in the bubble, 120 dp on its longer side.
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_thumb;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        ImageAttachment picture = (ImageAttachment) message.getAttachment();
        int longest = ScreenUtil.dip2px(120);
        int max = Math.max(picture.getWidth(), picture.getHeight());
        ViewGroup.LayoutParams size = thumbnail.getLayoutParams();
        size.width = max > 0 ? longest * picture.getWidth() / max : longest;
        size.height = max > 0 ? longest * picture.getHeight() / max : longest;
        thumbnail.setLayoutParams(size);
        Glide.with(context).load(TextUtils.isEmpty(picture.getPath()) ? picture.getUrl() : picture.getPath()).into(thumbnail);
    }
}
