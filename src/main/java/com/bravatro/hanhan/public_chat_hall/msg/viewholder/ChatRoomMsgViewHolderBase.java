/*
 * Builds and binds the shared frame of every chat hall message row. On the first convert it adds a
 * time label, an avatar-and-name header and a content container to the row's LinearLayout, then
 * lets the subclass inflate its own layout into that container; each later convert only refreshes
 * those views from the new message. When the adapter is a PublicChatHallMsgAdapter, it decides
 * whether the time is shown and supplies the long-press listener; avatar taps go out as EventBus
 * events. Subclasses supply the layout id, the content views and their binding, and may override
 * the header, the backgrounds and the tap.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.public_chat_hall.event.ChatRoomMessageParams;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the chat hall message rows: an optional time label, the sender's avatar and name, and
 * below them the content layout of the subclass.
 */
public abstract class ChatRoomMsgViewHolderBase {

    /**
     * Raw-typed adapter. Time labels and an event listener come only from a
     * PublicChatHallMsgAdapter; any other adapter gets neither.
     */
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected FrameLayout contentContainer;
    /**
     * message and position are overwritten on each convert, so the listeners, which read them at
     * event time, act on the row's current message.
     */
    protected ChatRoomMessage message;
    protected int position;
    private TextView timeTextView;
    private ImageView avatarView;
    private ImageView nameIconView;
    private TextView nameTextView;

    /** Long presses on the content go to the adapter's event listener (text is copied there). */
    protected View.OnLongClickListener longClickListener = v -> {
        // The listener is looked up at press time, not at construction; with no listener the press
        // is not consumed (false).
        PublicChatHallMsgAdapter.ViewHolderEventListener listener = getEventListener();
        return listener != null && listener.onViewHolderLongClick(v, view, message);
    };

    public ChatRoomMsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Layout resource that is inflated into contentContainer, once per holder object.
     */
    protected abstract int getContentResId();

    /**
     * Runs right after that layout is attached, so findViewById and contentContainer can already
     * be used here.
     */
    protected abstract void inflateContentView();

    /**
     * Runs at the end of every convert, after the time, header and background are set.
     */
    protected abstract void bindContentView();

    public void convert(BaseViewHolder holder, ChatRoomMessage data, int position) {
        this.view = holder.itemView;
        this.context = view.getContext();
        this.message = data;
        this.position = position;
        // A null container means the views were never built. Only the first call builds them;
        // later calls rebind the same views.
        if (contentContainer == null) {
            // The item view must be a LinearLayout, or this cast throws.
            inflate((LinearLayout) view);
        }
        PublicChatHallMsgAdapter msgAdapter = adapter instanceof PublicChatHallMsgAdapter ? (PublicChatHallMsgAdapter) adapter : null;
        // For any other adapter type the time label stays hidden.
        boolean showTime = msgAdapter != null && msgAdapter.needShowTime(message);
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        if (showTime) {
            timeTextView.setText(TimeUtil.getTimeShowString(message.getTime(), false));
        }
        boolean showHead = isShowHeadImage();
        avatarView.setVisibility(showHead ? View.VISIBLE : View.GONE);
        nameTextView.setVisibility(showHead ? View.VISIBLE : View.GONE);
        if (showHead) {
            ImageLoadUtils.loadAvatar(avatarView, ChatRoomViewHolderHelper.getAvatar(message));
            nameTextView.setText(ChatRoomViewHolderHelper.getNameText(message));
            ChatRoomViewHolderHelper.setStyleOfNameTextView(message, nameTextView, nameIconView);
        }
        // Received messages (direction In) take the left background and sent ones the right; a 0
        // from an override leaves whatever background the container already had.
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        }
        bindContentView();
    }

    private void inflate(LinearLayout item) {
        timeTextView = new TextView(context);
        timeTextView.setGravity(Gravity.CENTER);
        item.addView(timeTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // 32 dp square avatar, converted to pixels for this screen.
        int avatarSize = ScreenUtil.dip2px(32);
        avatarView = new ImageView(context);
        header.addView(avatarView, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        // A tap opens the sender's card, a long press @s the sender (the hall fragment's handleAvatarClick).
        avatarView.setOnClickListener(v -> EventBus.getDefault().post(new ChatRoomMessageParams().setContext(context).setMessage(message)));
        // Returning true consumes the long press, so the plain tap event is not posted as well.
        avatarView.setOnLongClickListener(v -> {
            EventBus.getDefault().post(new ChatRoomMessageParams().setContext(context).setMessage(message).setFlag(true));
            return true;
        });
        nameIconView = new ImageView(context);
        header.addView(nameIconView);
        nameTextView = new TextView(context);
        header.addView(nameTextView);
        item.addView(header);
        contentContainer = new FrameLayout(context);
        item.addView(contentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the inflated layout becomes a child of contentContainer.
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        // Taps on the content go to onItemClick, which does nothing unless overridden; no long
        // press is attached here, and subclasses can use longClickListener for that.
        contentContainer.setOnClickListener(v -> onItemClick());
    }

    protected PublicChatHallMsgAdapter.ViewHolderEventListener getEventListener() {
        return adapter instanceof PublicChatHallMsgAdapter ? ((PublicChatHallMsgAdapter) adapter).getEventListener() : null;
    }

    /**
     * Searches the whole item view, header included; the unchecked cast throws ClassCastException
     * at the caller if the view found is of another type.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    /**
     * Override and return false to hide the avatar and name for a row type.
     */
    protected boolean isShowHeadImage() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.bg_public_chat_hall_msg_left;
    }

    protected int rightBackground() {
        return R.drawable.bg_public_chat_hall_msg_right;
    }

    protected void onItemClick() {
    }
}
