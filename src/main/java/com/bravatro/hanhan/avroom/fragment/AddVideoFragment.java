/*
 * Lists the movies of one video tab and adds a tapped movie, then closes the host activity. The
 * tab comes in through the arguments under "tab", and onInitArguments copies it into tabInfo.
 * initiate then uses the tab's cid as the view model's category before loading; if tabInfo is
 * still null at that point, loading runs with whatever category the view model already holds.
 */
package com.bravatro.hanhan.avroom.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.viewmodel.AddVideoVm;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.utils.IntPair;
import com.bravatro.hanhan.common.widget.EmptyViewFactory;
import com.bravatro.hanhan.databinding.FragmentRecyclerViewBindNoBgBinding;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.xchat_android_core.room.video.VideoTabInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import org.greenrobot.eventbus.EventBus;

@LayoutId(R.layout.fragment_recycler_view_bind_no_bg)
public class AddVideoFragment extends BaseVmFragment<FragmentRecyclerViewBindNoBgBinding, AddVideoVm> {

    private VideoTabInfo tabInfo;
    private BaseAdapter<MovieInfo> adapter;

    public static AddVideoFragment newInstance(VideoTabInfo tabInfo) {

        AddVideoFragment fragment = new AddVideoFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("tab", tabInfo);
        fragment.setArguments(bundle);

        return fragment;
    }

    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        if (tabInfo != null) {
            getViewModel().setCategoryId(tabInfo.getCid());
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseAdapter<>(R.layout.item_add_video, 5);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(EmptyViewFactory.createEmptyViewWithIcon(getActivity(), "暂时没有电影哦", R.drawable.img_movie_empty_white));
        // Subscribed with no consumers, so a loading error goes to RxJava's global error handler.
        getViewModel().loadData(false).subscribe();
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            MovieInfo item = adapter.getItem(i);
            // A null item is ignored, so the tap does nothing.
            if (item != null) {
                // On success it shows a toast, posts an empty IntPair on EventBus so other
                // subscribers can react, then finishes the activity if one is still attached; a
                // failed add has no handler here.
                getViewModel().addVideoTask(item.vid).subscribe(c -> {
                    toast("添加成功");
                    EventBus.getDefault().post(new IntPair());
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
            }
        });

    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            tabInfo = (VideoTabInfo) arguments.getSerializable("tab");
        }
    }

    @Override
    protected AddVideoVm creatModel() {
        return new AddVideoVm();
    }
}
