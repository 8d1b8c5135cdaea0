/*
 * Shows groups of labels, one LabelsView per LabelBean, each listing the bean's child labels by
 * name. Ids passed to setSelectedIds are preselected on each bind and also reported to the select
 * listener as selected. Tapping a label reports the change to the same listener. The label type
 * given at construction picks one of two label styles.
 */
package com.bravatro.hanhan.user.adapter;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemLabelListBinding;
import com.bravatro.xchat_android_core.user.bean.LabelBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonalLabelsAdapter extends BaseAdapter<LabelBean> {

    /**
     * Type 1 and type 2 pick their own background and text colours; any other value keeps the
     * LabelsView defaults.
     */
    private final int labelType;

    public void setOnLabelSelectListener(OnLabelSelectListener listener) {
        this.selectListener = listener;
    }

    private OnLabelSelectListener selectListener;

    public PersonalLabelsAdapter(int layoutId, int variableid, int labelType) {
        super(layoutId, variableid);
        this.labelType = labelType;
    }

    private List<String> selectedIds;

    /**
     * Must be called before any row binds, since convert reads the list. Only the whole string is
     * trimmed, so "1, 2" yields "1" and " 2", and " 2" never matches an id.
     */
    public void setSelectedIds(String ids) {
        selectedIds = Arrays.asList(ids.trim().split(","));
    }

    @Override
    protected void convert(BindingViewHolder helper, LabelBean item) {
        super.convert(helper, item);
        ItemLabelListBinding binding = (ItemLabelListBinding) helper.getBinding();

        // At most ten labels can be selected in each group.
        binding.key.setMaxSelect(10);

        if (labelType == 1) {
            binding.key.setLabelBackgroundResource(R.drawable.labels_hobby_tag_bg);
            binding.key.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_hobby_tag_text));
        } else if (labelType == 2) {
            binding.key.setLabelBackgroundResource(R.drawable.labels_personality_tag_bg);
            binding.key.setLabelTextColor(mContext.getResources().getColorStateList(R.color.labels_personality_tag_text));
        }

        binding.key.setLabels(item.getChlidUserLabelVo(), new LabelsView.LabelTextProvider<LabelBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                return data.getName();
            }
        });

        // Collects the positions of children whose id, as a string, appears in the selected ids.
        // Each match is reported to the listener with true on every bind, so a rebind reports the
        // same labels again.
        List<Integer> list = new ArrayList<>();

        for (int i = 0; i < item.getChlidUserLabelVo().size(); i++) {
            String id = String.valueOf(item.getChlidUserLabelVo().get(i).getId());
            if (selectedIds.contains(id)) {
                if (selectListener != null) {
                    selectListener.onSelect(item.getChlidUserLabelVo().get(i), true);
                }
                list.add(i);
            }
        }
        binding.key.setSelects(list);

        // The change listener is attached only if one was already set when the row binds.
        if (selectListener != null) {//设置 label 点击事件
            binding.key.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    selectListener.onSelect((LabelBean) data, isSelect);
                }
            });
        }
    }

    public interface OnLabelSelectListener {
        void onSelect(LabelBean labelBean, boolean isSelect);
    }

}
