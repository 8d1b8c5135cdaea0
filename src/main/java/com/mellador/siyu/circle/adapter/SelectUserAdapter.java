/*
 * Adapter for CommentSelectUserBean items whose rows use the item_select_user_list layout through
 * BaseQuickAdapter; the layout is fixed by the no-argument constructor.
 */
package com.mellador.siyu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.CommentSelectUserBean;

public class SelectUserAdapter extends BaseQuickAdapter<CommentSelectUserBean,BaseViewHolder> {
    public SelectUserAdapter() {
        super(R.layout.item_select_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentSelectUserBean item) {

    }
}
