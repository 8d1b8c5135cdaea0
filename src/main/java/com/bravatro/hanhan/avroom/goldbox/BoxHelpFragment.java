/*
 * Fetches the rule image URL from BoxModel.getRule when the fragment initiates and loads it into
 * the content image. bindToLifecycle ties the request to the fragment's lifecycle. NetErrorHandler
 * is attached to report request errors.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.annotation.SuppressLint;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingFragment;
import com.bravatro.hanhan.databinding.FragmentBoxHelpBinding;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.fragment_box_help)
public class BoxHelpFragment extends BaseBindingFragment<FragmentBoxHelpBinding> {
    @SuppressLint("CheckResult")
    @Override
    public void initiate() {
        BoxModel.get()
                .getRule()
                .compose(bindToLifecycle())
                .doOnError(new NetErrorHandler(true))
                .subscribe(configImgUrl -> {
                    ImageLoadUtils.loadImage(mContext, configImgUrl.getRuleUrl(), mBinding.contentImage);
                });
    }
}
