/*
 * Shows the user's own posts: after the base bind, each row gets a status area whose contents
 * follow the post's legality and privacy codes. convert adds nothing beyond the base class.
 */
package com.mellador.siyu.circle.adapter;

import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;

public class MyCircleAdapter extends CircleAdapter {

    public MyCircleAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        super.convert(helper, item);
    }

    @Override
    protected void bindCircle(BindingViewHolder helper, MeCircleBean item) {
        super.bindCircle(helper, item);
        helper.addOnClickListener(R.id.fl_state);
        // Every status view is reset before the branches because rows are recycled; otherwise a
        // warning icon or label from an earlier post would carry over.
        ItemCircleBinding binding = (ItemCircleBinding) helper.getBinding();
        binding.stateLayout.setVisibility(View.VISIBLE);
        binding.warningImage.setImageDrawable(null);
        binding.othersOnlyView.setVisibility(View.GONE);
        binding.reviewHiddenView.setVisibility(View.VISIBLE);
        binding.privacyText.setText("");
        // Legality 2 shows the privacy label: 0 self only, 1 friends, 2 fans, 3 public; other
        // privacy values leave it blank.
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
            // Legality 1 shows the under-review label and hides reviewHiddenView.
            binding.privacyText.setText("审核中");
            binding.reviewHiddenView.setVisibility(View.GONE);
        }else if (item.getLegality()==0){
            // Legality 0 shows only the warning icon; any other legality keeps the reset state.
            binding.warningImage.setImageResource(R.drawable.ic_circle_warning);
        }
    }
}
