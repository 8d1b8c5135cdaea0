/*
 * Shows one family's home page. The screen is launched with a family id and asks the presenter to
 * load that family. bindFamily then fills the header, games, members and groups, and switches the
 * layout between a visitor view and a member view based on the family's enter status. Taps on
 * games, members, groups, join, share and the more menu each lead to another screen, a dialog, or
 * a presenter call whose single result is reported with a toast. Most handlers read the family the
 * presenter holds, so that family must be loaded before they run.
 */
package com.bravatro.hanhan.family.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.framework.Platform;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseMvpActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.family.view.dialog.DisbandFamilyDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyExitDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyJoinDialog;
import com.bravatro.hanhan.family.view.dialog.FamilyMenuDialog;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.family.presenter.FamilyHomePresenter;
import com.bravatro.hanhan.family.view.adapter.FamilyGamesAdapter;
import com.bravatro.hanhan.family.view.adapter.FamilyGroupAdapter;
import com.bravatro.hanhan.family.view.adapter.FamilyMemberAdapter;
import com.bravatro.hanhan.mvp.family.FamilyHomeView;
import com.bravatro.hanhan.team.view.CreateTeamMessageActivity;
import com.bravatro.hanhan.team.view.NimTeamMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.ui.widget.recyclerview.decoration.ColorDecoration;
import com.bravatro.hanhan.ui.widget.recyclerview.layoutmanager.FullyLinearLayoutManager;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.base.factory.RequiresPresenter;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberFormatUtils;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The annotation ties this activity to FamilyHomePresenter. The activity is also the presenter's
 * view, the click listener for header actions, and the callback target for ShareDialog.
 */
@RequiresPresenter(FamilyHomePresenter.class)
public class FamilyHomeActivity extends BaseMvpActivity<FamilyHomeView, FamilyHomePresenter>
        implements FamilyHomeView, View.OnClickListener, ShareDialog.OnShareDialogItemClick {

    /**
     * Preference key for the one-time guide flag. isFirstInFamily reads it with a default of true,
     * and setFirstInFamily clears it after the guide is first shown.
     */
    private static final String SHARE_PREF_IS_FIRST_IN_FAMILY = "share_pref_is_first_in_family";

    /**
     * Id of the family on display. It is set from the launch intent in onCreate, replaced in
     * onNewIntent, and passed to loadFamily.
     */
    private String familyId;

    private ImageView backgroundImage;
    private RoundedImageView coverImage;
    private TextView nameText;
    private TextView idText;
    private TextView memberCountText;
    private TextView manageView;

    private LinearLayout currencyLayout;
    private TextView currencyText;

    private LinearLayout patriarchLayout;
    private CircleImageView patriarchAvatar;
    private TextView patriarchNameText;

    private LinearLayout gamesLayout;
    private RecyclerView gameRecycler;

    private TextView allMemberView;
    private LinearLayout memberLayout;
    private TextView memberTitleText;
    private RecyclerView memberRecycler;

    private TextView groupTitleText;
    private TextView createGroupView;
    private RecyclerView groupRecycler;
    private LinearLayout noGroupLayout;

    private RelativeLayout joinFamilyLayout;
    /**
     * A new dialog is built on every share tap. The field keeps the latest one so
     * onInAppSharingItemClick can dismiss it before opening the friend picker.
     */
    private ShareDialog shareDialog;

    private FamilyGamesAdapter gamesAdapter;
    private FamilyMemberAdapter memberAdapter;
    private FamilyGroupAdapter groupAdapter;

    /**
     * Starts the screen for one family. The id is stored under "KEY_EXTRA_1", the same key that
     * onCreate and onNewIntent read, so all three must change together.
     */
    public static void start(Context context, String familyId) {
        Intent intent = new Intent(context, FamilyHomeActivity.class);
        Bundle extras = new Bundle();
        extras.putString("KEY_EXTRA_1", familyId);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Overrides that only call the OnShareDialogItemClick super method keep that interface's
     * default behaviour; only in-app sharing and platform sharing get their own handling here.
     */
    @Override
    public void onDeleteCircle() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteCircle();
    }

    @Override
    public void onDeleteItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onDeleteItemClick();
    }

    @Override
    public void onFeedBack() {
        ShareDialog.OnShareDialogItemClick.super.onFeedBack();
    }

    /**
     * Dismisses the share sheet first, allowing state loss so this also works after state is
     * saved. It then opens the friend picker, whose result returns to onActivityResult under the
     * same request code 101.
     */
    @Override
    public void onInAppSharingItemClick() {
        if (shareDialog != null && shareDialog.isVisible()) {
            shareDialog.dismissAllowingStateLoss();
        }
        SelectFriendActivity.startForResult(this, 101);
    }

    @Override
    public void onInShareHomeClick() {
        ShareDialog.OnShareDialogItemClick.super.onInShareHomeClick();
    }

    @Override
    public void onLockCircle(int option) {
        ShareDialog.OnShareDialogItemClick.super.onLockCircle(option);
    }

    @Override
    public void onReportItemClick() {
        ShareDialog.OnShareDialogItemClick.super.onReportItemClick();
    }

    /**
     * Shares the presenter's current family to the chosen platform. If no family has loaded yet,
     * the tap does nothing.
     */
    @Override
    public void onSharePlatformClick(Platform platform) {
        FamilyInfo info = getMvpPresenter().getFamily();

        if (info != null) {
            // bindUntilEvent(DESTROY) ends the share subscription when the activity is destroyed,
            // so a late result does not reach a dead screen. A success string is toasted as
            // received.
            ShareModel.get()
                    .shareFamily(platform, info.getFamilyId(), info.getFamilyIcon(), info.getFamilyName())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String result) {
                            toast(result);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    @Override
    public void onShieldAuthor() {
        ShareDialog.OnShareDialogItemClick.super.onShieldAuthor();
    }

    @Override
    public void shareSuccess(String share_media, String shareType, int share_id, int share_code) {
        ShareDialog.OnShareDialogItemClick.super.shareSuccess(share_media, shareType, share_id, share_code);
    }

    /**
     * Part of FamilyHomeView, so the presenter can end this screen.
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * Receives the friend picked after onInAppSharingItemClick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 with RESULT_OK and non-null data is handled, so a cancelled pick does
        // nothing. A missing session type falls back to 1. The chosen target then gets the
        // presenter's current family as a shared message.
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            String targetName = data.getStringExtra("EXTRA_TARGET_NAME");
            int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
            IMNetEaseManager.get()
                    .sendSharingFamilyMessage(sessionType, targetUid, getMvpPresenter().getFamily());
        }
    }

    /**
     * Header and list actions share this one listener and are told apart by view id. Views whose
     * listener was cleared in bindFamily or setManageVisible never reach here.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == manageView.getId()) {
            FamilyManageActivity.start(this);
        } else if (viewId == currencyLayout.getId()) {
            FamilyCurrencyActivity.start(this);
        } else if (viewId == allMemberView.getId()) {
            FamilyMemberListActivity.start(this, 1);
        } else if (viewId == createGroupView.getId()) {
            CreateTeamMessageActivity.start(this);
        } else if (viewId == joinFamilyLayout.getId()) {
            FamilyInfo family = getMvpPresenter().getFamily();
            joinFamily(family);
        }
    }

    /**
     * Builds the views and the three list adapters but loads no data. The first load happens in
     * onResume, because the presenter holds no family yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        familyId = getIntent().getStringExtra("KEY_EXTRA_1");

        setContentView(R.layout.activity_family_home);
        // The title starts empty; bindFamily later sets it to either the family name or the fixed
        // "mine" string.
        initTitleBar("");

        backgroundImage = findViewById(R.id.iv_family_bg);
        NestedScrollView scrollView = findViewById(R.id.sv_scroll_view);
        coverImage = findViewById(R.id.iv_cover);
        nameText = findViewById(R.id.tv_name);
        idText = findViewById(R.id.tv_id);
        memberCountText = findViewById(R.id.tv_member_count);
        manageView = findViewById(R.id.tv_family_manage);
        currencyLayout = findViewById(R.id.ll_my_family_currency);
        currencyText = findViewById(R.id.tv_my_family_currency);
        patriarchLayout = findViewById(R.id.ll_family_patriarch);
        patriarchAvatar = findViewById(R.id.civ_patriarch_avatar);
        patriarchNameText = findViewById(R.id.tv_patriarch_name);
        gamesLayout = findViewById(R.id.ll_family_games);
        gameRecycler = findViewById(R.id.rv_family_game_list);
        allMemberView = findViewById(R.id.tv_all_member);
        memberLayout = findViewById(R.id.ll_family_member);
        memberTitleText = findViewById(R.id.tv_family_member_title);
        memberRecycler = findViewById(R.id.rv_family_member_list);
        LinearLayout groupLayout = findViewById(R.id.ll_family_group);
        groupTitleText = findViewById(R.id.tv_family_group_title);
        createGroupView = findViewById(R.id.tv_create_group);
        groupRecycler = findViewById(R.id.rv_family_group_list);
        noGroupLayout = findViewById(R.id.ll_no_group);
        joinFamilyLayout = findViewById(R.id.rl_join_family);

        // Games scroll horizontally with a 20dp ColorDecoration gap. The adapter starts with null
        // data and is filled in bindFamily.
        gameRecycler.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        gameRecycler.addItemDecoration(new ColorDecoration(0, Utils.dip2px(this, 20), 0, false));
        gamesAdapter = new FamilyGamesAdapter(this, null);
        // A game tap opens the game's link in a web view only when the enter status is 1. Any
        // other status gets a toast instead, even though visitors can see the list.
        gamesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (getMvpPresenter().getFamily().getEnterStatus() == 1) {
                    FamilyGameInfo gameInfo = (FamilyGameInfo) adapter.getData().get(position);
                    CommonWebViewActivity.start(FamilyHomeActivity.this, gameInfo.getLink());
                } else {
                    toast("没在此家族,不能玩该家族的游戏哦~");
                }
            }
        });
        gameRecycler.setAdapter(gamesAdapter);

        // Members use the same horizontal layout and 20dp spacing. A tap opens that member's
        // personal page by uid.
        memberRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        memberRecycler.addItemDecoration(new ColorDecoration(0, Utils.dip2px(this, 20), 0, false));
        memberAdapter = new FamilyMemberAdapter(this, null);
        memberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamilyMemberInfo member = (FamilyMemberInfo) adapter.getData().get(position);
                PersonalHomePageActivity.start(FamilyHomeActivity.this, member.getUid());
            }
        });
        memberRecycler.setAdapter(memberAdapter);


        // Groups are listed vertically, with a ColorDecoration divider in color_F1F1F1.
        groupRecycler.setLayoutManager(new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        groupRecycler.addItemDecoration(new ColorDecoration(getResources().getColor(R.color.color_F1F1F1),
                0, 1, false));
        groupAdapter = new FamilyGroupAdapter(this, null);
        // A row tap opens the team chat by tid. The row's join button goes through onGroupClick,
        // which chooses between a direct join and an apply dialog.
        groupAdapter.setListener(new FamilyGroupAdapter.OnFamilyGroupClickListener() {
            @Override
            public void onItemClick(TeamInfo groupInfo) {
                NimTeamMessageActivity.start(FamilyHomeActivity.this, groupInfo.getTid());
            }

            @Override
            public void onJoinClick(TeamInfo groupInfo) {
                onGroupClick(groupInfo);
            }
        });
        groupRecycler.setAdapter(groupAdapter);
    }

    /**
     * When this activity is reused for a new launch, familyId is replaced and the family is always
     * reloaded. onResume, by contrast, loads only when nothing is loaded yet.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        familyId = intent.getStringExtra("KEY_EXTRA_1");
        showLoading();
        loadFamily(familyId);
    }

    /**
     * Loads only while the presenter holds no family. Once a family is held, resuming does not
     * reload it; only onNewIntent or reloadFamily load again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FamilyInfo family = getMvpPresenter().getFamily();
        if (family == null) {
            showLoading();
            loadFamily(familyId);
        }
    }

    /**
     * Lets the presenter request another load. Unlike onNewIntent and onResume, this path does not
     * call showLoading first.
     */
    @Override
    public void reloadFamily(String familyId) {
        loadFamily(familyId);
    }

    /**
     * Called when a load fails. The message is shown and the screen closes, since there is no
     * family to display.
     */
    public void showErrorAndFinish(String errorMsg) {
        toast(errorMsg);
        finish();
    }

    @Override
    public void showFamily(FamilyInfo family) {
        // Clears the loading status started by showLoading before the views are filled.
        hideStatus();
        bindFamily(family);
    }

    /**
     * Fills every section from one FamilyInfo; a null family leaves the screen as it is. This can
     * run many times on the same views, so each branch sets both visibility and click listeners,
     * and the title bar actions are cleared before being added again.
     */
    private void bindFamily(FamilyInfo family) {
        if (family == null) {
            return;
        }

        // An empty background keeps whatever image the view already has. The cover falls back to
        // default_cover.
        if (!TextUtils.isEmpty(family.getBackground())) {
            ImageLoadUtils.loadImage(backgroundImage, family.getBackground());
        }
        ImageLoadUtils.loadImage(coverImage, family.getFamilyIcon(), R.drawable.default_cover);
        nameText.setText(family.getFamilyName());
        idText.setText(family.getFamilyId());
        memberCountText.setText(String.valueOf(family.getMemberCount()));
        // The games block shows only when the list is non-empty and games are open. Otherwise it
        // is hidden and the adapter keeps its previous data.
        if (!ListUtils.isListEmpty(family.getGames()) && family.isOpenGame()) {
            gamesLayout.setVisibility(View.VISIBLE);
            gamesAdapter.setNewData(family.getGames());
        } else {
            gamesLayout.setVisibility(View.GONE);
        }
        // 未入家族
        if (family.getEnterStatus() == 0) {
            // Visitor view, for enter status 0. Manage, currency and the member list are hidden,
            // while the leader block and the join bar are shown. The title is the family name, and
            // share is the only action.
            setManageVisible(false);
            currencyLayout.setVisibility(View.GONE);
            patriarchLayout.setVisibility(View.VISIBLE);
            memberLayout.setVisibility(View.GONE);
            joinFamilyLayout.setVisibility(View.VISIBLE);
            joinFamilyLayout.setOnClickListener(this);
            mTitleBar.setTitle(family.getFamilyName());
            // Removing all actions first stops repeated binds from stacking duplicate share
            // buttons.
            mTitleBar.removeAllActions();
            mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_share) {
                @Override
                public void performAction(View view) {
                    // A new ShareDialog is created per tap, registered with this activity as its
                    // callback target, and shown under the tag "shareFamily".
                    shareDialog = new ShareDialog(2);
                    shareDialog.setOnShareDialogItemClick(FamilyHomeActivity.this);
                    shareDialog.show(getSupportFragmentManager(), "shareFamily");
                }
            });
            createGroupView.setVisibility(View.GONE);

            // The leader block reads getLeader directly. Its click opens the leader's page by uid,
            // captured when the family is bound.
            FamilyMemberInfo leader = family.getLeader();
            ImageLoadUtils.loadImage(this, leader.getIcon(), patriarchAvatar, R.drawable.default_cover);
            patriarchNameText.setText(leader.getName());
            patriarchLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PersonalHomePageActivity.start(FamilyHomeActivity.this, leader.getUid());
                }
            });
        } else {
            // 已入家族
            currencyLayout.setVisibility(View.VISIBLE);
            // Member view, for any enter status other than 0. Currency and the member list are
            // shown, and the leader block and join bar are hidden. The title is the fixed "mine"
            // string, and both share and more actions are added.
            currencyLayout.setOnClickListener(this);
            patriarchLayout.setVisibility(View.GONE);
            memberLayout.setVisibility(View.VISIBLE);
            allMemberView.setOnClickListener(this);
            joinFamilyLayout.setVisibility(View.GONE);
            mTitleBar.setTitle(getString(R.string.family_mine));
            mTitleBar.removeAllActions();
            mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_share) {
                @Override
                public void performAction(View view) {
                    shareDialog = new ShareDialog(2);
                    shareDialog.setOnShareDialogItemClick(FamilyHomeActivity.this);
                    shareDialog.show(getSupportFragmentManager(), "shareFamily");
                }
            });
            mTitleBar.addAction(new TitleBar.ImageAction(R.drawable.ic_more) {
                @Override
                public void performAction(View view) {
                    showMoreMenu(view);
                }
            });
            // Only position 10 gets the manage and create-group entries. Every other position has
            // these listeners cleared, so a rebind after a position change leaves no stale
            // handler. This is also the only path to the first-time guide.
            if (family.getPosition() == 10) { // 显示管理以及创建群入口
                setManageVisible(true);
                createGroupView.setVisibility(View.VISIBLE);
                createGroupView.setOnClickListener(this);
                showGuideIfFirst();
            } else {
                setManageVisible(false);
                createGroupView.setVisibility(View.GONE);
                createGroupView.setOnClickListener(null);
            }
            // 处理币信息
            if (family.isOpenMoney()) {
                // The currency line fills the family_currency_count format with the formatted
                // amount and the money name. When money is closed, the layout is hidden again,
                // overriding the VISIBLE set at the top of this branch.
                currencyLayout.setVisibility(View.VISIBLE);
                currencyText.setText(
                        String.format(getResources().getString(R.string.family_currency_count),
                                NumberFormatUtils.format(family.getFamilyMoney()),
                                family.getMoneyName()));
            } else {
                currencyLayout.setVisibility(View.GONE);
            }

            // The member title uses the family's memberCount, not the size of the members list, so
            // the two numbers can differ.
            memberTitleText.setText(String.format(getResources().getString(R.string.family_member_title),
                    String.valueOf(family.getMemberCount())));
            memberAdapter.setNewData(family.getMembers());
        }

        // The group count comes from the list size, with a null list counted as 0; for example,
        // three groups format the title with "3". Then either the list or the empty placeholder is
        // shown, never both.
        groupTitleText.setText(String.format(getResources().getString(R.string.family_group_title),
                String.valueOf(family.getGroups() == null ? 0 : family.getGroups().size())));
        if (!ListUtils.isListEmpty(family.getGroups())) {
            noGroupLayout.setVisibility(View.GONE);
            groupRecycler.setVisibility(View.VISIBLE);
            groupAdapter.setNewData(family.getGroups());
        } else {
            noGroupLayout.setVisibility(View.VISIBLE);
            groupRecycler.setVisibility(View.GONE);
        }
    }

    private void joinFamily(FamilyInfo family) {
        // Refuses when the user already belongs to a family. Then verifyType 1 requires an apply
        // message through showJoinFamilyDialog, and any other value applies at once with a null
        // message.
        if (FamilyModel.Instance().getMyFamily() != null) {
            toast("需要退出当前家族才可以加入!");
            return;
        }

        if (family.getVerifyType() == 1) {
            showJoinFamilyDialog(getMvpPresenter().getFamily());
        } else { // 无限制
            // The subscription is added to the activity's composite disposable. A success only
            // toasts; the page is not reloaded here.
            getMvpPresenter().applyToFamily(null)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(String info) {
                            toast("加入成功.");
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    /**
     * Visibility and the click listener are switched together, so a hidden manage view never keeps
     * a handler.
     */
    private void setManageVisible(boolean visible) {
        if (visible) {
            manageView.setVisibility(View.VISIBLE);
            manageView.setOnClickListener(this);
        } else {
            manageView.setVisibility(View.GONE);
            manageView.setOnClickListener(null);
        }
    }

    /**
     * Success goes to showFamily. Failure hides the status and closes the screen with the error
     * message, so a failed load does not leave an empty page open.
     */
    private void loadFamily(String familyId) {
        getMvpPresenter()
                .loadFamilyHome(familyId)
                .subscribe(new SingleObserver<FamilyInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(FamilyInfo familyInfo) {
                        showFamily(familyInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideStatus();
                        showErrorAndFinish(e.getMessage());
                    }
                });
    }

    /**
     * Builds the apply dialog for a family that requires verification. The typed text is sent as
     * the apply message, and a success only toasts.
     */
    private void showJoinFamilyDialog(FamilyInfo family) {
        FamilyJoinDialog dialog = new FamilyJoinDialog(this);
        // The name is wrapped in double quotes, and the span bolds from the first quote to the
        // last, quotes included. For a tip `Join "Stars"`, indexOf gives 5 and lastIndexOf gives
        // 11, so the span covers 5 to 12, which is "Stars" with its quotes.
        String tip = String.format(getResources().getString(R.string.family_join_tip),
                "\"" + family.getFamilyName() + "\"");
        SpannableString info = new SpannableString(tip);
        info.setSpan(new StyleSpan(Typeface.BOLD), tip.indexOf("\""),
                tip.lastIndexOf("\"") + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setTipText(info);
        dialog.setHint(getResources().getString(R.string.family_join_hint));
        dialog.setListener(new FamilyJoinDialog.FamilyJoinListener() {
            @Override
            public void onConfirm(DialogInterface dialog, String text) {
                // The dialog closes before the request is sent, so a failure is reported only
                // through the network tip.
                dialog.dismiss();
                getMvpPresenter().applyToFamily(text)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String info) {
                                toast("申请成功.");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Decides how the row's join button joins a group, based on the viewer's enter status. Members
     * join directly with an empty message, unless the group needs verification. Visitors are
     * refused if they already have a family. Otherwise they must apply when the family's
     * verifyType is 1 or the group needs verification, and join directly with a null message when
     * neither holds. Any other enter status does nothing.
     */
    private void onGroupClick(TeamInfo group) {
        if (getMvpPresenter().getFamily().getEnterStatus() == 1) { // 已经是家族成员
            if (group.isVerify()) {
                showJoinGroupDialog(group);
            } else {
                getMvpPresenter().joinGroup(String.valueOf(group.getId()), "")
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String s) {
                                toast("加入群成功.");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }
        } else if (getMvpPresenter().getFamily().getEnterStatus() == 0) { // 未进入家族
            FamilyInfo myFamily = FamilyModel.Instance().getMyFamily();
            if (myFamily != null) {
                toast("需要退出当前家族才可以加入!");
                return;
            }

            if (getMvpPresenter().getFamily().getVerifyType() == 1 || group.isVerify()) {
                showGroupApplyDialog(group);
            } else {
                getMvpPresenter().joinGroup(String.valueOf(group.getId()), null)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String s) {
                                toast("加入群成功.");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }
        }
    }

    //申请加入群聊
    private void showJoinGroupDialog(TeamInfo group) {
        // Apply dialog for a group that needs verification, shown to members. It reuses the
        // family_join_tip format with the group's name quoted and bolded, as in
        // showJoinFamilyDialog, and sends the typed text to joinGroup.
        FamilyJoinDialog dialog = new FamilyJoinDialog(this);
        String tip = String.format(getResources().getString(R.string.family_join_tip),
                "\"" + group.getName() + "\"");
        SpannableString info = new SpannableString(tip);
        info.setSpan(new StyleSpan(Typeface.BOLD), tip.indexOf("\""),
                tip.lastIndexOf("\"") + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setTipText(info);
        dialog.setHint(getResources().getString(R.string.family_group_join_hint));
        dialog.setListener(new FamilyJoinDialog.FamilyJoinListener() {
            @Override
            public void onConfirm(DialogInterface dialog, String text) {
                dialog.dismiss();
                getMvpPresenter().joinGroup(String.valueOf(group.getId()), text)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String result) {
                                toast("申请成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the guide only while the stored flag is true, then stores false. Later binds for
     * position 10 therefore skip the guide.
     */
    private void showGuideIfFirst() {
        boolean isFirst = isFirstInFamily();
        if (!isFirst) {
            return;
        }
        FamilyGuideActivity.start(this);
        setFirstInFamily(false);
    }

    /**
     * The menu is anchored to the tapped action view and gets the presenter's family. Disband
     * hands off to DisbandFamilyDialog, exit asks for confirmation first, and transfer opens a
     * friend picker.
     */
    private void showMoreMenu(View v) {
        FamilyMenuDialog dialog = new FamilyMenuDialog(this, getMvpPresenter().getFamily(), v);
        dialog.setListener(new FamilyMenuDialog.FamilyMenuListener() {

            @Override
            public void onDisband(DialogInterface dialog, FamilyInfo family) {
                dialog.dismiss();
                new DisbandFamilyDialog(FamilyHomeActivity.this).show();
            }

            @Override
            public void onExit(DialogInterface dialog, FamilyInfo family) {
                dialog.dismiss();
                // The exit dialog gets a null family. Its confirm handler ignores the family
                // argument and quits through the presenter, closing this screen on success.
                FamilyExitDialog exitDialog = new FamilyExitDialog(FamilyHomeActivity.this, null);
                exitDialog.setListener(new FamilyExitDialog.FamilyExitListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, FamilyInfo family) {
                        dialog.dismiss();
                        getMvpPresenter().quitFamily()
                                .subscribe(new SingleObserver<String>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        mCompositeDisposable.add(d);
                                    }

                                    @Override
                                    public void onSuccess(String s) {
                                        toast("退出家族成功.");
                                        finish();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // On failure, the raw error message is shown, not the
                                        // network tip used by the other calls.
                                        Toast.makeText(FamilyHomeActivity.this, e.getMessage(), Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                exitDialog.show();
            }

            @Override
            public void onTransfer(DialogInterface dialog, FamilyInfo family) {
                // The picked uid is passed to inviteToFamily, and the result only toasts. The menu
                // is dismissed right after the picker starts, not after a pick.
                FamilySelectFriendActivity.start(FamilyHomeActivity.this,
                        new FamilySelectFriendActivity.UserPickListener() {
                            @Override
                            public void onUserPicked(Activity activity, long uid) {
                                getMvpPresenter().inviteToFamily(uid)
                                        .subscribe(new SingleObserver<String>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {

                                            }

                                            @Override
                                            public void onSuccess(String info) {
                                                toast("邀请成功.");
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                ErrorTipUtils.showNetErrorTip(e);
                                            }
                                        });
                            }
                        }
                );

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showGroupApplyDialog(TeamInfo group) {
        // Apply dialog for visitors. The tip uses family_group_join_tip_1 and quotes the family's
        // name, not the group's, while the typed text is sent to joinGroup for this group's id.
        FamilyJoinDialog dialog = new FamilyJoinDialog(this);
        String tip = String.format(getResources().getString(R.string.family_group_join_tip_1),
                "\"" + getMvpPresenter().getFamily().getFamilyName() + "\"");
        SpannableString info = new SpannableString(tip);
        info.setSpan(new StyleSpan(Typeface.BOLD), tip.indexOf("\""),
                tip.lastIndexOf("\"") + 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        dialog.setTipText(info);
        dialog.setHint(getResources().getString(R.string.family_group_join_hint));
        dialog.setListener(new FamilyJoinDialog.FamilyJoinListener() {
            @Override
            public void onConfirm(DialogInterface dialog, String text) {
                dialog.dismiss();
                getMvpPresenter().joinGroup(String.valueOf(group.getId()), text)
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(String result) {
                                toast("申请成功");
                            }

                            @Override
                            public void onError(Throwable e) {
                                ErrorTipUtils.showNetErrorTip(e);
                            }
                        });
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Defaults to true when nothing is stored, so the guide shows on the first bind for position
     * 10. The cast expects the stored value to be a Boolean.
     */
    private boolean isFirstInFamily() {
        Boolean isFirst = (Boolean) SharedPreferenceUtils
                .get(SHARE_PREF_IS_FIRST_IN_FAMILY, new Boolean(true));
        return isFirst.booleanValue();
    }

    private void setFirstInFamily(boolean isFirstIn) {
        // Stores a Boolean, matching the cast in isFirstInFamily.
        SharedPreferenceUtils.put(SHARE_PREF_IS_FIRST_IN_FAMILY, new Boolean(isFirstIn));
    }
}
