/*
 * Binds each TeamInfo to a family group row showing cover, name and member count, and switches the
 * row between two states by isExists(). When true, the row shows an arrow and a tap anywhere on it
 * reports onItemClick. When false, a join button is shown and only that button reports
 * onJoinClick. The one listener set through setListener is read when a click happens, so it can be
 * set before or after rows are bound.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyGroupAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {

    /**
     * Used both for loading the cover image and for reading the member-count string resource.
     */
    private Context context;
    private OnFamilyGroupClickListener listener;

    public FamilyGroupAdapter(Context context, @Nullable List<TeamInfo> data) {
        super(R.layout.item_family_group, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final TeamInfo item) {
        final SquareImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvName = helper.getView(R.id.tv_family_group_name);
        TextView tvDesc = helper.getView(R.id.tv_family_group_desc);
        TextView tvJoin = helper.getView(R.id.tv_join_group);
        ImageView ivRight = helper.getView(R.id.iv_arrow_right);

        // 加载封面
        ImageLoadUtils.loadRectImage(context, item.getIcon(), ivCover, R.drawable.default_cover, 10);
        // 设置名字
        tvName.setText(item.getName());
        // 设置成员数量
        String memberCount = context.getResources().getString(R.string.family_member_count);
        // The resource must hold a string placeholder such as %s, because the count is passed
        // already turned into text; a member count of 12 fills it with "12".
        tvDesc.setText(String.format(memberCount, String.valueOf(item.getMemberCount())));
        // 家族是否存在
        if (item.isExists()) { // 是
            // 隐藏加入
            tvJoin.setVisibility(View.GONE);
            // Rows are reused, so a join handler left from an earlier non-existing group is
            // cleared here; the else branch clears the row handler for the same reason.
            tvJoin.setOnClickListener(null);
            // 显示箭头
            ivRight.setVisibility(View.VISIBLE);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });
        } else { // 否
            tvJoin.setVisibility(View.VISIBLE);
            // 隐藏箭头
            ivRight.setVisibility(View.GONE);
            // 加入按钮点击事件
            tvJoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onJoinClick(item);
                    }
                }
            });
            helper.itemView.setOnClickListener(null);
        }
    }

    public void setListener(OnFamilyGroupClickListener listener) {
        this.listener = listener;
    }

    public interface OnFamilyGroupClickListener {
        void onItemClick(TeamInfo group);

        void onJoinClick(TeamInfo group);
    }
}
