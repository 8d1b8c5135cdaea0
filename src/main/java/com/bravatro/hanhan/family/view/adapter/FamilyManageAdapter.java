/*
 * Binds each FamilyManageItemInfo to a cell that shows a local image and a name, with no click
 * handling of its own.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;
import com.bravatro.xchat_android_core.family.bean.FamilyManageItemInfo;

import java.util.List;

public class FamilyManageAdapter extends BaseQuickAdapter<FamilyManageItemInfo, BaseViewHolder> {

    public FamilyManageAdapter(Context context, @Nullable List<FamilyManageItemInfo> data) {
        super(R.layout.item_family_manage_rv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyManageItemInfo item) {
        SquareImageView ivImg = helper.getView(R.id.iv_img);
        TextView tvName = helper.getView(R.id.tv_name);

        // getImg() is treated as a drawable resource id, not a URL, so each item must carry a
        // resource that is packaged with the app.
        ivImg.setImageResource(item.getImg());
        tvName.setText(item.getName());
    }
}
