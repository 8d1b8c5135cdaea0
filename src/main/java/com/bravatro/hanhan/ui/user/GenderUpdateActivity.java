/*
 * Screen for choosing a gender, started for a result with the current gender in the GENDER extra.
 * It shows two fixed options through GenderUpdateAdapter. A row tap or a checkbox change updates
 * mCheckedId and redraws the list. The title bar's save action asks for confirmation, then returns
 * mCheckedId under the same GENDER key with RESULT_OK and finishes.
 */
package com.bravatro.hanhan.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityGenderUpdateBinding;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.xchat_android_core.user.bean.GenderInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;

@LayoutId(R.layout.activity_gender_update)
public class GenderUpdateActivity extends BaseVmActivity<ActivityGenderUpdateBinding, BaseViewModel> {

    /**
     * Key used both for the incoming extra and for the returned result.
     */
    public static final String GENDER = "gender";

    private GenderUpdateAdapter mAdapter;

    private ArrayList<GenderInfo> mData = new ArrayList<>();

    /**
     * Starts as the gender passed in, or 0 when the extra is missing. 0 matches neither option id,
     * so nothing is checked.
     */
    private int mCheckedId;

    public static void start(Activity activity, int requestCode, int gender) {
        Intent intent = new Intent(activity, GenderUpdateActivity.class);
        intent.putExtra(GENDER, gender);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("性别");
        mCheckedId = getIntent().getIntExtra(GENDER, 0);
        initData();
        initAdapter();
    }

    private void initData() {
        // Option ids are 1 for male and 2 for female; these are the values returned to the caller.
        GenderInfo man = new GenderInfo();
        man.setName("男");
        man.setId(1);

        GenderInfo woman = new GenderInfo();
        woman.setName("女");
        woman.setId(2);

        mData.add(man);
        mData.add(woman);
    }

    private void initAdapter() {
        // An adapter already on the RecyclerView is reused, so listeners, layout manager and
        // divider are set up only once.
        mAdapter = (GenderUpdateAdapter) mBinding.recyclerView.getAdapter();
        if (mAdapter == null) {
            mAdapter = new GenderUpdateAdapter();

            // A row tap selects that option outright, even if it was already checked.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                mCheckedId = mData.get(position).getId();
                updateSeeAdapter();
            });

            // When a checkbox is unchecked the adapter reports -1, which leaves no option checked.
            mAdapter.setOnGenderCheckListener((checked, id, genderName) -> {
                mCheckedId = id;
                updateSeeAdapter();
            });

            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this
                    , 1, 1, R.color.line_color));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
        mAdapter.setNewData(mData);
        updateSeeAdapter();
    }

    /**
     * Every row is redrawn so exactly the row whose id equals mCheckedId shows as checked.
     */
    private void updateSeeAdapter() {
        mAdapter.setCheckedId(mCheckedId);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTitleBar(String title) {
        super.initTitleBar(title);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        // The save action is added each time initTitleBar runs; init calls it once.
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                getDialogManager().showConfirmDialog("性别只能修改一次哦，你确定要修改吗？", true, new DialogManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent();
                        // Whatever mCheckedId holds is returned, including 0 or -1 when no option
                        // is selected.
                        intent.putExtra(GENDER, mCheckedId);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

}
