/*
 * Binds each FamilyInfo to an item_family_list row. It shows a cover image with rounded corners
 * and the family name, and inserts the id and member count into string resource templates.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.SquareImageView;
import com.bravatro.xchat_android_core.family.bean.FamilyInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyAdapter  extends BaseQuickAdapter<FamilyInfo,BaseViewHolder> {
    private Context context;
    /**
     * Corner radius handed to loadRectImage for every cover, with default_cover as the
     * placeholder.
     */
    private int cornerRadius = 10;

    public FamilyAdapter(Context context,@Nullable List<FamilyInfo> data) {
        super(R.layout.item_family_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfo item) {
        SquareImageView ivCover = helper.getView(R.id.iv_cover);
        ImageLoadUtils.loadRectImage(context, item.getFamilyIcon(), ivCover, R.drawable.default_cover,cornerRadius);

        TextView tvFamilyName = helper.getView(R.id.tv_family_name);
        TextView tvFamilyId = helper.getView(R.id.tv_family_id);
        TextView tvFamilyMemberCount = helper.getView(R.id.tv_family_member_count);

        tvFamilyName.setText(item.getFamilyName());
        // The id is passed to the family_id template as returned by getFamilyId.
        tvFamilyId.setText(String.format(context.getResources().getString(R.string.family_id),item.getFamilyId()));
        // The member count is turned into a String before formatting, so the template receives
        // text; for example, 12 becomes "12".
        tvFamilyMemberCount.setText(String.format(context.getResources().getString(R.string.family_member_count),String.valueOf(item.getMemberCount())));
    }
}
