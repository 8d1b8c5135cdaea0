/*
 * Lets a user search one team's members by erBanNo and act on the results with the same adapter
 * and actions as the member list screen. search sends the query to TeamViewModel.queryErbanNo2 for
 * page 1 and replaces the adapter data; the search button and the IME search key both go through
 * it. In pick mode a tapped result is returned to the caller. In management mode, remove, manager
 * and mute changes call the server, then update the row and the cached TeamInfo. A removal also
 * posts TeamMemberRefreshEvent so the list screen reloads.
 */
package com.bravatro.hanhan.team.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityTeamMemberSearchListBinding;
import com.bravatro.hanhan.event.team.TeamMemberRefreshEvent;
import com.bravatro.hanhan.team.adapter.TeamMemberListAdapter;
import com.bravatro.hanhan.team.bean.NimTeamMember;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus2;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

@LayoutId(R.layout.activity_team_member_search_list)
public class TeamMemberSearchListActivity extends BaseBindingActivity<ActivityTeamMemberSearchListBinding> implements TeamMemberListAdapter.OnOperationClickListener, BaseQuickAdapter.OnItemClickListener {

    private TeamViewModel viewModel;
    private int operationType;
    public static final String KEY_OPERATION_TYPE = "KEY_OPERATION_TYPE";
    /**
     * Carries the team tid from the list screen; it keys the TeamModel cache and sets the tid of a
     * returned member.
     */
    public static final String EXTRA_ID = "EXTRA_ID";
    private String teamId;
    /**
     * Every server call here uses teamInfo.getId() rather than the launch extra.
     */
    private TeamInfo teamInfo;
    private TeamMemberListAdapter memberAdapter;

    @SuppressLint("CheckResult")
    private boolean search(String erBanNo) {
        if (TextUtils.isEmpty(erBanNo)) {
            Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
            return true;
        }
        showLoading();
        // Only result page 1 is requested. An empty result clears the previous results and shows
        // no-data.
        viewModel.queryErbanNo2(teamInfo.getId(), erBanNo, 1).compose(bindToLifecycle()).subscribe((list, throwable) -> {
            hideStatus();
            if (throwable != null) {
                throwable.printStackTrace();
                // On failure the error page is shown while the previous results stay in the
                // adapter.
                showPageError(0);
            } else {
                if (!ListUtils.isEmpty(list)) {
                    memberAdapter.setNewData(list);
                } else {
                    memberAdapter.setNewData(null);
                    showNoData();
                }
            }
        });
        return false;
    }

    /**
     * Must be called from an Activity; it uses request code 0x10, the same code the list screen is
     * launched with.
     */
    public static void start(Context context, String teamId, int operationType) {
        Intent intent = new Intent(context, TeamMemberSearchListActivity.class);
        intent.putExtra(KEY_OPERATION_TYPE, operationType);
        intent.putExtra(EXTRA_ID, teamId);
        ((Activity) context).startActivityForResult(intent, 0x10);
    }

    @Override
    protected void init() {
        viewModel = new TeamViewModel();
        operationType = getIntent().getIntExtra(KEY_OPERATION_TYPE, 0);
        teamId = getIntent().getStringExtra(EXTRA_ID);
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);
        memberAdapter = new TeamMemberListAdapter(this, operationType);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(memberAdapter);
        memberAdapter.setListener(this);
        memberAdapter.setOnItemClickListener(this);

        // The header is inflated without a parent and added above the results.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_search_header, null, false);
        memberAdapter.addHeaderView(headerView);
        mBinding.searchInput.addTextChangedListener(textWatcher);
        mBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Handles the IME search action or a hardware Enter key; event can be null for IME
            // actions, hence the null check.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (search(v.getText().toString())) {
                    return false;
                }
                hideIME();
                return true;
            } else {
                return false;
            }
        });
        // The clear icon starts hidden, and the text watcher shows it only while the input has
        // text.
        mBinding.clearIcon.setVisibility(View.GONE);
        mBinding.setClickListener(this);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {


        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                mBinding.clearIcon.setVisibility(View.GONE);
            } else {
                mBinding.clearIcon.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Compares view ids against the bound views because the binding routes several clicks to
        // this one handler.
        int id = v.getId();
        if (id == mBinding.backIcon.getId()) {
            hideIME();
            finish();
        } else if (id == mBinding.searchButton.getId()) {
            if (search(mBinding.searchInput.getText().toString())) {
                return;
            }
            hideIME();
        } else if (id == mBinding.clearIcon.getId()) {
            // Clearing the text hides the clear icon through afterTextChanged, and the current
            // results are kept.
            mBinding.searchInput.setText("");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Pick mode works as on the list screen, except that no type extra is added.
        if (operationType == 0) {
            Intent intent = new Intent();
            TeamMemberInfo info = (TeamMemberInfo) adapter.getItem(position);
            if (info != null) {
                NimTeamMember teamMember = new NimTeamMember();
                teamMember.setTid(teamId);
                // The account comes from getAccount here, while the list screen builds it from the
                // uid.
                teamMember.setAccount(info.getAccount());
                teamMember.setTeamNick(info.getTeamNick());
                intent.putExtra("data", teamMember);
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }


    @SuppressLint("CheckResult")
    private void setMemberDisabled(TeamMemberInfo memberInfo, boolean disable, int position) {
        // On success, mutes or unmutes the row's member object in place and shifts the cached
        // disabled count by one.
        viewModel.muteTeamMember2(teamInfo.getId(), String.valueOf(memberInfo.getUid()), disable).compose(bindToLifecycle()).subscribe((string, error) -> {
            if (error != null) {
                error.printStackTrace();
                toast("操作失败");
            } else {
                memberInfo.setDisable(disable);
                teamInfo.setDisabledCount(disable ? teamInfo.getDisabledCount() + 1 : teamInfo.getDisabledCount() - 1);
                memberAdapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void onOperationClick(int position, TeamMemberInfo memberInfo, int type) {
        // 1: remove member, 2: toggle manager, 3: toggle mute
        switch (type) {
            case 1:
                // Removal here passes no position; removeMember finds the row by id instead.
                getDialogManager().showColoredTextDialog(new String[]{"移出后将收不到群消息，确认移出", memberInfo.getNick(), "吗?"},
                        new SearchRemoveMemberDialogListener(this, memberInfo));
                break;
            case 2:
                // Role 2 means manager, so a manager is demoted and any other member is promoted.
                boolean setAsManager = memberInfo.getRole() != 2;
                getDialogManager().showColoredTextDialog(
                        setAsManager ? new String[]{"成为管理员后将拥有修改群名称的权限，确定设置", memberInfo.getNick(), "为群管理吗？"} :
                                new String[]{"取消管理员后将不再拥有修改群名称的权限，确定取消", memberInfo.getNick(), "为群管理吗？"},
                        new SearchSetManagerDialogListener(this, memberInfo, setAsManager, position));
                break;
            case 3:
                // Muting needs confirmation, while unmuting runs directly.
                if (!memberInfo.isDisable()) {
                    getDialogManager().showColoredTextDialog(new String[]{"禁言后将不能在群里发言，确定要禁言", memberInfo.getNick(), "吗?"},
                            new SearchDisableMemberDialogListener(this, memberInfo, position));
                } else {
                    setMemberDisabled(memberInfo, false, position);
                }
                break;
            default:
                break;
        }
    }


    public void removeMember(TeamMemberInfo memberInfo) {
        viewModel.kickOutTeamMember2(teamInfo.getId(), String.valueOf(memberInfo.getUid())).compose(bindToLifecycle()).subscribe((o, error) -> {
            if (error == null) {
                toast("成功移出群");
                // The list screen is subscribed to this event through RxBus2 and reloads from page
                // 1 when it arrives.
                RxBus2.post(new TeamMemberRefreshEvent());
                List<TeamMemberInfo> datas = memberAdapter.getData();
                // Removes the first entry whose id matches and breaks at once, so only one row
                // goes and iteration does not continue over the changed list.
                for (TeamMemberInfo info : datas) {
                    if (info.getId().equals(memberInfo.getId())) {
                        datas.remove(info);
                        break;
                    }
                }
                // A full refresh is used because the row was found by id, not by position.
                memberAdapter.notifyDataSetChanged();
            } else {
                error.printStackTrace();
                ErrorTipUtils.showNetErrorTip(error);
            }
        });
    }


    public void setMemberManager(TeamMemberInfo memberInfo, boolean setAsManager, int position) {
        viewModel.setTeamManager2(teamInfo.getId(), String.valueOf(memberInfo.getUid()), setAsManager).compose(bindToLifecycle()).subscribe((o, error) -> {
            if (error != null) {
                error.printStackTrace();
                ErrorTipUtils.showNetErrorTip(error);
            } else {
                // 2: manager, 3: normal member
                memberInfo.setRole(setAsManager ? 2 : 3);
                // Shifts the cached manager count by one to match the new role.
                teamInfo.setManagerCount(setAsManager ? teamInfo.getManagerCount() + 1 : teamInfo.getManagerCount() - 1);
                memberAdapter.notifyItemChanged(position);
            }
        });
    }


    public void disableMember(TeamMemberInfo memberInfo, int position) {
        setMemberDisabled(memberInfo, true, position);
    }
}
