/*
 * Shows the home discovery page: a banner and view-model-bound content refreshed through
 * FindViewModel, plus a preview of recent public chat hall messages. The preview is built once
 * from PublicChatHallDataManager when the views are found, and later grows from EventBus events
 * for incoming messages and history. It also shows an "@ me" tip when such an event arrives. Raw
 * chat room messages become HomeHallMsgInfo rows in toHallMessages, which adds a time row before
 * any message more than five minutes after the previous one. The lastMessage field carries that
 * comparison across every batch for the life of the fragment. Family update events from RxBus2
 * reload family info, and their subscriptions live in a CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.bravatro.hanhan.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseFragment;
import com.bravatro.hanhan.databinding.FragmentFindBinding;
import com.bravatro.hanhan.home.adapter.HomeHallAdapter;
import com.bravatro.hanhan.home.viewmodel.FindViewModel;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallHomeActivity;
import com.bravatro.hanhan.public_chat_hall.msg.viewholder.ChatRoomViewHolderHelper;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.event.FamilyMemberUpdateEvent;
import com.bravatro.xchat_android_core.family.event.FamilyUpdateEvent;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitFriendsAttachment;
import com.bravatro.xchat_android_core.public_chat_hall.bean.HomeHallMsgInfo;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallAitMeEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallHistoryEvent;
import com.bravatro.xchat_android_core.public_chat_hall.event.PublicChatHallMsgIncomingEvent;
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager;
import com.bravatro.xchat_android_library.event.RxBus2;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFragment extends BaseFragment {
    private FragmentFindBinding binding;
    private FindViewModel viewModel;
    private HomeHallAdapter adapter;
    private CompositeDisposable disposables;
    /**
     * The last message turned into a row, kept across calls so the time rows stay continuous from
     * one batch to the next; null until the first message is converted, so that message always
     * gets a time row.
     */
    private ChatRoomMessage lastMessage = null;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault());

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onFindViews() {
        binding = DataBindingUtil.bind(mView);
        viewModel = new FindViewModel(getContext(), this);
        binding.setVariable(87, viewModel);
        binding.executePendingBindings();
        binding.recyclerView.setFocusable(false);
        // The disposables must exist before registerFamilyEvents runs below, because both RxBus2
        // subscriptions are added to this container.
        disposables = new CompositeDisposable();
        binding.bannerView.setHintView(new com.jude.rollviewpager.hintview.ColorPointHintView(getContext(), -1, -1281779303));
        // Tapping the tip opens the chat hall and hides the tip straight away; a later "@ me"
        // event shows it again.
        binding.aitTipView.setOnClickListener(view -> {
            PublicChatHallHomeActivity.start(mContext);
            binding.aitTipView.setVisibility(View.GONE);
        });
        registerFamilyEvents();
        initHallList();
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the hall events below can
        // arrive before the views are found and after they are gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // The null check and reset make a second call harmless, and they cover the case where
        // onFindViews never created the container.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void initiate() {
        refreshData();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        refreshData();
    }

    /**
     * Called on first start, on reload and each time the fragment is shown again; only the view
     * model data is reloaded, and the hall preview keeps its rows.
     */
    public void refreshData() {
        viewModel.loadData();

    }

    private void initHallList() {
        binding.hallEntrance.setOnClickListener(view -> {
            PublicChatHallHomeActivity.start(mContext);
            binding.aitTipView.setVisibility(View.GONE);
        });

        // The manager's list is copied before it is reversed and trimmed, so its own order is left
        // as it was. After the reversal, removing from index 0 keeps the last 30 entries; for
        // example, 45 messages lose 15 from the front.
        List<ChatRoomMessage> messages = new ArrayList<>(PublicChatHallDataManager.get().getMessages());
        Collections.reverse(messages);
        while (messages.size() > 30) {//固定30
            messages.remove(0);
        }

        List<HomeHallMsgInfo> data = toHallMessages(messages);
        RecyclerView rc = binding.hallRecyclerView;
        rc.setItemAnimator(null);
        rc.setFocusable(false);
        // Vertical scrolling is turned off so the preview never scrolls by touch; the code still
        // moves it to the newest row with scrollToPosition.
        rc.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rc.setFocusable(false);
        // The decoration is added only when none is present, so building the list again does not
        // stack extra 10dp gaps.
        if (rc.getItemDecorationCount() == 0) {
            int dp10 = Utils.dip2px(mContext, 10.0F);
            rc.addItemDecoration(new ColorDecoration(0, 0, dp10, false));
        }
        adapter = new HomeHallAdapter(mContext, data);
        rc.setAdapter(adapter);
        rc.scrollToPosition(adapter.getItemCount() - 1);
        adapter.setNewData(data);
    }

    /**
     * This appends to the rows the adapter already holds. The 30-row cap is applied before the
     * append, so after one incoming message the list can hold 31 rows until the next call trims it
     * again.
     */
    private void addMessages(List<ChatRoomMessage> messages) {
        List<HomeHallMsgInfo> data = adapter.getData();

        while (data.size() > 30) {//固定30
            data.remove(0);
        }

        List<HomeHallMsgInfo> adds = toHallMessages(messages);
        adapter.addData(adds);
        binding.hallRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * 监听家族信息更新
     */
    private void registerFamilyEvents() {
        // Both family events trigger the same refreshFamilyInfo call; the subscriptions end when
        // the disposables are disposed in onDestroy.
        RxBus2.subscribe(FamilyUpdateEvent.class, disposables, new Consumer<FamilyUpdateEvent>() {
            @Override
            public void accept(FamilyUpdateEvent familyUpdateEvent) throws Exception {
                viewModel.refreshFamilyInfo();
            }
        });

        RxBus2.subscribe(FamilyMemberUpdateEvent.class, disposables, new Consumer<FamilyMemberUpdateEvent>() {
            @Override
            public void accept(FamilyMemberUpdateEvent familyMemberUpdateEvent) throws Exception {
                viewModel.refreshFamilyInfo();
            }
        });


    }

    /**
     * Each message yields one row, plus a time row (item type 3) before it when shouldShowTime
     * allows. Message rows use item type 2 if the sender is the logged-in user and type 1
     * otherwise. Because lastMessage is updated inside the loop, a batch is compared against the
     * last message of the previous batch as well.
     */
    private List<HomeHallMsgInfo> toHallMessages(List<ChatRoomMessage> messages) {
        List<HomeHallMsgInfo> newData = new ArrayList<>();

        for (ChatRoomMessage msg : messages) {
            if (shouldShowTime(msg, lastMessage)) {
                HomeHallMsgInfo itemValueTime = new HomeHallMsgInfo();
                itemValueTime.setItemType(3);
                itemValueTime.setMessageType(3);
                itemValueTime.setFormatTime(dateFormat.format(new Date(msg.getTime())));
                newData.add(itemValueTime);
            }

            lastMessage = msg;

            HomeHallMsgInfo item = new HomeHallMsgInfo();
            item.setFromAccount(msg.getFromAccount());
            if (item.getFromAccount().equals(String.valueOf(AuthModel.get().getCurrentUid()))) {
                item.setItemType(2);
            } else {
                item.setItemType(1);
            }
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(msg.getFromAccount());
            if (userInfo != null) {
                item.setSenderAvatar(userInfo.getAvatar());
            }
            item.setNick(ChatRoomViewHolderHelper.getNameText(msg));
            item.setContent(msg.getContent());
            // The remote extension is read as a map keyed by the sender's account. The level there
            // may be an Integer or a String, and both are stored as text; any other type leaves
            // the level unset.
            Map<String, Object> remoteExtension = msg.getRemoteExtension();
            if (remoteExtension != null) {
                Map senderMap = (Map) remoteExtension.get(msg.getFromAccount());
                if (senderMap != null) {
                    if (senderMap.get("level") instanceof Integer) {
                        item.setNobleLevel(senderMap.get("level") + "");
                    } else if (senderMap.get("level") instanceof String) {
                        item.setNobleLevel((String) senderMap.get("level"));
                    }
                    item.setUserLevelUrl((String) senderMap.get("wealthUrl"));
                    item.setUserCharmLevelUrl((String) senderMap.get("charmUrl"));
                }
            }
            // Any non-null attachment is cast to CustomAttachment. Only first 28 with second 281
            // is read as a gift: the row becomes message type 2 and its content is rebuilt from
            // the target nick and gift count. First 28 with second 282 takes its content from the
            // mention payload.
            if (msg.getAttachment() != null) {
                CustomAttachment customAttachment = (CustomAttachment) msg.getAttachment();
                if (customAttachment.getFirst() == 28) {
                    if (customAttachment.getSecond() == 281) {
                        GiftAttachment giftAttachment = (GiftAttachment) customAttachment;
                        GiftReceiveInfo giftReceiveInfo = giftAttachment.getGiftReceiveInfo();
                        item.setMessageType(2);
                        item.setTargetNick(giftReceiveInfo.getTargetNick());
                        item.setGiftCount(giftReceiveInfo.getGiftNum());
                        GiftInfo giftInfo = giftReceiveInfo.getGift();
                        // When the receive info has no gift object, the gift is looked up by id;
                        // if that also fails, the row has no gift image but keeps its text.
                        if (giftInfo == null) {
                            giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                        }
                        if (giftInfo != null) {
                            item.setGiftImage(giftInfo.getGiftUrl());
                        }
                        item.setContent("赠送 " + giftReceiveInfo.getTargetNick() + "\n礼物x" + giftReceiveInfo.getGiftNum());
                    } else if (customAttachment.getSecond() == 282) {
                        AitFriendsAttachment aitFriendsAttachment = (AitFriendsAttachment) customAttachment;
                        item.setContent(aitFriendsAttachment.getAitFriendsInfo().getContent());
                    }
                }
            }
            newData.add(item);
        }
        return newData;
    }

    /**
     * A time row is needed only when the gap is strictly more than 300000 ms. For example, a
     * message at 10:05:00 after one at 10:00:00 gets no time row, but one at 10:05:01 does. An
     * older message arriving after a newer one gives a negative gap and never gets a time row.
     */
    private boolean shouldShowTime(ChatRoomMessage message, @Nullable ChatRoomMessage lastMsg) {
        if (lastMsg == null) {
            return true;
        }
        long time = lastMsg.getTime();
        long msgTime = message.getTime();
        return msgTime - time > 5 * 60 * 1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicChatHallMsgIncomingEvent(PublicChatHallMsgIncomingEvent event) {
        // A single incoming message is wrapped in a list so it follows the same conversion and cap
        // path as history batches.
        List<ChatRoomMessage> messages = new ArrayList<>();
        messages.add(event.getChatRoomMessage());
        addMessages(messages);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicChatHallHistoryEvent(PublicChatHallHistoryEvent event) {
        // History uses the same copy, reverse and keep-last-30 steps as initHallList, then appends
        // through addMessages.
        List<ChatRoomMessage> newData = new ArrayList<>(event.getMessages());
        Collections.reverse(newData);
        while (newData.size() > 30) {//固定30
            newData.remove(0);
        }

        addMessages(newData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublicChatHallAitMeEvent(PublicChatHallAitMeEvent event) {
        String content = event.getNick();
        if (TextUtils.isEmpty(content)) return;
        // Nicks of six or more characters are cut to four plus an ellipsis, so "abcdefg" becomes
        // "abcd..." while a five-character nick is shown whole.
        if (content.length() >= 6) {
            content = content.substring(0, 4) + "...";
        }
        binding.aitTipView.setVisibility(View.VISIBLE);
        binding.aitTipView.setText(getString(R.string.hall_new_ait_tip, content));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only showing the fragment triggers a refresh; hiding it does nothing.
        if (!hidden) {
            refreshData();
        }
    }
}
