/*
 * Shows the recent-conversations list: it loads recent contacts from the NIM message service and
 * splits them into ordinary rows (`items`) and entries from two fixed subscription accounts
 * (`subscriptionList`), which appear only as one summary entry in the header. SDK and UI-kit
 * observers feed new contacts, status changes, deletions and team, friend and user-info changes
 * back into those two lists. Nearly every change ends in refreshMessages, which sorts both lists,
 * updates the header, schedules a throttled diff redraw and can recount unread totals. User
 * details for visible one-to-one rows are fetched in batches and stored as each contact's
 * extension map, triggered by a debounced subject after scrolls, loads and pull-to-refresh.
 * onActivityCreated must run findViews, initMessageList and the registrations in that order, and
 * onDestroy undoes the registrations and disposes pending work.
 */
package com.bravatro.hanhan.ui.im.recent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.main.OnlineStateChangeObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.business.team.helper.MyTeamHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickDiffCallback;
import com.netease.nim.uikit.common.ui.recyclerview.listener.SimpleClickListener;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tencent.bugly.crashreport.CrashReport;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.ui.im.UnreadCountChangeEvent;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionActivity;
import com.bravatro.hanhan.ui.im.avtivity.SubscriptionRoomActivity;
import com.bravatro.hanhan.ui.im.avtivity.MsgListActivity;
import com.bravatro.hanhan.ui.im.avtivity.VisitorListActivity;
import com.bravatro.hanhan.ui.im.recent.adapter.RecentContactAdapter;
import com.bravatro.hanhan.ui.im.recent.redpoiint.RedPointModel;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.bean.response.result.UserListResult;
import com.bravatro.xchat_android_core.manager.IMMessageManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.common.log.core.Logger;
import com.bravatro.xchat_android_library.utils.ActivityUtils;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.StringUtils;
import com.bravatro.xchat_android_library.utils.UidUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Also receives the header view's clicks, long presses and drops through
 * RecentContactsListHeaderView.OnHeaderItemClick.
 */
public class RecentContactsFragment extends TFragment implements RecentContactsListHeaderView.OnHeaderItemClick {

    /**
     * Both ids are fixed in the constructor; any contact whose id equals either one is kept out of
     * the rows and summarized in the header.
     */
    private final String SYSTEM_UID;
    private final String OFFICIAL_UID;

    /**
     * Env.isDebug() picks which pair of subscription ids applies, so the split between rows and
     * header depends on the build environment.
     */
    public RecentContactsFragment() {
        if (Env.isDebug()) {
            SYSTEM_UID = "90292321";
            OFFICIAL_UID = "90297243";
        } else {
            SYSTEM_UID = "92307552";
            OFFICIAL_UID = "92938135";
        }
    }

    /**
     * equals is called on the constant, so a null uid returns false instead of throwing.
     */
    private boolean isSubscriptionMsg(String uid) {
        return SYSTEM_UID.equals(uid) || OFFICIAL_UID.equals(uid);
    }

    /**
     * A new callback replaces this one on every mute toggle, so only the latest request's result
     * is held here.
     */
    private RequestCallback<Void> mRequestCallback;
    /**
     * Read from the arguments in onCreate and false when absent; it selects the analytics event
     * names, whether unread totals are posted on the EventBus and which subscription screen opens.
     */
    boolean isInRoom;

    /**
     * Bit 1 of RecentContact's tag field; addTag, removeTag, isTagSet and the comparator all test
     * this bit.
     */
    public static final long RECENT_TAG_STICKY = 1; // 联系人置顶tag

    /**
     * Holds only contacts whose id passes isSubscriptionMsg; the copy-on-write list lets
     * deleteObserver remove from it while iterating.
     */
    private List<RecentContact> subscriptionList; // 订阅消息

    /**
     * Cleared at the start of each updateUserInfoList call and filled by every batch that returns
     * data, so it spans all batches of one request.
     */
    private List<UserInfo> userInfoList;

    private View emptyBg;

    private TextView emptyHint;

    // view
    private RecyclerView recyclerView;
    /**
     * Built in initMessageList over `items`; rows sit after the header, so adapter positions are
     * item indices plus getHeaderLayoutCount().
     */
    private RecentContactAdapter adapter;
    private SwipeRefreshLayout mSwipeLayout;

    // data
    private List<RecentContact> items;

    private RecentContactsCallback callback;

    /**
     * Holds one query result only until onRecentContactsLoaded splits it into the two lists and
     * sets it back to null.
     */
    List<RecentContact> loadedRecents;

    /**
     * Updates that arrive while a red dot is being dragged wait here, keyed by contact id so a
     * later update for the same conversation replaces the earlier one; dropCompletedListener
     * replays them.
     */
    private Map<String, RecentContact> cached; // 未处理的消息追踪

    private RecentContactsListHeaderView mHeaderView;

    /**
     * Set only after the first successful query, so the empty background cannot appear before data
     * has been loaded.
     */
    boolean msgLoaded = false;

    /**
     * The user-detail request in flight; each new updateUserInfoList call disposes it first, so
     * results only come from the latest request.
     */
    private Disposable subscribe;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Each value pushed here asks for visible-row details; the 500 ms debounce in initMessageList
     * collapses bursts into one fetch.
     */
    private PublishSubject<Object> mPublishSubject;

    /**
     * Posting to the main looper keeps the adapter diff and view visibility changes on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The only place the adapter receives new data; notifyDataSetChanged decides when it runs.
     */
    private Runnable mRefreshDataRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Stamped before diffing so notifyDataSetChanged measures its 500 ms window from
                // the latest redraw.
                mLastUpdateTimestamp = System.currentTimeMillis();
                // Rows are matched by contact id, and areContentsTheSame is always false, so every
                // matching row is rebound on each refresh and shows fresh unread counts and
                // extension data.
                adapter.setNewDiffData(new BaseQuickDiffCallback<RecentContact>(items) {
                    @Override
                    protected boolean areItemsTheSame(@NonNull RecentContact oldItem, @NonNull RecentContact newItem) {
                        return oldItem.getContactId().equals(newItem.getContactId());
                    }

                    @Override
                    protected boolean areContentsTheSame(@NonNull RecentContact oldItem, @NonNull RecentContact newItem) {
                        return false;
                    }
                });
                boolean isf;
                // Empty only when both lists are empty and the first load has finished; a
                // non-empty subscription list keeps the background hidden because the header still
                // shows it.
                isf = subscriptionList.isEmpty() && items.isEmpty() && msgLoaded;
                emptyBg.setVisibility(isf ? View.VISIBLE : View.GONE);
                emptyHint.setHint("还没有会话，在通讯录中找个人聊聊吧！");
                Logger.info("xj", "刷新列表");
            }catch (Exception e){
                CrashReport.postCatchedException(e);
            }
        }
    };

    /**
     * ***************************************** 生命周期 *******************************************
     */

    public static RecentContactsFragment newInstance(boolean isInRoom) {
        // The isInRoom flag travels in the arguments bundle so onCreate can read it back after the
        // fragment is recreated.
        Bundle args = new Bundle();
        args.putBoolean("isInRoom",isInRoom);
        RecentContactsFragment fragment = new RecentContactsFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null){
            isInRoom = getArguments().getBoolean("isInRoom",false);
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        return view;
    }

    /**
     * Views must be found before initMessageList builds the adapter, and the lists must exist
     * before observers are registered because every observer writes into them;
     * requestMessages(true) delays its query by 250 ms.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViews();
        initMessageList();
        requestMessages(true);
        registerObservers(true);
        registerDropCompletedListener(true);
        registerOnlineStateChangeListener(true);
    }

    /**
     * Unregisters with the same helpers used at registration, then disposes timers, the debounce
     * subscription and any running detail request so none call back into a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        registerObservers(false);
        registerDropCompletedListener(false);
        registerOnlineStateChangeListener(false);
        DropManager.getInstance().setDropListener(null);
        mCompositeDisposable.dispose();
        if (subscribe != null) {
            subscribe.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // removeCallbacksAndMessages(null) also drops every other pending post on mHandler, so no
        // refresh touches views after they are gone.
        mHandler.removeCallbacks(mRefreshDataRunnable);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * findView comes from the base fragment and is used here only once the view exists, which is
     * why this runs from onActivityCreated.
     */
    private void findViews() {
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        mSwipeLayout = (SwipeRefreshLayout) findView(R.id.swipe_recent_contacts);
        emptyBg = findView(R.id.emptyBg);
        emptyHint = (TextView) findView(R.id.message_list_empty_hint);
    }

    /**
     * Creates the data lists, adapter, header and all UI listeners; must run before
     * requestMessages and the observer registrations.
     */
    private void initMessageList() {
        items = new ArrayList<>();
        subscriptionList = new CopyOnWriteArrayList<>();
        cached = new HashMap<>(3);
        userInfoList = new ArrayList<>();
        // initCallBack only installs the default callback if setCallback has not already supplied
        // one, so the adapter gets whichever exists at this point.
        adapter = new RecentContactAdapter(recyclerView, items);
        // callback
        initCallBack();
        adapter.setCallback(callback);

        mHeaderView = new RecentContactsListHeaderView(getActivity(), isInRoom, this);
        adapter.addHeaderView(mHeaderView);

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerView.addOnItemTouchListener(touchListener);
        mPublishSubject = PublishSubject.create();
        // Debounce example: pushes at 0, 200 and 400 ms produce a single fetchSubItemsDetail call
        // about 900 ms in, on the main thread.
        Disposable disposable = mPublishSubject.debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        fetchSubItemsDetail();
                    }
                });
        mCompositeDisposable.add(disposable);
        // Each scroll callback goes through refreshMessages with recur true, so the detail fetch
        // is requested, but recurLoadUserInfo waits until scrolling stops.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshMessages(false,true);
            }
        });
        // While a red dot is dragged, row taps and long presses are turned off so the drag is not
        // read as a click.
        DropManager.getInstance().setDropListener(new DropManager.IDropListener() {
            @Override
            public void onDropBegin() {
                touchListener.setShouldDetectGesture(false);
            }

            @Override
            public void onDropEnd() {
                touchListener.setShouldDetectGesture(true);
            }
        });
        // Pull-to-refresh re-fetches details for the one-to-one chats among the first 30 rows;
        // with no rows the spinner stops at once, otherwise refreshMessages or a request error
        // stops it.
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                List<RecentContact> subList = items.subList(0, Math.min(items.size(), 30));
                if (!CollectionUtils.isEmpty(subList)) {
                    List<RecentContact> p2p = new ArrayList<>();
                    List<String> uids = new LinkedList<>();
                    for (RecentContact contact : subList) {
                        if (contact.getSessionType() == SessionTypeEnum.P2P) {
                            p2p.add(contact);
                            uids.add(contact.getContactId());
                        }
                    }
                    updateUserInfoList(p2p, uids, null);
                } else {
                    mSwipeLayout.setRefreshing(false);
                }
            }
        });

    }

    /**
     * Positions given here index adapter.getData(), which is the rows list without the header.
     */
    private SimpleClickListener<RecentContactAdapter> touchListener = new SimpleClickListener<RecentContactAdapter>() {
        @Override
        public void onItemClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                RecentContact recent = adapter.getData().get(position);
                callback.onItemClick(recent);
            }
        }

        @Override
        public void onItemLongClick(RecentContactAdapter adapter, View view, int position) {
            RecentContact recent = adapter.getData().get(position);
            showLongClickMenu(recent, position);
        }

        @Override
        public void onItemChildClick(RecentContactAdapter adapter, View view, int position) {
            if (callback != null) {
                if (view.getId() == R.id.img_head) {
                    RecentContact item = adapter.getData().get(position);
                    long uid = UidUtils.toLong(item.getContactId());
                    // Avatar taps on these three listed ids open the conversation like a row tap,
                    // the two ids on the next branch do nothing, and every other contact goes to
                    // onItemAvatarClick.
                    if (uid == 92307551 || uid == 92307552 || uid == 92316065) {
                        callback.onItemClick(item);
                    } else if (uid == 93230542 || uid == 94410079) {
                        // 这些账号的头像点击不做处理
                    } else {
                        callback.onItemAvatarClick(item.getContactId());
                    }
                }
            }
        }

        @Override
        public void onItemChildLongClick(RecentContactAdapter adapter, View view, int position) {

        }
    };

    /**
     * Online-state changes only need a redraw, so they use the throttled refresh without
     * re-sorting.
     */
    OnlineStateChangeObserver onlineStateChangeObserver = new OnlineStateChangeObserver() {
        @Override
        public void onlineStateChange(Set<String> accounts) {
            notifyDataSetChanged();
        }
    };

    /**
     * Builds a three-entry menu for one row: delete with confirmation, toggle pin-to-top, and
     * toggle do-not-disturb; each entry reads the contact's current state when the menu opens.
     */
    private void showLongClickMenu(RecentContact recent, int position) {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle(UserInfoHelper.getUserTitleName(recent.getContactId(), recent.getSessionType()));
        alertDialog.addItem(getString(R.string.main_msg_list_delete_chatting), () -> {
            String message = "删除该聊天记录将不可恢复，请谨慎使用！";
            SpannableString spannableString = new SpannableString(message);
            // Characters 8 through 11 of the message are colored red; editing the text means
            // moving these indices with it.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E02020")), 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            DialogManager dialogManager;
            // Reuses the host activity's dialog manager when it is a BaseActivity, otherwise
            // creates one for this dialog only.
            if (getActivity() instanceof BaseActivity) {
                dialogManager = ((BaseActivity) getActivity()).getDialogManager();
            } else {
                dialogManager = new DialogManager(getActivity());
            }
            dialogManager.showOkCancelMessageDialog(spannableString, "删除", "取消", false, new DialogManager.OkCancelDialogListener() {
                @Override
                public void onOk() {
                    // Clears local history, then server history, then the recent-contact entry; no
                    // row is removed here, because items only changes when deleteObserver is
                    // notified.
                    NIMClient.getService(MsgService.class).clearChattingHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).clearServerHistory(recent.getContactId(), recent.getSessionType());
                    NIMClient.getService(MsgService.class).deleteRecentContact2(recent.getContactId(), recent.getSessionType());
                    if(isInRoom){
                        StatisticPointUtils.reportEventWithDuration("g_room","message_room","delete_room",1,"0");
                    }else{
                        StatisticPointUtils.reportEventWithDuration("chat_m","message","delete",1,"0");

                    }
                }

                @Override
                public void onCancel() {
                    DialogListenerDefaults.apply(this);
                }
            });
        });

        // The label shows the opposite of the current pin state; the action flips the bit, saves
        // it with updateRecent and re-sorts so a pinned row moves above unpinned ones.
        alertDialog.addItem(getString(isTagSet(recent, RECENT_TAG_STICKY) ?
                R.string.main_msg_list_clear_sticky_on_top : R.string.main_msg_list_sticky_on_top), () -> {
            if (isTagSet(recent, RECENT_TAG_STICKY)) {
                removeTag(recent, RECENT_TAG_STICKY);
            } else {
                addTag(recent, RECENT_TAG_STICKY);
            }

            NIMClient.getService(MsgService.class).updateRecent(recent);
            refreshMessages(false,true);
            if(isInRoom){
                StatisticPointUtils.reportEventWithDuration("g_room","message_room","top_room",1,"0");
            }else{
                StatisticPointUtils.reportEventWithDuration("chat_m","message","top",1,"0");

            }
        });
        // The current mute state chooses the label and is passed unchanged as the flag to
        // setMessageNotify.
        boolean friendIsNotify = NimUIKit.getContactProvider().isMuteFriend(recent.getContactId());
        alertDialog.addItem(getString(friendIsNotify ? R.string.main_msg_list_clear_not_disturb : R.string.main_msg_list_not_disturb), () -> {
            // 设置免打扰
            mRequestCallback = new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    // On success the unread-contact red points are recomputed and the contact is
                    // merged again so its row reflects the new state.
                    RedPointModel.getInstance().updateUnReadContacts(recent);
                    onRecentContactChanged(Collections.singletonList(recent));
                }

                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            };
            if (friendIsNotify) {
                IMMessageManager.get().setMessageNotify(recent.getContactId(), true, mRequestCallback);
            } else {
                IMMessageManager.get().setMessageNotify(recent.getContactId(), false, mRequestCallback);
            }
            // The recent entry is saved and the list redrawn right away, without waiting for
            // mRequestCallback.
            NIMClient.getService(MsgService.class).updateRecent(recent);
            refreshMessages(false,true);
            if(isInRoom){
                StatisticPointUtils.reportEventWithDuration("g_room","message_room","refuse_to_disturb_room",1,"0");
            }else{
                StatisticPointUtils.reportEventWithDuration("chat_m","message","refuse_to_disturb",1,"0");

            }
        });
        alertDialog.show();
    }

    /**
     * OR sets the bit without touching others, e.g. tag 2 with RECENT_TAG_STICKY becomes 3.
     */
    private void addTag(RecentContact recent, long tag) {
        long tagTmp = recent.getTag();
        tagTmp |= tag;
        recent.setTag(tagTmp);
    }

    /**
     * AND with the complement clears only that bit, e.g. 3 & ~1 gives 2.
     */
    private void removeTag(RecentContact recent, long tag) {
        long tagTmp = recent.getTag();
        tagTmp &= ~tag;
        recent.setTag(tagTmp);
    }

    /**
     * True only when every bit of tag is set, which for the single-bit sticky tag means that bit
     * is on.
     */
    private boolean isTagSet(RecentContact recent, long tag) {
        return (recent.getTag() & tag) == tag;
    }

    /**
     * ************************ 排序 ***********************
     */

    private volatile long mLastUpdateTimestamp;

    /**
     * Throttle: if more than 500 ms have passed since the last redraw it posts at once, or after
     * 500 ms while RecyclerView is computing layout; otherwise it reschedules 500 ms out. Example:
     * redraw at 1000, calls at 1200 and 1400 push it to 1900, but a call at 1600 is past the
     * window and posts immediately, so a steady stream cannot postpone redraws forever.
     */
    private void notifyDataSetChanged() {
        if (System.currentTimeMillis() - mLastUpdateTimestamp > 500) {
            Logger.info("xj", "立即刷新-1");
            mHandler.removeCallbacks(mRefreshDataRunnable);
            if (recyclerView.isComputingLayout()) {
                Logger.info("xj", "立即刷新-延迟刷新");
                mHandler.postDelayed(mRefreshDataRunnable, 500);
            } else {
                Logger.info("xj", "立即刷新-立即刷新");
                mHandler.post(mRefreshDataRunnable);
            }
        } else {
            Logger.info("xj", "延迟刷新-2");
            mHandler.removeCallbacks(mRefreshDataRunnable);
            mHandler.postDelayed(mRefreshDataRunnable, 500);
        }
    }

    /**
     * Pinned contacts come first, then newer times before older. Example: sticky bits 1 and 0 give
     * 1, returning -1 so the pinned one leads; times 200 and 100 give a positive difference,
     * returning -1 so the newer leads. Comparing signs avoids casting a long difference to int.
     */
    static private Comparator<RecentContact> comp = (o1, o2) -> {
        // 先比较置顶tag
        long sticky = (o1.getTag() & RECENT_TAG_STICKY) - (o2.getTag() & RECENT_TAG_STICKY);
        if (sticky != 0) {
            return sticky > 0 ? -1 : 1;
        } else {
            long time = o1.getTime() - o2.getTime();
            return time == 0 ? 0 : (time > 0 ? -1 : 1);
        }
    };

    /**
     * An empty list returns early; otherwise the list is sorted in place, which also moves rows in
     * the adapter's data.
     */
    private void sortRecentContacts(List<RecentContact> list) {
        if (list.size() == 0) {
            return;
        }
        Collections.sort(list, comp);
    }

    /**
     * ********************** 收消息，处理状态变化 ************************
     */

    private Map<String, Set<IMMessage>> cacheMessages = new HashMap<>();
    /**
     * Keeps only messages that TeamMemberAitHelper reports as @-mentions, grouped by session id,
     * so onRecentContactChanged can mark team rows; the map is cleared after each merge.
     */
    private Observer<List<IMMessage>> messageReceiverObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    if (!TeamMemberAitHelper.isAitMessage(message)) {
                        continue;
                    }
                    Set<IMMessage> cached = cacheMessages.get(message.getSessionId());
                    if (cached == null) {
                        cached = new HashSet<>();
                        cacheMessages.put(message.getSessionId(), cached);
                    }

                    cached.add(message);
                }
            }
        }
    };

    /**
     * While the drop manager is not touchable (a red dot is being dragged), incoming contacts go
     * into `cached` instead of the lists, so rows do not shift under the finger.
     */
    Observer<List<RecentContact>> messageObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            if (!DropManager.getInstance().isTouchable()) {
                // 正在拖拽红点
                for (RecentContact message : messages) {
                    cached.put(message.getContactId(), message);
                }

                return;
            }
            onRecentContactChanged(messages);
        }
    };

    /**
     * After a drag: an exploded single contact is dropped from the buffer, and an exploded "0" id
     * clears it all; whatever is left is merged through onRecentContactChanged. An empty buffer
     * returns at once.
     */
    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            if (cached == null || cached.isEmpty()) {
                return;
            }

            if (explosive) {
                // 爆裂消失，从缓存中移除该会话
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    cached.remove(r.getContactId());
                } else if (id instanceof String && ((String) id).contentEquals("0")) {
                    // 一键清除所有
                    cached.clear();
                }
            }

            if (!cached.isEmpty()) {
                List<RecentContact> cachedRecents = new ArrayList<>(cached.size());
                cachedRecents.addAll(cached.values());
                cached.clear();
                onRecentContactChanged(cachedRecents);
            }
        }
    };

    /**
     * Only team sessions with unread messages are checked. The last message is looked up by uuid
     * with a blocking query, then unreadCount - 1 older ones are requested, so unread 5 means the
     * anchor plus 4 older messages are scanned for @-mentions.
     */
    final void updateOfflineContactAited(RecentContact contact) {
        if (contact == null || contact.getSessionType() != SessionTypeEnum.Team
                || contact.getUnreadCount() <= 0) {
            return;
        }

        List<String> uuid = new ArrayList<>(1);
        uuid.add(contact.getRecentMessageId());
        List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuid);
        if (messages != null && messages.size() >= 1) {
            final IMMessage anchor = messages.get(0);
            NIMClient.getService(MsgService.class)
                    .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, contact.getUnreadCount() - 1, false)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                        @Override
                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                            if (code == ResponseCode.RES_SUCCESS && result != null) {
                                // The anchor is placed at the front so it is checked together with
                                // the older messages.
                                result.add(0, anchor);
                                Set<IMMessage> aitMsgs = null;
                                for (IMMessage msg : result) {
                                    if (TeamMemberAitHelper.isAitMessage(msg)) {
                                        if (aitMsgs == null) {
                                            aitMsgs = new HashSet<>();
                                        }
                                        aitMsgs.add(msg);
                                    }
                                }
                                // The contact is marked and redrawn only when at least one
                                // @-mention was found.
                                if (aitMsgs != null) {
                                    TeamMemberAitHelper.setRecentContactAited(contact, aitMsgs);
                                    notifyDataSetChanged();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Merges changed contacts by contact id plus session type. Subscription entries replace their
     * match or are appended; other entries replace their match, keep the old extension map so
     * fetched user details survive, and set needRefresh when new or when the old entry had no
     * extension. Order inside the lists is irrelevant because refreshMessages sorts afterwards.
     */
    final void onRecentContactChanged(List<RecentContact> recentContacts) {
        int index;
        boolean needRefresh = false;
        for (RecentContact r : recentContacts) {
            index = -1;
            if (isSubscriptionMsg(r.getContactId())) {
                for (int i = 0; i < subscriptionList.size(); i++) {
                    RecentContact item = subscriptionList.get(i);
                    if (r.getContactId().equals(item.getContactId()) && r.getSessionType() == item.getSessionType()) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    subscriptionList.remove(index);
                }
                subscriptionList.add(r);
            } else {
                for (int i = 0; i < items.size(); i++) {
                    if (r.getContactId().equals(items.get(i).getContactId()) && r.getSessionType() == (items.get(i).getSessionType())) {
                        index = i;
                        break;
                    }
                }
                if (index >= 0) {
                    Map<String, Object> extension = items.get(index).getExtension();
                    r.setExtension(extension);
                    items.remove(index);
                    if (extension == null) {
                        needRefresh = true;
                    }
                } else {
                    needRefresh = true;
                }
                items.add(r);

                // Team rows pick up @-mentions collected by messageReceiverObserver for the same
                // session id.
                if (r.getSessionType() == SessionTypeEnum.Team &&
                        cacheMessages.get(r.getContactId()) != null) {
                    TeamMemberAitHelper.setRecentContactAited(r, cacheMessages.get(r.getContactId()));
                }
            }
        }
        // Cleared after the whole batch, so mentions for sessions absent from this batch are
        // discarded.
        cacheMessages.clear();
        if (isResumed() && getUserVisibleHint()&&needRefresh) {
            refreshMessages(true,false);
        } else {
            refreshMessages(true,false);
        }
    }

    /**
     * The query is posted through the base fragment's handler, 250 ms later when delay is true; a
     * failed code or a null result leaves both lists unchanged. isAdded guards against rebuilding
     * lists after the fragment has been detached.
     */
    public void requestMessages(boolean delay) {
        getHandler().postDelayed(() -> NIMClient.getService(MsgService.class).queryRecentContacts()
                .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                    @Override
                    public void onResult(int code, List<RecentContact> recents, Throwable e) {
                        if (code != ResponseCode.RES_SUCCESS || recents == null) {
                            return;
                        }
                        // Team contacts are scanned for offline @-mentions before the lists are
                        // rebuilt; those checks finish asynchronously and trigger their own
                        // redraw.
                        loadedRecents = recents;
                        // 初次加载，更新离线的消息中是@我的消息
                        for (RecentContact loadedRecent : loadedRecents) {
                            if (loadedRecent.getSessionType() == SessionTypeEnum.Team) {
                                updateOfflineContactAited(loadedRecent);
                            }
                        }
                        msgLoaded = true;
                        if (isAdded()) {
                            onRecentContactsLoaded();
                        }
                    }
                }), delay ? 250 : 0);
    }

    /**
     * Rebuilds both lists from scratch out of loadedRecents, then refreshes with an unread recount
     * and a detail fetch before telling the callback.
     */
    final void onRecentContactsLoaded() {
        items.clear();
        subscriptionList.clear();
        if (loadedRecents != null) {
            for (int i = 0; i < loadedRecents.size(); i++) {
                RecentContact r = loadedRecents.get(i);
                if (isSubscriptionMsg(r.getContactId())) {

                    subscriptionList.add(r);
                } else {
                    items.add(r);
                }

            }
            loadedRecents = null;
        }
        refreshMessages(true,true);
        if (callback != null) {
            callback.onRecentContactsLoaded();
        }
    }

    /**
     * Retries every 200 ms while RecyclerView is computing layout or not idle (scroll state 0 is
     * idle), then emits into the debounced subject. Each timer is added to mCompositeDisposable so
     * onDestroy stops the retry chain.
     */
    private void recurLoadUserInfo() {
        if (recyclerView.isComputingLayout() || recyclerView.getScrollState() != 0) {
            Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            recurLoadUserInfo();
                        }
                    });
            mCompositeDisposable.add(disposable);
        } else {
            // hasObservers is false once the debounce subscription is disposed, so no emission
            // happens after onDestroy.
            if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == 0 && mPublishSubject.hasObservers()) {
                mPublishSubject.onNext(1);
            }
        }
    }

    /**
     * ****************************** 观察者 ********************************
     */
    private void registerObservers(boolean register) {
        // One method serves both directions, so registration and removal stay symmetric; every
        // observer here reads or writes `items` or `subscriptionList`.
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageReceiverObserver, register);
        service.observeRecentContact(messageObserver, register);
        service.observeMsgStatus(statusObserver, register);
        service.observeRecentContactDeleted(deleteObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);

        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    /**
     * Buffered contacts in `cached` are replayed only while this listener is registered.
     */
    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * When online state is disabled in the UI kit nothing is registered or removed.
     */
    private void registerOnlineStateChangeListener(boolean register) {
        if (!NimUIKitImpl.enableOnlineState()) {
            return;
        }
        NimUIKitImpl.getOnlineStateChangeObservable().registerOnlineStateChangeListeners(onlineStateChangeObserver, register);
    }

    /**
     * Finds the row whose latest message id equals the message uuid, updates its send status and
     * rebinds only that row; subscription entries are not searched.
     */
    Observer<IMMessage> statusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage imMessage) {
            int index = getItemIndex(imMessage.getUuid());
            if (index >= 0 && index < items.size()) {
                RecentContact item = items.get(index);
                item.setMsgStatus(imMessage.getStatus());
                refreshViewHolderByIndex(index);
            }
        }
    };
    /**
     * A null event means all recent contacts were deleted, so both lists are emptied; otherwise
     * the first matching entry is removed from the list it belongs to.
     */
    Observer<RecentContact> deleteObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact messages) {
            if (messages != null) {
                // 处理订阅消息
                if(isSubscriptionMsg(messages.getContactId())){
                    for (RecentContact recentContact : subscriptionList) {
                        if (TextUtils.equals(recentContact.getContactId(), messages.getContactId()) &&
                                recentContact.getSessionType() == messages.getSessionType()) {
                            subscriptionList.remove(recentContact);
                            break;
                        }
                    }
                }else{
                    for (RecentContact recentContact : items) {
                        if (TextUtils.equals(recentContact.getContactId(), messages.getContactId()) &&
                                recentContact.getSessionType() == messages.getSessionType()) {
                            // The break right after remove stops the for-each loop before it would
                            // continue over the modified ArrayList.
                            items.remove(recentContact);
                            break;
                        }
                    }

                }
                refreshMessages(true,true);
            } else {
                items.clear();
                subscriptionList.clear();
                refreshMessages(true,false);
            }
        }
    };

    /**
     * Linear scan over `items` only; returns -1 when no row's latest message has this uuid, and
     * the result is a list index, not an adapter position.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < items.size(); i++) {
            RecentContact item = items.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Adds the header count to turn the list index into an adapter position; while layout or
     * scrolling is in progress it retries every 200 ms on the main thread.
     */
    protected void refreshViewHolderByIndex(int index) {
        if (recyclerView == null) {
            return;
        }
        if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == 0) {
            recyclerView.post(() -> adapter.notifyItemChanged(index + adapter.getHeaderLayoutCount()));
        } else {
            // 正在布局或滚动时，稍后重试
            Disposable disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            refreshViewHolderByIndex(index);
                        }
                    });
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * Team data updates only need a redraw; removals are left to the recent-contact observers.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {

        @Override
        public void onUpdateTeams(List<Team> teams) {
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {
        }

    };

    /**
     * Uses the same team-change observable as member updates, registered or removed by the flag.
     */
    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    /**
     * Member changes can alter displayed names, so they trigger a throttled redraw.
     */
    TeamMemberDataChangedObserver teamMemberDataChangedObserver = new TeamMemberDataChangedObserver() {

        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
        }
    };

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberDataChangedObserver, register);
    }

    /**
     * Friend and blacklist changes re-sort and redraw without recounting unread totals or fetching
     * details.
     */
    ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false,false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false,false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false,false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false,false);
        }
    };

    /**
     * Created lazily and nulled on removal, so each registration after a removal uses a fresh
     * observer.
     */
    private UserInfoObserver userInfoObserver;

    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    // User-info changes take the detail-fetch path so visible rows reload their
                    // extension data.
                    refreshMessages(false,true);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
            userInfoObserver = null;
        }
    }

    /**
     * ********************** CallBack **********************
     */
    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    /**
     * Installs a default callback only when none was supplied; it opens sessions, posts unread
     * totals and routes header clicks.
     */
    private void initCallBack() {
        if (callback != null) {
            return;
        }
        callback = new RecentContactsCallback() {
            @Override
            public void onUnreadCountChange(int unreadCount) {
                // Inside a room the total is not broadcast on the EventBus; the badge is still
                // updated by refreshMessages.
                if (!isInRoom) EventBus.getDefault().post(new UnreadCountChangeEvent(unreadCount));
            }

            @Override
            public void onItemAvatarClick(String uid) {
            }

            @Override
            public void onItemClick(RecentContact recent) {
                // Only team and one-to-one sessions open a chat; other session types do nothing on
                // tap.
                if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
                    NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                return null;
            }

            @Override
            public void onRecentContactsLoaded() {

            }

            // Maps header codes to screens; MsgListActivity receives 1 for code 0 and 3 for code
            // 1.
            @Override
            public void onHeaderItemClick(int type) {
                // Header entries: 0 likes, 1 comments, 2 visitors.
                if (type == 0) {
                    MsgListActivity.start(getActivity(), 1);
                } else if (type == 1) {
                    MsgListActivity.start(getActivity(), 3);
                } else if (type == 2) {
                    VisitorListActivity.start(getActivity());
                }
            }
        };
    }

    /**
     * Text messages show their content; tip messages and messages with attachments use the
     * callback's digest, or the UI kit default when the callback is null or returns null; any
     * other message without an attachment gets a fixed placeholder.
     */
    public static String descOfMsg(RecentContactsCallback callback, RecentContact recent) {
        // 默认为text消息类型
        if (recent.getMsgType() == MsgTypeEnum.text) {
            return recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            String tip = null;
            if (callback != null) {
                tip = callback.getDigestOfTipMsg(recent);
            }

            tip = tip != null ? tip : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
            return tip;
        } else {
            if (recent.getAttachment() != null) {
                String digest = null;
                if (callback != null) {
                    digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
                }

                digest = digest != null ? digest : NimUIKitImpl.getRecentCustomization().getDefaultDigest(recent);
                return digest;
            } else {
                return "[未知]";
            }
        }
    }

    /**
     * Central refresh: stops the pull spinner, sorts both lists, updates the header entry and
     * schedules a throttled redraw. With unreadChanged it also recounts unread totals for the
     * callback, the launcher badge and the header counters; with recur and a non-empty list it
     * starts the detail fetch chain.
     */
    private void refreshMessages(boolean unreadChanged,boolean recur) {
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            // Posted to the layout so the spinner stops on its own thread after the current work.
            mSwipeLayout.post(() -> mSwipeLayout.setRefreshing(false));
        }
        try {
            // A failure while sorting is swallowed, so the refresh continues with the lists in
            // their current order.
            sortRecentContacts(items);
            sortRecentContacts(subscriptionList);
        } catch (Exception ignored) {
        }
        refreshSubscription();
        notifyDataSetChanged();

        if (unreadChanged) {

            // 累加每个最近联系人的未读
            int unreadNum = 0;
            // Only rows count, and muted teams are skipped: unread 3 in a chat, 5 in a muted team
            // and 2 in another chat add up to 5. Subscription unread is shown only in the header.
            for (RecentContact r : items) {
                if (!MyTeamHelper.getInstance().isTeamMute(r.getContactId())) {
                    unreadNum += r.getUnreadCount();
                }
            }

            if (callback != null) {
                callback.onUnreadCountChange(unreadNum);
            }
            Badger.updateBadgerCount(unreadNum);
            refreshRedDotCount(DemoCache.readThumbsCount(), DemoCache.readCommentATCount(), DemoCache.readVisitCount());
        }
        if(recur&&!CollectionUtils.isEmpty(items)){
            recurLoadUserInfo();
        }
    }

    /**
     * Hides the subscription entry when the list is empty; otherwise the first entry, which
     * sorting made the pinned or newest one, supplies the text and time, and unread counts are
     * summed over all entries.
     */
    private void refreshSubscription() {
        if (subscriptionList == null || CollectionUtils.isEmpty(subscriptionList)) {
            mHeaderView.post(()->{
                mHeaderView.setSubscriptionVisible(false);
            });
            return;
        }
        int unreadNum = 0;
        String desc = "";
        String time = "";
        for (RecentContact r : subscriptionList) {
            // Only the first entry sets desc, and an empty digest is replaced by a placeholder, so
            // desc is never empty after the first pass.
            if (TextUtils.isEmpty(desc)) {
                desc = descOfMsg(callback, r);
                if(TextUtils.isEmpty(desc)){
                    desc = "[未知]";
                }
                time = TimeUtil.getRecentListTimeShowStr(r.getTime());
            }
            unreadNum += r.getUnreadCount();
        }
        if (mHeaderView != null) {
            if(!TextUtils.isEmpty(desc)){
                String finalDesc = desc;
                String finalTime = time;
                int finalUnreadNum = unreadNum;
                // Posted to the header view so the update happens on its thread after the current
                // layout pass.
                mHeaderView.post(()->{
                    mHeaderView.setSubscriptionVisible(true);
                    mHeaderView.setSubscription(finalDesc, finalTime, finalUnreadNum,false);
                });
            }

        }
    }

    /**
     * Header clicks go through the callback using the codes that onHeaderItemClick maps to
     * screens.
     */
    @Override
    public void clickComment() {
        callback.onHeaderItemClick(1);
    }

    @Override
    public void clickSubscription() {
        // Inside a room with an attached activity the room-specific subscription screen opens;
        // otherwise a plain Intent starts the standard one.
        if(isInRoom && getActivity()!=null){
            SubscriptionRoomActivity.start(getActivity());
        }else{
            startActivity(new Intent(getActivity(),SubscriptionActivity.class));
        }
    }

    @Override
    public void longPressSubscription() {
        CustomAlertDialog alertDialog = new CustomAlertDialog(getActivity());
        alertDialog.setTitle("订阅消息");
        // The mute state is read from SYSTEM_UID only, and the chosen flag is applied to both
        // subscription ids so they stay in step.
        boolean friendIsNotify = NimUIKit.getContactProvider().isMuteFriend(SYSTEM_UID);
        alertDialog.addItem(getString(friendIsNotify ? R.string.main_msg_list_clear_not_disturb : R.string.main_msg_list_not_disturb), () -> {
            if (friendIsNotify) {
                IMMessageManager.get().setMessageNotify(SYSTEM_UID, true);
                IMMessageManager.get().setMessageNotify(OFFICIAL_UID, true);
            } else {
                IMMessageManager.get().setMessageNotify(SYSTEM_UID, false);
                IMMessageManager.get().setMessageNotify(OFFICIAL_UID, false);
            }
            refreshMessages(false,true);
        });
        alertDialog.show();
    }

    @Override
    public void clickVisit() {
        callback.onHeaderItemClick(2);
    }
    @Override
    public void clickThumb() {
        callback.onHeaderItemClick(0);
    }

    /**
     * The first argument goes to the thumb counter, the second to the comment counter and the
     * third to the visit counter; refreshMessages passes DemoCache's thumbs, comment-@ and visit
     * counts in that order.
     */
    public void refreshRedDotCount(int MessageReplyCount, int MessageSystemCount, int LikeCount) {
        if (mHeaderView != null) {

            mHeaderView.setThumbCount(MessageReplyCount);
            mHeaderView.setCommentCount(MessageSystemCount);
            mHeaderView.setVisitCount(LikeCount);
        }
    }

    /**
     * Dragging away the header's red dot clears unread counts for both subscription ids as
     * one-to-one sessions.
     */
    @Override
    public void onSubscDropUp() {
        NIMClient.getService(MsgService.class).clearUnreadCount(SYSTEM_UID, SessionTypeEnum.P2P);
        NIMClient.getService(MsgService.class).clearUnreadCount(OFFICIAL_UID, SessionTypeEnum.P2P);
    }

    interface InnerUpdateUserListCallback {
        void afterUpdate(List<RecentContact> cache);
    }

    /**
     * If the host activity is gone the spinner stops and nothing is fetched. Otherwise the uids
     * are grouped ten per request, each reply is matched to contacts in `cache` by numeric uid,
     * and each match's extension map is set before a refresh. Errors stop the spinner; users
     * emitted downstream are ignored.
     */
    private void updateUserInfoList(final List<RecentContact> cache,
                                    List<String> uids,
                                    final RecentContactsFragment.InnerUpdateUserListCallback callback) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            mSwipeLayout.setRefreshing(false);
            return;
        }
        // Lists longer than 100 are cut to their first 99 ids, so e.g. 150 uids fetch 99.
        if (uids.size() > 100) {
            uids = uids.subList(0, 99);
        }
        if (subscribe != null) {
            subscribe.dispose();

        }
        userInfoList.clear();
        // buffer(10) groups ids per request: 25 uids send three calls of 10, 10 and 5, each joined
        // with commas; flatMap merges them, so replies may arrive in any order.
        subscribe = Observable.fromIterable(uids).buffer(10)
                .flatMap(new Function<List<String>, ObservableSource<UserInfo>>() {
                    @Override
                    public ObservableSource<UserInfo> apply(List<String> uids) throws Exception {
                        String uid = StringUtils.join(uids, ",");
                        return UserModel.get()
                                .getUserInfoListByIds(uid).flatMapObservable(new Function<UserListResult, ObservableSource<? extends UserInfo>>() {
                                    @Override
                                    public ObservableSource<? extends UserInfo> apply(UserListResult result) throws Exception {
                                        if (!CollectionUtils.isEmpty(result.getData())) {
                                            userInfoList.addAll(result.getData());
                                            // A size mismatch is only logged; userInfoList grows
                                            // across batches, so it is compared with the whole
                                            // cache.
                                            if (userInfoList.size() != cache.size()) {
                                                Log.e("RecentContactsFragment", "requestUserInfoMapByUids failed");
                                            }
                                            // apply status
                                            int i = 0;
                                            for (; i < cache.size(); ++i) {
                                                for (UserInfo userInfo : result.getData()) {
                                                    // The contact id is parsed with UidUtils.toLong and
                                                    // compared to the user's numeric uid; the first
                                                    // matching user wins because of the break.
                                                    if (userInfo.getUid() == UidUtils.toLong(cache.get(i).getContactId())) {
                                                        // A new map replaces any earlier extension
                                                        // wholesale; missing headwear, room and VIP data
                                                        // fall back to an empty string or 0 so row binding
                                                        // always finds every key.
                                                        Map<String, Object> m = new HashMap<>();
                                                        if (userInfo.getUserHeadwear() != null) {
                                                            m.put("headWearPic", userInfo.getUserHeadwear().getPic());
                                                        } else {
                                                            m.put("headWearPic", "");
                                                        }

                                                        if (userInfo.getUserInRoom() != null) {
                                                            m.put("roomUid", userInfo.getUserInRoom().getUid());
                                                            m.put("isPermitRoom", userInfo.getUserInRoom().getIsPermitRoom());
                                                        } else {
                                                            m.put("roomUid", 0);
                                                            m.put("isPermitRoom", 0);
                                                        }
                                                        m.put("gender", userInfo.getGender());
                                                        m.put("isFollowInRoom", userInfo.getIsFollowInRoom());
                                                        m.put("online", userInfo.getOnline());
                                                        if (userInfo.getUserVipInfo() != null) {
                                                            m.put("vipId", userInfo.getUserVipInfo().getVipId());
                                                            m.put("vipLogo", userInfo.getUserVipInfo().getLogo());
                                                        } else {
                                                            m.put("vipId", 0);
                                                            m.put("vipLogo", "");
                                                        }
                                                        cache.get(i).setExtension(m);
                                                        break;
                                                    }
                                                }
                                            }
                                            // Each batch refreshes with an unread recount, so
                                            // three batches mean three refreshMessages calls,
                                            // which the redraw throttle merges.
                                            cacheMessages.clear();
                                            refreshMessages(true,false);
                                        }
                                        return Observable.fromIterable(result.getData());
                                    }
                                });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userInfo -> {
                }, throwable -> mSwipeLayout.setRefreshing(false));
    }

    /**
     * Converts visible adapter positions to `items` indices by subtracting the header count and
     * clamping. Example: one header, positions 0 to 6 give start max(0, -1) = 0 and end min(size,
     * 6) = 6. Details are requested only if some visible row still lacks an extension, and then
     * for every visible one-to-one row.
     */
    private void fetchSubItemsDetail() {
        try {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int headerCount = adapter.getHeaderLayoutCount();
            int startIndex = Math.max(0, layoutManager.findFirstVisibleItemPosition() - headerCount);
            int endIndex = Math.min(items.size(), layoutManager.findLastVisibleItemPosition() - headerCount + 1);
            List<RecentContact> sub = items.subList(startIndex, endIndex);
            List<RecentContact> cache = new ArrayList<>();
            List<String> uids = new LinkedList<>();
            boolean isNeed =false;
            for (RecentContact recentContact : sub) {
                if(recentContact.getExtension() == null){
                    isNeed =true;
                }
                if (recentContact.getSessionType() == SessionTypeEnum.P2P) {
                    cache.add(recentContact);
                    uids.add(recentContact.getContactId());
                }
            }
            if (isNeed) {
                updateUserInfoList(cache, uids, null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }




}
