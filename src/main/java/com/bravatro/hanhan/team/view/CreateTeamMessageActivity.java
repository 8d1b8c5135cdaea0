/*
 * Creates a group in the user's family from a name, an avatar URL, the auth switch state and
 * members picked in AddMemberActivity. Picks return through onActivityResult under request code
 * 100 and are previewed as up to three avatars plus a count. On submit, member uids become strings
 * and are sent to createTeam2 with the family id, the current uid, the avatar, the name and the
 * switch state. On success the family is resynced and the screen closes. On failure an error tip
 * is shown, and in both cases the button is enabled again.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingTakePhotoActivity;
import com.bravatro.hanhan.databinding.ActivityCreateTeamMessageBinding;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.family.bean.FamilyMemberInfo;
import com.bravatro.xchat_android_core.family.model.FamilyModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.Objects;

@LayoutId(R.layout.activity_create_team_message)
public class CreateTeamMessageActivity extends BaseBindingTakePhotoActivity<ActivityCreateTeamMessageBinding> implements
        BaseBindingTakePhotoActivity.OnUploadListener {

    private TeamViewModel teamViewModel;
    /**
     * Default avatar sent as-is unless an upload succeeds and onUploadSuccess replaces it.
     */
    private String avatarUrl="https://img.app.example/default_group_avatar.png";
    /**
     * Replaced as a whole by the list AddMemberActivity returns; uids are read from it only at
     * submit time.
     */
    private ArrayList<FamilyMemberInfo> selectedMembers = new ArrayList<>();

    /**
     * Hides all three slots and the count, then shows one slot per member, up to three. Example: 5
     * members fill slots 1 to 3, add spacing, and the count text ends in 5. With 0 members, the
     * slots and the count stay hidden.
     */
    private void showMemberAvatars(ArrayList<FamilyMemberInfo> members) {
        ImageView[] views = new ImageView[3];
        views[0] = mBinding.ivSelectMember1;
        views[1] = mBinding.ivSelectMember2;
        views[2] = mBinding.ivSelectMember3;
        for(int i = 0; i < 3; i++){
            views[i].setVisibility(View.GONE);
        }
        mBinding.tvMemberCount.setVisibility(View.GONE);
        StringBuilder desc = new StringBuilder();
        for(int i = 0; i < members.size(); i++){
            // Past the third member only spacing is added before the count text, then the loop
            // stops.
            if(i >= 3){
                desc.append("  ");
                break;
            }
            views[i].setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(views[i], members.get(i).getIcon());
        }

        if(members.size() > 0){
            mBinding.tvMemberCount.setVisibility(View.VISIBLE);
            mBinding.tvMemberCount.setText(desc.append("共").append(members.size()).append("人").toString());
        }
    }

    /**
     * Uses startActivity, so this screen returns no result to its caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateTeamMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.title_create_team));
        teamViewModel = new TeamViewModel();
        mBinding.etTeamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled for 1 to 15 characters. Above 15 a toast is shown and the button is
                // disabled.
                if (!Objects.equals(s.toString(), "")) {
                    if (s.toString().length() <= 15) {
                        mBinding.btnSubmit.setEnabled(true);
                    } else {
                        mBinding.btnSubmit.setEnabled(false);
                        toast("最多15字");
                    }
                } else {
                    mBinding.btnSubmit.setEnabled(false);
                }
            }
        });
        mBinding.setClickListener(this);
        // The auth switch starts checked, so needAuth is true unless the user turns it off.
        mBinding.authMethodSwitch.setChecked(true, false);
        // Registers this activity so finished uploads reach onUploadSuccess.
        setOnUploadListener(this);
        ImageLoadUtils.loadImage(mBinding.ivTeamIcon,avatarUrl);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_auth_method:
                // Tapping the row forwards to the switch's own click handling.
                mBinding.authMethodSwitch.performClick();
                break;
            case R.id.btn_create_team:
                // Disabled while the request is in flight; it is re-enabled on any response or
                // when the name is blank.
                mBinding.btnSubmit.setEnabled(false);
                KeyboardUtils.hideKeyboard(this,mBinding.etTeamName);
                // Blank or whitespace-only names are rejected, but the untrimmed text is what gets
                // sent.
                if (!Objects.equals(mBinding.etTeamName.getText().toString().trim(), "")) {
                    // Example: picks with uids 7 and 9 become {"7", "9"}; no picks send an empty
                    // array.
                    String[] members = new String[selectedMembers.size()];
                    for (int i = 0; i < selectedMembers.size(); i++) {
                        members[i] = String.valueOf(selectedMembers.get(i).getUid());
                    }
                    boolean needAuth = mBinding.authMethodSwitch.isChecked();
                    teamViewModel.createTeam2(FamilyModel.Instance().getMyFamily().getFamilyId(),
                            String.valueOf(AuthModel.get().getCurrentUid()), avatarUrl, mBinding.etTeamName.getText().toString(), needAuth, members)
                            .compose(bindToLifecycle()).subscribe((s, throwable) -> {
                        mBinding.btnSubmit.setEnabled(true);
                        if (throwable != null) {
                            throwable.printStackTrace();
                            ErrorTipUtils.showNetErrorTip(throwable);
                        } else {
                            // The resync is subscribed without waiting, so finish runs before it
                            // completes.
                            FamilyModel.Instance().syncMyFamilyFromServer().subscribe();
                            finish();
                        }
                    });
                } else {
                    mBinding.btnSubmit.setEnabled(true);
                    toast("请输入内容");
                }
                break;
            case R.id.rl_select_member:
                // Passes the current picks so the picker opens with them checked; the answer comes
                // back under request code 100.
                AddMemberActivity.start5(this, selectedMembers);
                break;
            case R.id.switch_auth_method:
                mBinding.authMethodSwitch.setChecked(!mBinding.authMethodSwitch.isChecked(), true);
                break;
            case R.id.rl_upload_team_icon:
                // Shows photo options; a finished upload arrives in onUploadSuccess.
                showTakePhotoOperationDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the member picker is used; a missing list leaves the earlier
        // picks in place.
        if(requestCode == 100 && resultCode == RESULT_OK){
            if(data != null){
                ArrayList<FamilyMemberInfo> selected = (ArrayList<FamilyMemberInfo>) data.getSerializableExtra("EXTRA_SELECTED_MEMBER");
                if(selected != null){
                    Log.e("CreateTeamMessageActivi", "onActivityResult: " + selected);
                    selectedMembers = selected;
                    showMemberAvatars(selectedMembers);
                }
            }
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        avatarUrl=url;
        ImageLoadUtils.loadImage(mBinding.ivTeamIcon,url);
    }
}
