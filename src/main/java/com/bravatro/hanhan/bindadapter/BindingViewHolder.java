/*
 * Gives list rows access to their data binding. It is read from a tag on the item view, or bound
 * on demand when the row was inflated from a data-binding layout.
 */
package com.bravatro.hanhan.bindadapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;

/**
 * 带DataBinding的ViewHolder：绑定由适配器建item时存在根视图的tag里
 */
public class BindingViewHolder extends BaseViewHolder {

    public BindingViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T getBinding() {
        Object binding = itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        if (binding instanceof ViewDataBinding) {
            return (T) binding;
        }
        // 无绑定的行（如加载更多、空视图）返回null
        return itemView.getTag() instanceof String && ((String) itemView.getTag()).startsWith("layout/") ? (T) DataBindingUtil.bind(itemView) : null;
    }
}
