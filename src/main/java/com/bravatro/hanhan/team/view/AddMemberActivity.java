/*
 * Lets the user pick family members who are not yet in a team, paging through them from
 * FamilyMemberViewModel while keeping one list of picks across pages, reloads and a search screen.
 * Each page drops the current user and re-marks members already in selectedMembers. Page 1
 * replaces the adapter data and later pages append to it. The selection comes in through the
 * intent and goes to AddMemberSearchActivity. That screen's returned rows are merged back through
 * onSelect or onDeselect in onActivityResult, and confirm hands the list back to the caller. Both
 * launchers and the search launch use request code 100.
 */
package com.bravatro.hanhan.team.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityAddTeamMemberBinding;
import com.bravatro.hanhan.team.adapter.AddTeamMemberAdapter;
import com.bravatro.hanhan.team.viewmodel.FamilyMemberViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 添加群成员
 **/

@LayoutId(R.layout.activity_add_team_member)
public class AddMemberActivity extends BaseBindingActivity<ActivityAddTeamMemberBinding> implements AddTeamMemberAdapter.OnMemberSelectListener{

    private static final String EXTRA_TEAM_ID = "EXTRA_TEAM_ID";
    /**
     * Key under which AddMemberSearchActivity returns its rows; that class writes the same
     * literal, so the two must stay equal.
     */
    private static final String EXTRA_SEARCH_MEMBER = "EXTRA_SEARCH_MEMBER";
    /**
     * Used both for the incoming selection and for the confirm result; CreateTeamMessageActivity
     * reads the result under the same literal string.
     */
    private static final String EXTRA_SELECTED_MEMBER = "EXTRA_SELECTED_MEMBER";
    /**
     * Next page to request: set to 1 by resetAndLoad and raised after every successful response,
     * even an empty one, but not after an error.
     */
    private int pageIndex = 1;
    private String teamId;
    private FamilyMemberViewModel viewModel;
    private AddTeamMemberAdapter adapter;

    /**
     * Picks so far, matched by uid everywhere; it is replaced by the intent's list when one is
     * passed.
     */
    private ArrayList<FamilyMemberInfo> selectedMembers = new ArrayList<>();

    private void loadData() {
        // Sends no search key and the current pageIndex; bindToLifecycle ties the subscription to
        // this activity's lifecycle.
        viewModel.queryNotInTeamMembers(teamId, null, pageIndex).compose(bindToLifecycle()).subscribe((respFamilymember, throwable) -> {
            if(throwable != null){
                throwable.printStackTrace();
                // A failed first page shows the empty state, while a failed later page only stops
                // the load-more spinner.
                showEmptyOrEnd();
            }else{
                mBinding.countText.setText(getString(R.string.family_member_label2, String.valueOf(respFamilymember.getCount())));
                List<FamilyMemberInfo> memberList = respFamilymember.getMembers();
                if(!ListUtils.isEmpty(memberList)){
                    // An explicit iterator is used so the current user's own entry can be removed
                    // while walking the list.
                    for(Iterator<FamilyMemberInfo> it = memberList.iterator(); it.hasNext();){
                        FamilyMemberInfo info = it.next();
                        if(info.getUid() == AuthModel.get().getCurrentUid()){
                            it.remove();
                        }
                        // Restores check marks for earlier picks, so a selection survives refresh,
                        // paging and returning from search.
                        if(isSelected(info)){
                            info.setSelect(true);
                        }
                    }
                    hideStatus();
                    // Page 1 (first load, pull-to-refresh, resume) replaces the rows; any later
                    // page is appended.
                    if(pageIndex ==1){
                        adapter.setNewData(memberList);
                        mBinding.refreshLayout.finishRefresh();
                    }else{
                        adapter.addData(memberList);
                        mBinding.refreshLayout.finishLoadMore();
                    }
                }else{
                    showEmptyOrEnd();
                }
                // Example: after pages 1 and 2 load, pageIndex is 3, so the next load-more asks
                // for page 3.
                pageIndex++;
            }
        });
    }

    /**
     * Opens the picker for a team with no prior selection; the caller gets the result under
     * request code 100.
     */
    public static void start(Activity activity, String teamId) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        activity.startActivityForResult(intent, 100);
    }

    private void resetAndLoad(){
        pageIndex = 1;
        loadData();
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.family_member_list));
        if(getIntent() != null){
            teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
            ArrayList<FamilyMemberInfo> familyMembers = (ArrayList<FamilyMemberInfo>) getIntent().getSerializableExtra(EXTRA_SELECTED_MEMBER);
            if(familyMembers != null){
                selectedMembers = familyMembers;
            }
        }
        viewModel = new FamilyMemberViewModel();
        adapter = new AddTeamMemberAdapter(this);
        mBinding.memberList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.memberList.setAdapter(adapter);
        adapter.setListener(this);
        mBinding.setClickListener(this);
        // The loading state stays until the first response calls hideStatus or shows the empty
        // state.
        showLoading();
        mBinding.refreshLayout.setEnableLoadMore(true);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a network the spinner is stopped at once and no request is sent.
                if(!NetworkUtil.isNetAvailable(AddMemberActivity.this)){
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }

                // If nothing is listed yet, load-more is skipped and its spinner is stopped.
                if(ListUtils.isEmpty(adapter.getData())){
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }

                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(!NetworkUtil.isNetAvailable(AddMemberActivity.this)){
                    mBinding.refreshLayout.finishRefresh();
                    return;
                }

                // Pull-to-refresh restarts from page 1, which replaces the list instead of
                // appending.
                resetAndLoad();
            }
        });
    }

    @Override
    public void onDeselect(FamilyMemberInfo member) {
        boolean result = false;
        if(selectedMembers != null){
            for(int i = 0; i < selectedMembers.size(); i++){
                if(selectedMembers.get(i).getUid() == member.getUid()){
                    selectedMembers.remove(i);
                    result = true;
                    break;
                }
            }
        }

        if(result){
            for(int index = 0; index < adapter.getData().size(); index++){
                if(adapter.getData().get(index).getUid() == member.getUid()){
                    adapter.getData().get(index).setSelect(false);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with data is merged. Each returned row counts as a select or a
        // deselect by its isSelect flag, so toggles made on the search screen apply here.
        if(resultCode == RESULT_OK && requestCode == 100 && data != null){
            ArrayList<FamilyMemberInfo> members = (ArrayList<FamilyMemberInfo>) data.getSerializableExtra(EXTRA_SEARCH_MEMBER);
            for(FamilyMemberInfo info:members){
                if(info.isSelect()){
                    onSelect(info);
                }else{
                    onDeselect(info);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Returns the current selection to the caller under EXTRA_SELECTED_MEMBER and closes.
            case R.id.btn_confirm:
                Intent data = new Intent();
                data.putExtra(EXTRA_SELECTED_MEMBER, selectedMembers);
                setResult(RESULT_OK, data);
                finish();
                break;
            // Passes the team id and current picks so search results open with existing picks
            // checked.
            case R.id.ll_search:
                AddMemberSearchActivity.start(this, teamId, selectedMembers);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 every time the screen becomes visible, including after coming back
        // from search.
        resetAndLoad();
    }

    /**
     * Opens the picker with an existing selection but no team id, so teamId stays null and the
     * query is sent with a null team.
     */
    public static void start5(Activity activity, ArrayList<FamilyMemberInfo> selectedMembers) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra(EXTRA_SELECTED_MEMBER, selectedMembers);
        activity.startActivityForResult(intent, 100);
    }

    private void showEmptyOrEnd(){
        // The empty-state message appears only for page 1; an empty later page just ends
        // load-more.
        if(pageIndex == 1){
            showNoData("家族内所有成员都已经在群里了哦");
            mBinding.refreshLayout.finishRefresh();
        }else{
            mBinding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onSelect(FamilyMemberInfo member) {
        if(isSelected(member)){
            return;
        }

        if(selectedMembers != null){
            selectedMembers.add(member);
            for(int index = 0; index < adapter.getData().size(); index++){
                if(adapter.getData().get(index).getUid() == member.getUid()){
                    adapter.getData().get(index).setSelect(true);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Linear uid match over the selection; a null list counts as nothing selected.
     */
    private boolean isSelected(FamilyMemberInfo member) {
        if(selectedMembers != null){
            for(int i = 0; i < selectedMembers.size(); i++){
                if(selectedMembers.get(i).getUid() == member.getUid()){
                    return true;
                }
            }
        }
        return false;
    }
}
