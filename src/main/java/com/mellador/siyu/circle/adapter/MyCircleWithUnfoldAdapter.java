/*
 * Shows the user's own posts below the three fixed unfold rows, applying to each post's status
 * area the same legality and privacy rules as MyCircleAdapter.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

/**
 * 文件描述：个人朋友圈列表
 */
public class MyCircleWithUnfoldAdapter extends CircleWithUnfoldAdapter {

    public MyCircleWithUnfoldAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void bindCircle(BindingViewHolder helper, MeCircleBean item) {
        super.bindCircle(helper, item);
        helper.addOnClickListener(R.id.fl_state);
        ItemCircleBinding binding = (ItemCircleBinding) helper.getBinding();
        // Status views are reset first because rows are recycled and each branch below changes
        // only some of them.
        binding.stateLayout.setVisibility(View.VISIBLE);
        binding.warningImage.setImageDrawable(null);
        binding.othersOnlyView.setVisibility(View.GONE);
        binding.reviewHiddenView.setVisibility(View.VISIBLE);
        binding.privacyText.setText("");
        // Legality 2 maps privacy 0 to 3 onto self only, friends, fans and public; unknown privacy
        // codes leave the label empty.
        if (item.getLegality()==2){
            if (item.getPrivacy()==0){
                binding.privacyText.setText("仅自己可见");
            } else if(item.getPrivacy()==1){
                binding.privacyText.setText("朋友可见");
            } else if(item.getPrivacy()==2){
                binding.privacyText.setText("粉丝可见");
            } else if(item.getPrivacy()==3){
                binding.privacyText.setText("公开");
            }
        }else if (item.getLegality()==1){
            // Legality 1 marks the post under review and hides reviewHiddenView; legality 0
            // further down adds only the warning icon.
            binding.privacyText.setText("审核中");
            binding.reviewHiddenView.setVisibility(View.GONE);
        }else if (item.getLegality()==0){
            binding.warningImage.setImageResource(R.drawable.ic_circle_warning);
        }
    }


}
