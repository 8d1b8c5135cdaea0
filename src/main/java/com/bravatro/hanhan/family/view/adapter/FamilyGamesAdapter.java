/*
 * Binds each FamilyGameInfo to an item_family_games row: the icon goes into a rounded image with
 * default_cover as the placeholder, and the name is shown as text. The binding matches the game
 * list adapter; only the row layout differs.
 */
package com.bravatro.hanhan.family.view.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.family.bean.FamilyGameInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class FamilyGamesAdapter extends BaseQuickAdapter<FamilyGameInfo,BaseViewHolder> {

    public FamilyGamesAdapter(Context context, @Nullable List<FamilyGameInfo> data) {
        super(R.layout.item_family_games, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyGameInfo item) {
        RoundedImageView ivCover = helper.getView(R.id.riv_cover);
        TextView tvName = helper.getView(R.id.tv_name);
        // Both views are set on each bind, so a recycled row always shows the current game.
        ImageLoadUtils.loadImage(ivCover,item.getIcon(),R.drawable.default_cover);
        tvName.setText(item.getName());
    }
}
