/*
 * Binds one followed-room row: the base adapter's data binding fills the row, then the code wires
 * click targets, stretches the left block to the screen width minus 16dp and starts a looping
 * "live" frame animation.
 */
package com.bravatro.hanhan.home.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;

public class AttentionHomeAdapter extends BaseAdapter<AttentionRoomInfo> {


    public AttentionHomeAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, AttentionRoomInfo item) {
        super.convert(helper, item);


        helper.addOnClickListener(R.id.rl_left).addOnClickListener(R.id.tv_cancel);

        // The width is recomputed on every bind, for example on a 1080px screen at density 3 it
        // becomes 1080 - 48 = 1032px.
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.rl_left).getLayoutParams();
        layoutParams.width = UIUtil.getScreenWidth(mContext)- UIUtil.dip2px(mContext, 16);
        helper.getView(R.id.rl_left).setLayoutParams(layoutParams);


        ImageView imageView = helper.getView(R.id.live);
        // A drawable is fetched from resources on each bind rather than kept per holder, and it is
        // started before being attached to the ImageView.
        AnimationDrawable animationDrawable2 = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_attention_home_live);
        animationDrawable2.start();
        // With setOneShot(false) the frames repeat instead of stopping on the last one.
        animationDrawable2.setOneShot(false);
        imageView.setImageDrawable(animationDrawable2);

    }
}
