/*
 * Binds FamilyMemberInfo entries to full member rows showing a gender icon, avatar, name,
 * formatted number, level and charm badges, and a tag for position 10. The mode given to the
 * constructor decides which extra action a row offers: a row click, a remove button or a row
 * selection. Each action is forwarded to the one listener from setListener, and the avatar reports
 * onAvatarClick in every mode. The listener is checked for null when a click happens, not when the
 * row is bound.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyMemberListAdapter extends BaseQuickAdapter<FamilyMemberInfo, BaseViewHolder> {

    private Context context;
    private OnFamilyMemberClickListener listener;
    private int mode; // 列表模式，决定移除按钮和点击事件

    public FamilyMemberListAdapter(Context context, @Nullable List<FamilyMemberInfo> data, int mode) {
        super(R.layout.item_family_member_list, data);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FamilyMemberInfo item) {
        CircleImageView ivAvatar = helper.getView(R.id.civ_avatar);
        ImageView ivPatriarchTag = helper.getView(R.id.iv_patriarch_tag);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvErbanId = helper.getView(R.id.tv_erban_id);
        ImageView ivRemove = helper.getView(R.id.iv_member_remove);

        // Any gender value other than 1, including 0 or unset values, shows the women icon.
        if (item.getGender() == 1) { // 男
            helper.setImageResource(R.id.iv_gender, R.drawable.icon_man);
        } else {
            helper.setImageResource(R.id.iv_gender, R.drawable.icon_women);
        }
        // 加载头像
        ImageLoadUtils.loadImage(ivAvatar, item.getIcon(), R.drawable.default_avatar);
        // 设置名称
        tvName.setText(item.getName());
        // 设置号码
        String memberErbanId = context.getResources().getString(R.string.family_member_erban_id);
        // The resource must hold a string placeholder, because the number is passed as text; an
        // ErbanNo of 12345 is inserted as "12345".
        tvErbanId.setText(String.format(memberErbanId, String.valueOf(item.getErbanNo())));
        // 设置用户等级
        helper.setImageDrawable(R.id.iv_level, null);
        helper.setImageDrawable(R.id.iv_charm_level, null);
        if (null != item.getUserLevelVo()) {
            if (!TextUtils.isEmpty(item.getUserLevelVo().getExperUrl())) {
                ImageView iv = helper.getView(R.id.iv_level);
                ImageLoadUtils.loadImage(iv, item.getUserLevelVo().getExperUrl());
            }
            if (!TextUtils.isEmpty(item.getUserLevelVo().getCharmUrl())) {
                ImageView iv = helper.getView(R.id.iv_charm_level);
                ImageLoadUtils.loadImage(iv, item.getUserLevelVo().getCharmUrl());
            }
        }
        // 判断是否为族长
        if (item.getPosition() == 10) {
            ivPatriarchTag.setVisibility(View.VISIBLE);
        } else {
            ivPatriarchTag.setVisibility(View.GONE);
        }
        // 头像点击事件
        ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAvatarClick(item);
                }
            }
        });
        // Modes 2 and 4 both hide removal and make the whole row clickable; they differ only in
        // calling onItemClick or onItemSelect. Mode 1 only hides removal. For any other mode
        // value, neither the remove button nor the row click is changed here.
        if (mode == 2) {
            ivRemove.setVisibility(View.GONE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        } else if (mode == 3) {
            // 族长不可移除
            if (item.getPosition() == 10) {
                ivRemove.setVisibility(View.GONE);
            } else {
                ivRemove.setVisibility(View.VISIBLE);
                // The handler captures this row's item, so the removal it reports is for the
                // member this row currently shows.
                ivRemove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRemoveClick(item);
                        }
                    }
                });
            }
        } else if (mode == 1) {
            ivRemove.setVisibility(View.GONE);
        } else if (mode == 4) {
            ivRemove.setVisibility(View.GONE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemSelect(item);
                    }
                }
            });
        }
    }

    /**
     * Replaces any earlier listener. Handlers look it up at click time, so rows that are already
     * bound use the new one.
     */
    public void setListener(OnFamilyMemberClickListener listener) {
        this.listener = listener;
    }

    public interface OnFamilyMemberClickListener {
        void onAvatarClick(FamilyMemberInfo group);

        void onRemoveClick(FamilyMemberInfo group);

        void onItemClick(FamilyMemberInfo group);

        void onItemSelect(FamilyMemberInfo group);

    }
}
