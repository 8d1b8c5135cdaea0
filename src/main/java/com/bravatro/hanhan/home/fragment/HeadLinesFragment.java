/*
 * Shows one kind of headline record list, chosen by an integer type that newInstance stores in the
 * arguments and initiate reads back. The type is passed to PkVm and selects the adapter and row
 * layout. It also decides which clicks open a profile or enter a room, and which statistics event
 * is reported. Data loading runs through the view model, and this fragment only shows a no-data
 * message when the result is empty or fails.
 */
package com.bravatro.hanhan.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentPkBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.home.adapter.HeadLinesHotRecordAdapter;
import com.bravatro.hanhan.home.adapter.HeadLinesRecordAdapter;
import com.bravatro.hanhan.home.viewmodel.PkVm;
import com.bravatro.hanhan.user.PersonalHomePageActivity;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.fragment_pk)
public class HeadLinesFragment extends BaseVmFragment<FragmentPkBinding, PkVm> {

    private String source;
    private HeadLinesRecordAdapter adapter;

    /**
     * Nothing is reported while source is empty or null; the event uses "click_to_enter" with
     * source as its second value.
     */
    private void reportClickToEnter() {
        if (TextUtils.isEmpty(source)) return;
        StatisticPointUtils.reportEvent("party_b", source, "click_to_enter");
    }

    /**
     * The type is passed through the arguments bundle because initiate reads it from there, so the
     * fragment must be created through this method.
     */
    public static HeadLinesFragment newInstance(int type) {
        HeadLinesFragment fragment = new HeadLinesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private int type;

    @Override
    public void initiate() {
        type = getArguments().getInt("type");
        getViewModel().headlineType = type;
        // Only type 1 wires child-view clicks. The two avatars open the sender's and the
        // receiver's profile pages. The live icon and the go-to label both enter the room and
        // report an extra event.
        if (type == 1) {
            adapter = new HeadLinesRecordAdapter(R.layout.item_headline_notice, 32);
            adapter.setClickIds(R.id.iv_avatar, R.id.iv_recieve_avatar, R.id.iv_live, R.id.tv_goto);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    FunHeadlinesInfo info = (FunHeadlinesInfo) adapter.getItem(position);
                    if (info == null) return;
                    switch (view.getId()) {
                        case R.id.iv_avatar:
                            PersonalHomePageActivity.start(mContext, info.getSendUid());
                            break;
                        case R.id.iv_recieve_avatar:
                            PersonalHomePageActivity.start(mContext, info.getReviUid());
                            break;
                        case R.id.iv_live:
                        case R.id.tv_goto:
                            reportClickToEnter();
                            EnterRoomHelper.getInstance().enterRoomWithType(mContext, info.getRoomUid(), 0, 20, -1);
                            StatisticPointUtils.reportEvent("party_b", "top_announcement", "click_to_enter");
                            break;
                    }
                }
            });
        } else if (type == 6) {
            // Type 6 uses the hot-record adapter and layout; every type other than 1 and 6 uses
            // the PK record layout.
            adapter = new HeadLinesHotRecordAdapter(R.layout.item_headline_hot, 32);

        } else {
            adapter = new HeadLinesRecordAdapter(R.layout.item_pk_record, 32);
        }
        // Rows whose own info type is 1 are skipped here; for fragment type 1 they are reached
        // through the child-click handler above. The extra statistics event depends on the
        // fragment type: 6, 4 and 5 each report a different name, and other types report only the
        // source event.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            FunHeadlinesInfo funHeadlinesInfo = (FunHeadlinesInfo) adapter.getItem(position);
            if (funHeadlinesInfo == null || funHeadlinesInfo.getType() == 1) return;
            reportClickToEnter();
            EnterRoomHelper.getInstance().enterRoomWithType(mContext, funHeadlinesInfo.getRoomUid(), 0, 20, -1);
            if (type == 6) {
                StatisticPointUtils.reportEvent("party_b", "toggle_headlines", "click_to_enter");
            } else if (type == 4) {
                StatisticPointUtils.reportEvent("party_b", "top_pk", "click_to_enter");
            } else if (type == 5) {
                StatisticPointUtils.reportEvent("party_b", "top_red_envelope", "click_to_enter");
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A zero change duration makes rows update without the default cross-fade.
        mBinding.recyclerView.getItemAnimator().setChangeDuration(0);
        mBinding.recyclerView.setAdapter(adapter);
        // The subscriber does not feed the adapter itself. It only shows the no-data message when
        // the list is null or empty, or when loading fails. The subscription is tied to the
        // fragment's destruction.
        getViewModel().loadData(false)
                .compose(bindToDestroy())
                .subscribe(funHeadlinesInfos -> {
                    if (funHeadlinesInfos == null || funHeadlinesInfos.isEmpty()) {
                        showNoData("暂无数据哦~");
                    }
                }, throwable -> showNoData("暂无数据哦~"));
    }

    @Override
    protected PkVm creatModel() {
        return new PkVm();
    }
}
