/*
 * Binds a list of UserInfo rows and reports which user's remove button was tapped to one optional
 * listener.
 */
package com.bravatro.hanhan.avroom.adapter;

import android.view.View;

import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ListItemRoomBlackBinding;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class RoomBlackAdapter extends BaseAdapter<UserInfo> {

    /**
     * Optional; while it is null, taps on a row's remove button do nothing.
     */
    private OnUserClickListener listener;

    public RoomBlackAdapter(int layoutResId, int height) {
        super(layoutResId, height);
    }

    public void setListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo userInfo) {
        super.convert(holder, userInfo);

        ListItemRoomBlackBinding binding = (ListItemRoomBlackBinding) holder.getBinding();
        // A new click listener is set on every bind and captures this row's user, so a reused view
        // reports the user it now shows.
        binding.removeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onUserClick(userInfo);
                }
            }
        });
    }

    public interface OnUserClickListener {
        void onUserClick(UserInfo info);
    }
}
