/*
 * Shows one category of silver-bean income records, chosen by a type passed in arguments.
 * newInstance stores the type, onInitArguments reads it into mType, and initiate uses it for the
 * view model, the item layout and, through addItemDecoration, the sticky group headers. The
 * headers are built after a non-empty load and read the adapter's data at draw time. For types 1
 * and 6 they also show the group's income total.
 */
package com.bravatro.hanhan.ui.income.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bills.adapter.BillSilverRecordAdapter;
import com.bravatro.hanhan.databinding.FragmentSilverRecordBinding;
import com.bravatro.hanhan.ui.income.viewmodel.BillVm;
import com.bravatro.hanhan.ui.widget.NoDataView;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerGroupListener;
import com.bravatro.hanhan.ui.widget.itemdecotion.PowerfulStickyDecoration;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

@LayoutId(R.layout.fragment_silver_record)
public class SilverBeanIncomeDetailFragment extends BaseVmFragment<FragmentSilverRecordBinding, BillVm> {


    /**
     * Bundle key that newInstance writes and onInitArguments reads.
     */
    public static final String TYPE = "type";
    /**
     * Stays 0 when no arguments are set; then the view model gets type 0 and the adapter falls
     * back to the gift layout.
     */
    private int mType;

    private BillSilverRecordAdapter mAdapter;
    private Disposable mDisposable;
    private NoDataView mNoDataView;

    /**
     * Adds a sticky header decoration whose groups come from each record's time field. Null or
     * empty data adds nothing.
     */
    private void addItemDecoration(List<BillRecordItemInfo> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The adapter's own list is captured, so the listener below reads whatever the adapter
        // holds when the decoration draws.
        List<BillRecordItemInfo> list = mAdapter.getData();
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(new PowerGroupListener() {

                    @Override
                    public String getGroupName(int position) {
                        // Positions outside the list return null rather than throwing, for example
                        // position 5 when the list has 5 items.
                        if (list.size() <= position || position < 0) {
                            return null;
                        }
                        // The record's raw time string is the group name.
                        return list.get(position).getTime();
                    }

                    @Override
                    public View getGroupView(int position) {
                        if (list.size() <= position || position < 0) {
                            return null;
                        }
                        // Each call inflates a fresh header view for the given position.
                        View view = getLayoutInflater().inflate(R.layout.item_silver_group, null, false);
                        TextView tvDate = view.findViewById(R.id.tv_date);
                        TextView tvTotal = view.findViewById(R.id.tv_total);
                        // The time string is parsed to a long and formatted as month-day.
                        tvDate.setText(TimeUtils.formatDate(NumberUtils.parseLong(list.get(position).getTime()), "MM-dd"));
                        // Only types 1 and 6 show a total, read from getTotalBill; the other types
                        // hide tv_total. The text reads "total income N silver beans", with the
                        // amount in blue.
                        if (mType == 1 || mType == 6) {
                            tvTotal.setVisibility(View.VISIBLE);
                            tvTotal.setText(Html.fromHtml("共收入 <font color=\"#5D92FF\">" + NumberUtils.formatDouble(list.get(position).getTotalBill()) + "</font> 银豆"));
                        } else {
                            tvTotal.setVisibility(View.GONE);
                        }
                        return view;
                    }

                })
                .setGroupHeight(UIUtil.dip2px(getActivity(), 38))
                .isAlignLeft(true).build();
        // Called only from a non-empty success, which happens once per initiate, so one decoration
        // is added per load.
        mBinding.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Creates the fragment with the type in its arguments, so the type is restored with the
     * fragment.
     */
    public static SilverBeanIncomeDetailFragment newInstance(int type) {
        SilverBeanIncomeDetailFragment fragment = new SilverBeanIncomeDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initiate() {
        mNoDataView = new NoDataView(getActivity());
        mNoDataView.setIcon(R.drawable.content_empty);
        mNoDataView.setText(getString(R.string.not_record), getResources().getColor(R.color.color_8c8c8c));
        // queryType 2 is shared with SilverBeanSettleFragment, which uses type 4; mType chooses
        // the income category.
        getViewModel().queryType = 2;
        getViewModel().type = mType;
        // Types 1, 5 and 6 each get their own item layout. Any other value, including 2, 3 and 0,
        // uses the gift layout.
        if (mType == 1) {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record,9);
        } else if(mType == 5){
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_red_package,9);
        } else if(mType == 6){
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_activity,9);
        }else {
            mAdapter = new BillSilverRecordAdapter(R.layout.item_silver_record_gift,9);
        }
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // Non-empty results call hideStatus and then build the group headers from the loaded list.
        // Failures and null or empty lists show the no-data view.
        mDisposable = getViewModel().loadData(false)
                .doOnError(throwable -> {
                    if (throwable != null) {
                        mAdapter.setEmptyView(mNoDataView);
                    }
                })
                .doOnSuccess(silverGoldRecordInfos -> {
                    if (ListUtils.isListEmpty(silverGoldRecordInfos)) {
                        mAdapter.setEmptyView(mNoDataView);
                    } else {
                        hideStatus();
                        addItemDecoration(silverGoldRecordInfos);
                    }
                })
                .subscribe();
    }

    @Override
    public void onDestroy() {
        // Disposing stops the load from touching the adapter or adding decorations after
        // destruction.
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    @Override
    protected void onInitArguments(Bundle argument) {
        super.onInitArguments(argument);
        if (argument != null) {
            mType = argument.getInt(TYPE);
        }
    }

    @Override
    protected BillVm creatModel() {
        return new BillVm();
    }
}
