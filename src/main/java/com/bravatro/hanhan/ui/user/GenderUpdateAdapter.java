/*
 * Binds GenderInfo rows to item_gender_update, checking the box whose id equals mCheckedId. A
 * checkbox change records the new id, or -1 when unchecked, and forwards it to
 * OnGenderCheckListener. The owning screen then sets the id back and refreshes the list.
 */
package com.bravatro.hanhan.ui.user;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.user.bean.GenderInfo;

public class GenderUpdateAdapter extends BaseQuickAdapter<GenderInfo, BaseViewHolder> {

    /**
     * Set by the owner before a refresh, and also changed directly by checkbox taps.
     */
    private int mCheckedId;
    private OnGenderCheckListener mOnGenderCheckListener;

    public GenderUpdateAdapter() {
        super(R.layout.item_gender_update);
    }

    public void setCheckedId(int checkedId) {
        mCheckedId = checkedId;
    }

    public void setOnGenderCheckListener(OnGenderCheckListener onGenderCheckListener) {
        mOnGenderCheckListener = onGenderCheckListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GenderInfo genderInfo) {
        if (genderInfo == null) {
            return;
        }
        // The old listener is removed before setChecked, so setting the checked state while
        // binding a recycled row does not fire a stale callback.
        helper.setText(R.id.tv_name, genderInfo.getName())
                .setOnCheckedChangeListener(R.id.chk_select, null)
                .setChecked(R.id.chk_select, genderInfo.getId() == mCheckedId)
                .setOnCheckedChangeListener(R.id.chk_select, (buttonView, isChecked) -> {
                    if (isChecked) {
                        mCheckedId = genderInfo.getId();
                    } else {
                        // -1 means no option is selected.
                        mCheckedId = -1;
                    }

                    if (mOnGenderCheckListener != null) {
                        mOnGenderCheckListener.genderCheck(isChecked, mCheckedId, genderInfo.getName());
                    }
                });
    }

    public interface OnGenderCheckListener {
        void genderCheck(boolean isChecked, int id, String genderName);
    }
}
