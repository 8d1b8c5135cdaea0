/*
 * Lets the user pick labels of one type, 1 or 2 as passed to start, and save them. init reads the
 * type, sets the title, records a page statistic and loads the user's labels through MyLabelsVm.
 * The adapter receives the already selected ids and the label list with empty beans removed. Every
 * check or uncheck reported by the adapter goes through onSelect into selectedLabels. The save
 * action joins their ids with commas and sends them.
 */
package com.bravatro.hanhan.user;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.databinding.ActivityMyLabelsBinding;
import com.bravatro.hanhan.user.adapter.PersonalLabelsAdapter;
import com.bravatro.hanhan.user.viewmodel.MyLabelsVm;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.xchat_android_core.user.bean.LabelsInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * des:选择用户的标签
 */
@LayoutId(R.layout.activity_my_labels)
public class MyLabelsActivity extends BaseVmActivity<ActivityMyLabelsBinding, MyLabelsVm>
        implements PersonalLabelsAdapter.OnLabelSelectListener {

    /**
     * 1：兴趣爱好
     * 2：个性标签
     */
    private int labelType;
    /**
     * Starts empty in init and changes only through onSelect, with no duplicates kept.
     */
    private List<LabelBean> selectedLabels;

    /**
     * Opens the screen for a result, putting the type in the "labelType" extra; the annotation
     * limits it to 1 or 2.
     */
    public static void start(Activity context, int requestCode, @IntRange(from = 1L, to = 2L) int labelType) {
        Intent intent = new Intent(context, MyLabelsActivity.class);
        intent.putExtra("labelType", labelType);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void init() {
        labelType = getIntent().getExtras().getInt("labelType");
        selectedLabels = new ArrayList<>();

        // Types 1 and 2 each get their own title and statistic event; any other value sets
        // neither.
        if (labelType == 1) {
            initTitleBar("兴趣爱好");
            StatisticManager.Instance().onEvent("Page_Mine_HomeHobby", "我的-主页-兴趣爱好");
        } else if (labelType == 2) {
            initTitleBar("个性标签");
            StatisticManager.Instance().onEvent("Page_Mine_HomeTips", "我的-主页-个性标签");
        }

        mTitleBar.setActionTextColor(getResources().getColor(R.color.color_FF5C9D));
        mTitleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                saveLabels();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.labelsRecyclerView.setLayoutManager(layoutManager);

        PersonalLabelsAdapter adapter = new PersonalLabelsAdapter(R.layout.item_label_list, 43, labelType);
        adapter.setEmptyView(createEmptyView(mBinding.labelsRecyclerView));
        adapter.setOnLabelSelectListener(this);
        mBinding.labelsRecyclerView.setAdapter(adapter);


        getViewModel().loadUserLabels(AuthModel.get().getCurrentUid(), labelType)
                .subscribe(new Consumer<LabelsInfo>() {
                    @Override
                    public void accept(LabelsInfo labelsInfo) throws Exception {
                        // The preselected ids come from the field matching the type: hobby ids for
                        // 1, person ids for anything else.
                        if (labelType == 1) {
                            adapter.setSelectedIds(labelsInfo.getHobbyLabelIds());
                        } else {
                            adapter.setSelectedIds(labelsInfo.getPersonLabelIds());
                        }

                        List<LabelBean> list = labelsInfo.getUserLabels();
                        if (ListUtils.isListEmpty(list)) {
                            adapter.setNewData(new ArrayList<>());
                        } else {
                            // Beans that LabelBean.isEmpty rejects are removed in place through
                            // the iterator, because calling list.remove inside a for-each loop
                            // would throw ConcurrentModificationException.
                            Iterator<LabelBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                LabelBean bean = iterator.next();
                                if (LabelBean.isEmpty(bean)) {
                                    iterator.remove();
                                }
                            }

                            adapter.setNewData(list);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A load failure shows the throwable's message as a centered toast and
                        // leaves the adapter with its empty view.
                        ToastUtil.showCenteredToast(MyLabelsActivity.this, throwable.getMessage());
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void saveLabels() {
        // More than ten selected labels blocks the save with a toast; exactly ten is allowed.
        if (selectedLabels.size() > 10) {
            ToastUtil.showCenteredToast(MyLabelsActivity.this, "标签不能超过10个");
            return;
        }

        StringBuilder labelIdsStr = new StringBuilder();
        // A comma goes between ids and none at the end, so ids 3, 7 and 12 give "3,7,12"; an empty
        // selection sends an empty string.
        for (int i = 0; i < selectedLabels.size(); i++) {
            labelIdsStr.append(selectedLabels.get(i).getId());
            if (i != selectedLabels.size() - 1) {
                labelIdsStr.append(",");
            }
        }

        getViewModel().saveUserLabels(AuthModel.get().getCurrentUid(), labelType, labelIdsStr.toString())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String data) throws Exception {
                        ToastUtil.showToast("保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtil.showCenteredToast(MyLabelsActivity.this, throwable.getMessage());
                    }
                });
    }

    @Override
    public void onSelect(LabelBean label, boolean isCheck) {
        // contains and remove rely on LabelBean.equals, so checking the same label twice keeps one
        // entry, and unchecking one that is absent does nothing.
        if (isCheck) {
            if (!selectedLabels.contains(label)) {
                selectedLabels.add(label);
            }
        } else {
            selectedLabels.remove(label);
        }
    }

    @Override
    protected MyLabelsVm creatModel() {
        return new MyLabelsVm();
    }

    private View createEmptyView(@NonNull ViewGroup parent) {
        // Inflated against the recycler view for its layout params but not attached; the adapter
        // adds it when there is no data.
        View noDataView = LayoutInflater.from(MyLabelsActivity.this).inflate(R.layout.layout_empty_view, parent, false);
        ((TextView) noDataView.findViewById(R.id.no_data_text)).setText("无内容");
        return noDataView;
    }
}
