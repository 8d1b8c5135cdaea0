/*
 * Shows the details of the current voice room and lets the user share, follow, report or manage
 * it. init builds a vlayout DelegateAdapter whose first item is an inflated content binding. It
 * then sets up the title actions and buttons according to whether the user is a room manager and
 * whether they own the room. Each onResume reloads the room detail through the view model, redraws
 * the counts, guild entry and gift wall, and rebuilds the manager labels. The loaded detail is
 * kept in roomDetail, which click handlers read and ignore while it is null. ShareDialog callbacks
 * route sharing to a platform, to a friend picked in a result activity, or to a home dialog.
 */
package com.bravatro.hanhan.avroom.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.donkingliang.labels.LabelsView;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomConsortiumListAdapter;
import com.bravatro.hanhan.avroom.adapter.RoomGiftListAdapter;
import com.bravatro.hanhan.avroom.viewmodel.RoomManagerVm;
import com.bravatro.hanhan.avroom.widget.ShareHomeDialog;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityRoomManagerBinding;
import com.bravatro.hanhan.databinding.LayoutRoomManagerContentBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.user.VLayoutHelper;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.model.RoomBaseModel;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;
import com.bravatro.xchat_android_library.utils.ToastHelper;
import com.mellador.siyu.circle.adapter.VLayoutAdapterProxy;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.mellador.siyu.circle.util.LinkUtils;

@LayoutId(R.layout.activity_room_manager)
public class RoomManagerActivity extends BaseVmActivity<ActivityRoomManagerBinding, RoomManagerVm> implements ShareDialog.OnShareDialogItemClick {
    /**
     * Stays null until the first refreshRoomInfo succeeds, so every handler that builds a URL or
     * request from it checks for null first.
     */
    private RoomDetailInfo roomDetail;
    /**
     * Created lazily by setupManagerLabels, which runs from onResume; the follow button handler
     * calls starRoom on it.
     */
    private RoomBaseModel roomModel;

    private DelegateAdapter delegateAdapter;
    private LayoutRoomManagerContentBinding contentBinding;
    /**
     * The gift-wall section appended after the content item; it is kept so updateConsortiumSection
     * can remove it before adding it again.
     */
    private DelegateAdapter.Adapter proxyAdapter;
    private RoomConsortiumListAdapter consortiumAdapter;

    /**
     * Built once with the activity and reused across refreshes; only its gift list is replaced.
     */
    private RoomGiftListAdapter giftAdapter = new RoomGiftListAdapter(this);

    /**
     * The extras bundle is empty, because the screen reads its room from AvRoomDataManager rather
     * than from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, RoomManagerActivity.class);
        intent.putExtras(new Bundle());
        context.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // May be null; in that case the gift wall stays hidden and no owner nickname is fetched.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        List<DelegateAdapter.Adapter> lists = new LinkedList<>();
        // Inflated without attaching to the container, because the root view is handed to the
        // RecyclerView through an adapter.
        contentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_room_manager_content, mBinding.contentContainer, false);
        if (contentBinding != null) {
            contentBinding.setRoomDetailInfo(roomDetail);
        }
        // Wraps the content root as a single-item adapter; the order of the adapters list sets the
        // vertical order, so the content sits above the gift wall added later.
        DelegateAdapter.Adapter<RecyclerView.ViewHolder> contentAdapter = VLayoutHelper.createAdapter(contentBinding.getRoot());
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        lists.add(contentAdapter);
        delegateAdapter.setAdapters(lists);

        // Uses the cached room info before any detail is loaded; refreshRoomInfo later calls this
        // again with roomDetail, which the typing shows is a RoomInfo too.
        updateConsortiumSection(roomInfo);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(delegateAdapter);
        if (roomInfo != null) {
            // Fetches the room owner's profile and shows the nickname as the only nickLabels
            // entry; the request is disposed when the activity is destroyed.
            UserModel.get().getUserInfo(roomInfo.getUid())
                    .compose(bindToDestroy())
                    .subscribe(userInfo -> {
                        ArrayList<String> strings = new ArrayList<>(Collections.singletonList(userInfo.getNick()));
                        contentBinding.nickLabels.setLabels(strings);
                    }, e -> ErrorTipUtils.showNetErrorTip(e));
        }
        initTitleBar("房间详情");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT);
        // The activity registers itself as the dialog's item listener, so the share callbacks
        // below receive the user's choice.
        contentBinding.shareButton.setOnClickListener(view -> {
            ShareDialog dialog = new ShareDialog(1);
            dialog.setOnShareDialogItemClick(this);
            dialog.show(getSupportFragmentManager(), "shareRoom");

            StatisticManager.Instance().onEvent("Btn_Room_More_Share", "直播间-房内详情-分享");
            StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "share")
                    .append("page_name", "enter_room")
                    .append("page_duration", "0"));
        });

        mTitleBar.setActionTextColor(Color.WHITE);

        // Non-managers get a report action, a flow button that does nothing when clicked, and a
        // hidden top container.
        if (!AvRoomDataManager.get().isManager()) {//非管理员
            mTitleBar.addAction(new TitleBar.TextAction("举报") {
                @Override
                public void performAction(View view) {
                    // The report page receives the room owner's uid as reportUid.
                    CommonWebViewActivity.start(context, UriProvider.JAVA_WEB_URL + "/h5/modules/project/index.html#/inform?reportUid=" + UserHelper.getRoomOwnerUid());
                }
            });

            contentBinding.flowButton.setText("礼物");
            contentBinding.flowButton.setOnClickListener(null);
            contentBinding.topContainer.setVisibility(View.GONE);
        } else {//管理员
            mTitleBar.addAction(new TitleBar.TextAction("管理") {
                @Override
                public void performAction(View view) {
                    StatisticPointUtils.reportEventWithDuration("g_room", "room_details", "room_management", 1, "0");
                    RoomSettingActivity.start(RoomManagerActivity.this);
                }
            });
            // For managers, both the flow button and the flow area open the room serial page with
            // roomUid; they do nothing until roomDetail has loaded.
            contentBinding.flowButton.setText("房间总流水 >");
            contentBinding.flowButton.setOnClickListener(v -> {
                if (roomDetail != null) {
                    CommonWebViewActivity.start(this, UriProvider.getRoomSerial() + "?roomUid=" + roomDetail.getUid());
                }
            });
            contentBinding.flowArea.setOnClickListener(v -> {
                if (roomDetail != null) {
                    CommonWebViewActivity.start(this, UriProvider.getRoomSerial() + "?roomUid=" + roomDetail.getUid());
                }
            });
            contentBinding.topContainer.setVisibility(View.VISIBLE);
        }
        // The room owner sees the visitor list entry in place of the follow button.
        if (AvRoomDataManager.get().isRoomOwner()) {
            contentBinding.visitorListButton.setVisibility(View.VISIBLE);
            contentBinding.visitorListButton.setOnClickListener(v -> RoomVisitorListActivity.start(this));
            contentBinding.followButton.setVisibility(View.GONE);
        } else {
            contentBinding.visitorListButton.setVisibility(View.GONE);
            contentBinding.followButton.setVisibility(View.VISIBLE);
            contentBinding.followButton.setOnClickListener(view -> {
                if (roomDetail == null)
                    return;
                // On success the detail is reloaded so the favourite count reflects the follow,
                // and the server's message is shown. The statistics events below are sent on every
                // click that passes the null check, whether the request succeeds or fails.
                roomModel.starRoom(roomDetail.getUid())
                        .compose(bindToDestroy())
                        .subscribe(result -> {
                            refreshRoomInfo();
                            ToastHelper.showCenteredToast(this, result);
                        }, // onSuccess
                                e -> ErrorTipUtils.showNetErrorTip(e) // onFailed
                        );
                StatisticManager.Instance().onEvent("Btn_Room_More_Follow", "直播间-房内详情-关注");
                StatisticManager.Instance().sendAliyunLog(LogWrapper.create("1", "collect")
                        .append("page_name", "enter_room")
                        .append("page_duration", "0"));
            });
        }
        // Opens the guild page only when the loaded detail has a guild.
        contentBinding.guildEntry.setOnClickListener(v -> {
            if (roomDetail == null || roomDetail.getGuild() == null) {
                return;
            }
            StatisticPointUtils.reportEvent("g_room","room_details","subordinate_to_the_guild");
            String url = UriProvider.JAVA_WEB_URL;
            // 是否公会会长，决定不同的跳转
            boolean isAnchor = AvRoomDataManager.get().isGuildOwner(roomDetail);
            // A guild owner is sent to the guildMe redirect, everyone else to guildCard. The room
            // uid and guild id are then added as query parameters.
            if (isAnchor) {
                url += "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildMe";
            } else {
                url += "/h5/modules/project/index.html#/guildLoading?from=native&fullScreen=1&redirect=guildCard";
            }

            url = LinkUtils.appendQueryParam(url, "uid", roomDetail.getUid());
            if (roomDetail.getGuild() != null) {
                url = LinkUtils.appendQueryParam(url, "guildId", roomDetail.getGuild().id);
            }
            CommonWebViewActivity.start(context, url);
        });

    }

    /**
     * Only managerId is used, as the target uid for AvRoomModel.shareRoom; the content, channel
     * and command arguments are ignored.
     */
    @Override
    public void shareSuccess(String managerId, String content, int channelId, int cmd) {
        shareRoom(managerId);
    }

    private void shareRoom(String targetUid) {
        AvRoomModel.get().shareRoom(targetUid);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the fast-click check reports true, the result is dropped before it is examined.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        // Only OK results with data are handled. The type extra defaults to 0, so a result without
        // it shares nothing. Type 100 shares the room with EXTRA_TARGET_UID.
        if (resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("type", 0);
            if (type == 100) {
                String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
                shareRoom(targetUid);
            }
        }
    }

    @Override
    public void onInAppSharingItemClick() {
        // Picks a friend for in-app sharing; the choice comes back through onActivityResult.
        SelectFriendActivity.startForResult(this, 100);
    }

    @Override
    public void onInShareHomeClick() {
        ShareHomeDialog shareHomeDialog = new ShareHomeDialog(this);
        shareHomeDialog.openDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means changes made in the settings or manager-list screens appear when
        // the user returns.
        refreshRoomInfo();
        setupManagerLabels();
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Platform sharing is ignored until the detail has loaded. doFinally dismisses the dialog
        // manager's dialog after either success or error, and the stream is bound to DESTROY.
        if (roomDetail != null) {
            ShareModel.get().shareRoom(platform, roomDetail.getUid(), roomDetail.getTitle())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .doFinally(() -> {
                        getDialogManager().dismissDialog();
                    })
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String s) {
                            toast(s);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the white back icon each time the activity starts.
        mTitleBar.setLeftImageResource(R.drawable.common_ic_return_w);
    }

    // 进入及回到此界面时、关注之后刷新房间详情
    @SuppressLint("CheckResult")
    private void refreshRoomInfo() {
        // The detail is requested by the uid of the cached current room, not by roomDetail, so it
        // also works on the first load.
        RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
        if (roomInfo == null) {
            return;
        }
        getViewModel().getRoomDetail(roomInfo.getUid())
                .compose(bindToDestroy())
                .subscribe(roomDetailInfo -> {
                    // Stored before the views are updated so click handlers registered in init see
                    // the new detail.
                    this.roomDetail = roomDetailInfo;
                    contentBinding.setVariable(67, roomDetailInfo);
                    // The guild entry is hidden when there is no guild or its icon string is
                    // empty; otherwise the icon is loaded and the entry shown.
                    if (roomDetail.getGuild() == null || TextUtils.isEmpty(roomDetail.getGuild().icon)) {
                        contentBinding.guildEntry.setVisibility(View.GONE);
                    } else {
                        ImageLoadUtils.loadImage(contentBinding.guildIconView, roomDetailInfo.getGuild().icon);
                        contentBinding.guildEntry.setVisibility(View.VISIBLE);
                    }
                    contentBinding.favoriteCountText.setText(String.valueOf(roomDetail.getFavoriteCount()));
                    // The favourite count is shown as a plain number, while the history serial
                    // total is formatted with NumberFormatUtils.
                    contentBinding.historyCountText.setText(NumberFormatUtils.format((double) roomDetail.getTotalHistoryRoomSerial()));
                    // Rebuilds the gift wall from the fresh detail, which can switch the section
                    // on or off if the permit flag changed.
                    updateConsortiumSection(roomDetail);
                }, e -> ErrorTipUtils.showNetErrorTip(e));
    }

    @Override
    protected RoomManagerVm creatModel() {
        return new RoomManagerVm();
    }

    @SuppressLint("CheckResult")
    private void setupManagerLabels() {
        // Runs on every resume, but the model is created only once.
        if (roomModel == null) {
            roomModel = new RoomBaseModel();
        }
        contentBinding.managerEntry.setOnClickListener(v -> RoomManagerListActivity.start(this));
        // A label click opens a profile only when that label's data is a UserInfo.
        contentBinding.managerLabels.setOnLabelClickListener((view, data, position) -> {
            if (data instanceof UserInfo) {
                UiHelper.openPersonalHomePage((Context) this, ((UserInfo) data).getUid());
            }
        });

        // Shows the manager list cached in AvRoomDataManager, labelled by each member's nickname.
        contentBinding.managerLabels.setLabels(AvRoomDataManager.get().mRoomManagerList, new LabelsView.LabelTextProvider<ChatRoomMember>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, ChatRoomMember data) {
                return data.getNick();
            }
        });


        // A null or empty manager list shows the empty text and hides the background image;
        // otherwise the reverse.
        if (AvRoomDataManager.get().mRoomManagerList == null || AvRoomDataManager.get().mRoomManagerList.size() <= 0) {
            contentBinding.emptyManagerText.setVisibility(View.VISIBLE);
            contentBinding.backgroundImage.setVisibility(View.GONE);
        } else {
            contentBinding.emptyManagerText.setVisibility(View.GONE);
            contentBinding.backgroundImage.setVisibility(View.VISIBLE);
        }
    }

    private void updateConsortiumSection(RoomInfo roomInfo) {
        // Removing the previous proxy first keeps the gift wall from being added twice when this
        // runs from init and again from each refresh.
        if (proxyAdapter != null) {
            delegateAdapter.removeAdapter(proxyAdapter);
        }
        // The gift wall appears only when the permit flag equals 1; any other value hides the
        // container.
        if (roomInfo != null && roomInfo.getIsPermitRoom() == 1) {
            // 添加礼物墙
            consortiumAdapter = new RoomConsortiumListAdapter(R.layout.item_room_consortium_list, 83);
            consortiumAdapter.setOnItemClickListener((adapter, view, position) -> {
                UserInfo item = (UserInfo) adapter.getData().get(position);
                if (item != null) {
                    UiHelper.openPersonalHomePage((Context) this, item.getUid());
                }
            });
            // The gift list is replaced on each call. The proxy is built once with the four-column
            // grid and then reused, so removing and re-adding it swaps only the data.
            giftAdapter.setGiftInfoList(roomInfo.getGiftWalls());
            if (proxyAdapter == null) {
                proxyAdapter = new VLayoutAdapterProxy(createLayoutHelper(), giftAdapter);
            }
            contentBinding.consortiumContainer.setVisibility(View.VISIBLE);
            delegateAdapter.addAdapter(proxyAdapter);
        } else {
            contentBinding.consortiumContainer.setVisibility(View.GONE);
        }
    }

    // 礼物墙每行4个
    private com.alibaba.android.vlayout.layout.GridLayoutHelper createLayoutHelper() {
        // With auto-expand off, a short last row is not stretched; six gifts, for example, fill
        // one row of four and then a second row of two, leaving two empty slots.
        com.alibaba.android.vlayout.layout.GridLayoutHelper layoutHelper = new com.alibaba.android.vlayout.layout.GridLayoutHelper(4);
        layoutHelper.setAutoExpand(false);
        return layoutHelper;
    }
}
