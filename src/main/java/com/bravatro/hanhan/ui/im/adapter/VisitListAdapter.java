/*
 * Binds visitor-list rows and drives each row's follow button. The type given at construction
 * picks the hint text and which statistics event a follow click reports. A click on the button
 * sends an add or remove attention request chosen by the button's current state. Once the request
 * emits, the new state is written both to the VisitBean and to the button, so a rebound row shows
 * the same state.
 */
package com.bravatro.hanhan.ui.im.adapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ListItemVisitBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.user.AttentionModel;

public class VisitListAdapter extends BaseAdapter<VisitBean> {

    /**
     * 2 and 1 choose between the two hint texts and event names; other values set no hint and
     * report nothing.
     */
    private int mType;

    public VisitListAdapter(int layoutResId, int bindingVariable, int type) {
        super(layoutResId, bindingVariable);
        this.mType = type;
    }
    @Override
    protected void convert(BindingViewHolder helper, VisitBean item) {
        super.convert(helper, item);
        ListItemVisitBinding binding = (ListItemVisitBinding) helper.getBinding();
        if (mType == 2) {
            binding.tvVisitHint.setText("来看过我");
        } else if (mType ==1) {
            binding.tvVisitHint.setText( "看过TA");
        }
        helper.addOnClickListener(R.id.imageView);
        // The button starts from the item's stored focus status, which the click callbacks keep up
        // to date.
        binding.btnFollow.setState(item.getFocusStatus());
        binding.btnFollow.setOnClickListener(v -> {
            // Transitions: 0 follows and becomes 1, 1 unfollows and becomes 0, 2 unfollows and
            // becomes 3, and 3 follows and becomes 2. State changes only inside the success
            // callback, so the button keeps its old state until the request emits. A state outside
            // 0 to 3 sends nothing.
            switch (binding.btnFollow.getState()) {
                case 0:
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                            .subscribe(json -> {
                              item.setFocusStatus(1);
                              binding.btnFollow.setState(1);
                            });
                    break;
                case 1:
                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                            .subscribe(json -> {
                                item.setFocusStatus(0);
                                binding.btnFollow.setState(0);
                            });
                    break;
                case 2:
                    AttentionModel.get().removeAttention(AuthModel.get().getCurrentUid(), item.getUid())
                            .subscribe(json -> {
                                item.setFocusStatus(3);
                                binding.btnFollow.setState(3);
                            });
                    break;
                case 3:
                    AttentionModel.get().addAttention(AuthModel.get().getCurrentUid(), item.getUid())
                            .subscribe(json -> {
                                item.setFocusStatus(2);
                                binding.btnFollow.setState(2);
                            });
                    break;
            }
            // The event is reported on every click, right after the request is started and without
            // waiting for its result.
            if (mType ==1) {
                StatisticPointUtils.reportEventWithDuration("chat_m", "who_i_have_seen", "attention_4", 1, "0");
            } else if (mType == 2) {
                StatisticPointUtils.reportEventWithDuration("chat_m", "who_saw_me", "attention_3", 1, "0");
            }
        });
    }
}
