/*
 * Shows user medals as fixed-size grid cells, each playing the SVGA animation at the medal's
 * banner URL. Cell size is computed once per adapter from the screen width and applied when each
 * holder is created. convert starts an asynchronous decode whose callback plays the result on that
 * cell's view. onViewRecycled stops and clears the view so a reused cell starts empty.
 */
package com.bravatro.hanhan.user.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.decoration.view.FixSVGAImageView;
import com.bravatro.xchat_android_core.user.bean.UserDetailMedalInfo;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * 个人中心我的 - 勋章墙  适配器
 *
 */

public class PersonalHomepageMedalListAdapter extends BaseQuickAdapter<UserDetailMedalInfo, BaseViewHolder> {

    /**
     * Screen width minus 64dp of margins split into three columns, e.g. a 1080px screen at density
     * 3 gives (1080 - 192) / 3 = 296px.
     */
    private int itemWidth = (ScreenUtil.screenWidth - ScreenUtil.dip2px(24 + 24 + 8 + 8)) / 3;
    /**
     * Keeps a 30:102 height-to-width ratio, so a 296px width gives 30 * 296 / 102 = 87px after
     * truncation.
     */
    private int itemHeight = (int) (30f * itemWidth / 102);

    public PersonalHomepageMedalListAdapter(int layoutResId, @Nullable List<UserDetailMedalInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Stopping the animation and dropping the drawable keeps the previous medal from showing on a
     * reused view.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        FixSVGAImageView svgaImageView = holder.getView(R.id.iv_medal);
        svgaImageView.stopAnimation(true);
        svgaImageView.setImageDrawable(null);
    }

    /**
     * Every created cell gets the computed size, overriding whatever size the item layout
     * declares.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        ViewGroup.LayoutParams layoutParams = baseViewHolder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserDetailMedalInfo item) {
        FixSVGAImageView svgaImageView = helper.getView(R.id.iv_medal);

        // A missing item or banner leaves the cell blank instead of decoding.
        if (item == null || item.getBanner() == null) {
            svgaImageView.setImageDrawable(null);
            return;
        }

        //设置动画
        try {
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(item.getBanner()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    svgaImageView.setLoops(0);
                    svgaImageView.setVideoItem(videoItem);
                    svgaImageView.startAnimation();
                }

                // A failed decode leaves the view as it was, which is blank after recycling.
                @Override
                public void onError() {
                }
            });

        } catch (MalformedURLException e) {
            // A banner that is not a valid URL is only logged, and the cell gets no animation.
            e.printStackTrace();
        }

    }
}
