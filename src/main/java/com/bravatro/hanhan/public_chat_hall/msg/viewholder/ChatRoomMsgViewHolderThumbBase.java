/*
 * Shows a 120 dp square, center-cropped thumbnail of a message's file attachment, loaded with
 * Glide. The image view is created once in inflateContentView and rebound on each bindContentView;
 * subclasses only map a local file path to the source to load.
 */
package com.bravatro.hanhan.public_chat_hall.msg.viewholder;

import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.bravatro.hanhan.public_chat_hall.msg.BaseMultiItemFetchLoadAdapter;

/**
 * Base of rows showing a thumbnail of the attached file: the local file when there is one (through
 * thumbFromSourceFile), else the thumb path, else the file's url.
 */
public abstract class ChatRoomMsgViewHolderThumbBase extends ChatRoomMsgViewHolderBase {

    protected ImageView thumbnail;

    public ChatRoomMsgViewHolderThumbBase(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * Receives the attachment's non-empty local path and returns what to load; an empty or null
     * result falls back to the url.
     */
    protected abstract String thumbFromSourceFile(String path);

    @Override
    protected void inflateContentView() {
        // One ImageView fills the container; it is reused for every later message bound to this
        // holder.
        thumbnail = new ImageView(context);
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ScreenUtil.dip2px(120);
        contentContainer.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
    }

    @Override
    protected void bindContentView() {
        // A non-file attachment returns early and leaves the thumbnail showing whatever it was
        // last given.
        if (!(message.getAttachment() instanceof FileAttachment)) {
            return;
        }
        FileAttachment attachment = (FileAttachment) message.getAttachment();
        // With no local path and no thumb path, source ends up empty here and the url below is
        // loaded.
        String source = !TextUtils.isEmpty(attachment.getPath()) ? thumbFromSourceFile(attachment.getPath()) : attachment.getThumbPath();
        if (TextUtils.isEmpty(source)) {
            source = attachment.getUrl();
        }
        Glide.with(context).load(source).into(thumbnail);
    }
}
