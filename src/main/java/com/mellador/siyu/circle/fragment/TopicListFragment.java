/*
 * Shows a vertical topic list for one category and lets the user pick a topic, which is stored in
 * PublishVm rather than in the fragment. newInstance puts the id and name into the arguments,
 * onInitArguments copies them into fields, and creatModel passes those fields to TopicListVm, so
 * it relies on the arguments being read first. Because the choice lives in PublishVm, rows are
 * redrawn after each click and whenever the page becomes visible, so their icons match it.
 */
package com.mellador.siyu.circle.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.hanhan.databinding.ItemTopicListBinding;
import com.bravatro.xchat_android_core.circle.bean.TopicListBean;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.viewmodel.PublishVm;
import com.mellador.siyu.circle.viewmodel.TopicListVm;

@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class TopicListFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, TopicListVm> {

    /**
     * Filled from the "id" argument and used only to build TopicListVm.
     */
    private String topicId;

    private BaseAdapter<TopicListBean.RowsBean> topicAdapter;

    /**
     * Filled from the "name" argument; it feeds TopicListVm and decides whether rows are flagged
     * hot.
     */
    private String categoryName;

    public static TopicListFragment newInstance(String id, String name) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putString("name", name);
        fragment.setArguments(arguments);
        return fragment;
    }



    @Override
    public void initiate() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        /**
         * 创建Adapter
         */
        topicAdapter = new BaseAdapter<TopicListBean.RowsBean>(R.layout.item_topic_list, 78) {

            @Override
            protected void convert(BindingViewHolder helper, TopicListBean.RowsBean rowsBean) {

                // Every row is flagged hot only when the category name is exactly "热门"; the flag
                // is set before super.convert, which gets the same bean.
                rowsBean.setHot("热门".equals(categoryName)?true:false);
                super.convert(helper, rowsBean);

                ItemTopicListBinding binding = (ItemTopicListBinding) helper.getBinding();

                // Selection is matched by text, not by id: a row whose text equals the topic name
                // in PublishVm gets the selected icon, and every other row gets the normal one.
                if (PublishVm.get().topicName.get().equals(rowsBean.getText())) {
                    binding.imageView.setImageResource(R.drawable.select);
                } else {
                    binding.imageView.setImageResource(R.drawable.normal);

                }
            }
        };

        /**
         * 点击监听
         */
        topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
                // BaseQuickAdapter.getItem returns null for a position outside the data, hence the
                // early return.
                TopicListBean.RowsBean rowsBean = topicAdapter.getItem(position);
                if (rowsBean == null) return;
                // The name drives the icon check in convert; redrawing every row afterwards clears
                // the selected icon from the previous choice.
                PublishVm.get().topicName.set(rowsBean.getText());
                PublishVm.get().topicId = rowsBean.getId();
                topicAdapter.notifyDataSetChanged();
            }
        });

        mBinding.recyclerView.setAdapter(topicAdapter);

        // Pull-to-refresh is turned off, and a single load starts at once through loadData(false).
        mBinding.refreshLayout.setEnabled(false);
        getViewModel().loadData(false).subscribe();

    }

    @Override
    protected TopicListVm creatModel() {
        return new TopicListVm(topicId, categoryName);
    }

    @Override
    protected void onInitArguments(Bundle arguments) {
        super.onInitArguments(arguments);
        // With null arguments both fields stay null and reach TopicListVm and the "热门" check as
        // null.
        if (arguments != null) {
            topicId = arguments.getString("id");
            categoryName = arguments.getString("name");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is null until initiate runs, so this guard skips redraws on visibility
        // changes before then.
        if (isVisibleToUser && topicAdapter != null && topicAdapter.getData() != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }
}
