/*
 * List adapter of users with an optional checkbox mode. In selectable mode, tapping a row flips
 * that item's checked flag, rebinds the row and reports the full checked list to the listener.
 * filterChecked narrows the data to the checked items. buildItems wraps fresh users as items,
 * carrying checked states over from a previous item list.
 */
package com.bravatro.hanhan.avroom.blind_date;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择可参与人的adapter
 */
public class BlindDateJoinListAdapter extends BaseQuickAdapter<BlindDateJoinListAdapter.UserItem, BaseViewHolder> {

    /**
     * Fixed at construction. It decides whether rows show a checkbox and respond to taps.
     */
    private boolean selectable = false;

    public BlindDateJoinListAdapter(boolean selectable) {
        super(R.layout.list_item_blind_join_list);
        this.selectable = selectable;
    }

    private OnCheckedChangeListener listener;

    /**
     * Keeps the checked items in their current order and reuses the same objects, so they stay
     * checked after filtering.
     */
    public void filterChecked() {
        List<UserItem> lists = new ArrayList<>();
        for (UserItem item : getData()) {
            if (item.checked) {
                lists.add(item);
            }
        }
        setNewData(lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserItem item) {
        Context context = helper.itemView.getContext();
        UserInfo userInfo = item.userInfo;
        ImageView avatarView = helper.getView(R.id.ic_avatar);
        ImageLoadUtils.loadAvatar(context, userInfo.getAvatar(), avatarView);
        helper.setText(R.id.tv_name, userInfo.getNick());
        if (userInfo.getGender() == 1) {
            helper.setImageResource(R.id.iv_gender, R.drawable.ic_boy);
        } else {
            helper.setImageResource(R.id.iv_gender, R.drawable.ic_girl);
        }
        // The icon is set even when the checkbox is hidden, so switching modes needs no extra
        // rebind logic.
        if (item.checked) {
            helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox_checked);
        } else {
            helper.setImageResource(R.id.iv_check, R.drawable.ic_checkbox);
        }

        if (selectable) {

            // BaseViewHolder.setGone takes a visibility flag: true shows the view and false sets
            // it GONE.
            helper.setGone(R.id.iv_check, true);

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.checked = !item.checked;
                    // Only this row is rebound. The checked list is rebuilt from all data on every
                    // tap.
                    notifyItemChanged(helper.getLayoutPosition());
                    if (listener != null) {
                        listener.onCheckedChanged(getCheckedItems());
                    }
                }
            });
        } else {
            helper.setGone(R.id.iv_check, false);
            // Clears any listener left on a recycled view from a selectable binding.
            helper.itemView.setOnClickListener(null);
        }
    }

    /**
     *
     * @return 选中的列表
     */
    public List<UserItem> getCheckedItems() {
        List<UserItem> checkedUserList = new ArrayList<>();
        for (UserItem item : getData()) {
            if (item.checked) {
                checkedUserList.add(item);
            }
        }
        return checkedUserList;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    interface OnCheckedChangeListener {
        void onCheckedChanged(List<UserItem> userItemList);
    }

    //重新选择时用此构建一个checked字段的Item，这样可以把之前的状态重用
    public static List<UserItem> buildItems(List<UserItem> oldList, List<UserInfo> userList) {
        // A null userList returns null rather than an empty list. A null oldList leaves every item
        // unchecked.
        if (userList == null) {
            return null;
        }
        List<UserItem> items = new ArrayList<>();
        for (UserInfo info : userList) {
            UserItem item = new UserItem(info);
            if (oldList != null) {
                // The loop does not stop at the first match. If oldList holds two entries equal to
                // info, the later one's checked value wins.
                for (UserItem it : oldList) {
                    if (info.equals(it.userInfo)) {
                        item.checked = it.checked;
                    }
                }
            }
            items.add(item);
        }
        return items;
    }

    public static class UserItem {
        UserInfo userInfo;//用户信息
        /**
         * Boxed Boolean, starting false, so new items are unchecked until tapped or copied by
         * buildItems.
         */
        Boolean checked = false;//选择状态

        public UserItem(UserInfo userInfo) {
            this.userInfo = userInfo;
        }
    }
}
