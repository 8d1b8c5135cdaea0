/*
 * Binds FamilyMemberInfo entries to compact avatar cells with a name. Each cell is sized so that
 * five fit across the window after a fixed margin is taken off. Members whose position equals 10
 * are marked with a tag image. No clicks are handled here.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyMemberAdapter extends BaseQuickAdapter<FamilyMemberInfo, BaseViewHolder> {

    /**
     * Must be an Activity, because convert casts it to read the window width.
     */
    private Context context;

    public FamilyMemberAdapter(Context context, @Nullable List<FamilyMemberInfo> data) {
        super(R.layout.item_family_member, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyMemberInfo item) {
        View itemView = helper.itemView;
        // 设置item宽度
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // The width is recomputed on every bind. With a 1080 px window and the 110 dp margin
        // coming to 330 px, each cell is (1080 - 330) / 5 = 150 px, and integer division drops any
        // remainder.
        params.width = (Utils.getWindowWidth((Activity) context) - Utils.dip2px(context,
                110.0F)) / 5;
        itemView.setLayoutParams(params);

        CircleImageView ivAvatar = helper.getView(R.id.riv_cover);
        ImageView ivPatriarchTag = helper.getView(R.id.iv_patriarch_tag);
        TextView tvName = helper.getView(R.id.tv_name);

        // 加载头像
        ImageLoadUtils.loadImage(ivAvatar, item.getIcon(), R.drawable.default_avatar);
        // 设置名称
        tvName.setText(item.getName());
        // 判断是否为族长
        if (item.getPosition() == 10) {
            // Both branches set visibility, so a reused cell never keeps the tag from the member
            // it showed before.
            ivPatriarchTag.setVisibility(View.VISIBLE);
        } else {
            ivPatriarchTag.setVisibility(View.GONE);
        }

    }
}
