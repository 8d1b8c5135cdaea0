/*
 * Shows a paged list of team members and lets the caller either pick one member (operation type 0)
 * or manage members (type 1) through remove, manager and mute actions confirmed by dialogs. init
 * reads the launch extras, wires the adapter and refresh layout, and calls loadFirstPage. loadPage
 * fetches one page by extraId and either replaces the adapter data (page 1) or appends to it. The
 * page counter and loading flag are shared by pull-to-refresh, load-more, the refresh event
 * subscription and the add-member result, and the loading flag drops any request that overlaps one
 * already in flight. Successful member changes update the adapter row and the cached TeamInfo
 * counters in place.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityTeamMemberListBinding;
import com.bravatro.hanhan.event.team.TeamMemberRefreshEvent;
import com.bravatro.hanhan.team.adapter.TeamMemberListAdapter;
import com.bravatro.hanhan.team.bean.NimTeamMember;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus2;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_team_member_list)
public class TeamMemberListActivity extends BaseBindingActivity<ActivityTeamMemberListBinding> implements TeamMemberListAdapter.OnOperationClickListener, BaseQuickAdapter.OnItemClickListener {
    private TeamViewModel viewModel;
    private TeamMemberListAdapter memberAdapter;
    /**
     * 0 selects a member and returns it to the caller; 1 enables management actions and, when the
     * cached role is 1 or 2, the title bar search and add buttons.
     */
    private int operationType;
    public static final String KEY_OPERATION_TYPE = "KEY_OPERATION_TYPE";
    /**
     * Id sent to every TeamViewModel call here (paging, add, remove, manager, mute); teamId is
     * used for the cache, the add-member screen, the returned member's tid and the NIM block
     * query.
     */
    private String extraId;
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_TEAM_ID = "EXTRA_TEAM_ID";
    private String teamId;
    /**
     * Page to request next. loadPage sets it to the page being fetched and increments it only when
     * that page returns members, so a page with no members is asked for again on the next
     * load-more.
     */
    private int page = 1;
    /**
     * True while a getTeamMembers request is pending; loadPage and both refresh callbacks skip
     * their work while it is set.
     */
    private boolean loading = false;
    /**
     * Cached team object; its manager and mute counters are adjusted in place after successful
     * changes, and searchAction reads its tid.
     */
    private TeamInfo teamInfo;

    private TitleBar.Action addMemberAction = new TitleBar.Action() {
        @Override
        public void performAction(View view) {
            AddMemberActivity.start(TeamMemberListActivity.this, teamId);
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_member_add;
        }

        @Override
        public String getText() {
            return null;
        }
    };

    private TitleBar.Action searchAction = new TitleBar.Action() {
        @Override
        public void performAction(View view) {
            TeamMemberSearchListActivity.start(TeamMemberListActivity.this, teamInfo.getTid(), operationType);
        }

        @Override
        public int getDrawable() {
            return R.drawable.ic_family_list_search;
        }

        @Override
        public String getText() {
            return null;
        }
    };

    /**
     * The count is inserted as the argument of a format string resource.
     */
    private void setCountLabel(String count) {
        mBinding.memberCountText.setText(getString(R.string.family_member_label2, count));
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_team_member_list));
        viewModel = new TeamViewModel();
        operationType = getIntent().getIntExtra(KEY_OPERATION_TYPE, 0);
        extraId = getIntent().getStringExtra(EXTRA_ID);
        teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
        // Search and add buttons appear only in management mode and only when the cached role is 1
        // or 2.
        if (operationType == 1) {
            if (TeamModel.get().getTeamInfoCache(teamId).getRole() == 1
                    || TeamModel.get().getTeamInfoCache(teamId).getRole() == 2) {
                mBinding.titleBar.addAction(searchAction);
                mBinding.titleBar.addAction(addMemberAction);
            }
        }

        memberAdapter = new TeamMemberListAdapter(this, operationType);
        mBinding.memberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.memberList.setAdapter(memberAdapter);
        memberAdapter.setListener(this);
        memberAdapter.setOnItemClickListener(this);
        // Change animations are turned off so that notifyItemChanged after a manager or mute
        // toggle redraws the row without a cross-fade.
        mBinding.memberList.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) (mBinding.memberList.getItemAnimator())).setSupportsChangeAnimations(false);
        // The label first shows the cached member count; each loadPage response later overwrites
        // it with the server count.
        setCountLabel(String.valueOf(TeamModel.get().getTeamInfoCache(teamId).getMemberCount()));
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);
        showLoading();
        mBinding.setClickListener(this);
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When offline or while a request is in flight, the spinner is closed at once
                // instead of starting another request.
                if (loading || !NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // Load-more on an empty list does nothing, so paging only continues after a first
                // page has filled the adapter.
                if (ListUtils.isEmpty(memberAdapter.getData())) {
                    mBinding.refreshLayout.finishLoadMore();
                } else {
                    loadPage(page);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (loading || !NetworkUtil.isNetAvailable(TeamMemberListActivity.this)) {
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }
                loadFirstPage();
            }
        });
        // Initial load. The showLoading state is cleared by hideStatus once a non-empty page
        // arrives, or replaced by no-data when page 1 is empty.
        loadFirstPage();
        // Any TeamMemberRefreshEvent reloads from page 1, including the one the search screen
        // posts after a removal; the subscription is tied to mCompositeDisposable.
        subscribeRefreshEvent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is handled. Selected uids are sent as strings. Success reloads
        // from page 1, and a failure shows a network error tip.
        if (RESULT_OK == resultCode && data != null) {
            switch (requestCode) {
                case 100:
                    // The picker returns FamilyMemberInfo objects under this key, and only their
                    // uids are used.
                    ArrayList<FamilyMemberInfo> selectedList = (ArrayList<FamilyMemberInfo>) data.getSerializableExtra("EXTRA_SELECTED_MEMBER");
                    if (selectedList != null) {
                        List<String> uids = new ArrayList<>();
                        for (FamilyMemberInfo info : selectedList) {
                            uids.add(String.valueOf(info.getUid()));
                        }
                        // All selected uids go in one request, e.g. uids 12 and 34 become {"12",
                        // "34"}.
                        viewModel.addMemberToTeam2(extraId, uids.toArray(new String[uids.size()])).subscribe((o, error) -> {
                            if (error != null) {
                                error.printStackTrace();
                                ErrorTipUtils.showNetErrorTip(error);
                            } else {
                                loadFirstPage();
                            }
                        });
                    }
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only in pick mode (type 0) does a tap return a result; in management mode row taps are
        // ignored and actions arrive through onOperationClick.
        if (operationType == 0) {
            Intent intent = new Intent();
            TeamMemberInfo info = (TeamMemberInfo) adapter.getItem(position);
            // If the item is null, the activity still finishes with RESULT_OK and an intent
            // carrying no extras.
            if (info != null) {
                NimTeamMember teamMember = new NimTeamMember();
                teamMember.setTid(teamId);
                teamMember.setAccount(String.valueOf(info.getUid()));
                teamMember.setTeamNick(info.getTeamNick());
                intent.putExtra("data", teamMember);
                // type 2 is sent along with the member; the search screen's result carries no such
                // extra.
                intent.putExtra("type", 2);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void subscribeRefreshEvent() {
        RxBus2.subscribe(TeamMemberRefreshEvent.class, mCompositeDisposable, new Consumer<TeamMemberRefreshEvent>() {
            @Override
            public void accept(TeamMemberRefreshEvent refreshEvent) throws Exception {
                loadFirstPage();
            }
        });
    }

    private void loadFirstPage() {
        loadPage(1);
    }

    private void loadPage(int startPage) {
        // Overlapping requests are prevented: a call made while loading is dropped, including a
        // reload triggered by the refresh event.
        if (loading) {
            return;
        }
        this.page = startPage;
        loading = true;
        // The page number is sent as a string, and bindToLifecycle ends the subscription with the
        // activity.
        viewModel.getTeamMembers(extraId, String.valueOf(page))
                .compose(bindToLifecycle())
                .subscribe((respTeamMemberInfo, throwable) -> {
                    // The flag is cleared first so that both the error path and an empty page
                    // allow the next refresh or load-more.
                    loading = false;
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable);
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        return;
                    }

                    List<TeamMemberInfo> list = respTeamMemberInfo.getMemberList();
                    if (!ListUtils.isEmpty(list)) {
                        hideStatus();
                        // Page 1 replaces the adapter data and ends pull-to-refresh, while later
                        // pages append and end load-more. For example, after page 1 arrives, page
                        // becomes 2 and the next load-more appends page 2.
                        if (page == 1) {
                            memberAdapter.setNewData(list);
                            mBinding.refreshLayout.finishRefresh();
                        } else {
                            memberAdapter.addData(list);
                            mBinding.refreshLayout.finishLoadMore();
                        }
                        page++;
                    } else {
                        showListEnd();
                    }

                    // The server count is applied even when the returned page is empty.
                    setCountLabel(String.valueOf(respTeamMemberInfo.getCount()));
                });
    }

    /**
     * Launches for result with request code 0x10; context must be an Activity or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, String teamId, String id, int operationType) {
        Intent intent = new Intent(context, TeamMemberListActivity.class);
        intent.putExtra(KEY_OPERATION_TYPE, operationType);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        ((Activity) context).startActivityForResult(intent, 0x10);
    }

    @Override
    public void onOperationClick(int position, TeamMemberInfo memberInfo, int type) {
        // 1: remove member, 2: toggle manager, 3: toggle mute
        switch (type) {
            // Each action asks for confirmation first, and the dialog listener is given the row
            // position so the matching row can be updated afterward.
            case 1:
                getDialogManager().showColoredTextDialog(new String[]{"移出后将收不到群消息，确认移出", memberInfo.getNick(), "吗?"},
                        new RemoveMemberDialogListener(this, memberInfo, position));
                break;
            case 2:
                // Role 2 means manager, so a manager is demoted and any other member is promoted.
                boolean setAsManager = memberInfo.getRole() != 2;
                getDialogManager().showColoredTextDialog(
                        setAsManager ? new String[]{"成为管理员后将拥有修改群名称的权限，确定设置", memberInfo.getNick(), "为群管理吗？"} :
                                new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消", memberInfo.getNick(), "为群管理吗？"},
                        new SetManagerDialogListener(this, memberInfo, setAsManager, position));
                break;
            case 3:
                // Muting needs confirmation, while unmuting an already muted member runs directly.
                if (!memberInfo.isDisable()) {
                    getDialogManager().showColoredTextDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", memberInfo.getNick(), "吗?"},
                            new DisableMemberDialogListener(this, memberInfo, position));
                } else {
                    setMemberDisabled(memberInfo, false, position);
                }
                break;
            default:
                break;
        }
    }

    public void removeMember(TeamMemberInfo memberInfo, int position) {
        viewModel.kickOutTeamMember2(extraId, String.valueOf(memberInfo.getUid())).compose(bindToLifecycle()).subscribe((o, error) -> {
            if (error != null) {
                error.printStackTrace();
                ErrorTipUtils.showNetErrorTip(error);
            } else {
                // Removes the row at the position captured when the dialog opened, then reads the
                // member count from the NIM SDK's local team record rather than from a server
                // page.
                memberAdapter.remove(position);
                setCountLabel(String.valueOf(NIMClient.getService(TeamService.class).queryTeamBlock(teamId).getMemberCount()));
            }
        });
    }

    public void setMemberManager(TeamMemberInfo memberInfo, boolean setAsManager, int position) {
        viewModel.setTeamManager2(extraId, String.valueOf(memberInfo.getUid()), setAsManager).compose(bindToLifecycle()).subscribe((o, error) -> {
            if (error != null) {
                error.printStackTrace();
                ErrorTipUtils.showNetErrorTip(error);
            } else {
                // 2: manager, 3: normal member
                memberInfo.setRole(setAsManager ? 2 : 3);
                // Shifts the cached team's manager count by one, so other readers of the cache see
                // the change without a reload.
                teamInfo.setManagerCount(setAsManager ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
                memberAdapter.notifyItemChanged(position);
            }
        });
    }

    public void disableMember(TeamMemberInfo memberInfo, int position) {
        setMemberDisabled(memberInfo, true, position);
    }

    @SuppressLint("CheckResult")
    private void setMemberDisabled(TeamMemberInfo memberInfo, boolean disable, int position) {
        viewModel.muteTeamMember2(extraId, String.valueOf(memberInfo.getUid()), disable).compose(bindToLifecycle()).subscribe((string, error) -> {
            if (error != null) {
                error.printStackTrace();
                toast("操作失败");
            } else {
                memberInfo.setDisable(disable);
                // The same in-place update is applied to the cached muted-member count.
                teamInfo.setDisabledCount(disable ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
                memberAdapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * Called when a page returns no members: on page 1 the no-data state is shown, and otherwise
     * load-more just stops.
     */
    private void showListEnd() {
        if (page == 1) {
            showNoData();
            mBinding.refreshLayout.finishRefresh();
        } else {
            mBinding.refreshLayout.finishLoadMore();
        }
    }

}
