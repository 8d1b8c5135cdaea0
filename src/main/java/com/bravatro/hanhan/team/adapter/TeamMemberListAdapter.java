/*
 * Binds team members into rows with avatar, nickname, ID, gender, level badges, a rank icon and
 * one action button. Whether the button shows is settled in two steps: first by the member's role
 * against the viewer's own role in the current team from TeamModel, then by the mode, where an
 * unknown mode hides it. Taps pass the row position, the member and the mode to one listener,
 * which tells the remove, manager and mute actions apart.
 */
package com.bravatro.hanhan.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

public class TeamMemberListAdapter extends BaseAdapter<TeamMemberInfo> {

    private Context context;
    /**
     * Fixed for the adapter's life; 1, 2 and 3 pick the icon set in the second switch of convert,
     * and any other value hides the button on every row.
     */
    private int mode;
    private OnOperationClickListener listener;


    public TeamMemberListAdapter(Context context, int mode) {
        this(R.layout.item_team_member_list, 47, context, mode);
    }

    public TeamMemberListAdapter(int layoutResId, int bindingVariable, Context context, int mode) {
        super(layoutResId, bindingVariable);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BindingViewHolder helper, TeamMemberInfo item) {

        helper.getBinding();
        HeadImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageView iv_user_office_position = helper.getView(R.id.iv_user_office_position);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_erban_id = helper.getView(R.id.tv_erban_id);
        ImageLoadUtils.loadImage(iv_avatar, item.getAvatar(), R.drawable.default_avatar);
        tv_name.setText(item.getNick());
        tv_erban_id.setText(context.getString(R.string.family_member_erban_id, String.valueOf(item.getErbanNo())));
        ImageView btn_member_operation = helper.getView(R.id.btn_member_operation);
        ImageView iv_user_gander = helper.getView(R.id.iv_user_gander);
        // Gender 0 hides the icon; 1 shows the male icon and any other non-zero value, such as 2,
        // shows the female one.
        if (item.getGender() != 0) {
            iv_user_gander.setVisibility(View.VISIBLE);
            iv_user_gander.setImageResource(item.getGender() == 1 ? R.drawable.icon_man : R.drawable.icon_women);
        } else {
            iv_user_gander.setVisibility(View.GONE);
        }
        UserLevelVo userLevelVo = item.getUserLevelVo();
        ImageView iv_user_charm_level = helper.getView(R.id.iv_user_charm_level);
        // Each badge shows only when the level object exists and has a non-empty URL; otherwise it
        // is hidden, so a recycled row does not show another member's badge.
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getCharmUrl())) {
            ImageLoadUtils.loadImage(mContext, userLevelVo.getCharmUrl(), iv_user_charm_level);
            iv_user_charm_level.setVisibility(View.VISIBLE);
        } else {
            iv_user_charm_level.setVisibility(View.GONE);
        }
        ImageView iv_user_level = helper.getView(R.id.iv_user_level);
        if (userLevelVo != null && !TextUtils.isEmpty(userLevelVo.getExperUrl())) {
            iv_user_level.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(mContext, userLevelVo.getExperUrl(), iv_user_level);
        } else {
            iv_user_level.setVisibility(View.GONE);
        }

        // The viewer's own role, read for every row; when it is 3 the button is hidden on manager
        // and ordinary rows alike, and the viewer's own row never gets one. Example: a viewer with
        // role 2 sees the button on a role-3 member but not on themselves.
        int tmpRole = TeamModel.get().getCurrentTeamInfo().getRole();
        switch (item.getRole()) {
            case 1: // 族长
                iv_user_office_position.setVisibility(View.VISIBLE);
                iv_user_office_position.setImageResource(R.drawable.icon_family_office_position_boss);
                btn_member_operation.setVisibility(View.GONE);
                break;
            case 2: // 管理员
                iv_user_office_position.setVisibility(View.VISIBLE);
                iv_user_office_position.setImageResource(R.drawable.icon_family_office_position_manager);
                btn_member_operation.setVisibility(item.getUid() == AuthModel.get().getCurrentUid() || tmpRole == 3 ? View.GONE : View.VISIBLE);
                break;
            case 3: // 普通成员
                iv_user_office_position.setVisibility(View.GONE);
                btn_member_operation.setVisibility(item.getUid() == AuthModel.get().getCurrentUid() || tmpRole == 3 ? View.GONE : View.VISIBLE);
                break;
            // An unknown role leaves the rank icon and button visibility as the recycled view last
            // had them.
            default:
                break;
        }

        // Runs after the role switch and, for modes 1 to 3, only changes the icon, so the
        // visibility set above is kept; in mode 2 a role-2 member gets the remove-manager icon and
        // a role-3 member the set-manager icon.
        switch (mode) {
            case 1: // 操作模式为移除成员
                btn_member_operation.setImageResource(R.drawable.ic_family_member_remove);
                break;
            case 2: // 操作模式为设置管理员
                if (item.getRole() == 2) {
                    btn_member_operation.setImageResource(R.drawable.ic_family_member_remove_manager);
                } else {
                    btn_member_operation.setImageResource(R.drawable.ic_family_member_set_manager);
                }
                break;
            case 3: // 操作模式为设置禁言成员
                if (item.isDisable()) {
                    btn_member_operation.setImageResource(R.drawable.ic_family_member_remove_quiet);
                } else {
                    btn_member_operation.setImageResource(R.drawable.ic_family_member_set_quiet);
                }
                break;
            default:
                btn_member_operation.setVisibility(View.GONE);
                break;
        }

        if (mData != null && mData.size() > 0) {
            if (mData.indexOf(item) == mData.size() - 1) {
                helper.getView(R.id.diver).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.diver).setVisibility(View.VISIBLE);
            }
        }
        // The position is read when tapped rather than captured at bind time, so it follows rows
        // that moved after binding.
        btn_member_operation.setOnClickListener(v -> {
            listener.onOperationClick(helper.getAdapterPosition(), item, mode);
        });
    }

    public void setListener(OnOperationClickListener listener) {
        this.listener = listener;
    }

    public interface OnOperationClickListener {

        void onOperationClick(int position, TeamMemberInfo item, int mode);

    }

}
