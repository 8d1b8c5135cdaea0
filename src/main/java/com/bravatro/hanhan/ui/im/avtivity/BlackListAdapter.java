/*
 * Shows blocked users with avatar and name and lets each row unblock its user. A tap first removes
 * the row from the adapter's own data, then asks NimFriendModel to remove the account from the
 * block list, and reports the outcome only through a toast.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<NimUserInfo, BaseViewHolder> {
    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NimUserInfo item) {
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRemove = helper.getView(R.id.tv_remove);

        ImageLoadUtils.loadAvatar(mContext, item.getAvatar(), ivAvatar, true);
        tvName.setText(item.getName());

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Empty data means there is nothing to remove.
                List<NimUserInfo> data = getData();
                if (ListUtils.isListEmpty(data)) {
                    return;
                }

                // remove returns false when the item is already gone, as on a second tap, so the
                // request is sent at most once per row. The row disappears before the server
                // answers, and a failure only shows a toast.
                if (data.remove(item)) {
                    notifyDataSetChanged();

                    NimFriendModel.get().removeFromBlackList(item.getAccount()).subscribe((success, throwable) -> {
                        if (throwable != null) {
                            ToastUtils.showToast("移除黑名单失败");
                        } else {
                            ToastUtils.showToast("移除黑名单成功");
                        }
                    });
                }
            }
        });
    }
}
