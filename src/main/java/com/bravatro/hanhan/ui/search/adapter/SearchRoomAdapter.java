/*
 * Binds SearchRoomInfo rows through the project's BaseAdapter, then sets a room ID label and a
 * looping live animation after the base binding. When the room hides its ID, the full number is
 * shown only if the current user is VIP2. Others see the form produced by UserIdUtil.maskId.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.utils.UserIdUtil;

public class SearchRoomAdapter extends BaseAdapter<SearchRoomInfo> {


    public SearchRoomAdapter(@LayoutRes int layoutId, int loadMoreViewId) {
        super(layoutId, loadMoreViewId);
    }


    @Override
    protected void convert(BindingViewHolder helper, SearchRoomInfo item) {
        super.convert(helper, item);
        TextView roomId = helper.getView(R.id.tv_room_id);
        // Hidden IDs are shown in full only to VIP2 users
        if (item.isHideUserId()){
            if (UserModel.get().isVip2()) {
                // For example, erbanNo 123456 renders as the prefix followed by 123456. The masked
                // branch converts the same number to a string before masking.
                roomId.setText("ID："+item.getErbanNo());
            } else {
                roomId.setText("ID："+UserIdUtil.maskId(String.valueOf(item.getErbanNo())));
            }
        }else {
            roomId.setText("ID："+item.getErbanNo());
        }
        ImageView livingView = helper.getView(R.id.living_view);
        // A fresh drawable is fetched and started on every bind. setOneShot(false) makes it loop
        // instead of stopping after one pass.
        AnimationDrawable animationDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.anim_living);
        animationDrawable.start();
        animationDrawable.setOneShot(false);
        livingView.setImageDrawable(animationDrawable);
    }
}
