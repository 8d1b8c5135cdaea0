/*
 * Binds UserInfo rows through the project's BaseAdapter and then rewrites the user ID label with
 * the same VIP2 rule as the room search adapter. Hidden IDs appear in full only to VIP2 viewers
 * and masked to everyone else.
 */
package com.bravatro.hanhan.ui.search.adapter;

import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.UserIdUtil;

public class SearchUserAdapter extends BaseAdapter<UserInfo> {


    public SearchUserAdapter(@LayoutRes int layoutId, int loadMoreViewId) {
        super(layoutId, loadMoreViewId);
    }


    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        TextView userId = helper.getView(R.id.tv_user_id);
        // Hidden IDs are shown in full only to VIP2 users
        if (item.isHideUserId()){
            if (UserModel.get().isVip2()) {
                userId.setText("用户ID："+item.getErbanNo());
            } else {
                userId.setText("用户ID："+UserIdUtil.maskId(String.valueOf(item.getErbanNo())));
            }
        }else {
            // Visible IDs print the raw number after the label prefix; for example, erbanNo 2048
            // gives the prefix followed by 2048.
            userId.setText("用户ID："+item.getErbanNo());
        }

    }
}
