package com.bravatro.hanhan.ui.im;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list of one P2P or team session: loads the stored history, then appends what arrives,
 * what is sent and what is added locally (MessageListPanelHelper). Each message is drawn by the
 * view holder registered for its attachment.
 */
public class NimMessageListPanelEx implements MessageListPanelHelper.LocalMessageObserver {

    private static final int LOAD_MESSAGE_COUNT = 20;

    private final NimMessageFragment fragment;
    private final Container container;
    private final RecyclerView messageListView;
    private final List<IMMessage> items = new ArrayList<>();
    private final MsgAdapter adapter;

    private final Observer<List<IMMessage>> incomingMessageObserver = this::onIncomingMessage;

    public NimMessageListPanelEx(NimMessageFragment fragment, Container container, RecyclerView messageListView) {
        this.fragment = fragment;
        this.container = container;
        this.messageListView = messageListView;
        messageListView.setLayoutManager(new LinearLayoutManager(container.activity));
        adapter = new MsgAdapter(messageListView, items, container);
        messageListView.setAdapter(adapter);
        registerObservers(true);
        loadMessages();
    }

    private void registerObservers(boolean register) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, register);
        MessageListPanelHelper.getInstance().registerObserver(this, register);
    }

    private void loadMessages() {
        IMMessage anchor = MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0);
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, LOAD_MESSAGE_COUNT, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        List<IMMessage> loaded = result != null ? fragment.filterLoadedMessage(result) : null;
                        if (loaded != null && !loaded.isEmpty()) {
                            List<IMMessage> history = new ArrayList<>();
                            for (IMMessage message : loaded) {
                                if (getItemIndex(message.getUuid()) < 0) {
                                    history.add(message);
                                }
                            }
                            if (!history.isEmpty()) {
                                items.addAll(0, history);
                                adapter.notifyDataSetChanged();
                                messageListView.scrollToPosition(items.size() - 1);
                            }
                        }
                    }
                });
    }

    private boolean isMyMessage(IMMessage message) {
        return message.getSessionType() == container.sessionType
                && TextUtils.equals(message.getSessionId(), container.account);
    }

    private void onIncomingMessage(List<IMMessage> messages) {
        List<IMMessage> mine = new ArrayList<>();
        for (IMMessage message : messages) {
            if (isMyMessage(message) && getItemIndex(message.getUuid()) < 0) {
                mine.add(message);
            }
        }
        appendMessages(mine);
    }

    private void appendMessages(List<IMMessage> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        items.addAll(messages);
        adapter.notifyDataSetChanged();
        messageListView.scrollToPosition(items.size() - 1);
    }

    @Override
    public void onAddMessage(IMMessage message) {
        List<IMMessage> messages = new ArrayList<>();
        messages.add(message);
        onIncomingMessage(messages);
    }

    @Override
    public void onClearMessages(String account) {
        if (TextUtils.equals(account, container.account)) {
            clearMessages();
        }
    }

    public void clearMessages() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public void refreshMessageList() {
        adapter.notifyDataSetChanged();
    }

    public int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUuid(), uuid)) {
                return i;
            }
        }
        return -1;
    }

    public void refreshViewHolderByIndex(int index) {
        if (index >= 0 && index < items.size()) {
            adapter.notifyItemChanged(index);
        }
    }

    public void onDestroy() {
        registerObservers(false);
    }
}
