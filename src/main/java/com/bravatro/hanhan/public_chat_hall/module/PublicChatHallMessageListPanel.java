/*
 * Runs the message list of one public chat hall room. The list is a RecyclerView that shows a
 * LinkedList of ChatRoomMessage through PublicChatHallMsgAdapter. Building the panel sets up the
 * list, the adapter, the history loader and the new-message banner, and registers NIM observers
 * for send status and attachment progress. onDestroy undoes the registration and disposes the
 * history subscriptions. HistoryLoader gives older pages to the adapter's fetch-more calls. Live
 * messages come in through onIncomingMessages and addSentMessage and are appended to the same
 * list, which is capped at 500 entries. Status and progress updates find a row by uuid and refresh
 * it on the UI thread.
 */
package com.bravatro.hanhan.public_chat_hall.module;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.preference.UserPreferences;
import com.netease.nim.uikit.business.robot.parser.elements.group.LinkElement;
import com.netease.nim.uikit.business.session.audio.MessageAudioControl;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.viewholder.robot.RobotLinkView;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.IRecyclerView;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.AttachmentProgress;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.robot.model.RobotAttachment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.public_chat_hall.adapter.PublicChatHallMsgAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.BaseFetchLoadAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.MessageViewHolderFactory;
import com.bravatro.hanhan.public_chat_hall.msg.OnItemClickListener;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderBase;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * The host is expected to forward onResume, onPause, onBackPressed and onDestroy. Until onDestroy
 * runs, the SDK observers registered in the constructor stay attached.
 */
public class PublicChatHallMessageListPanel {
    // container
    private Container container;
    private View rootView;
    // messages
    private RecyclerView messageListView;
    /**
     * The index of a message here is the value refreshItem passes to notifyDataItemChanged, so
     * this order must match the adapter's data order.
     */
    private LinkedList<ChatRoomMessage> messageList;
    /**
     * Created in init on the main looper. It carries only the delayed scroll, which onBackPressed
     * cancels.
     */
    private Handler mainHandler;
    private RelativeLayout newMessageLayout;
    private TextView newMessageTextView;
    /**
     * Holds messages for this room that arrived while the list was not at the bottom. Its size is
     * the banner count, and every path that reaches the bottom empties it.
     */
    private List<ChatRoomMessage> pendingNewMessages = new ArrayList<>();
    // adapter
    private PublicChatHallMsgAdapter messageAdapter;
    //断开回调
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // data
    private Observer<ChatRoomMessage> messageStatusObserver = new Observer<ChatRoomMessage>() {
        @Override
        public void onEvent(ChatRoomMessage message) {
            // Status events for other rooms are ignored. Matching ones also go to the data
            // manager, so its copy of the user's own message follows the new status.
            if (isCurrentSession(message)) {
                updateMessageStatus(message);
                //更新
                PublicChatHallDataManager.get().pushMyMessage(message);
            }
        }
    };

    private Observer<AttachmentProgress> attachmentProgressObserver = new Observer<AttachmentProgress>() {
        @Override
        public void onEvent(AttachmentProgress progress) {
            onAttachmentProgress(progress);
        }
    };

    // adapter回调
    private OnItemClickListener itemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(IRecyclerView adapter, View view, int position) {
            // The instanceof test already rejects null. Any view that is not a RobotLinkView is
            // ignored.
            if (view != null && view instanceof RobotLinkView) {
                // 这里是判断点击的是某个链接，当前判断方式是通过RobotLinkView
                RobotLinkView linkView = (RobotLinkView) view;
                LinkElement element = linkView.getElement();
                if (element != null) {
                    String target = element.getTarget();
                    // 这里需要根据点击的是链接还是按钮进行不同的处理
                    // 如果是url，可以跳转打开，也可以根据需要是否通知第三方

                    String type = element.getType();
                    // A "url" target opens with ACTION_VIEW. If no app can handle it, a toast is
                    // shown instead of the exception escaping.
                    if ("url".equals(type)) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri url = Uri.parse(element.getTarget());
                        intent.setData(url);
                        try {
                            container.activity.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(container.activity, "路径错误", Toast.LENGTH_SHORT).show();
                        }
                    } else if ("block".equals(type)) {
                        // 如果是block，可以根据需要将指定信息通知第三方

                        IMMessage temp = (ChatRoomMessage) messageAdapter.getItem(position);
                        // The cast treats the clicked row's attachment as a RobotAttachment, and
                        // the robot account it holds becomes the receiver of the block reply.
                        if (temp != null) {
                            String robotAccount = ((RobotAttachment) temp.getAttachment()).getFromRobotAccount();
                            // 仅发送给机器人
                            ChatRoomMessage blockMessage = ChatRoomMessageBuilder.createRobotMessage(container.account, robotAccount, linkView.getShowContent(), "03", "", element.getTarget(), element.getParams());
                            // The block reply goes out through the container proxy rather than
                            // straight to ChatRoomService.
                            container.proxy.sendMessage(blockMessage);
                        }
                    }
                }
            }
        }

        @Override
        public void onItemLongClick(IRecyclerView adapter, View view, int position) {
        }

        @Override
        public void onItemChildClick(IRecyclerView adapter, View view, int position) {
        }
    };


    /**
     * Everything is built right away, including the first history request, so the container must
     * already carry its activity, account and proxy.
     */
    public PublicChatHallMessageListPanel(Container container, View view) {
        this.container = container;
        this.rootView = view;
        init();
    }

    private void initRecyclerView() {
        messageListView = rootView.findViewById(R.id.messageListView);
        LinearLayoutManager llm = new LinearLayoutManager(container.activity);

        messageListView.setLayoutManager(llm);
        // Asks the parent views not to intercept touches, so swipes go to the message list.
        messageListView.requestDisallowInterceptTouchEvent(true);
        messageListView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any drag or settle collapses the input panel. Only when scrolling stops does the
                // code check whether the newest row is fully visible.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动时
                    container.proxy.shouldCollapseInputPanel();
                } else {
                    // 停止滚动
                    // 到达底部时清楚新消息提示
                    int lastVisiblePosition = llm.findLastCompletelyVisibleItemPosition();
                    // This uses getItemCount, while isAtBottom uses getBottomDataPosition. The two
                    // answers can differ if the adapter adds rows that are not messages.
                    int lastPosition = messageAdapter.getItemCount() - 1;
                    if (lastVisiblePosition == lastPosition) {
                        pendingNewMessages.clear();
                        newMessageLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
        messageListView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // The list is created before the adapter because the adapter constructor receives it.
        messageList = new LinkedList<>();
        // message adapter
        messageAdapter = new PublicChatHallMsgAdapter(messageListView, messageList, container);
        // 不显示自带的加载动画
        messageAdapter.closeLoadAnimation();
        // 注册 ViewHolder 工厂
        messageAdapter.addViewHolderFactory(new MessageViewHolderFactory());
        messageAdapter.addDefaultViewHolderFactory(new MessageViewHolderFactory());

        // 事件处理
        messageAdapter.setItemEventListener(new AdapterListener());
        // load more
        messageAdapter.setLoadMoreListener(new HistoryLoader(compositeDisposable));
        // The HistoryLoader created just above has already sent its first fetch from its own
        // constructor, before the adapter is attached here.
        messageListView.setAdapter(messageAdapter);

        // listview 的点击监听
        messageListView.addOnItemTouchListener(itemClickListener);

        // 新消息提示
        newMessageLayout = rootView.findViewById(R.id.rl_bottom_new_message);
        newMessageTextView = rootView.findViewById(R.id.tv_bottom_new_message);
        // Tapping the banner jumps to the newest message and resets the unread count, the same as
        // scrolling there by hand.
        newMessageLayout.setOnClickListener(v -> {
            scrollToBottom();
            pendingNewMessages.clear();
            newMessageLayout.setVisibility(View.GONE);
        });
    }

    private void scrollToBottom() {
        // The adapter's bottom data position is the target, not simply itemCount - 1.
        messageListView.scrollToPosition(messageAdapter.getBottomDataPosition());
    }

    private boolean isAtBottom() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) messageListView.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        int lastPosition = messageAdapter.getBottomDataPosition();
        // Uses >=, so a fully visible position past the last data row still counts as bottom. For
        // example, bottom 49 with last visible 49 or 50 gives true, 48 gives false, and -1
        // (nothing fully visible) gives false.
        return lastVisiblePosition >= lastPosition;
    }

    /**
     * Connects the adapter's per-row events to resend, download, copy and footer actions.
     */
    private class AdapterListener implements PublicChatHallMsgAdapter.ViewHolderEventListener {

        @Override
        public void onItemFooterClick(ChatRoomMsgViewHolderBase holder, IMMessage item) {
            container.proxy.onItemFooterClick(item);
        }

        @Override
        public void onFailedBtnClick(IMMessage message) {
            // Outgoing and failed means resend. Outgoing, not failed, with a file attachment that
            // has neither a path nor a thumb path means a download prompt; if either path is
            // present, nothing happens. Outgoing without a file attachment means resend. Incoming
            // always gets the download prompt.
            if (message.getDirect() == MsgDirectionEnum.Out) {
                if (message.getStatus() == MsgStatusEnum.fail) {
                    resendMessage(message); // 重发
                } else if (message.getAttachment() instanceof FileAttachment) {
                    FileAttachment attachment = (FileAttachment) message.getAttachment();
                    if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getThumbPath())) {
                        showRepeatDownloadDialog(message); // 文件下载
                    }
                } else {
                    resendMessage(message);
                }
            } else {
                showRepeatDownloadDialog(message);
            }
        }

        @Override
        public boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item) {
            if (item.getMsgType() == MsgTypeEnum.text) {
                // 长按复制粘贴
                ClipboardUtil.copyToClipboard(clickView.getContext(), item.getContent());
            }
            // Returns true for every message type, so the long press counts as handled even when
            // nothing is copied.
            return true;
        }

        /**
         * The local row is set to sending and redrawn before the SDK call, so the UI reacts at
         * once. The final status comes back later through messageStatusObserver.
         */
        private void resendMessage(IMMessage message) {
            // 重置状态为sending
            int index = findMessageIndex(message.getUuid());
            // findMessageIndex returns -1 when the message is no longer listed, for example after
            // the 500 cap dropped it. The resend still goes out, only without the row refresh.
            if (index >= 0 && index < messageList.size()) {
                IMMessage item = messageList.get(index);
                item.setStatus(MsgStatusEnum.sending);
                refreshItem(index);
            }

            // 重发
            NIMClient.getService(ChatRoomService.class).sendMessage((ChatRoomMessage) message, true);
        }

        /**
         * 点击重复下载
         */
        private void showRepeatDownloadDialog(final IMMessage message) {
            EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

                @Override
                public void doCancelAction() {

                }

                @Override
                public void doOkAction() {
                    // The instanceof check already excludes null. The dialog appears for any
                    // incoming message, but OK only starts a download for file attachments.
                    if (message.getAttachment() != null && message.getAttachment() instanceof FileAttachment) {
                        NIMClient.getService(ChatRoomService.class).downloadAttachment((ChatRoomMessage) message, true);
                    }
                }
            };
            EasyAlertDialogHelper.OnDialogActionListener finalListener = listener;
            EasyAlertDialogHelper.createOkCancelDiolag(container.activity, null, container.activity.getString(R.string.repeat_download_message), true,
                    finalListener).show();
        }
    }

    /**
     * Pages backward through room history, anchored on the oldest listed message. isLoading blocks
     * a second fetch while one is still running.
     */
    private class HistoryLoader implements BaseFetchLoadAdapter.RequestLoadMoreListener, BaseFetchLoadAdapter.RequestFetchMoreListener {
        private boolean isFirstLoad = true;
        private boolean isLoading = false;
        private IMMessage anchorMessage;
        private CompositeDisposable disposable;
        private RequestCallbackWrapper<List<ChatRoomMessage>> callback = new RequestCallbackWrapper<List<ChatRoomMessage>>() {
            @Override
            public void onResult(int code, List<ChatRoomMessage> messages, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS && messages != null) {
                    handleHistory(messages);
                }
                isLoading = false;
            }
        };

        /**
         * Starts the first fetch at once. Its result scrolls to the bottom because isFirstLoad is
         * still true then.
         */
        public HistoryLoader(CompositeDisposable disposable) {
            this.disposable = disposable;
            this.anchorMessage = null;
            //载入一次历史信息
            loadHistory();
        }

        private void loadHistory() {
            if (isLoading) {
                return;
            }
            isLoading = true;
            // The BiConsumer gets the list on success, or null and the error on failure. A null
            // list makes handleHistory return early, and isLoading is reset on both paths.
            this.disposable.add(PublicChatHallDataManager.get().fetchHistory(container.account, getAnchorMessage())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(new BiConsumer<List<ChatRoomMessage>, Throwable>() {
                        @Override
                        public void accept(List<ChatRoomMessage> chatRoomMessages, Throwable throwable) throws Exception {
                            handleHistory(chatRoomMessages);
                            isLoading = false;
                        }
                    }));
        }

        /**
         * The anchor is the oldest listed message, at index 0. With an empty list and
         * anchorMessage left null, a blank room message built with the value 0 is used instead.
         */
        private IMMessage getAnchorMessage() {
            if (messageList.size() == 0) {
                return anchorMessage == null ? ChatRoomMessageBuilder.createEmptyChatRoomMessage(container.account, 0) : anchorMessage;
            }
            IMMessage message = messageList.get(0);
            return message;
        }

        /**
         * Messages that belong to another chat room are skipped. size counts the whole fetched
         * batch, so it can be larger than temp once past the loop.
         */
        private void handleHistory(List<ChatRoomMessage> messages) {
            if (ListUtils.isEmpty(messages)) {
                return;
            }
            ArrayList<ChatRoomMessage> temp = new ArrayList<>();
            for (ChatRoomMessage message : messages) {
                if (PublicChatHallDataManager.get().filterAnotherChatRoom(message)) {
                    continue;
                }
                temp.add(message);
            }

            // For example, 20 fetched with 3 from other rooms leaves temp at 17, but size is 20,
            // so fetchMoreComplete keeps paging open. With 19 fetched, fetchMoreEnd closes it.
            int size = messages.size();
            // The filtered batch is reversed before the adapter gets it, so its order is the
            // opposite of what the data manager returned.
            Collections.reverse(temp);
            if (size < 20) {
                // 加载完成
                messageAdapter.fetchMoreEnd(temp, true);
            } else {
                messageAdapter.fetchMoreComplete(temp);
            }

            // add update datas, not notifyDatasetChanged
            messageAdapter.updateShowTimeItem(temp, true, isFirstLoad);
            // Only the first page jumps to the newest message. Later pages leave the scroll
            // position to the adapter.
            if (isFirstLoad) {
                // scroll to bottom
                scrollToBottom();
            }
            isFirstLoad = false;
        }

        @Override
        public void onLoadMoreRequested() {

        }

        @Override
        public void onFetchMoreRequested() {
            // Repeated fetch-more requests during a load are dropped by the isLoading guard in
            // loadHistory.
            loadHistory();
        }
    }

    private void init() {
        // The list and adapter must exist before the observers are registered, because observer
        // callbacks read messageList and messageAdapter.
        initRecyclerView();
        mainHandler = new Handler(NimUIKit.getContext().getMainLooper());
        // 注册监听
        registerObservers(true);
    }

    public void onDestroy() {
        // Disposing stops delivery of pending history results. Passing false to registerObservers
        // detaches both SDK observers.
        compositeDisposable.dispose();
        compositeDisposable.clear();
        registerObservers(false);
    }

    public boolean onBackPressed() {
        // Drops the pending delayed scroll and stops audio. Returning false leaves the back press
        // for the host to handle.
        mainHandler.removeCallbacksAndMessages(null);
        // check if audio playing
        MessageAudioControl.getInstance(container.activity).stopAudio();

        return false;
    }

    /**
     * Re-applies the stored ear-phone preference without writing it back, since update is false.
     */
    public void onResume() {
        // 恢复耳机监听按钮
        setEarPhoneMode(UserPreferences.isEarPhoneModeEnable(), false);
    }

    public void scrollToBottomDelayed() {
        // Runs 200 ms later on the main looper, then hides the banner as a manual scroll to the
        // bottom would. onBackPressed can cancel it first.
        mainHandler.postDelayed(()->{
            scrollToBottom();
            pendingNewMessages.clear();
            newMessageLayout.setVisibility(View.GONE);
        }, 200);
    }

    public void onPause() {
        // stop audio
        MessageAudioControl.getInstance(container.activity).stopAudio();
    }

    // 更新消息状态
    private void updateMessageStatus(ChatRoomMessage message) {

        // find pos
        int index = findMessageIndex(message.getUuid());

        // The SDK delivers its own message object, so the listed copy with the same uuid gets the
        // new status and attach status.
        if (index >= 0 && index < messageList.size()) {

            IMMessage item = messageList.get(index);

            // update messageAdapter item in list
            item.setStatus(message.getStatus());
            item.setAttachStatus(message.getAttachStatus());

            // 刷新语音已读、未读
            if (item.getMsgType() == MsgTypeEnum.audio || item.getMsgType() == MsgTypeEnum.avchat) {
                // Only audio and avchat rows take the new attachment, which carries the read or
                // unread state.
                item.setAttachment(message.getAttachment());
            }

            List<ChatRoomMessage> items = new ArrayList<>(1);
            items.add(message);
            messageAdapter.updateShowTimeItem(items, false, true);

            // Only the one row is redrawn, not the whole list.
            refreshItem(index);

        }
    }
    /**
     * Time labels are computed before the message is appended. The view then always jumps to the
     * bottom, whatever the current scroll.
     */
    public void addSentMessage(ChatRoomMessage message) {

        List<ChatRoomMessage> chatRoomMessages = new ArrayList<>(1);
        chatRoomMessages.add(message);
        messageAdapter.updateShowTimeItem(chatRoomMessages, false, true);
        addToMessageList(message);
        messageAdapter.notifyDataSetChanged();
        //发送自己的消息直接滑动到底
        scrollToBottom();
    }
    public void addToMessageList(ChatRoomMessage message) {
        if (message == null) {
            return;
        }

        // At 500 entries the oldest, at the head, is polled before the check below. A duplicate at
        // that size is not added but still removes the head, leaving 499.
        if (messageList.size() >= 500) {
            messageList.poll();
        }

        // contains relies on ChatRoomMessage equality and scans up to 500 entries.
        if (!messageList.contains(message)) {
            messageList.add(message);
        }
    }

    /**
     * Clears the adapter's data when the panel is given a new container.
     */
    public void setContainer(Container container) {
        this.container = container;
        if (messageAdapter != null) {
            messageAdapter.clearData();
        }
    }

    /**
     * ************************* 收发消息 **********************************
     */
    public void onIncomingMessages(List<ChatRoomMessage> messages) {
        // atBottom is measured before new rows are added, so messages that push the list down do
        // not change the answer. The local messageList shadows the field and keeps only this
        // room's messages.
        boolean isFilterMessage = false;
        boolean atBottom = isAtBottom();
        List<ChatRoomMessage> messageList = new ArrayList<>(messages.size());
        for (ChatRoomMessage message : messages) {
            if (isCurrentSession(message)) {
                addToMessageList(message);
                messageList.add(message);
                isFilterMessage = true;
            }
        }
        if (isFilterMessage) {
            messageAdapter.notifyDataSetChanged();
        }
        // Called even when no message matched. The empty list below then ends the method before
        // the scroll or banner update.
        messageAdapter.updateShowTimeItem(messageList, false, true);
        // For example, with 2 already pending and 3 new arrivals while scrolled up, the banner
        // reads "5条新消息".
        pendingNewMessages.addAll(messageList);
        if (messageList.isEmpty()) {
            return;
        }
        //如果新消息为属于本session，且在底部，那么直接滚到底部
        if (atBottom) {
            scrollToBottom();
            pendingNewMessages.clear();
            newMessageLayout.setVisibility(View.GONE);
        } else {
            newMessageLayout.setVisibility(View.VISIBLE);
            newMessageTextView.setText(pendingNewMessages.size() + "条新消息");
        }
    }

    /**
     * ************************* 观察者 **********************************
     */

    private void registerObservers(boolean register) {
        // Passing true registers and false unregisters the same two observer instances, so
        // register and unregister must both use these fields.
        ChatRoomServiceObserver eventObserver = NIMClient.getService(ChatRoomServiceObserver.class);
        // 注册信息发送完成状态监听
        eventObserver.observeMsgStatus(messageStatusObserver, register);
        // 注册文件下载通知监听
        eventObserver.observeAttachmentProgress(attachmentProgressObserver, register);
    }

    private void onAttachmentProgress(AttachmentProgress param) {

        int index = findMessageIndex(param.getUuid());
        if (index >= 0 && index < messageList.size()) {

            IMMessage message = messageList.get(index);
            // The cast makes this float division. For example, 512 of 2048 bytes gives 0.25.
            float progress = (float) param.getTransferred() / param.getTotal();
            messageAdapter.putProgress(message, progress);

            refreshItem(index);

        }
    }

    /**
     * The container's account acts as the room id. A null session id never matches.
     */
    public boolean isCurrentSession(ChatRoomMessage message) {
        return message.getSessionType() == container.sessionType &&
                message.getSessionId() != null && message.getSessionId().equals(container.account);
    }

    private void refreshItem(final int it) {
        // Posts to the UI thread so it can be called from any thread. A negative index is skipped
        // inside the runnable.
        container.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (it < 0) {
                    return;
                }
                messageAdapter.notifyDataItemChanged(it);
            }
        });
    }

    /**
     * A linear scan by uuid with TextUtils.equals, so a null uuid matches a listed message whose
     * uuid is null. Returns -1 when nothing matches.
     */
    private int findMessageIndex(String uuid) {
        for (int i = 0; i < messageList.size(); i++) {
            if (TextUtils.equals(messageList.get(i).getUuid(), uuid))
                return i;
        }
        return -1;
    }


    //语音听筒按钮
    private void setEarPhoneMode(boolean earPhoneMode, boolean update) {
        // When update is true, the choice is also saved to UserPreferences. In both cases it is
        // applied to the audio player.
        if (update) {
            UserPreferences.setEarPhoneModeEnable(earPhoneMode);
        }
        MessageAudioControl.getInstance(container.activity).setEarPhoneModeEnable(earPhoneMode);
    }
}
