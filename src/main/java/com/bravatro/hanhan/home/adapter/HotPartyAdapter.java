/*
 * Binds party room items through the base binding adapter, then on each bind puts a looping live
 * animation on the live icon and shows the room tag with its colored background when the tag is
 * non-empty.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemPartyNormalBinding;
import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;

public class HotPartyAdapter extends BaseAdapter<FunRoomInfo> {

    /**
     * Holds only the drawable from the latest bind; each bind replaces it.
     */
    private AnimationDrawable liveAnimation;

    public HotPartyAdapter(int layoutResId, int brId) {
        super(layoutResId, brId);
    }

    @Override
    protected void convert(BindingViewHolder helper, FunRoomInfo item) {
        super.convert(helper, item);
        ItemPartyNormalBinding binding = (ItemPartyNormalBinding) helper.getBinding();
        //获取动画对象
        AnimationDrawable animation = (AnimationDrawable) mContext.getResources()
                .getDrawable(R.drawable.anim_living);
        //开始播放
        animation.start();
        //设置循环播放
        animation.setOneShot(false);
        bindRoomTag(helper, item);
    }

    /**
     * The live icon animation is set on every bind, even when the tag row ends up hidden.
     */
    private void bindRoomTag(BaseViewHolder holder, FunRoomInfo info) {
        LinearLayout mLlRoomTypeTag = holder.getView(R.id.ll_room_type_tag);

        ImageView liveView = (ImageView) holder.getView(R.id.live);
        //获取动画对象
        liveAnimation = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_recommend_live);
        //开始播放
        liveAnimation.start();
        //设置循环播放
        liveAnimation.setOneShot(false);
        liveView.setImageDrawable(liveAnimation);

        TextView mTvRoomTypeTag = holder.getView(R.id.tv_room_type_tag);

        String roomTag = info.getRoomTag();
        // Example: a non-empty tag shows the row with the background chosen by UiHelper for that
        // tag, while "" or null hides the row.
        if (!TextUtils.isEmpty(roomTag)) {
            mLlRoomTypeTag.setVisibility(View.VISIBLE);
            UiHelper.setRoomTagBackground(roomTag, mLlRoomTypeTag);
            mTvRoomTypeTag.setText(roomTag);
        } else {
            mLlRoomTypeTag.setVisibility(View.GONE);
        }
    }
}
