// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: base of the app's message view holders: builds the row (the sender's avatar at the sender's side, received at the left and sent at the right, and in a team chat the sender's name above a received message), inflates the content layout into a container as wide as its content beside the avatar (the full row for holders that show no avatar and middle items), puts the default bubble behind it (light for a received message, dark for a sent one) unless the holder gives its own, and binds the message.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    public Context context;
    protected View view;
    protected FrameLayout contentContainer;
    protected IMMessage message;
    protected int position;
    private LinearLayout row;
    private LinearLayout column;
    private ImageView leftAvatar;
    private ImageView rightAvatar;
    private TextView nameView;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Binds message into the holder's item view; the content layout is inflated once, inflateContentView runs on every bind. */
    public void convert(BaseViewHolder holder, IMMessage data, int position, boolean isScrolling) {
        this.view = holder.itemView;
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        if (contentContainer == null) {
            buildRow();
            LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            view.setOnClickListener(v -> onItemClick());
        }
        inflateContentView();
        bindRow();
        if (isShowBubble() && !isMiddleItem()) {
            contentContainer.setBackgroundResource(isReceivedMessage() ? leftBackground() : rightBackground());
        }
        bindContentView();
    }

    /** Avatar left, a column of the name above the content container, avatar right. */
    private void buildRow() {
        row = new LinearLayout(context);
        leftAvatar = addAvatar();
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        nameView = new TextView(context);
        nameView.setTextSize(12);
        nameView.setTextColor(Color.GRAY);
        column.addView(nameView);
        contentContainer = new FrameLayout(context);
        column.addView(contentContainer);
        rightAvatar = addAvatar();
        ((ViewGroup) view).addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private ImageView addAvatar() {
        ImageView avatar = new ImageView(context);
        int size = ScreenUtil.dip2px(40);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.leftMargin = params.rightMargin = ScreenUtil.dip2px(8);
        row.addView(avatar, params);
        return avatar;
    }

    /** The sender's avatar at the sender's side (the other side's kept as a margin), the bubble at that side as wide as its content; no avatar and the full row where the holder shows none or is a middle item. */
    private void bindRow() {
        boolean head = isShowHeadImage() && !isMiddleItem();
        boolean received = isReceivedMessage();
        showAvatar(leftAvatar, head, received);
        showAvatar(rightAvatar, head, !received);
        int padding = head ? ScreenUtil.dip2px(6) : 0;
        row.setPadding(0, padding, 0, padding);
        column.setGravity(received ? Gravity.START : Gravity.END);
        contentContainer.getLayoutParams().width = head ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        boolean named = head && received && message.getSessionType() == SessionTypeEnum.Team;
        nameView.setVisibility(named ? View.VISIBLE : View.GONE);
        if (named) {
            TeamMember member = NIMClient.getService(TeamService.class).queryTeamMemberBlock(message.getSessionId(), message.getFromAccount());
            nameView.setText(member == null ? UserInfoHelper.getUserName(message.getFromAccount()) : UserInfoHelper.getTeamMemberName(member));
        }
    }

    private void showAvatar(ImageView avatar, boolean head, boolean senderSide) {
        avatar.setVisibility(!head ? View.GONE : senderSide ? View.VISIBLE : View.INVISIBLE);
        if (head && senderSide) {
            ImageLoadUtils.loadCircleImage(context, UserInfoHelper.getUserAvatar(message.getFromAccount()), avatar, R.drawable.nim_avatar_default);
        }
    }

    public void onViewRecycled(BaseViewHolder holder) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    protected boolean isShowBubble() {
        return true;
    }

    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_bubble_left;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_bubble_right;
    }

    protected void onItemClick() {
    }
}
