/*
 * Horizontal row of medal steps, built in code as a single RecyclerView child. setData finds the
 * last lit step and marks it both lit and selected. It then installs a StepViewItemDecoration for
 * the connector lines and scrolls that step into view. Steps up to the lit index load in colour
 * and later ones in gray. A tap reports the tapped entry to the StepListener and then moves the
 * highlight.
 */
package com.bravatro.hanhan.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.user.bean.MedalDesInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class StepView extends FrameLayout {

    private RecyclerView recyclerView;
    private StepAdapter adapter;
    private LinearLayoutManager layoutManager;

    public interface StepListener {
        void onStepSelected(MedalDesInfo medalInfo);
    }

    private StepListener stepListener;

    public StepView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public StepView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public StepView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Example: lit flags true, true, false end the loop with both the lit index and the selected
     * index at 1. If no step is lit, both keep their earlier values, which start at -999 and 0.
     */
    public void setData(List<MedalDesInfo> steps) {
        // 找到最大已点亮位置
        for (int i = 0; i < steps.size(); i++) {
            if (steps.get(i).getUserMedalVo().isIsLightUp()) {
                adapter.setLightUpPosition(i);
                adapter.setSelectedIndex(i);
            }
        }
        // Replacing the data rebinds the rows, so the indexes set above take effect without a
        // separate notify.
        adapter.setNewData(steps);
        // Old decorations are removed first, so repeated setData calls do not stack connector
        // lines drawn with an older lit index.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new StepViewItemDecoration(getContext(), adapter.getLightUpPosition()));
        //设置中间显示
        layoutManager.scrollToPositionWithOffset(adapter.getLightUpPosition(), DisplayUtils.dp2px(130));
    }

    /**
     * setSelectedIndex alone only stores the index. notifyDataSetChanged rebinds every row, so the
     * old highlight is hidden and the new one is shown.
     */
    public void setSelectedPosition(int position) {
        adapter.setSelectedIndex(position);
        adapter.notifyDataSetChanged();
    }

    public void setStepListener(StepListener listener) {
        this.stepListener = listener;
    }

    private void initViews() {
        // Builds the only child: a wrap-content horizontal list, centred, with 16 dp side margins.
        recyclerView = new RecyclerView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new StepAdapter(R.layout.itemview_stepview);

        recyclerView.setAdapter(adapter);
        LayoutParams cfg = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cfg.leftMargin = DisplayUtils.dp2px(16);
        cfg.rightMargin = DisplayUtils.dp2px(16);
        cfg.gravity = Gravity.CENTER_HORIZONTAL;
        recyclerView.setLayoutParams(cfg);
        addView(recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is reported before the highlight moves, and both happen only
                // when a listener is set.
                if (stepListener != null) {
                    stepListener.onStepSelected((MedalDesInfo) StepView.this.adapter.getData().get(position));
                    StepView.this.setSelectedPosition(position);
                }
            }
        });
    }

    public static class StepAdapter extends BaseQuickAdapter<MedalDesInfo, BaseViewHolder> {

        /**
         * -999 means no lit step. Every adapter position is greater than it, so all rows load gray
         * until setData finds a lit one.
         */
        private int lightUpPosition = -999;
        private int selectedPosition = 0;

        public StepAdapter(int layoutResId) {
            super(layoutResId);
        }

        public int getLightUpPosition() {
            return lightUpPosition;
        }

        public void setSelectedIndex(int index) {
            this.selectedPosition = index;
        }

        public void setLightUpPosition(int index) {
            this.lightUpPosition = index;
        }

        @Override
        protected void convert(BaseViewHolder holder, MedalDesInfo stepModel) {
            MedalDesInfo.UserMedalVoBean medalBean = stepModel.getUserMedalVo();
            ImageView stepImage = holder.itemView.findViewById(R.id.iv_pic);
            // Selection and lit state are read only at bind time, so changing either index needs a
            // rebind before it shows.
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.itemView.findViewById(R.id.view_bg).setVisibility(View.VISIBLE);
            } else {
                holder.itemView.findViewById(R.id.view_bg).setVisibility(View.INVISIBLE);
            }

            // Positions 0 through lightUpPosition load in colour and later ones go through
            // loadGrayImage. Both calls pass default_avatar to the loader.
            if (holder.getAdapterPosition() <= lightUpPosition) {
                ImageLoadUtils.loadImage(stepImage.getContext(), medalBean.getPicUrl(), stepImage, R.drawable.default_avatar);
            } else {
                ImageLoadUtils.loadGrayImage(mContext, medalBean.getPicUrl(), stepImage, R.drawable.default_avatar);
            }

        }
    }

}
