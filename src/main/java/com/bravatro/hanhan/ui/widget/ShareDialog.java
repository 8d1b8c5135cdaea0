/*
 * Builds a bottom-sheet share dialog whose type, business module and page name are stored in the
 * arguments Bundle and read back in onCreate. init then builds three horizontal rows: friends
 * (recent contacts plus friends and followed users, fetched asynchronously by loadData), the
 * ShareSDK platforms, and, for circle types only, an extra action row. Every tap is forwarded to
 * the OnShareDialogItemClick listener. Most taps then close through dismissFromInside, which
 * clears dismissFromOutside so that onDestroy does not report a cancel event. Callers must set the
 * listener and the show flags before the view is built, because init reads them only once.
 */
package com.bravatro.hanhan.ui.widget;


import com.bravatro.xchat_android_library.widget.ButtonItem;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.activity.AVRoomActivity;
import com.bravatro.hanhan.base.BaseBindingBottomSheetDialogFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogShareBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.OptAction;
import com.bravatro.xchat_android_core.user.AttentionModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@LayoutId(R.layout.dialog_share)
public class ShareDialog extends
        BaseBindingBottomSheetDialogFragment<DialogShareBinding> implements View.OnClickListener {
    /**
     * The type picks what init shows and what getCodeByType returns: ROOM and H5 hide the in-app
     * share entry, the three circle types add the action row, and the rest only change the
     * reported code.
     */
    public static final int TYPE_SHARE_NORMAL = 0, TYPE_SHARE_ROOM = 1, TYPE_SHARE_FAMILY = 2, TYPE_SHARE_TEAM = 3, TYPE_SHARE_H5 = 4, TYPE_SHARE_CIRCLE = 5, TYPE_SHARE_ATTENTION_CIRCLE = 6, TYPE_SHARE_MINE_CIRCLE = 7;
    private static final String ARG_BUSINESS_MODULE = "business_module";
    private static final String ARG_PAGE_NAME = "page_name";
    private static final String TAG = "ShareDialog";
    /**
     * Both constructors start this at true and only dismissFromInside sets it to false. A
     * dismissal by back press or outside touch therefore leaves it true, and onDestroy reports it
     * as a cancel.
     */
    private boolean dismissFromOutside;

    private DialogManager mDialogManager;
    private OnShareDialogItemClick onShareDialogItemClick;
    private FriendAdatper mFriendAdatper;
    /**
     * Stays TYPE_SHARE_NORMAL (0) until onCreate copies the "type" argument.
     */
    private int type = 0;
    /**
     * These hold "none" until onCreate reads the arguments. upload reports nothing when
     * businessModule equals "un_sharing".
     */
    private String businessModule, pageName;
    /**
     * Read once in init to set visibility and again in onClick to decide whether to forward, so
     * set them before the dialog is shown.
     */
    private boolean isShowReportItem = false;
    private boolean isShowDeleteItem = false;
    /**
     * Shared by the loadData callbacks. It is cleared on each non-empty recent-contacts result and
     * then handed to the adapter as the same list object rather than a copy.
     */
    private List<UserInfo> mShareToFriendList = new ArrayList<>();
    private Context context;
    private OptAdapter optAdapter;

    /**
     * Passes the module "un_sharing", so upload never reports statistics for dialogs built this
     * way.
     */
    public ShareDialog(int type) {
        this(type, "un_sharing", "share");
    }

    /**
     * Used by the framework on recreation. The arguments Bundle is restored and read in onCreate.
     */
    public ShareDialog() {
        this.businessModule = "none";
        this.pageName = "none";
        this.dismissFromOutside = true;
    }

    /**
     * The values go into the arguments rather than fields so that a dialog recreated through the
     * no-arg constructor still gets them in onCreate.
     */
    public ShareDialog(int type, @NonNull String module, @NonNull String pageName) {
        this.businessModule = "none";
        this.pageName = "none";
        this.dismissFromOutside = true;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString(ARG_BUSINESS_MODULE, module);
        bundle.putString(ARG_PAGE_NAME, pageName);
        setArguments(bundle);
    }


    /**
     * Created on first use and then reused by the friend confirmation, the privacy popup and the
     * delete confirmation. Outside touches do not close these dialogs.
     */
    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(getContext());
            mDialogManager.setCanceledOnTouchOutside2(false);
        }
        return mDialogManager;
    }

    @Override
    protected void init() {
        // ROOM and H5 dialogs hide the text entry for in-app sharing, so onClick cannot receive
        // tv_in_app_share for them.
        if (type == TYPE_SHARE_H5 || type == TYPE_SHARE_ROOM) {
            mBinding.tvInAppShare.setVisibility(View.GONE);
        }
        mBinding.tvReport.setVisibility(isShowReportItem ? View.VISIBLE : View.GONE);
        mBinding.tvDelete.setVisibility(isShowDeleteItem ? View.VISIBLE : View.GONE);
        // Recent contacts, friends and followed users
        mBinding.rvFriend.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mFriendAdatper = new FriendAdatper(R.layout.item_share_friends, 20);
        mFriendAdatper.setOnItemClickListener((adapter, view, position) -> {
            // Inside the "g_room" module the event goes straight to StatisticPointUtils with the
            // fixed page "share_8". Every other module goes through upload, which picks the
            // tracker by current tab.
            if(businessModule.equals("g_room")){
                StatisticPointUtils.reportEventWithDuration("g_room","share_8","private_message_friends",1,"0");
            }else{
                upload("private_message_friends",1);
            }

            UserInfo info = mFriendAdatper.getItem(position);
            // A position with no item ends the tap before any confirmation is shown.
            if (info == null) {
                return;
            }
            // This only opens a confirmation. The share is reported through notifyShareSuccess,
            // with session type 1, when the user confirms.
            showShareDialog(info.getAvatar(), info.getNick(), String.valueOf(info.getUid()));
        });
        // "More friends" footer opens the friend picker
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_share_friend_footer,
                mBinding.rvFriend, false);
        footerView.setOnClickListener(v -> {
            // This branch checks the host activity rather than businessModule, so the footer and
            // friend taps can choose different event paths.
            if(getActivity() instanceof AVRoomActivity){
                StatisticPointUtils.reportEventWithDuration("g_room","share_8","more_friends",1,"0");
            }else{
                upload("more_friends",1);
            }
            // H5 dialogs skip the listener callback, but every type still opens the friend picker.
            // The picker's choice comes back to this fragment in onActivityResult.
            if (onShareDialogItemClick != null && (type != TYPE_SHARE_H5)) {
                onShareDialogItemClick.onInAppSharingItemClick();
            }
            SelectFriendActivity.startForResultFromFragment(ShareDialog.this, type);
        });
        // Appends the footer after the friend items and lays it out horizontally, matching the
        // row.
        mFriendAdatper.addFooterView(footerView, -1, LinearLayout.HORIZONTAL);
        mBinding.rvFriend.setAdapter(mFriendAdatper);
        // Third-party share platforms
        mBinding.rvPlatform.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        optAdapter = new OptAdapter(null);
        // Adds the four platforms in a fixed order. Each item is labelled with the given string
        // and icon, and OptAdapter dismisses the dialog after the item's action runs.
        addThreePlatform(optAdapter, ShareSDK.getPlatform(WechatMoments.NAME), "\u670b\u53cb\u5708", R.drawable.ic_share_wechat_py);
        addThreePlatform(optAdapter, ShareSDK.getPlatform(Wechat.NAME), "\u5fae\u4fe1", R.drawable.ic_share_wechat);
        addThreePlatform(optAdapter, ShareSDK.getPlatform(QZone.NAME), "QQ\u7a7a\u95f4", R.drawable.ic_share_qzon);
        addThreePlatform(optAdapter, ShareSDK.getPlatform(QQ.NAME), "QQ", R.drawable.ic_share_qq);


        mBinding.rvPlatform.setAdapter(optAdapter);

            // Only the three circle types build the extra action row; every other type hides both
            // the row and its divider line.
            if (type == TYPE_SHARE_CIRCLE || type == TYPE_SHARE_MINE_CIRCLE || type == TYPE_SHARE_ATTENTION_CIRCLE) {
                initShareTypeUi(type);
            } else {
                mBinding.viewShareTypeLine.setVisibility(View.GONE);
                mBinding.rvShareType.setVisibility(View.GONE);
            }

        // Listeners are wired after the rows are built. loadData runs last, so the friend row
        // starts empty and fills when the queries return.
        setListeners();
        loadData();
    }

    /**
     * Gets the recent contacts from NIM, keeps up to five unfiltered ones, then zips two Single
     * requests for up to five friends and five followed users each (page 1, size 5). Users not
     * already present are appended, so the row holds at most 15. For example, 8 contacts with 2
     * filtered keep the first 5 survivors; then 3 friends (one already present) and 4 follows give
     * 5 + 2 + 4 = 11 items.
     */
    public void loadData() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            @SuppressLint("CheckResult")
            public void onSuccess(List<RecentContact> recentContacts) {
                // An empty contact list returns here, before the list is cleared. In that case
                // friends and follows are never requested and the row keeps what it had.
                if (recentContacts.size() == 0) {
                    return;
                }
                ArrayList<String> list = new ArrayList<>();
                mShareToFriendList.clear();
                for (RecentContact recentContact : recentContacts) {

                    // Null contacts are skipped, and the ids are collected so that all profiles
                    // can be fetched in one getUserInfoList call.
                    if (recentContact != null) {
                        list.add(recentContact.getContactId());
                    }
                }
                List<NimUserInfo> nimUserInfoList = NIMClient.getService(UserService.class).getUserInfoList(list);
                for (NimUserInfo nimUserInfo : nimUserInfoList) {

                    // Accounts that isFilterUser matches never reach the row.
                    if (isFilterUser(nimUserInfo)) continue;
                    UserInfo item = new UserInfo();
                    item.setNick(nimUserInfo.getName());
                    item.setGender(nimUserInfo.getGenderEnum().getValue());
                    item.setAvatar(nimUserInfo.getAvatar());
                    // The NIM account string becomes the numeric uid. An account that is not
                    // numeric makes Long.parseLong throw inside this callback.
                    item.setUid(Long.parseLong(nimUserInfo.getAccount()));
                    mShareToFriendList.add(item);
                    // The cap of five applies only to recent contacts; friends and follows are
                    // added after it.
                    if (mShareToFriendList.size() == 5) {
                        break;
                    }

                }
                // Append friends and followed users that are not yet in the list
                Single<List<UserInfo>> getFriendList = AttentionModel.get().getFriendList(AuthModel.get().getCurrentUid(), 1, 5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("ShareDialog getFriendList error = " + throwable.getMessage());
                            }
                        });
                // Both requests run on the io scheduler and deliver on the main thread. doOnError
                // only logs, so the error still reaches zip.
                Single<List<UserInfo>> getAttentionList = AttentionModel.get().getAttentionList(AuthModel.get().getCurrentUid(), 1, 5)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Logger.e("ShareDialog getAttentionList error = " + throwable.getMessage());
                            }
                        });
                // zip waits for both lists. Duplicates are found with contains, so UserInfo.equals
                // decides whether a friend or follow is already in the list. If either request
                // fails, zip fails and the error consumer shows the list as it stands.
                Single.zip(getFriendList, getAttentionList, new BiFunction<List<UserInfo>, List<UserInfo>, List<UserInfo>>() {
                            @Override
                            public List<UserInfo> apply(List<UserInfo> friendlist, List<UserInfo> attentionlist) throws Exception {
                                for (UserInfo userInfo : friendlist) {
                                    if (userInfo != null && !mShareToFriendList.contains(userInfo)) {
                                        mShareToFriendList.add(userInfo);
                                    }
                                }
                                for (UserInfo userInfo : attentionlist) {
                                    if (userInfo != null && !mShareToFriendList.contains(userInfo)) {
                                        mShareToFriendList.add(userInfo);
                                    }
                                }
                                return mShareToFriendList;
                            }
                        })
                        .subscribe(new Consumer<List<UserInfo>>() {
                            @Override
                            public void accept(List<UserInfo> userInfoList) throws Exception {
                                // Shows the shared list, which is the same object the zip function
                                // returned.
                                mFriendAdatper.setNewData(mShareToFriendList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On error the recent contacts collected above are still shown.
                                mFriendAdatper.setNewData(mShareToFriendList);
                            }
                        });
            }

            @Override
            public void onFailed(int i) {
                Logger.e("ShareDialog loadData onFailed code = " + i);
            }

            @Override
            public void onException(Throwable throwable) {
                Logger.e("ShareDialog loadData onException exception = " + throwable.toString());
            }
        });
    }

    /**
     * Returns true when the account matches one of six fixed account strings. Those users are left
     * out of the friend row.
     */
    private boolean isFilterUser(NimUserInfo info) {
        if (info.getAccount().equals("92307551") || info.getAccount().equals("92307552") || info.getAccount().equals("92316065") ||
         info.getAccount().equals("93230542") || info.getAccount().equals("94410079") || info.getAccount().equals("92938135")) {
            return true;
        }

        return false;
    }


    /**
     * Each of the seven text entries shares the single onClick below, which branches on the view
     * id.
     */
    private void setListeners() {
        mBinding.tvWeixinpy.setOnClickListener(this);
        mBinding.tvWeixin.setOnClickListener(this);
        mBinding.tvQqZone.setOnClickListener(this);
        mBinding.tvQq.setOnClickListener(this);
        mBinding.tvInAppShare.setOnClickListener(this);
        mBinding.tvReport.setOnClickListener(this);
        mBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result that carries data counts as a picker share, whatever the request
        // code. The session type defaults to 1 when the extra is missing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String uid = data.getStringExtra("EXTRA_TARGET_UID");
            String nick = data.getStringExtra("EXTRA_TARGET_NAME");
            int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
            if (onShareDialogItemClick != null) {

                onShareDialogItemClick.shareSuccess(uid, nick, sessionType, getCodeByType());
            }
            // Dismisses directly and leaves dismissFromOutside as it was, so onDestroy decides on
            // the cancel event from its current value.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onClick(View v) {
        // Each platform entry forwards its ShareSDK platform. The in-app, report and delete
        // entries forward only when the type or their show flag allows it. Every forwarding branch
        // ends in dismissFromInside, even when nothing was forwarded.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.tv_weixinpy:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(WechatMoments.NAME));
                }
                dismissFromInside();
                break;
            case R.id.tv_weixin:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(Wechat.NAME));
                }
                dismissFromInside();
                break;
            case R.id.tv_qq_zone:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(QZone.NAME));
                }
                dismissFromInside();
                break;
            case R.id.tv_qq:
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(ShareSDK.getPlatform(QQ.NAME));
                }
                dismissFromInside();
                break;
            case R.id.tv_in_app_share:
                if (onShareDialogItemClick != null && (type != TYPE_SHARE_H5)) {
                    onShareDialogItemClick.onInAppSharingItemClick();
                }
                dismissFromInside();
                break;
            case R.id.tv_report:
                if (onShareDialogItemClick != null && isShowReportItem) {
                    onShareDialogItemClick.onReportItemClick();
                }
                dismissFromInside();
                break;
            case R.id.tv_delete:
                if (onShareDialogItemClick != null && isShowDeleteItem) {
                    onShareDialogItemClick.onDeleteItemClick();
                }
                dismissFromInside();
            default:
                break;
        }
    }

    /**
     * The flag must be cleared before dismissing, because onDestroy reads it to decide whether to
     * report the cancel event.
     */
    private void dismissFromInside() {
        dismissFromOutside = false;
        dismissAllowingStateLoss();
    }

    private class FriendAdatper extends BaseAdapter<UserInfo> {
        public FriendAdatper(int layoutResId, int totalSize) {
            super(layoutResId, totalSize);
        }
    }

    /**
     * Binds each OptAction to item_share with its name, icon and colour, and makes the whole row
     * run the action.
     */
    private class OptAdapter extends BaseQuickAdapter<OptAction, BaseViewHolder> {

        OptAdapter(@Nullable List<OptAction> data) {
            super(R.layout.item_share, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OptAction item) {
            int textColor = item.textColor;
            // A textColor of 0 means none was set, so color_262626 is used. Any other value is
            // applied as a colour int, as the delete item in initShareTypeUi does.
            if (textColor == 0) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_262626));
            } else {
                helper.setTextColor(R.id.tv_name, textColor);
            }
            helper.setText(R.id.tv_name, item.name)
                    .setImageResource(R.id.iv_icon, item.icon);
            // The action runs first and the dialog then closes through dismissFromInside, so no
            // option tap is logged as a cancel.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.onAction.onAction();
                    dismissFromInside();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reports the cancel only for dismissals that did not pass through dismissFromInside.
        if (dismissFromOutside) {
            uploadCancelEvent();
        }
    }

    /**
     * Dims the window to 0.3 and lets back press and outside touch close the dialog. Both of those
     * paths leave dismissFromOutside true.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().setDimAmount(0.3f);
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Maps the type to the share code passed to shareSuccess. For example,
     * TYPE_SHARE_ATTENTION_CIRCLE (6) gives 105 and TYPE_SHARE_H5 (4) gives 103, while NORMAL and
     * any unknown type give 99. No type maps to 104.
     */
    private int getCodeByType() {
        switch (type) {
            case TYPE_SHARE_ROOM:
                return 100;
            case TYPE_SHARE_FAMILY:
                return 101;
            case TYPE_SHARE_TEAM:
                return 102;
            case TYPE_SHARE_H5:
                return 103;
            case TYPE_SHARE_CIRCLE:
            case TYPE_SHARE_ATTENTION_CIRCLE:
            case TYPE_SHARE_MINE_CIRCLE:
                return 105;
            case TYPE_SHARE_NORMAL:
            default:
                break;
        }
        return 99;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the no-title style before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogFragment);
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a Bundle without "type" gives
            // TYPE_SHARE_NORMAL. The missing name keys fall back to "none".
            setType(getArguments().getInt("type"));
            businessModule = getArguments().getString(ARG_BUSINESS_MODULE, "none");
            pageName = getArguments().getString(ARG_PAGE_NAME, "none");
        }
    }

    private void setType(int type) {
        this.type = type;
    }

    /**
     * Must be set before any tap; every forwarding path checks for null and silently does nothing
     * without a listener.
     */
    public void setOnShareDialogItemClick(OnShareDialogItemClick onShareDialogItemClick) {
        this.onShareDialogItemClick = onShareDialogItemClick;
    }

    public void setShowDeleteItem(boolean showDeleteItem) {
        isShowDeleteItem = showDeleteItem;
    }

    public void setShowReportItem(boolean showReportItem) {
        isShowReportItem = showReportItem;
    }

    /**
     * Every method has an empty default, so callers override only what they handle. onLockCircle
     * receives 3, 2, 1 or 0 from the privacy popup. shareSuccess receives session type 1 from the
     * friend row, or the picker's value.
     */
    public interface OnShareDialogItemClick {
        default void onSharePlatformClick(Platform platform) {
        }

        default void onInAppSharingItemClick() {
        }

        default void onInShareHomeClick() {
        }

        default void onReportItemClick() {
        }

        default void onDeleteItemClick() {
        }

        default void shareSuccess(String uid, String nick, int sessionType, int shareType) {
        }

        default void onFeedBack() {
        }

        default void onShieldAuthor() {
        }

        default void onLockCircle(int type) {
        }

        default void onDeleteCircle() {
        }
    }

    /**
     * Adds the report option only while AvRoomDataManager holds a current room info.
     */
    private void addReport(OptAdapter optAdapter) {
        if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            return;
        }
        OptAction optAction = new OptAction(R.drawable.ic_share_dialog_report, "\u4e3e\u62a5", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onReportItemClick();
                }
            }
        });
        optAdapter.addData(optAction);
    }

    /**
     * Adds the in-app friend option only for CIRCLE and ROOM types.
     */
    private void addShareFriend(OptAdapter optAdapter) {
        if (type != TYPE_SHARE_CIRCLE && type != TYPE_SHARE_ROOM) {
            return;
        }
        OptAction optAction = new OptAction(R.drawable.ic_share_ms, "\u7ad9\u5185\u597d\u53cb", new OptAction.OnAction() {
            @Override
            public void onAction() {
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onInAppSharingItemClick();
                }
            }
        });
        optAdapter.addData(optAction);
    }

    private void addShareHome(OptAdapter optAdapter) {
        // The home option appears only in a ROOM dialog for a room that is not a license room and
        // whose user is a manager.
        if (type != TYPE_SHARE_ROOM
                || AvRoomDataManager.get().isLicenseRoom()
                || !AvRoomDataManager.get().isManager()) {
            return;
        }
        OptAction optAction = new OptAction(R.drawable.ic_share_dialog_home, "\u53d1\u5e03\u5230\u9996\u9875",
                new OptAction.OnAction() {
                    @Override
                    public void onAction() {
                        if (onShareDialogItemClick != null) {
                            onShareDialogItemClick.onInShareHomeClick();
                            // Dismisses here only when a listener exists. OptAdapter's row click
                            // then calls dismissFromInside as well.
                            dismissAllowingStateLoss();
                        }
                    }
                });
        optAdapter.addData(optAction);
    }

    /**
     * When tapped, the item compares its platform against freshly fetched ShareSDK instances to
     * choose the event name. Any platform that is not one of the first three is reported as "qq
     * share". The click is then forwarded to the listener.
     */
    private void addThreePlatform(OptAdapter optAdapter, Platform platform, String name, @DrawableRes int icon) {
        OptAction optAction = new OptAction(icon, name, new OptAction.OnAction() {
            @Override
            public void onAction() {
                String shareName;
                if (ShareSDK.getPlatform(WechatMoments.NAME).equals(platform)) {
                     shareName = "circle_of_friends_share";
                } else if (ShareSDK.getPlatform(Wechat.NAME).equals(platform)) {
                         shareName = "wechat_share";
                }else if (ShareSDK.getPlatform(QZone.NAME).equals(platform)) {
                     shareName = "qq_space";
                }else {
                     shareName = "qq share";
                }
                upload(shareName,1);
                if (onShareDialogItemClick != null) {
                    onShareDialogItemClick.onSharePlatformClick(platform);
                }
            }
        });
        optAdapter.addData(optAction);
    }

    private void showShareDialog(String avatar, String nick, String uid) {
        // Only the confirm callback leads on; cancelling the confirmation leaves the share dialog
        // open.
        getDialogManager().showInAppSharingDialog(avatar, nick, "", () -> notifyShareSuccess(uid, nick));
    }

        /**
         * Always reports session type 1 and the code for the current type, then closes without a
         * cancel event.
         */
        public void notifyShareSuccess(String uid, String nick) {
        if (onShareDialogItemClick != null) {
            onShareDialogItemClick.shareSuccess(uid, nick, 1, getCodeByType());
        }
        dismissFromInside();
    }

    /**
     * Builds its own OptAdapter for the third row. CIRCLE gets feedback plus hide-author,
     * ATTENTION_CIRCLE gets feedback only, and MINE_CIRCLE gets privacy plus delete.
     */
    private void initShareTypeUi(int type) {
        mBinding.viewShareTypeLine.setVisibility(View.VISIBLE);
        mBinding.rvShareType.setVisibility(View.VISIBLE);
        OptAdapter optAdapter = new OptAdapter(null);
        if (type == TYPE_SHARE_CIRCLE || type == TYPE_SHARE_ATTENTION_CIRCLE) {
            optAdapter.addData(new OptAction(R.drawable.ic_share_question, "\u53cd\u9988\u95ee\u9898", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    upload("feedback_question",1);
                    if (onShareDialogItemClick != null) {
                        onShareDialogItemClick.onFeedBack();
                    }
                }
            }));
            // Only the plain CIRCLE type adds the option that calls onShieldAuthor.
            if (type == TYPE_SHARE_CIRCLE) {
                optAdapter.addData(new OptAction(R.drawable.ic_share_unlike, "\u4e0d\u770b\u8be5\u4f5c\u8005", new OptAction.OnAction() {
                    @Override
                    public void onAction() {
                        upload("reject_the_author",1);
                        if (onShareDialogItemClick != null) {
                            onShareDialogItemClick.onShieldAuthor();
                        }
                    }
                }));
            }
        } else {
            // The popup lists four levels in order and maps them to lock values 3, 2, 1 and 0. The
            // listener gets that value through updateCirclePrivacy.
            optAdapter.addData(new OptAction(R.drawable.ic_share_lock, "\u516c\u5f00\u8303\u56f4", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    ArrayList<ButtonItem> buttonItems = new ArrayList<>();
                    ButtonItem item_1 = new ButtonItem("\u516c\u5f00", () -> updateCirclePrivacy(3));
                    ButtonItem item_2 = new ButtonItem("\u4ec5\u5173\u6ce8", () -> updateCirclePrivacy(2));
                    ButtonItem item_3 = new ButtonItem("\u4ec5\u597d\u53cb", () -> updateCirclePrivacy(1));
                    ButtonItem item_4 = new ButtonItem("\u4ec5\u81ea\u5df1", () -> updateCirclePrivacy(0));
                    buttonItems.add(item_1);
                    buttonItems.add(item_2);
                    buttonItems.add(item_3);
                    buttonItems.add(item_4);
                    getDialogManager().showPopupDialogCancelable(buttonItems, "\u53d6\u6d88", false);
                }
            }));
            OptAction optAction = new OptAction(R.drawable.ic_share_delete, "\u5220\u9664\u52a8\u6001", new OptAction.OnAction() {
                @Override
                public void onAction() {
                    // onDeleteCircle fires only when the user confirms; cancelling the
                    // confirmation does nothing.
                    getDialogManager().showOkCancelDialog("\u786e\u8ba4\u5220\u9664\u8be5\u52a8\u6001\uff1f", true, new DialogManager.OkCancelDialogListener() {
                        @Override
                        public void onOk() {
                            if (onShareDialogItemClick != null) {
                                onShareDialogItemClick.onDeleteCircle();
                            }
                        }
                    });
                }
            });
            // A nonzero colour here makes OptAdapter.convert use it in place of the default text
            // colour.
            optAction.textColor = ContextCompat.getColor(getContext(), R.color.color_ff0f3a);
            optAdapter.addData(optAction);
        }
        mBinding.rvShareType.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvShareType.setAdapter(optAdapter);
    }

    private void updateCirclePrivacy(int lock) {
        if (onShareDialogItemClick != null) {
            onShareDialogItemClick.onLockCircle(lock);
        }
    }

    /**
     * Reports "cancel_3" with event type 1, subject to the same module and page checks as every
     * upload.
     */
    private void uploadCancelEvent() {
        if (dismissFromOutside) {
            upload("cancel_3",1);
        }
    }

    private void upload(String eventId,int eventType) {
        // Nothing is reported when pageName is empty or the module is "un_sharing". When
        // MainActivity.getCurrentTab() returns 0, trackClick gets only the page and event, so
        // businessModule and eventType are dropped. On any other tab all values go to
        // reportEventWithDuration with "0". For example, module "room", page "p" and a Wechat tap
        // on tab 2 send ("room", "p", "wechat_share", 1, "0").
        if(!TextUtils.isEmpty(pageName)  && !Objects.equals(businessModule, "un_sharing")){
            if(MainActivity.getCurrentTab() == 0){
                StatisticTracker.getInstance().trackClick(pageName, eventId);
            }else {
                StatisticPointUtils.reportEventWithDuration(businessModule, pageName, eventId,eventType,"0");
            }
        }
    }

}
