package com.bravatro.hanhan.ui.im.recent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.recent.BaseRecentAdapter;
import com.netease.nim.uikit.business.recent.BaseRecentAdapterListUpdateCallback;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickDiffCallback;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.im.recent.RecentContactsCallback;
import com.bravatro.hanhan.ui.im.recent.RecentContactsFragment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the recent-contacts list under an optional header: avatar, name, digest of the last
 * message, time and unread count. Tapping the avatar (id img_head) is reported as a child click.
 */
public class RecentContactAdapter extends BaseRecentAdapter<RecentContact, BaseViewHolder> {

    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CONTACT = 0;

    private RecentContactsCallback callback;
    private LinearLayout headerLayout;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data) {
        super(recyclerView, data);
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    @Override
    public int getHeaderLayoutCount() {
        return headerLayout == null ? 0 : 1;
    }

    public void setNewData(List<RecentContact> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setNewDiffData(BaseQuickDiffCallback<RecentContact> diffCallback) {
        if (diffCallback.getNewList() == mData) {
            // The caller changed the shown list in place: there is no old list to compare with.
            notifyDataSetChanged();
            return;
        }
        diffCallback.setOldList(mData);
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(new BaseRecentAdapterListUpdateCallback(this));
        mData = diffCallback.getNewList();
    }

    @Override
    public int getItemViewType(int position) {
        return position < getHeaderLayoutCount() ? TYPE_HEADER : TYPE_CONTACT;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headerLayout.getParent() != null) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return new BaseViewHolder(headerLayout);
        }
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_list, parent, false);
        View avatar = item.findViewById(R.id.iv_user_avatar);
        avatar.setId(R.id.img_head);
        avatar.setClickable(true);
        return new BaseViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_HEADER) {
            return;
        }
        RecentContact recent = mData.get(position - getHeaderLayoutCount());
        TextView nick = holder.getView(R.id.tv_user_nick);
        nick.setText(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        ImageView avatar = holder.getView(R.id.img_head);
        ImageLoadUtils.loadCircleImage(avatar.getContext(), UserInfoHelper.getUserAvatar(recent.getContactId()), avatar, R.drawable.default_avatar);
        TextView content = holder.getView(R.id.tv_msg_content);
        content.setText(RecentContactsFragment.descOfMsg(callback, recent));
        TextView time = holder.getView(R.id.tv_msg_time);
        time.setText(TimeUtil.getTimeShowString(recent.getTime(), true));
        TextView unread = holder.getView(R.id.tv_msg_hint);
        int unreadCount = recent.getUnreadCount();
        unread.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }
}
