/*
 * Binds followed users into fixed-width cells, sized so that five fit across the screen, each
 * showing a dark nickname and an avatar decoration that depends on room state.
 */
package com.bravatro.hanhan.home.adapter;

import android.view.ViewGroup;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemMsgFollowingRvBinding;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class MsgFollowingListAdapter extends BaseAdapter<UserInfo> {

    private int itemWidth;

    public MsgFollowingListAdapter(int layoutResId,int itemType) {
        super(layoutResId,itemType);
        // The width is computed once, as a fifth of the screen width less dip2px(5). For example,
        // a 1080px screen with a 15px result gives 216 − 15 = 201px per cell.
        itemWidth = ScreenUtils.getScreenWidth()/5- ScreenUtils.dip2px(5);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo item) {
        super.convert(holder, item);
        ItemMsgFollowingRvBinding binding = (ItemMsgFollowingRvBinding) holder.getBinding();



        binding.tvNick.setText(item.getNick());
        binding.tvNick.setTextColor(0xff262626);

        ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
        params.width = itemWidth;
        // The root width is reassigned on every bind, so each recycled cell gets the same width
        // whatever its layout declares.
        binding.getRoot().setLayoutParams(params);


        // Room details are used only with a room and a follow-in-room flag of 1. The other branch
        // first clears the avatar's running animation, then sets the decoration with zeroed room
        // fields.
        if (item.getUserInRoom() != null && item.getIsFollowInRoom() == 1){
            binding.avatarView.setAvatarDecoration(item.getUserHeadwear(),item.getUserInRoom().getUid(),item.getUserInRoom().getIsPermitRoom(),item.getGender(),item.getIsFollowInRoom(),item.getOnline());

        }else {
            binding.avatarView.clearAnimation();
            binding.avatarView.setAvatarDecoration(item.getUserHeadwear(),0,0,0,0,item.getOnline());
        }

    }



}
