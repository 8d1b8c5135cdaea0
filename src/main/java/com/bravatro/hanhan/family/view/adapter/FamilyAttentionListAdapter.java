/*
 * Binds UserInfo rows for a followed-users list: nickname, a fans count label, avatar, gender icon
 * and two level badges, plus a divider hidden under the last row. Each optional view is set to
 * visible in one branch and gone in the other. Rows are recycled, so a view hidden for one user
 * must reappear for the next.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyAttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public FamilyAttentionListAdapter(List<UserInfo> data) {
        super(R.layout.family_attention_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo info) {
        // Null entries are skipped without binding.
        if (null == info) {
            return;
        }
        helper.setText(R.id.tv_userName, info.getNick())
                .setText(R.id.tv_fans_count, "粉丝:" + String.valueOf(info.getFansNum()))
                .setVisible(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);

        ImageLoadUtils.loadAvatar(mContext, info.getAvatar(), helper.getView(R.id.avatar_view));
        ImageView iv_user_gander = helper.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon. A value of 1 shows icon_man, and any other value, for example
        // 2, shows icon_women.
        if (info.getGender() != 0) {
            iv_user_gander.setVisibility(View.VISIBLE);
            iv_user_gander.setImageResource(info.getGender() == 1 ? R.drawable.icon_man : R.drawable.icon_women);
        } else {
            iv_user_gander.setVisibility(View.GONE);
        }

        UserLevelVo userLevelResult = info.getUserLevelVo();

        ImageView iv_user_charm_level = helper.getView(R.id.iv_user_charm_level);
        // Each badge is shown only when level data exists and its own URL is non-empty, so one
        // badge can show while the other stays gone.
        if (userLevelResult != null && !TextUtils.isEmpty(userLevelResult.getCharmUrl())) {
            ImageLoadUtils.loadImage(mContext, userLevelResult.getCharmUrl(), iv_user_charm_level);
            iv_user_charm_level.setVisibility(View.VISIBLE);
        } else {
            iv_user_charm_level.setVisibility(View.GONE);
        }

        ImageView iv_user_level = helper.getView(R.id.iv_user_level);
        if (userLevelResult != null && !TextUtils.isEmpty(userLevelResult.getExperUrl())) {
            iv_user_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, userLevelResult.getExperUrl(), iv_user_level);
        } else {
            iv_user_level.setVisibility(View.GONE);
        }
    }
}
