/*
 * Shows a rule image in a help dialog with a close button. ruleType chooses the BoxModel request:
 * 1 loads getRule and shows getRuleUrl, and 2 loads getWaterRule and shows getDiamondRuleUrl. Any
 * other type loads nothing, leaving the image empty. NetErrorHandler reports request errors, and
 * the empty error consumers stop them from going further.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogBoxHelpBinding;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.dialog_box_help)
public class BoxHelpDialog extends BaseBindingDialog<DialogBoxHelpBinding> {
    private int ruleType;

    public BoxHelpDialog(Context context,int type) {
        super(context);
        ruleType = type;
    }

    @Override
    protected void init() {
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        if (ruleType == 1){
            BoxModel.get()
                    .getRule()
                    .doOnError(new NetErrorHandler(true))
                    .subscribe(configImgUrl -> {
                        AbsNimLog.e(configImgUrl.getRuleUrl());
                        ImageLoadUtils.loadImage(getContext(), configImgUrl.getRuleUrl(), mBinding.contentImage);
                    }, throwable -> { });
        }else if (ruleType == 2){
            BoxModel.get()
                    .getWaterRule()
                    .doOnError(new NetErrorHandler(true))
                    .subscribe(configImgUrl -> {
                        // This logs getRuleUrl, while the image below uses getDiamondRuleUrl.
                        AbsNimLog.e(configImgUrl.getRuleUrl());
                        ImageLoadUtils.loadImage(getContext(), configImgUrl.getDiamondRuleUrl(), mBinding.contentImage);
                    }, throwable -> { });
        }

    }


}
