/*
 * Shows chat hall messages in a RecyclerView and builds each row's holder by reflection. For each
 * message the factories pick a holder class, and that class's index in holderTypes becomes the
 * view type. onCreateViewHolder creates that class and keeps it in holders, keyed by the row
 * holder, so onBindViewHolder can hand it the message. Time labels come from updateShowTimeItem,
 * which records labelled messages by UUID for needShowTime. While the list is empty and an empty
 * view is set, a single row shows that view instead.
 */
package com.bravatro.hanhan.public_chat_hall.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;
import com.bravatro.hanhan.public_chat_hall.msg.MessageViewHolderFactory;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderBase;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomMsgViewHolderUnknown;
import com.bravatro.xchat_android_core.public_chat_hall.bean.PublicChatHallMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Messages of the public chat hall, each drawn by the view holder its factory picks, with a time
 * label where five minutes or more passed since the last label. An empty list shows the empty view.
 */
public class PublicChatHallMsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /**
     * Five minutes in milliseconds (300000), compared with message times.
     */
    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;
    /**
     * Negative, so it never clashes with holderTypes indexes, which start at 0.
     */
    private static final int TYPE_EMPTY = -1;

    public interface ViewHolderEventListener {
        void onItemFooterClick(ChatRoomMsgViewHolderBase holder, IMMessage item);

        void onFailedBtnClick(IMMessage message);

        boolean onViewHolderLongClick(View clickView, View viewHolderView, IMMessage item);
    }

    private final Container container;
    private final List<MessageViewHolderFactory> factories = new ArrayList<>();
    private MessageViewHolderFactory defaultFactory = new MessageViewHolderFactory(); // the history lists add none
    /**
     * Grows on demand. A class keeps its index for the adapter's whole life, so a view type always
     * maps to the same class.
     */
    private final List<Class<? extends ChatRoomMsgViewHolderBase>> holderTypes = new ArrayList<>();
    /**
     * The empty-view row has no entry here, which is how onBindViewHolder tells it apart.
     */
    private final Map<BaseViewHolder, ChatRoomMsgViewHolderBase> holders = new HashMap<>();
    private final Set<String> timedItems = new HashSet<>();
    private IMMessage lastShowTimeItem;
    private final Map<String, Float> progresses = new HashMap<>();
    private final Map<String, PublicChatHallMessage> hallMessageMap = new HashMap<>();
    private final List<PublicChatHallMessage> hallMessages = new ArrayList<>();
    private ViewHolderEventListener eventListener;
    private View emptyView;

    @SuppressWarnings("unchecked")
    public PublicChatHallMsgAdapter(RecyclerView recyclerView, List<? extends IMMessage> data, Container container) {
        // The caller keeps adding to its own list, so the same list is shown.
        super(recyclerView, (List<IMMessage>) data);
        this.container = container;
    }

    public void addViewHolderFactory(MessageViewHolderFactory factory) {
        factories.add(factory);
    }

    public void addDefaultViewHolderFactory(MessageViewHolderFactory factory) {
        defaultFactory = factory;
    }

    public void setItemEventListener(ViewHolderEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public ViewHolderEventListener getEventListener() {
        return eventListener;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public Map<String, PublicChatHallMessage> getHallMessageMap() {
        return hallMessageMap;
    }

    /** The server records of the shown rows, in the order of the rows. */
    public void setHallMessages(List<PublicChatHallMessage> messages, boolean fromStart, boolean update) {
        // Inserting at index 0 places the new records before those already held; otherwise they
        // are appended.
        hallMessages.addAll(fromStart ? 0 : hallMessages.size(), messages);
    }

    public void putProgress(IMMessage message, float progress) {
        progresses.put(message.getUuid(), progress);
    }

    public boolean needShowTime(IMMessage message) {
        return timedItems.contains(message.getUuid());
    }

    /**
     * Marks which of items get a time label; fromStart restarts from the first item, otherwise
     * the count goes on from the last labelled message, which update then moves.
     */
    public void updateShowTimeItem(List<? extends IMMessage> items, boolean fromStart, boolean update) {
        // Example with fromStart true and times of 0, 2 and 6 minutes. The message at 0 is
        // labelled as the first, 2 is not (only 2 minutes after 0), and 6 is (6 minutes after 0).
        // A message that no longer qualifies loses an earlier label.
        IMMessage anchor = fromStart ? null : lastShowTimeItem;
        for (IMMessage message : items) {
            if (anchor == null || message.getTime() - anchor.getTime() >= SHOW_TIME_INTERVAL) {
                timedItems.add(message.getUuid());
                anchor = message;
            } else {
                timedItems.remove(message.getUuid());
            }
        }
        // Without update the stored anchor stays, so the next call measures from the older
        // labelled message.
        if (update) {
            lastShowTimeItem = anchor;
        }
    }

    private Class<? extends ChatRoomMsgViewHolderBase> holderFor(IMMessage message) {
        if (message instanceof ChatRoomMessage) {
            // Factories are asked in the order they were added, and the first non-null class wins;
            // after that the default factory decides. Messages that are not a ChatRoomMessage get
            // the unknown holder.
            for (MessageViewHolderFactory factory : factories) {
                Class<? extends ChatRoomMsgViewHolderBase> type = factory.getViewHolderByType((ChatRoomMessage) message);
                if (type != null) {
                    return type;
                }
            }
            if (defaultFactory != null) {
                return defaultFactory.getViewHolderByType((ChatRoomMessage) message);
            }
        }
        return ChatRoomMsgViewHolderUnknown.class;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the empty view. Without an empty view, an empty list shows only what
        // the base class counts.
        return mData.isEmpty() && emptyView != null ? 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.isEmpty()) {
            return TYPE_EMPTY;
        }
        // The data index is the position minus the header rows.
        Class<? extends ChatRoomMsgViewHolderBase> type = holderFor(mData.get(position - getHeaderLayoutCount()));
        int index = holderTypes.indexOf(type);
        if (index < 0) {
            holderTypes.add(type);
            index = holderTypes.size() - 1;
        }
        return index;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            // A view can have only one parent, so the empty view is detached before it is wrapped
            // again.
            if (emptyView.getParent() != null) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            return new BaseViewHolder(emptyView);
        }
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        BaseViewHolder holder = new BaseViewHolder(item);
        try {
            // Each holder class needs a public constructor that takes a
            // BaseMultiItemFetchLoadAdapter; without one the row cannot be built and an
            // IllegalStateException is thrown.
            holders.put(holder, holderTypes.get(viewType).getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + holderTypes.get(viewType), e);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        ChatRoomMsgViewHolderBase msgHolder = holders.get(holder);
        // No message holder means this is the empty-view row, which needs no binding.
        if (msgHolder == null) {
            return;
        }
        checkFetchMore(position);
        msgHolder.convert(holder, (ChatRoomMessage) mData.get(position - getHeaderLayoutCount()), position);
    }
}
