/*
 * Plays an emoticon for a message either as a GIF or as an SVGA animation, and for some types
 * swaps in a result picture afterwards. bindContentView clears the previous animation, tags the
 * view with the message uuid and posts the start. The posted task checks the tag first, so a
 * holder rebound to another message before the post runs does not play the stale emoticon. For
 * SVGA, faceAnimation loops the animation until the callback has counted enough repeats, then
 * calls showResultPic. onViewRecycled clears the view before the base recycling runs.
 */
package com.bravatro.hanhan.ui.im.chat;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.SvgaCallback;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

/**
 * <p> 云信表情展示的viewHolder，帮助重播</p>
 */
public class MsgViewHolderFace extends MsgViewHolderBase {

    private SVGAImageViewNotAutoClear imageView;

    public MsgViewHolderFace(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * 播放表情动画
     *
     * @param emoticonReceiveInfo 表情对象
     */
    @SuppressLint("CheckResult")
    private void faceAnimation(EmoticonReceiveInfo emoticonReceiveInfo) {
        // The start is posted, so the view may not be set yet. In that case this returns without
        // doing anything.
        if (imageView == null) return;
        // An empty giftPic with a non-empty resultPic shows only the static result. If both are
        // empty, the view stays blank.
        if (!TextUtils.isEmpty(emoticonReceiveInfo.giftPic)) {
            if (emoticonReceiveInfo.isGif) {
                ImageLoadUtils.loadGif(
                        context,
                        emoticonReceiveInfo.giftPic,
                        imageView,
                        null
                );
            } else {
                imageView.setCallback(new SvgaCallback() {
                    // A new callback is created on each call, so the repeat counter starts at zero
                    // for every bind.
                    int repeatCount = 0;

                    @Override
                    public void onRepeat() {
                        repeatCount++;
                        // For example, with repeatCount 3, the first two onRepeat calls do nothing
                        // and the third reaches 3. For types other than 2, null is passed, which
                        // showResultPic ignores, so the animation keeps looping.
                        if (repeatCount >= emoticonReceiveInfo.repeatCount) {
                            // 类型 2 播完后展示结果图
                            showResultPic(imageView,
                                    emoticonReceiveInfo.type == 2 ?
                                            emoticonReceiveInfo.resultPic : null);
                        }
                    }
                });
                // Parsing is asynchronous. The drawable is set and started when the entity
                // arrives.
                SvgaUtils.parseSvgaFromUrl(emoticonReceiveInfo.giftPic)
                        .subscribe(svgaVideoEntity -> {
                            imageView.setImageDrawable(new SVGADrawable(svgaVideoEntity));
                            // A loop count of -1 makes the animation repeat without end, so only
                            // the callback above ends it.
                            imageView.setLoops(-1);
                            imageView.startAnimation();
                        });
            }
        } else if (!TextUtils.isEmpty(emoticonReceiveInfo.resultPic)) {
            showResultPic(imageView,
                    emoticonReceiveInfo.resultPic);
        }
    }

    @SuppressLint("CheckResult")
    private void showResultPic(SVGAImageView imageView, String resultPic) {
        // An empty result leaves the view untouched and does not stop the animation.
        if (!TextUtils.isEmpty(resultPic)) {
            ImageLoadUtils.loadImage(imageView, resultPic);
            imageView.stopAnimation();
        }
    }

    @Override
    protected void bindContentView() {
        // The bubble background is cleared so that only the emoticon shows.
        contentContainer.setBackground(null);
        EmoticonAttachment attachment = (EmoticonAttachment) message.getAttachment();
        final String uuid = message.getUuid();
        imageView.setTag(uuid);
        // Stopping with clear and dropping any view animation removes what a previous message left
        // on this reused view.
        imageView.stopAnimation(true);
        imageView.clearAnimation();
        imageView.post(() -> {
            // The uuid tag set above detects whether the holder was rebound to another message
            // before this posted task ran.
            if (imageView.getTag().equals(uuid)) {
                faceAnimation(attachment.receiveInfo);
            }
        });
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.iv_face);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Clearing releases the SVGA content of the message that is leaving the screen.
        if (imageView != null) imageView.clear();
        super.onViewRecycled(holder);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_msg_face;
    }

}
