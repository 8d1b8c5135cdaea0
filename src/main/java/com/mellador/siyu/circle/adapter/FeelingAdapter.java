/*
 * Lists feeling states by name, giving the row whose state is 0 the shape_see_dialog background
 * and every other row plain white. Null items return before any view is touched.
 */
package com.mellador.siyu.circle.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.FeelingBean;

public class FeelingAdapter extends BaseQuickAdapter<FeelingBean,BaseViewHolder> {

    public FeelingAdapter() {
        super(R.layout.item_feeling_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeelingBean item) {
        if (item == null){
            return;
        }
        RelativeLayout rlBack = helper.getView(R.id.rl_feeling_state);
        // Both branches set a background, so a recycled row never keeps the other state's look.
        if (item.getState() == 0){
            rlBack.setBackgroundResource(R.drawable.shape_see_dialog);
        }else {
            rlBack.setBackgroundResource(com.chinaums.pppay.R.color.white);
        }
        helper.setText(R.id.tv_feeling_state,item.getName());
    }
}
