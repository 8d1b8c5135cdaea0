/*
 * Shows the user's background walls in a two-column grid, lets them pick one, and puts it on or
 * takes it off through BgWallVm. A tap stores the wall in the view model's selectedWall and moves
 * the adapter's highlight. A click on titleView then calls cancelBackground when that wall is in
 * use, or useBackground with its decoration id otherwise. On success it flips the wall's used flag
 * and redraws the grid. The adapter's selectedPosition and each item's used flag are the state the
 * cells are drawn from.
 */
package com.bravatro.hanhan.decoration.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.decoration.SpacingDecoration;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.FragmentMyBgWallBinding;
import com.bravatro.hanhan.decoration.viewmodel.BgWallVm;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

@LayoutId(R.layout.fragment_my_bg_wall)
public class MyBgWallFragment extends BaseVmFragment<FragmentMyBgWallBinding, BgWallVm> {

    private MyBgWallAdapter adapter;

    @Override
    public void initiate() {
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MyBgWallAdapter(R.layout.item_bg_wall, 8);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BgWallInfo bgWallInfo = MyBgWallFragment.this.adapter.getData().get(position);
                // Walls whose status is 2 ignore taps, so they can neither be selected nor
                // highlighted.
                if (bgWallInfo.getStatus() == 2) return;
                getViewModel().selectedWall.set(bgWallInfo);
                // Passing the wall's own flag only moves the highlight. If the wall is in use,
                // every other entry loses its used flag. If it is not in use, the other entries
                // keep theirs.
                MyBgWallFragment.this.adapter.updateUsedState(bgWallInfo, bgWallInfo.isUsed());
            }
        });
        int spacing = Utils.dip2px(mContext, 13);
        mBinding.recyclerView.addItemDecoration(new SpacingDecoration(spacing, spacing, true));

        mBinding.titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works on the wall picked by the most recent grid tap.
                String bgId = getViewModel().selectedWall.get().getDecorationId();
                (getViewModel().selectedWall.get().isUsed() ? getViewModel().cancelBackground() : getViewModel().useBackground(bgId)).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The flag still holds its value from before the request here, so true
                        // means the call just made was cancelBackground.
                        if(getViewModel().selectedWall.get().isUsed()){
                            toast("已取消装扮");

                        }else {
                            toast("已装扮");
                            StatisticPointUtils.reportEventWithDuration("m_outfit", "background_wall", "use", 1, "0");
                        }
                        // The flag is flipped only after the request succeeds. notifyChange makes
                        // bindings on selectedWall redraw, and updateUsedState clears the others.
                        // For example, putting on wall B while A is worn leaves only B marked.
                        getViewModel().selectedWall.get().setUsed(!getViewModel().selectedWall.get().isUsed());
                        getViewModel().selectedWall.notifyChange();
                        adapter.updateUsedState(getViewModel().selectedWall.get(), getViewModel().selectedWall.get().isUsed());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // singleMainResult(true) has already shown the error tip.
                    }
                });
            }
        });
        getViewModel().loadData(false).subscribe(new Consumer<List<BgWallInfo>
                >() {
            @Override
            public void accept(List<BgWallInfo> bgWallInfos) throws
                    Exception {
                // Only the empty case is handled here: a null or empty list shows the no-data
                // message and hides frameRoot.
                if (ListUtils.isEmpty(bgWallInfos)) {
                    showNoData("你还没有背景墙哦");
                    mBinding.frameRoot.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed load shows the throwable's message as a toast.
                toast(throwable.getMessage());
            }
        });

    }

    @Override
    protected BgWallVm creatModel() {
        return new BgWallVm();
    }

    /**
     * Grid adapter that highlights the cell at selectedPosition and shows a check mark on every
     * wall whose used flag is set.
     */
    public class MyBgWallAdapter extends BaseAdapter<BgWallInfo> {

        /**
         * -1 matches no adapter position, so no cell is highlighted until updateUsedState runs.
         */
        private int selectedPosition = -1;

        public MyBgWallAdapter(int layoutResId, int
                bindingVariableId) {
            super(layoutResId, bindingVariableId);
        }

        @Override
        protected void convert(BindingViewHolder helper, BgWallInfo item) {
            super.convert(helper, item);
            // Both visibilities are recomputed on every bind, so notifyDataSetChanged is enough to
            // move the highlight and check marks.
            helper.setVisible(R.id.view, helper.getAdapterPosition() == selectedPosition)
                    .setVisible(R.id.iv_select, item.isUsed());
        }

        /**
         * Matches entries by decoration id. A match becomes the highlighted position and gets used
         * = see. When see is true, every non-matching entry is set to not used. When see is false,
         * non-matching entries keep their flags.
         */
        public void updateUsedState(BgWallInfo item, boolean
                see) {
            if (ListUtils.isEmpty(mData)) return;

            for (int i = 0; i < mData.size(); i++) {
                BgWallInfo car = mData.get(i);
                if (item.getDecorationId().equals(car.getDecorationId())) {
                    selectedPosition = i;
                    car.setUsed(see);
                } else {
                    car.setUsed(see ? false : car.isUsed());
                }
            }
            // Flags are updated even when the adapter is detached, but the redraw is skipped.
            if (getRecyclerView() == null)
                return;
            notifyDataSetChanged();
        }

    }
}
