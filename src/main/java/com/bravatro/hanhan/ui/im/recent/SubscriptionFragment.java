/*
 * Shows a list of recent IM conversations filtered down to the two subscription contacts, and
 * opens the chosen conversation when a row is tapped. On activity creation it builds the adapter,
 * queries recent contacts and registers two SDK observers. Every query result and every observer
 * update goes through filterContactAndSet, which drops other contacts, sorts sticky rows first and
 * newest next, and hands the list to the adapter. The items field and the adapter data end up as
 * the same list object, so removing a row from one removes it from the other. The isInRoom
 * argument chooses between the room and non-room message activities and statistics events.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.NimSubscriptionBinding;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.team.view.NimTeamRoomMessageActivity;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimRoomP2PMessageActivity;
import com.bravatro.hanhan.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.LuckyMoneyTipsAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentCommentAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NoticeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengH5Attachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.luckymoney.LuckyMoneyInfo;
import com.bravatro.xchat_android_core.public_chat_hall.attachment.AitMeAttachment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅号消息列表
 */
public class SubscriptionFragment extends TFragment {
    /**
     * Bit mask stored in RecentContact.getTag(). A set bit marks a sticky conversation, which
     * sorts above the rest.
     */
    public static final long RECENT_TAG_STICKY = 1;
    /**
     * Current rows. After filterContactAndSet this is the same list the adapter holds, so the
     * index lookups in getItemIndex match adapter positions.
     */
    List<RecentContact> items;
    /**
     * Read from the fragment arguments in onCreate. When true, taps open the room variants of the
     * message activities, statistics use the room event names, and unread-count events are not
     * posted.
     */
    boolean isInRoom;
    /**
     * One of only two contact ids that isSubscriptionMsg accepts. The value depends on
     * Env.isDebug().
     */
    private final String SYSTEM_UID = Env.isDebug() ? "90292321" : "92307552";
    private final String OFFICIAL_UID = Env.isDebug() ? "90297243" : "92938135";
    NimSubscriptionBinding mBinding;
    private RecentContactAdapter mAdapter;
    /**
     * Holds pending retry timers from refreshViewHolderByIndex, so onDestroy can cancel them all
     * at once.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * 点击事件响应处理
     */
    private final SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {

        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            // The position comes from the touched row, so it indexes the adapter's current data.
            RecentContact recent = adapter.getData().get(position);
            String uid = recent.getContactId();
            // Only taps on the official contact report this statistics event. Navigation below
            // happens for both contacts.
            if (OFFICIAL_UID.equals(uid)){
                StatisticPointUtils.reportEvent("notification_bar", "subscribe_to_news", "platform_to_inform");
            }
            // Team sessions and P2P sessions each open one of two activities, depending on
            // isInRoom. Any other session type does nothing on tap.
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                if (isInRoom) {
                    NimTeamRoomMessageActivity.start(getActivity(), recent.getContactId());
                } else {
                    NimTeamMessageActivity.start(getActivity(), recent.getContactId());
                }
            } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                if (isInRoom) {
                    NimRoomP2PMessageActivity.start(getActivity(), recent.getContactId());
                } else {
                    NimP2PMessageActivity.start(getActivity(), recent.getContactId());
                }
            }
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
        }

        @Override
        public void onItemLongClick(final RecentContactAdapter adapter, View view, int position) {
            // Passes the contact itself, not just the position. The delete handler removes it by
            // identity, so it still finds the right row if the list shifts before confirmation.
            showLongClickMenu(adapter.getData().get(position), position);
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {
        }
    };

    /**
     * Builds a two-item menu: delete the conversation, and toggle sticky. Both actions act on the
     * same RecentContact instance held by the adapter.
     */
    private void showLongClickMenu(final RecentContact recent, int position) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        // The dialog title is the contact's display name, resolved from its id and session type.
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));

        // add  item title
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
            SpannableString deleteText = new SpannableString("删除该聊天记录将不可恢复，请谨慎使用！");
            // Colours the characters from index 8 up to, but not including, index 12 in red. The
            // indices count characters of the literal, so changing the text means rechecking them.
            deleteText.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            DialogManager dialogMaker;
            // Reuses the hosting activity's DialogManager when it has one. Otherwise a new one is
            // built for this host.
            if (getActivity() instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) getActivity();
                dialogMaker = baseActivity.getDialogManager();
            } else {
                dialogMaker = new DialogManager(getActivity());
            }
            dialogMaker.showOkCancelMessageDialog(deleteText, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    // Deletion clears local history, then server history, then the recent-contact
                    // entry. The list row is removed separately below, because these calls do not
                    // touch the adapter.
                    NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());//清空聊天记录
                    NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
                    // The adapter update is posted as a runnable rather than done inline.
                    // Afterwards items points at the adapter data again, and the empty view is
                    // shown once the last row is gone.
                    SubscriptionFragment.this.postRunnable(() -> {
                        mAdapter.getData().remove(recent);
                        items = mAdapter.getData();
                        mAdapter.notifyDataSetChanged();
                        mBinding.setVisible(items.size() == 0);
                    });
                    // The statistics event name follows isInRoom, matching the routing used for
                    // taps.
                    if (isInRoom) {
                        StatisticPointUtils.reportEventWithDuration("g_room", "message_room", "delete_room", 1, "0");
                    } else {
                        StatisticPointUtils.reportEventWithDuration("chat_m", "message", "delete", 1, "0");
                    }
                }
            });
        });

        // The menu label reflects the current sticky bit. A contact with tag 1 shows the "clear
        // sticky" text, and one with tag 0 shows the "make sticky" text.
        alertDialog.addItem(getString(isTagSet(recent, RECENT_TAG_STICKY) ? R.string.main_msg_list_clear_sticky_on_top : R.string.main_msg_list_sticky_on_top), () -> {
            if (isTagSet(recent, RECENT_TAG_STICKY)) {
                removeTag(recent, RECENT_TAG_STICKY);
            } else {
                addTag(recent, RECENT_TAG_STICKY);
            }

            // Saves the changed tag through the message service. Without this, the toggle exists
            // only on the in-memory object.
            NIMClient.getService(MsgService.class).updateRecent(recent);

            // Only redraws the rows. The sticky row does not move until the next pass through
            // filterContactAndSet re-sorts the list.
            mAdapter.notifyDataSetChanged();
        });

        alertDialog.show();
    }

    /**
     * True only when every bit of the mask is set. For example, with tag 3 and mask 1, (3 & 1) ==
     * 1 gives true.
     */
    private boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }

    /**
     * Sets the mask bits and leaves the others alone. For example, tag 2 with mask 1 becomes 2 | 1
     * = 3.
     */
    private void addTag(RecentContact recent, long tag) {
        tag = recent.getTag() | tag;
        recent.setTag(tag);
    }

    /**
     * Clears the mask bits and leaves the others alone. For example, tag 3 with mask 1 becomes 3 &
     * ~1 = 2.
     */
    private void removeTag(RecentContact recent, long tag) {
        tag = recent.getTag() & ~tag;
        recent.setTag(tag);
    }

    /**
     * The binding created here is used by every later step (the recycler view, the swipe refresh
     * and the empty-state flag), so it must exist before onActivityCreated runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.nim_subscription, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order matters. The adapter must exist before the query callback or an observer calls
        // into it, so setup comes first, then the first load, then observer registration.
        initMessageList();
        requestMessages();
        registerObservers(true);
    }

    /**
     * Unregisters the same two observers registered in onActivityCreated, then disposes any
     * pending retry timers so they cannot touch a destroyed view.
     */
    @Override
    public void onDestroy() {
        registerObservers(false);
        super.onDestroy();
        mCompositeDisposable.dispose();
    }

    /**
     * Refreshes one row with the contact as payload. While the recycler view is laying out or
     * scrolling, the refresh is put off and retried.
     */
    protected void refreshViewHolderByIndex(final int index, RecentContact recentContact) {
        if (mBinding.recyclerView.isComputingLayout()
                || mBinding.recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {

            // Waits 200 ms, then calls this method again on the main thread. A long scroll can
            // cause several retries in a row, until the view is idle.
            Disposable disposable = io.reactivex.Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> refreshViewHolderByIndex(index, recentContact));
            mCompositeDisposable.add(disposable);
            return;
        }
        // Posting to the view queues the change notification after any pending layout pass.
        mBinding.recyclerView.post(() -> mAdapter.notifyItemChanged(index, recentContact));
    }

    private void initMessageList() {
        items = new ArrayList<>();

        // adapter
        mAdapter = new RecentContactAdapter(mBinding.recyclerView, items);
        // The adapter calls back into mContactsCallback for clicks, unread counts and message
        // digests.
        mAdapter.setCallback(mContactsCallback);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.addOnItemTouchListener(touchListener);
        // A pull-to-refresh re-runs the full query. requestMessages stops the spinner when the
        // result arrives.
        mBinding.swipeRefresh.setOnRefreshListener(() -> requestMessages());
    }

    /**
     * Stores isInRoom in the arguments bundle, so the flag is restored in onCreate when the
     * fragment is re-created.
     */
    public static SubscriptionFragment newInstance(boolean isInRoom) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isInRoom", isInRoom);
        SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
        subscriptionFragment.setArguments(bundle);
        return subscriptionFragment;
    }

    /**
     * isInRoom stays false when there are no arguments or the key is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            isInRoom = getArguments().getBoolean("isInRoom", false);

    }

    /**
     * 查询最近联系人并筛选出订阅消息
     */
    public void requestMessages() {

        // Asks the message service for all recent contacts. The result comes back asynchronously
        // in onResult, and the list is only replaced when the query succeeds with a non-null list.
        NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                        // The refresh spinner is stopped before the success check, so it also
                        // stops on a failed or empty query.
                        mBinding.swipeRefresh.setRefreshing(false);
                        // On failure the current list is left as it was.
                        if (code != ResponseCode.RES_SUCCESS || recents == null) {
                            return;
                        }
                        filterContactAndSet(recents);
                    }
                });
    }

    /**
     * Filters the given list in place, sorts it, and makes it both items and the adapter data. The
     * caller's list is changed and becomes the one shown.
     */
    private void filterContactAndSet(@NonNull List<RecentContact> recentContacts) {

        // Removes entries through the iterator, which avoids a ConcurrentModificationException
        // while walking the list.
        Iterator<RecentContact> iterator = recentContacts.iterator();
        while (iterator.hasNext()) {
            RecentContact recentContact = iterator.next();
            if (!isSubscriptionMsg(recentContact.getContactId())) {
                iterator.remove();
            }
        }

        // Sorting is skipped for an empty list. A single entry sorts trivially.
        if (recentContacts.size() > 0) {
            Collections.sort(recentContacts, (o1, o2) -> {
                // Compares only the sticky bit. For example, o1 with tag 1 and o2 with tag 0 gives
                // 1, so o1 comes first as -1.
                long tag = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
                if (tag != 0) {
                    return tag > 0 ? -1 : 1;
                } else {
                    // When both rows share the same sticky state, the newer one comes first. For
                    // example, times 2000 and 1000 give 1000, which returns -1, so the 2000 row
                    // leads.
                    long time = o1.getTime() - o2.getTime();
                    return time == 0 ? 0 : (time > 0 ? -1 : 1);
                }
            });
        }

        // The empty-state flag is set from this list, which may be empty after filtering.
        this.items = recentContacts;
        mBinding.setVisible(items.size() == 0);
        mAdapter.setNewData(recentContacts);
    }

    /**
     * Finds the row whose latest message id equals the given message uuid. Returns -1 when no row
     * matches.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            // TextUtils.equals is null-safe, so a row with no recent message id does not throw
            // here.
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Receives changed recent contacts from the SDK. A null or empty batch is ignored.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (recentContacts != null && recentContacts.size() > 0) {
                onRecentContactChanged(recentContacts);
            }
        }
    };

    /**
     * 新增、修改联系人
     */
    private void onRecentContactChanged(@NonNull List<RecentContact> recentContacts) {

        // 删除有更新的
        List<RecentContact> mData = mAdapter.getData();
        for (RecentContact contact : recentContacts) {
            int index = -1;

            // For each changed contact, the existing row with the same contact id and session type
            // is replaced. A contact with no matching row is appended.
            for (int i = 0; i < mData.size(); i++) {
                if (contact.getContactId().equals(mData.get(i).getContactId()) &&
                        contact.getSessionType() == (mData.get(i).getSessionType())
                ) {
                    index = i;
                    break;
                }
            }

            // Removing first and then appending means an updated contact moves to the end. The
            // re-sort in filterContactAndSet puts it back in order.
            if (index >= 0) {
                mData.remove(index);
            }

            // Contacts from the batch are appended even when they are not subscription contacts.
            // filterContactAndSet removes those in the next step.
            mData.add(contact);
        }

        // 更新并排序
        filterContactAndSet(mData);
    }

    /**
     * 注册/注销observer
     */
    private void registerObservers(boolean register) {
        // A single method handles both setup and teardown. Passing true registers and false
        // unregisters both observers, so they always change state together.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
    }

    /**
     * Receives message status changes, for example a send finishing or failing, and updates the
     * status shown on the matching row.
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // The index is looked up in items before items is re-read from the adapter. The bounds
            // check below guards the case where the two lists differ in size.
            int index = getItemIndex(message.getUuid());
            items = mAdapter.getData();
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(message.getStatus());
                // Changes the status on the shared row object and redraws only that row, using the
                // delayed retry when needed.
                refreshViewHolderByIndex(index, item);
            }
        }
    };

    /**
     * 判断是不是系统消息和官方消息
     */
    private boolean isSubscriptionMsg(String contactId) {
        // Only the system contact and the official contact count as subscription messages. Every
        // other contact is filtered out of this list.
        if (SYSTEM_UID.equals(contactId))
            return true;
        else {
            return OFFICIAL_UID.equals(contactId);
        }
    }

    /**
     * 最近联系人列表点击事件回调
     */
    private RecentContactsCallback mContactsCallback = new RecentContactsCallback() {
        @Override
        public void onRecentContactsLoaded() {
            // 最近联系人列表加载完毕
        }

        // Only outside a room does the unread count go onto the EventBus.
        @Override
        public void onUnreadCountChange(int unreadCount) {
            if (!isInRoom)
                EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount));
        }

        // Uses the same routing as the touch listener: session type first, then isInRoom.
        @Override
        public void onItemClick(RecentContact recent) {
            if (recent.getSessionType() == SessionTypeEnum.Team) {
                if (isInRoom) {
                    NimTeamRoomMessageActivity.start(getActivity(), recent.getContactId());
                } else {
                    NimTeamMessageActivity.start(getActivity(), recent.getContactId());
                }
            } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                if (isInRoom) {
                    NimRoomP2PMessageActivity.start(getActivity(), recent.getContactId());
                } else {
                    NimP2PMessageActivity.start(getActivity(), recent.getContactId());
                }
            }
        }

        @Override
        public void onItemAvatarClick(String uid) {

        }

        // Returning null gives tip messages no custom digest.
        @Override
        public String getDigestOfTipMsg(RecentContact recent) {
            return null;
        }

        @Override
        public String getDigestOfAttachment(RecentContact recent, MsgAttachment attachment) {
            // Builds the one-line preview for a row. Custom attachments are matched on their first
            // code, and sometimes on their second code, and mapped to a fixed label or to text
            // from the attachment. Audio gets a voice label. Anything unmatched returns null.
            if (attachment instanceof CustomAttachment) {
                CustomAttachment customAttachment = (CustomAttachment) attachment;
                // First codes 6, 3, 13 and 24 map straight to fixed strings, with no cast of the
                // attachment.
                if (customAttachment.getFirst() == 6) {
                    //聊天列表消息提示
                    return "您关注的TA上线啦，快去围观吧~~~";
                }
                if (customAttachment.getFirst() == 3) {
                    return "[礼物]";
                }
                // Each cast in this method assumes the attachment class that matches the code. A
                // mismatched class would throw a ClassCastException rather than fall through.
                if (customAttachment.getFirst() == 10) {
                    NoticeAttachment ex = (NoticeAttachment) attachment;
                    return ex.getTitle();
                }

                // The red-packet name is read from the attachment's packet info and placed inside
                // a fixed sentence.
                if (customAttachment.getFirst() == 11) {
                    RedPacketAttachment ex = (RedPacketAttachment) attachment;
                    return "您收到一个" + ex.getRedPacketInfo().getPacketName() + "红包哦!";
                }

                if (customAttachment.getFirst() == 13) {
                    return "恭喜您，获得抽奖机会";
                }
                // Falls back from the title to the message, then to a fixed "unknown" label, when
                // both are empty.
                if (customAttachment.getFirst() == 19) {
                    MonsterAwardAttachment ex = (MonsterAwardAttachment) attachment;
                    if (!TextUtils.isEmpty(ex.title)) {
                        return ex.title;
                    } else if (!TextUtils.isEmpty(ex.msg)) {
                        return ex.msg;
                    } else {
                        return "[未知消息]";
                    }
                }
                // The digest is the car attachment's own msg field.
                if (customAttachment.getFirst() == 15) {
                    CarAttachment carAttachment = (CarAttachment) attachment;
                    return carAttachment.msg;
                }
                if (customAttachment.getFirst() == 24) {
                    return "升级消息";
                }

                // Within first code 22, second codes 221 to 225 each have their own label. Any
                // other second code gets a generic share label.
                if (customAttachment.getFirst() == 22) {
                    switch (customAttachment.getSecond()) {
                        case 222:
                            return "[分享家族]";
                        case 223:
                            return "[分享群组]";
                        case 224:
                            return "[分享声音]";
                        case 225:
                            return "[分享动态]";
                        case 221:
                            return "[传送门]";
                        default:
                            return "[您收到一条分享消息]";
                    }
                }

                // Within first code 21, only second codes 211 and 212 produce text. Other second
                // codes fall through to the null at the end.
                if (customAttachment.getFirst() == 21) {
                    if (customAttachment.getSecond() == 211) {
                        return "[您收到了一个群红包]";
                    }
                    if (customAttachment.getSecond() == 212) {
                        //红包通知
                        LuckyMoneyTipsAttachment luckyMoneyTipsAttachment = (LuckyMoneyTipsAttachment) attachment;
                        // The wording depends on whether the current user sent or received the
                        // packet. The sender uid is converted to a String so that it compares with
                        // the String receiver uid.
                        String myUid = String.valueOf(AuthModel.get().getCurrentUid());
                        LuckyMoneyInfo luckyMoneyInfo = luckyMoneyTipsAttachment.getLuckyMoneyInfo();
                        String senderUid = String.valueOf(luckyMoneyInfo.getSenderUid());
                        String receiverUid = luckyMoneyInfo.getReceiveUid();

                        // The sender check comes first. So if the current user is both sender and
                        // receiver, the "received your packet" wording is used.
                        if (Objects.equals(myUid, senderUid)) {
                            return "[" + luckyMoneyInfo.getReceiveNick() + "领取了你的红包]";
                        } else if (Objects.equals(myUid, receiverUid)) {
                            return "[你领取了" + luckyMoneyInfo.getNick() + "的红包]";
                        } else {
                            return "[" + luckyMoneyInfo.getReceiveNick() + "领取了" + luckyMoneyInfo.getNick() + "的红包]";
                        }
                    }
                } else {
                    // This branch handles every first code other than 21.
                    if (customAttachment.getFirst() == 23) {
                        return "[您收到一条系统消息]";
                    }
                    // For first code 38, second codes 381 to 383 each read the title field of
                    // their own attachment class. Other second codes return null at the end.
                    if (customAttachment.getFirst() == 38) {
                        if (customAttachment.getSecond() == 381) {
                            return ((SysMsgMengShengCommunityAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 382) {
                            return ((SysMsgMengShengTopicAttachment) attachment).title;
                        } else if (customAttachment.getSecond() == 383) {
                            return ((SysMsgMengShengH5Attachment) attachment).title;
                        }
                    } else {
                        // For first code 28, second code 284 shows the content of the mention. Any
                        // other second code gets a generic label.
                        if (customAttachment.getFirst() == 28) {
                            if (customAttachment.getSecond() == 284) {
                                return ((AitMeAttachment) customAttachment).getAitMeInfo().getContent();
                            } else {
                                return "[您收到一条公聊大厅相关消息]";
                            }
                        } else {
                            if (customAttachment.getFirst() == 50) {
                                return "[您收到一个全服红包]";
                            } else if (customAttachment.getFirst() == 39) {
                                // For first code 39, second codes 393, 395 and 396 show the
                                // attachment's message, or a fixed label when the message is
                                // empty. Other second codes fall through to null.
                                if (customAttachment.getSecond() == 393) {
                                    MomentAuditPassAttachment momentAuditPassAttachment = (MomentAuditPassAttachment) customAttachment;
                                    String msg = momentAuditPassAttachment.getMomentPassBean().getMsg();
                                    return TextUtils.isEmpty(msg) ? "[您关注的TA发布了一条新动态]" : msg;
                                } else if (customAttachment.getSecond() == 395) {
                                    MomentGiftSendAttachment momentGiftSendAttachment = (MomentGiftSendAttachment) customAttachment;
                                    String msg = momentGiftSendAttachment.getMomentMsgBean().getMsg();
                                    return TextUtils.isEmpty(msg) ? "[TA打赏了你的动态]" : msg;
                                } else if (customAttachment.getSecond() == 396) {
                                    MomentCommentAttachment momentCommentAttachment = (MomentCommentAttachment) customAttachment;
                                    String msg = momentCommentAttachment.getMomentMsgBean().getMsg();
                                    return TextUtils.isEmpty(msg) ? "[TA评论了你的动态]" : msg;
                                }
                            } else if (customAttachment.getFirst() == 55) {
                                // First code 55 has only two outcomes: second code 553 gets one
                                // label, and every other second code gets the other.
                                if (customAttachment.getSecond() != 553) {
                                    return "[礼包消息]";
                                } else {
                                    return "[勋章消息]";
                                }
                            } else if (customAttachment.getFirst() == 57) {
                                // First code 57 shows the content field of the guild attachment.
                                GuildAttachment guildAttachment = (GuildAttachment) customAttachment;
                                return guildAttachment.content;
                            } else if (customAttachment.getFirst() == 60) {
                                // For first code 60, only second code 601 has a label. Any other
                                // second code falls through to null.
                                if (customAttachment.getSecond() == 601) {
                                    return "[召集令]";
                                }
                            }
                        }
                    }
                }
            } else if (attachment instanceof AudioAttachment) {
                return "[语音]";
            }

            // Reached by non-custom, non-audio attachments and by any code combination not matched
            // above.
            return null;
        }

        @Override
        public void onHeaderItemClick(int index) {

        }

    };
}
