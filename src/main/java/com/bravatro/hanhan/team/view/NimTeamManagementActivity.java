/*
 * Shows and edits one team's settings, for the team id passed in the launching intent. init wires
 * the title-bar share action and two switches. onResume loads team info from TeamModel's cache, or
 * fetches it through the view model when it is missing, then binds it and adjusts rows and the
 * action button by role. Every handler shares the teamInfo field, which is null until that load
 * finishes, so most handlers return early while it is null. Successful server changes write the
 * updated info back into the TeamModel cache. Sharing goes through ShareDialog platforms, or
 * through an in-app friend picker whose result (request code 102) sends a team-sharing IM message.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.sharesdk.framework.Platform;

import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingTakePhotoActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityTeamManagementBinding;
import com.bravatro.hanhan.decoration.view.SelectFriendActivity;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_library.widget.ButtonItem;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.share.ShareModel;
import com.bravatro.xchat_android_core.team.bean.TeamEvent;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.widget.IOSSwitchView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the ShareDialog callbacks for in-app and platform sharing, and the upload listener so
 * that an uploaded photo's URL becomes the team icon.
 */
@LayoutId(R.layout.activity_team_management)
public class NimTeamManagementActivity extends BaseBindingTakePhotoActivity<ActivityTeamManagementBinding> implements ShareDialog.OnShareDialogItemClick, BaseBindingTakePhotoActivity.OnUploadListener {

    /**
     * Read from the "EXTRA_TEAM_ID" extra and stays null without an intent; it is the cache key in
     * onResume and the target of chat-history clearing.
     */
    private String teamId;
    private TeamViewModel viewModel;

    /**
     * Null until onResume finds it in the cache or the fetch succeeds; it is re-read from the
     * cache on every resume.
     */
    private TeamInfo teamInfo;
    /**
     * Kept so onInAppSharingItemClick can dismiss the dialog before opening the friend picker.
     */
    private ShareDialog shareDialog;

    @Override
    protected void init() {
        initTitleBar(getString(R.string.text_team_info_title));
        // Row clicks in the layout are routed to this activity's onClick.
        mBinding.setClickListener(this);
        // Routes the uploaded photo URL from the take-photo base class to onUploadSuccess.
        setOnUploadListener(this);
        viewModel = new TeamViewModel();
        if (getIntent() != null) {
            teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");
        }

        // Icon-only action: getText returns null and only the share drawable is shown.
        mBinding.titleBar.addAction(new TitleBar.Action() {
            @Override
            public String getText() {
                return null;
            }

            @Override
            public int getDrawable() {
                return R.drawable.ic_share;
            }

            @Override
            public void performAction(View view) {
                shareTeam();
            }
        });

        mBinding.muteSwitch.setOnSwitchStateChangeListener(new IOSSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onStateSwitched(boolean on) {
                // Disabled while a request is in flight so repeated toggles cannot overlap; every
                // path below re-enables it.
                mBinding.muteSwitch.setEnabled(false);


                // With no team loaded there is nothing to update, so the switch is flipped back to
                // the state it had before the tap.
                if (teamInfo == null) {
                    mBinding.muteSwitch.setEnabled(true);
                    mBinding.muteSwitch.setOn(!on, true, false);
                    return;
                }



                // Captured before the request so a failure restores the team's previous value
                // rather than the value the user tapped.
                boolean isPromt = teamInfo.isPromt();


                // Sends the current user's uid as a string; on success only the local copy and the
                // cache change, since the switch already shows the new state.
                viewModel.muteNotification2(teamInfo.getId(),
                        String.valueOf(AuthModel.get().getCurrentUid()), on).compose(bindToLifecycle())
                        .subscribe(((info, error) -> {
                            mBinding.muteSwitch.setEnabled(true);
                            //请求异常返回
                            if (error != null) {
                                error.printStackTrace();
                                toast("操作失败");
                                mBinding.muteSwitch.setOn(isPromt, true, false);
                                return;
                            }
                            teamInfo.setPromt(on);
                            TeamModel.get().setTeamInfoCache(teamInfo.getTid(), teamInfo);

                        }));


            }
        });


        mBinding.joinVerifySwitch.setOnSwitchStateChangeListener(new IOSSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onStateSwitched(boolean on) {
                // As for the mute switch, nothing is sent until team info has loaded.
                if (teamInfo == null) {
                    mBinding.joinVerifySwitch.setOn(!on, true, false);
                    return;
                }
                mBinding.joinVerifySwitch.setEnabled(false);
                // The rollback value comes from TeamModel's current team info, not from the
                // teamInfo field.
                boolean isVerify = TeamModel.get().getCurrentTeamInfo().isVerify();
                viewModel.updateTeamJoinAuthMethod2(teamInfo.getId(), on).
                        compose(bindToLifecycle())
                        .subscribe(((info, error) -> {
                            mBinding.joinVerifySwitch.setEnabled(true);
                            //请求异常返回
                            if (error != null) {
                                error.printStackTrace();
                                toast("更新加入方式失败");
                                mBinding.joinVerifySwitch.setOn(isVerify, true, false);
                                return;
                            }
                            // On success the field, the cache and the label follow info.isVerify()
                            // from the server reply; the switch itself is left as tapped.
                            teamInfo.setVerify(info.isVerify());
                            TeamModel.get().setTeamInfoCache(info.getTid(), info);
                            mBinding.joinAuthText.setText(info.isVerify() ? getString(R.string.text_team_join_auth_on) : getString(R.string.text_team_join_auth_off));
                        }));

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the friend picker started in onInAppSharingItemClick with request code 102; a
        // missing data intent is ignored.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data == null) return;
            String targetUid = data.getStringExtra("EXTRA_TARGET_UID");
            String targetName = data.getStringExtra("EXTRA_TARGET_NAME");
            // The session type falls back to 1 when the picker does not supply one.
            int sessionType = data.getIntExtra("EXTRA_SESSION_TYPE", 1);
            // Shares the team bound to the layout, which onResume sets.
            IMNetEaseManager.get().sendSharingTeamMessage(sessionType, targetUid, mBinding.getTeamInfo());
        }
    }

    void shareTeam() {
        // A new dialog is built on each share tap and replaces the field, so dismissal acts on the
        // latest one.
        shareDialog = new ShareDialog(3);
        shareDialog.setOnShareDialogItemClick(NimTeamManagementActivity.this);
        shareDialog.show(getSupportFragmentManager(), "shareTeam");
    }

    /**
     * clear chat history
     */
    private void showClearChatHistoryDialog() {
        List<ButtonItem> items = new ArrayList<>();
        // The message panel is notified and the success toast shown right after the clear call,
        // inside the same click handler.
        ButtonItem buttonItem1 = new ButtonItem(getString(R.string.text_clear_chat_history), () -> {
            viewModel.clearChattingHistory2(teamId);

            MessageListPanelHelper.getInstance().notifyClearMessages(teamId);
            toast("清空成功");
        });
        buttonItem1.setTextColor(ContextCompat.getColor(this, R.color.color_ff0000));
        items.add(buttonItem1);
        DialogManager dialogManager = getDialogManager();
        // The popup is shown only when the base class provides a dialog manager.
        if (dialogManager != null) {
            dialogManager.showPopupDialog(items, getString(R.string.cancel));
        }
    }

    /**
     * 删除群
     */
    private void showDeleteTeamDialog() {
        String title = getString(R.string.tips_delete_team);
        // Deletion starts only from the dialog's confirm callback.
        getDialogManager().showCommonTipDialog(title, () -> deleteTeam());

    }

    /**
     * 退出群
     */
    private void showQuitTeamDialog() {
        // The three text parts go to a colored-text dialog with the team name in the middle;
        // onClick checks teamInfo for null before it can reach this.
        String[] strings = new String[3];
        strings[0] = "退出后将收不到群消息，确认退出";
        strings[1] = teamInfo.getName();
        strings[2] = "总群吗？";
        getDialogManager().showColoredTextDialog(strings, () -> quitTeam());
    }

    @Override
    public void onClick(View v) {
        // Rows that edit the team return quietly when info is not loaded or the role is 3.
        // Clearing chat history has no such check.
        switch (v.getId()) {
            case R.id.rl_team_name:
                if (teamInfo == null) return;
                if (teamInfo.getRole() == 3) return;
                UpdateTeamNameActivity.start(this, teamInfo.getTid());
                break;

            case R.id.rl_team_icon:
                if (teamInfo == null) return;
                if (teamInfo.getRole() == 3) return;
                showTakePhotoOperationDialog();
                break;

            case R.id.rl_set_team_managers:
                if (teamInfo == null) return;
                if (teamInfo.getRole() == 3) return;
                // The last argument selects the member-list mode: 1 from the member-count row, 2
                // for managers, 3 for muting members.
                TeamMemberListActivity.start(this, teamInfo.getTid(), teamInfo.getId(), 2);

                break;

            case R.id.rl_team_mute_member:
                if (teamInfo == null) return;
                if (teamInfo.getRole() == 3) return;
                TeamMemberListActivity.start(this, teamInfo.getTid(), teamInfo.getId(), 3);
                break;

            case R.id.rl_clear_chat_history:
                showClearChatHistoryDialog();
                break;

            case R.id.rl_group_statistics:
                if (teamInfo == null) return;
                TeamWeeklyBillActivity.start(this, teamInfo.getId());
                break;

            case R.id.btn_operation:
                if (teamInfo == null) return;
                int role = teamInfo.getRole();
                // Role 1 gets the delete dialog, roles 2 and 3 get the quit dialog, and any other
                // value does nothing.
                switch (role) {
                    // owner
                    case 1:
                        showDeleteTeamDialog();
                        break;

                    // manager or member
                    case 2:
                    case 3:
                        showQuitTeamDialog();
                        break;
                }
                break;

            case R.id.rl_team_member_count:
                if (teamInfo == null) return;
                TeamMemberListActivity.start(this, teamInfo.getTid(), teamInfo.getId(), 1);
                break;
        }
    }

    private void updateMoneyVisibility() {
        // Runs only when the user has a family; otherwise the money row keeps its current
        // visibility.
        if (FamilyModel.Instance().getMyFamily() != null) {
            // The subscription ends on destroy, and errors are ignored, which leaves the
            // visibility unchanged.
            FamilyModel.Instance().loadFamilySimpleInfo(FamilyModel.Instance().getMyFamily().getFamilyId())
                    .compose(this.<FamilyInfo>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SingleObserver<FamilyInfo>() {

                        @Override
                        public void onSuccess(FamilyInfo familyInfo) {
                            if (familyInfo.isOpenMoney()) {
                                mBinding.moneyLayout.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.moneyLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    });
        }
    }

    @Override
    public void onInAppSharingItemClick() {
        // Dismissed with state loss allowed because the picker activity starts right after.
        if (shareDialog != null && shareDialog.isVisible()) {
            shareDialog.dismissAllowingStateLoss();

        }
        // Request code 102 is matched in both onActivityResult and shareSuccess.
        SelectFriendActivity.startForResult(this, 102);
    }

    @Override
    public void onSharePlatformClick(Platform platform) {
        // Ignored until team info loads. The share carries the family id, icon and name, and shows
        // either the returned message or a network error tip.
        if (teamInfo != null) {
            ShareModel.get().shareFamilyTeam(platform, teamInfo.getFamilyId(), teamInfo.getIcon(), teamInfo.getName())
                    .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SingleObserver<String>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onSuccess(String msg) {
                            toast(msg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ErrorTipUtils.showNetErrorTip(e);
                        }
                    });
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onUploadSuccess(String url) {
        // On success the new icon is loaded straight from the uploaded URL and the server's
        // returned info replaces the cache entry; on failure only a toast appears.
        viewModel.updateTeamIcon2(teamInfo.getId(), url).compose(bindToLifecycle())
                .subscribe(((info, error) -> {
                    //请求异常返回
                    if (error != null) {
                        error.printStackTrace();
                        toast("更新群头像失败");
                    } else {
                        ImageLoadUtils.loadImage(mBinding.teamIcon, url);

                        TeamModel.get().setTeamInfoCache(info.getTid(), info);
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that changes saved to the cache elsewhere appear when the
        // user returns.
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);
        //群没有缓存的话 重新请求一次群信息
        if (teamInfo == null) {
            // A fetch error shows a network tip and closes the screen. A null team with no error
            // leaves teamInfo null and the page unbound.
            viewModel.getTeamInfo2(teamId).subscribe(((team, error) -> {
                if (error != null) {
                    ErrorTipUtils.showNetErrorTip(error);
                    finish();
                    return;
                }
                if (team != null) {
                    // Cached under teamId so the next resume skips the request.
                    TeamModel.get().setTeamInfoCache(teamId, team);
                    mBinding.setTeamInfo(team);
                    teamInfo = team;


                    mBinding.joinAuthText.setText(team.isVerify() ? getString(R.string.text_team_join_auth_on) : getString(R.string.text_team_join_auth_off));

                    updateButtonsForRole(team.getRole());
                }
            }));

        }
        /*如果缓存有 显示缓存 */
        else {

            mBinding.setTeamInfo(teamInfo);

            mBinding.joinAuthText.setText(teamInfo.isVerify() ? getString(R.string.text_team_join_auth_on) : getString(R.string.text_team_join_auth_off));

            updateButtonsForRole(teamInfo.getRole());
        }
    }

    /**
     * Only shows or hides views, and never re-shows a row hidden for another role. Role 2 hides
     * the most rows; role 3 hides the verify row, the manager-only entry and the content layout;
     * other values change nothing.
     */
    private void updateButtonsForRole(int role) {
        switch (role) {
            //群主
            case 1:
                mBinding.actionButton.setText(R.string.btn_text_delete_team);
                //群主显示确认验证
                mBinding.joinVerifyLayout.setVisibility(View.VISIBLE);
                //更新金钱显示
                updateMoneyVisibility();

                break;

            case 2:
                mBinding.actionButton.setText(R.string.btn_text_quit_team);
                //隐藏群管理
                mBinding.managersLayout.setVisibility(View.GONE);
                //隐藏禁言
                mBinding.muteMemberLayout.setVisibility(View.GONE);
                //隐藏清空聊天记录
                mBinding.clearHistoryLayout.setVisibility(View.GONE);

                //隐藏群统计
                mBinding.statisticsLayout.setVisibility(View.GONE);
                //隐藏确认方式
                mBinding.joinVerifyLayout.setVisibility(View.GONE);
                mBinding.ownerOnlySection.setVisibility(View.GONE);
                mBinding.moneyLayout.setVisibility(View.GONE);
                mBinding.ownerOnlyEntry.setVisibility(View.GONE);
                break;

            case 3:
                mBinding.actionButton.setText(R.string.btn_text_quit_team);
                //隐藏确认验证
                mBinding.joinVerifyLayout.setVisibility(View.GONE);
                mBinding.managerOnlyEntry.setVisibility(View.GONE);
                mBinding.contentLayout.setVisibility(View.GONE);
                break;
        }
    }

    //删除群
    public void deleteTeam() {
        // Sends the team's id and uid. On success it posts a TeamEvent with operation 1 on RxBus
        // and closes the screen; on failure it shows the error message and stays open.
        viewModel.deleteTeam2(teamInfo.getId(), teamInfo.getUid()).compose(bindToLifecycle())
                .subscribe(((nothing, error) -> {
                    //请求异常返回
                    if (error != null) {
                        error.printStackTrace();
                        toast("删除失败" + error.getMessage());
                        return;
                    }
                    toast("删除成功");
                    //通知删除群事件
                    RxBus.get().post(new TeamEvent().setOperation(1));
                    finish();
                }));

    }


    //退出群
    public void quitTeam() {
        // Same flow as deleteTeam, but it posts operation 2 on success.
        viewModel.quitTeam(teamInfo.getId()).compose(bindToLifecycle())
                .subscribe(((info, error) -> {
                    //请求异常返回
                    if (error != null) {
                        error.printStackTrace();
                        toast("退出失败" + error.getMessage());
                        return;
                    }
                    toast("退出成功");
                    //通知退出群事件
                    RxBus.get().post(new TeamEvent().setOperation(2));
                    finish();
                }));

    }

    @Override
    public void shareSuccess(String targetUid, String targetName, int sessionType, int requestCode) {
        // A second path to the same team message as onActivityResult, taken when the share
        // callback reports request code 102.
        if (requestCode == 102) {
            IMNetEaseManager.get().sendSharingTeamMessage(sessionType, targetUid, mBinding.getTeamInfo());
        }
    }
}
