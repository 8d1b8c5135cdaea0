/*
 * Lists gift records from a given start time and opens the sender's profile on tap. newInstance
 * stores the time under "enter_time", onInitArguments copies it into enterTime, and initiate
 * passes it to the view model's beginTime. initiate then loads the first page and switches between
 * the no-data and content states depending on whether the result is empty.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.GiftRecordAdapter;
import com.bravatro.hanhan.avroom.viewmodel.GiftRecordVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.databinding.FragmentGiftRecordBinding;
import com.bravatro.xchat_android_core.room.bean.GiftRecordInfo;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtils;

@LayoutId(R.layout.fragment_gift_record)
public class GiftRecordFragment extends BaseVmFragment<FragmentGiftRecordBinding, GiftRecordVm> {

    private long enterTime;

    private GiftRecordAdapter adapter;

    public static GiftRecordFragment newInstance(long enterTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("enter_time", enterTime);
        GiftRecordFragment f = new GiftRecordFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void initiate() {

        // beginTime must be set before loadData below so that the first request uses the entry
        // time.
        getViewModel().beginTime = enterTime;

        adapter = new GiftRecordAdapter(R.layout.item_gift_record, 27);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            GiftRecordInfo recordInfo = (GiftRecordInfo) adapter.getItem(position);
            // The tap is handled by whoever listens on RxBus for ShowUserInfoDialog; it receives
            // the sender's uid as a string together with -2.
            RxBus.get().post(new ShowUserInfoDialog(String.valueOf(recordInfo.getSendUser().getUid()), -2));

        });

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(adapter);

        // Only a success consumer is given; CollectionUtils.isEmpty treats both a null and an
        // empty list as no data, which shows the no-data state.
        getViewModel().loadData(false).subscribe(giftRecordInfos -> {
            if (CollectionUtils.isEmpty(giftRecordInfos)) {
                showNoData();
            } else {
                hideStatus();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // A null bundle leaves enterTime at 0.
        if (bundle != null) {
            enterTime = bundle.getLong("enter_time");
        }
    }

    @Override
    protected GiftRecordVm creatModel() {
        return new GiftRecordVm();
    }
}
