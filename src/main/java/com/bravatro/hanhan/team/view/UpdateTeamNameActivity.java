/*
 * Lets the user rename a team. init loads the cached TeamInfo for the id from the intent, prefills
 * the edit box, limits it to 15 characters, and then builds the title bar, whose save action sends
 * the name through TeamViewModel. On success the returned TeamInfo replaces the cache entry under
 * its tid and the screen closes.
 */
package com.bravatro.hanhan.team.view;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityUpdateTeamNameBinding;
import com.bravatro.hanhan.team.viewmodel.TeamViewModel;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.team.model.TeamModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_update_team_name)
public class UpdateTeamNameActivity extends BaseBindingActivity<ActivityUpdateTeamNameBinding> {

    private String teamId;
    private TeamViewModel viewModel;

    private TeamInfo teamInfo;
    private EditText nameEdit;

    public static void start(Context context,String teamId){
        Intent intent = new Intent(context,UpdateTeamNameActivity.class);
        intent.putExtra("EXTRA_TEAM_ID", teamId);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        teamId = getIntent().getStringExtra("EXTRA_TEAM_ID");
        teamInfo = TeamModel.get().getTeamInfoCache(teamId);
        viewModel = new TeamViewModel();
        nameEdit = mBinding.contentEdit;
        nameEdit.setText(teamInfo.getName());
        // Set after the prefill, so the limit applies to later edits; a longer cached name stays
        // in full.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        initTitleBar("修改群名称");
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(R.color.text_color_primary);
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                String name = nameEdit.getText().toString();
                // Only a blank or whitespace-only name is refused; a non-blank name is sent
                // untrimmed, so " ab " goes out with its spaces.
                if (!name.trim().isEmpty()) {
                    viewModel.updateTeamName(teamInfo.getId(),name).compose(bindToLifecycle()).subscribe((teamInfo1, throwable) -> {
                        // On failure the screen stays open with the typed name, so the user can
                        // save again.
                        if (throwable != null) {
                            throwable.printStackTrace();
                            toast("更新失败");
                        } else {
                            // Stored under the tid from the response, so later cache lookups by
                            // that tid get the renamed team.
                            TeamModel.get().setTeamInfoCache(teamInfo1.getTid(),teamInfo1);
                            finish();
                        }
                    });
                } else {
                    Snackbar.make(mBinding.rootView, "所填内容为空！",
                            Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

}
