/*
 * Searches family members not in a team by keyword and lets the user toggle them, starting from
 * the selection AddMemberActivity hands over. A search runs from the IME search or enter action or
 * from the search button. It requests page 0 with the typed text, drops the current user and
 * pre-checks members already in selectedMembers. onSelect and onDeselect update both that list and
 * the check flags on listed rows. Confirm returns a copy of the currently listed rows with their
 * flags, not selectedMembers.
 */
package com.bravatro.hanhan.team.view;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.databinding.ActivityAddTeamMemberSearchListBinding;
import com.bravatro.hanhan.team.adapter.AddTeamMemberAdapter;
import com.bravatro.hanhan.team.viewmodel.FamilyMemberViewModel;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@LayoutId(R.layout.activity_add_team_member_search_list)
public class AddMemberSearchActivity extends BaseBindingActivity<ActivityAddTeamMemberSearchListBinding> implements AddTeamMemberAdapter.OnMemberSelectListener{

    private static final String EXTRA_TEAM_ID = "EXTRA_TEAM_ID";
    private static final String EXTRA_TEAM_SELECT_MEMBERS = "EXTRA_TEAM_SELECT_MEMBERS";
    private FamilyMemberViewModel viewModel;
    private AddTeamMemberAdapter adapter;
    private String teamId;

    /**
     * Starts empty and is replaced by the intent's list when one is passed, so it is never null.
     */
    private ArrayList<FamilyMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Only toggles the clear icon; typing alone never starts a search.
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(TextUtils.isEmpty(editable.toString())){
                mBinding.clearIcon.setVisibility(View.GONE);
            }else{
                mBinding.clearIcon.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Uses request code 100, which AddMemberActivity.onActivityResult checks before merging.
     */
    public static void start(Activity activity, String teamId, ArrayList<FamilyMemberInfo> selectedMember) {
        Intent intent = new Intent(activity, AddMemberSearchActivity.class);
        intent.putExtra(EXTRA_TEAM_ID, teamId);
        intent.putExtra(EXTRA_TEAM_SELECT_MEMBERS, selectedMember);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void init() {
        if(getIntent() != null){
            teamId = getIntent().getStringExtra(EXTRA_TEAM_ID);
            ArrayList<FamilyMemberInfo> familyMembers = (ArrayList<FamilyMemberInfo>) getIntent().getSerializableExtra(EXTRA_TEAM_SELECT_MEMBERS);
            if(familyMembers != null){
                selectedMembers = familyMembers;
            }
        }
        viewModel = new FamilyMemberViewModel();
        adapter = new AddTeamMemberAdapter(this);
        mBinding.resultList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.resultList.setAdapter(adapter);
        mBinding.searchInput.addTextChangedListener(searchWatcher);
        mBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mBinding.searchInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Accepts both the IME search action and an enter key event; keyEvent can be null for
            // plain IME actions.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                // On empty input the action is not consumed and the keyboard stays up; otherwise
                // the keyboard is hidden and the action is consumed.
                if(searchMembers(textView.getText().toString())){
                    return false;
                }
                hideIME();
                return true;
            }
            return false;
        });
        // Hidden at start; the watcher shows it once the field has text.
        mBinding.clearIcon.setVisibility(View.GONE);
        adapter.setListener(this);
        mBinding.setClickHandler(this);
    }

    /**
     * 返回 true 表示输入为空、未发起搜索
     */
    private boolean searchMembers(String key) {
        // Empty input only shows a toast and sends no request.
        if(TextUtils.isEmpty(key)){
            Toast.makeText(this, "请输入搜索内容!", Toast.LENGTH_SHORT).show();
            return true;
        }

        // Reads the field again instead of using key; both come from the same input in the callers
        // shown. Page 0 is requested and no further pages are loaded.
        viewModel.queryNotInTeamMembers(teamId, mBinding.searchInput.getText().toString(), 0).compose(bindToLifecycle()).subscribe((respFamilymember, throwable) -> {
            if(throwable != null){
                // Errors are only logged, and the previous results stay on screen.
                throwable.printStackTrace();
            }else{
                List<FamilyMemberInfo> memberList = respFamilymember.getMembers();
                if(!ListUtils.isEmpty(memberList)){
                    for(Iterator<FamilyMemberInfo> it = memberList.iterator(); it.hasNext();){
                        FamilyMemberInfo info = it.next();
                        // The current user never appears among the results.
                        if(info.getUid() == AuthModel.get().getCurrentUid()){
                            it.remove();
                        }
                        if(isSelected(info)){
                            info.setSelect(true);
                        }
                    }
                    hideStatus();
                    adapter.setNewData(memberList);
                    adapter.notifyDataSetChanged();
                }else{
                    // A search that finds nothing clears the earlier results.
                    adapter.setNewData(null);
                    showNoData();
                }
            }
        });

        // Returns false once the request is sent, before any result arrives.
        return false;
    }

    /**
     * Matches by uid and iterates selectedMembers directly, relying on init never leaving it null.
     */
    private boolean isSelected(FamilyMemberInfo member) {
        for(FamilyMemberInfo info : selectedMembers){
            if(info.getUid() == member.getUid()){
                return true;
            }
        }
        return false;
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
    public void onClick(View view) {
        switch (view.getId()){
            // When searchMembers reports empty input, the keyboard is left up.
            case R.id.tv_search:
                if(searchMembers(mBinding.searchInput.getText().toString())){
                    return;
                }
                hideIME();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear_text:
                // Clearing the text fires the watcher, which hides the clear icon, but the listed
                // results remain.
                mBinding.searchInput.setText("");
                break;
            case R.id.btn_confirm:
                Intent data = new Intent();
                // Only rows in the latest results are returned, each with its flag. Picks made in
                // earlier searches but absent now are not sent back.
                data.putExtra("EXTRA_SEARCH_MEMBER", new ArrayList(adapter.getData()));
                setResult(RESULT_OK, data);
                finish();
                break;
            default:break;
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
}
