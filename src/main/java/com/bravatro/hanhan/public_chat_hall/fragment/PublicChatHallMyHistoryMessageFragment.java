/*
 * Lists the user's own chat hall message history one page at a time, with newAitMeInstance passing
 * type 0 and newMySentInstance passing type 1. The presenter's loadMyMessages answers through
 * onMessagesLoaded, which turns each PublicChatHallMessage into a ChatRoomMessage with
 * toChatRoomMessage. It then hands both forms to PublicChatHallMsgAdapter. onResume always
 * requests page 1, and each pull-to-refresh requests the next page, which is passed to the
 * adapter's addFrontData.
 */
package com.bravatro.hanhan.public_chat_hall.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpFragment;
import com.bravatro.hanhan.public_chat_hall.presenter.PublicChatHallCallback;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.presenter.PublicChatHallMyMessagePresenter;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

@RequiresPresenter(PublicChatHallMyMessagePresenter.class)
public class PublicChatHallMyHistoryMessageFragment extends BaseMvpFragment<PublicChatHallCallback, PublicChatHallMyMessagePresenter> implements PublicChatHallCallback {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private PublicChatHallMsgAdapter adapter;
    /**
     * Backing list shared with the adapter and created in initiate; rows change through adapter
     * calls, not through this field.
     */
    private LinkedList<ChatRoomMessage> messages;
    /**
     * Passed to the presenter and used to choose the empty-view hint: 0 shows the no-mentions
     * text, and any other value shows the no-history text.
     */
    private int messageType = 0;
    /**
     * Page passed to loadMyMessages. It starts at 1 and grows one step per pull-to-refresh.
     * onResume sets it back to 1 and requests page 1.
     */
    private volatile int page = 1;

    public static PublicChatHallMyHistoryMessageFragment newAitMeInstance() {
        return newInstance(0);
    }

    /**
     * Stores the type under key_my_message_type, which onInitArguments reads back, so the type
     * travels with the fragment's arguments when the fragment is recreated.
     */
    public static PublicChatHallMyHistoryMessageFragment newInstance(int messageType) {
        PublicChatHallMyHistoryMessageFragment fragment = new PublicChatHallMyHistoryMessageFragment();
        Bundle args = new Bundle();
        args.putInt("key_my_message_type", messageType);
        fragment.setArguments(args);
        return fragment;
    }

    public static PublicChatHallMyHistoryMessageFragment newMySentInstance() {
        return newInstance(1);
    }

    @Override
    public void onLoadFailed(String errorMsg) { }

    /**
     * 消息列表回调
     */
    @Override
    public void onMessagesLoaded(List<PublicChatHallMessage> messageList, int lodeType) {
        // A null or empty page only stops the refresh spinner and leaves the rows as shown.
        if (!CollectionUtils.isEmpty(messageList)) {
            refreshLayout.setRefreshing(false);
            // Reverses the caller's list in place before conversion, so the IM list and
            // setHallMessages both receive the reversed order.
            Collections.reverse(messageList);
            List<IMMessage> chatRoomMessageList = new ArrayList<>();
            for (PublicChatHallMessage hallMessage : messageList) {
                //将大厅消息转换为IM消息
                IMMessage imMessage = toChatRoomMessage(hallMessage);
                chatRoomMessageList.add(imMessage);
                //保存大厅消息对象
                adapter.getHallMessageMap().put(imMessage.getUuid(), hallMessage);
            }
            adapter.setHallMessages(messageList, true, true);
            // lodeType 1 replaces all rows, hides the status view and scrolls to the adapter's
            // bottom data position; any other value goes through addFrontData and scrolls to
            // position 0.
            if (lodeType == 1) {
                adapter.setNewData(chatRoomMessageList);
                hideStatus();
                recyclerView.scrollToPosition(adapter.getBottomDataPosition());
            } else {
                adapter.addFrontData(chatRoomMessageList);
                recyclerView.scrollToPosition(0);
            }
        } else {
            refreshLayout.setRefreshing(false);
        }
    }


    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            messageType = bundle.getInt("key_my_message_type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up here from the inflated root because onFindViews is empty; both
        // fields stay null if the base class returns no view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            recyclerView = view.findViewById(R.id.recycler_view);
            refreshLayout = view.findViewById(R.id.swipe_refresh);
        }
        return view;
    }

    @Override
    public void onFindViews() {
    }

    @Override
    public void onSetListener() {
    }

    @Override
    public void initiate() {
        // The Container uses the chat hall id as a ChatRoom session id; the adapter takes it, and
        // the layout manager uses its activity.
        Container container = new Container(getActivity(), String.valueOf(PublicChatHallDataManager.get().getPublicChatHallId()), SessionTypeEnum.ChatRoom, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(container.activity));
        messages = new LinkedList<>();

        adapter = new PublicChatHallMsgAdapter(recyclerView, messages, container);
        // Builds the empty view with EmptyViewFactory and gives it a transparent background.
        View view = EmptyViewFactory.createKtvEmptyView(mContext, 4);
        view.setBackgroundColor(Color.TRANSPARENT);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        tvHint.setText(messageType == 0 ? "还没有人@你哦!" : "暂无聊天记录哦!\n快去和好友聊天吧!");
        adapter.setEmptyView(view);
        recyclerView.setAdapter(adapter);
        // Bottom load-more is off; older pages come only through pull-to-refresh.
        adapter.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(() -> {
            // With a connection, page rises by one before the request, for example from 1 to 2;
            // offline, the spinner stops and page stays the same.
            if (NetworkUtil.getNetworkConnectionStatus(getContext())) {
                page++;
                getMvpPresenter().loadMyMessages(messageType, page);
            } else {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume shows the spinner and restarts from page 1, so returning to this page
        // reloads the first page and restarts the counter.
        refreshLayout.setRefreshing(true);
        if (NetworkUtil.getNetworkConnectionStatus(getContext())) {
            page = 1;
            getMvpPresenter().loadMyMessages(messageType, page);
        } else {
            refreshLayout.setRefreshing(false);
            showNetworkErr();
        }
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_public_chat_hall_message_view;
    }

    @NonNull
    private ChatRoomMessage toChatRoomMessage(PublicChatHallMessage item) {
        ChatRoomMessage message;
        // Any type other than the text CUSTOM is built as a text message whose body is the attach
        // string.
        switch (item.getMsgType()) {
            case "CUSTOM":
                // The attach JSON is first parsed into a generic CustomAttachment, and its first
                // and second codes pick the subclass. First 28 with second 281 rebuilds a
                // GiftAttachment from the data, and 282 rebuilds an AitFriendsAttachment; any
                // other code reuses the parsed object as it is.
                CustomAttachment customAttachment = JSON.parseObject(item.getAttach(), CustomAttachment.class);
                if (customAttachment.getFirst() == 28) {
                    if (customAttachment.getSecond() == 281) {
                        CustomAttachment customAttachment1 = new GiftAttachment(28, 281);
                        customAttachment1.fromJson(customAttachment.getData());
                        message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(item.getRoomId()), customAttachment1);
                    } else if (customAttachment.getSecond() == 282) {
                        CustomAttachment customAttachment1 = new AitFriendsAttachment();
                        customAttachment1.fromJson(customAttachment.getData());
                        message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(item.getRoomId()), customAttachment1);
                    } else {
                        message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(item.getRoomId()), customAttachment);
                    }
                } else {
                    message = ChatRoomMessageBuilder.createChatRoomCustomMessage(String.valueOf(item.getRoomId()), customAttachment);
                }
                break;
            default:
                message = ChatRoomMessageBuilder.createChatRoomTextMessage(String.valueOf(item.getRoomId()), item.getAttach());
        }
        message.setFromAccount(String.valueOf(item.getFromAccount()));
        message.setRemoteExtension(JSON.parseObject((item.getFromExt())));
        message.setStatus(MsgStatusEnum.success);
        // Direction is Out when Objects.equals finds the sender equal to the current uid,
        // otherwise In; a null sender counts as equal only if the uid is also null.
        message.setDirect(Objects.equals(item.getFromAccount(), AuthModel.get().getCurrentUid()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In);

        return message;
    }


}
