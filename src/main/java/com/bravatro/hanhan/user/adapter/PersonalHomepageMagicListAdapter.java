/*
 * Shows magic items as rows with an icon loaded from the item's URL, its name and its amount
 * prefixed with X.
 */
package com.bravatro.hanhan.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.Locale;

public class PersonalHomepageMagicListAdapter extends BaseQuickAdapter<MagicInfo, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, MagicInfo magicInfo) {
        ImageView magicImg = holder.getView(R.id.magic_img);

        ImageLoadUtils.loadImage(mContext, magicInfo.getIcon(), magicImg);
        // The amount is turned into a string before formatting, so an amount of 3 shows as "X3".
        holder.setText(R.id.magic_name, magicInfo.getName())
                .setText(R.id.magic_num, String.format(Locale.CHINA,"X%s", String.valueOf(magicInfo.getAmount())));
    }

    protected PersonalHomepageMagicListAdapter() {
        super(0);
    }
}
