/*
 * Binds PersonActyModel items. The model goes straight to the data binding, and the poster's
 * avatar gets a click that opens their home page plus a room-aware decoration. The thumbs-up count
 * is formatted, and the like view is reset on each bind.
 */
package com.bravatro.hanhan.home.adapter;

import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPersonActyRvBinding;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.NumberUtils;

public class PersonActyListAdapter extends BaseAdapter<PersonActyModel> {

    public PersonActyListAdapter(int layoutResId, int itemType, ActyListener listener) {
        super(layoutResId, itemType);
    }

    @Override
    protected void convert(BindingViewHolder holder, PersonActyModel item) {
        super.convert(holder, item);
        ItemPersonActyRvBinding binding = (ItemPersonActyRvBinding) holder.getBinding();
        binding.setPersonActyModel(item);
        binding.tagsView.setUserNameTextColor(-7566196);
        UserInfo userInfo = item.getUserGeneralVo();
        // With no user on the model, the avatar keeps the click listener and decoration set by
        // this row's previous bind.
        if (userInfo != null) {
            binding.avatarView.setOnClickListener(v -> {
                UiHelper.openPersonalHomePage(mContext, userInfo.getUid());
            });
            // Room details apply only with a room and a follow-in-room flag of 1. The other branch
            // zeroes them and clears all avatar animations after setting the decoration.
            if (userInfo.getUserInRoom() != null && userInfo.getIsFollowInRoom() == 1){
                binding.avatarView.setAvatarDecoration(userInfo.getUserHeadwear(),userInfo.getUserInRoom().getUid(),userInfo.getUserInRoom().getIsPermitRoom(),userInfo.getGender(),userInfo.getIsFollowInRoom(),userInfo.getOnline());

            }else {
                binding.avatarView.setAvatarDecoration(userInfo.getUserHeadwear(),0,0,0,0,userInfo.getOnline());
                binding.avatarView.cleanAllAnimation();
            }
        }

        binding.tagsView.setUserNameSize(14);
        binding.tvThumbsUp.setText(NumberUtils.formatCount(item.getThumbsup()));
        // Every bind shows the item as not liked, whatever state the view had before.
        binding.likeView.setLiked(false);
    }

    public interface ActyListener {
    }
}
