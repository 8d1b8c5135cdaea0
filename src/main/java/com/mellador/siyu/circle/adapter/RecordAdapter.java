/*
 * Binds activity records, each showing a small preview of the post it refers to and, when present,
 * a horizontal strip of liking users. convert picks the preview from the record's status and the
 * post's momentTypes, using the three show helpers to switch between media, text and link layouts.
 * The display group set through setType is passed into each row's binding, so it should be set
 * before rows are bound or followed by a refresh.
 */
package com.mellador.siyu.circle.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.databinding.ItemRecordBinding;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter<RecordBean> {

    public RecordAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    @Override
    protected void convert(BindingViewHolder helper, RecordBean item) {
        super.convert(helper, item);
        if(item == null){
            return;
        }
        helper.addOnClickListener(R.id.av_avatar);
        ItemRecordBinding binding = (ItemRecordBinding) helper.getBinding();
        // Pending bindings from the base bind are flushed before the group variable is set.
        binding.executePendingBindings();
        binding.setGroup(displayType);

        int status = item.getStatus();
        // Status 0 and 1 show the post preview; any other status shows delete_circle in both text
        // views.
        if (status == 0 || status == 1) {
            MeCircleBean momentEntity = item.getMomentEntity();
            if (momentEntity != null) {
                ArrayList<Integer> momentTypes = momentEntity.getMomentTypes();
                // Without a type list, a video cover wins, then the first attachment, then plain
                // text.
                if (ListUtils.isEmpty(momentTypes)) {
                    String videoCover = momentEntity.getVideoCover();
                    if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                        showVideoLayout(binding);
                        ImageLoadUtils.loadImage(binding.firstImage, videoCover);
                    } else {
                        List<String> imgUrls = momentEntity.getAttachmentsUrl();
                        if (imgUrls != null && !imgUrls.isEmpty()) {
                            showPhotoLayout(binding);
                            String imgUrl = imgUrls.get(0);
                            if (!TextUtils.isEmpty(imgUrl)) {
                                ImageLoadUtils.loadPhotoThumbnail(binding.firstImage.getContext(), imgUrl, binding.firstImage);
                            }
                        } else {
                            showTextLayout(binding);
                            // Status 0 shows the post text; status 1 shows the delete_comment
                            // string instead.
                            binding.momentText.setText(status == 0 ?
                                    momentEntity.getText() :
                                    mContext.getResources().getString(R.string.delete_comment));
                        }
                    }
                } else if (momentTypes.contains(4)) { //外链
                    // Type 4 is checked before 3, so a post listing both shows the link layout; no
                    // image is loaded for links.
                    binding.mediaLayout.setVisibility(View.GONE);
                    binding.textLayout.setVisibility(View.GONE);
                    binding.linkLayout.setVisibility(View.VISIBLE);

                } else if (momentTypes.contains(3)) { //视频
                    // The video layout is shown even without a cover, in which case no new image
                    // is loaded.
                    showVideoLayout(binding);
                    String videoCover = momentEntity.getVideoCover();
                    if (videoCover != null && !TextUtils.isEmpty(videoCover)) {
                        ImageLoadUtils.loadImage(binding.firstImage, videoCover);
                    }

                } else { //图片
                    // Any other type list is treated as photos, falling back to text when there
                    // are no attachments.
                    List<String> imgUrls = momentEntity.getAttachmentsUrl();
                    if (imgUrls != null && !imgUrls.isEmpty()) {
                        showPhotoLayout(binding);
                        String imgUrl = imgUrls.get(0);
                        if (!TextUtils.isEmpty(imgUrl)) {
                            ImageLoadUtils.loadPhotoThumbnail(binding.firstImage.getContext(), imgUrl, binding.firstImage);
                        }
                    } else {
                        showTextLayout(binding);
                        binding.momentText.setText(status == 0 ?
                                momentEntity.getText() :
                                mContext.getResources().getString(R.string.delete_comment));
                    }
                }
            }

        } else {
            // Same layout switch as showTextLayout, plus both text views filled with
            // delete_circle.
            binding.mediaLayout.setVisibility(View.GONE);
            binding.textLayout.setVisibility(View.VISIBLE);
            binding.linkLayout.setVisibility(View.GONE);
            binding.contentText.setText(mContext.getResources().getString(R.string.delete_circle));
            binding.momentText.setText(mContext.getResources().getString(R.string.delete_circle));
        }

        List<RecordBean.SendUserBean> thumbsUsers = item.getThumbsUsers();
        if(thumbsUsers != null && !thumbsUsers.isEmpty()){
            binding.thumbList.setVisibility(View.VISIBLE);
            // A new ThumbPhotoAdapter with the item_thumb_photo layout and a horizontal layout
            // manager is built on every bind.
            BaseQuickAdapter<RecordBean.SendUserBean, BindingViewHolder> adapter = new ThumbPhotoAdapter(R.layout.item_thumb_photo, 74);
            adapter.setNewData(thumbsUsers);
            binding.thumbList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.thumbList.setAdapter(adapter);
            // contentText is filled from the record only on this branch.
            binding.contentText.setText(item.getContent());
        }else {
            binding.thumbList.setVisibility(View.GONE);
        }
    }

    /**
     * Passed to binding.setGroup in convert; it is 0 until setType is called.
     */
    private int displayType;

    public void setType(int type) {
        displayType = type;
    }

    private void showTextLayout(ItemRecordBinding binding) {
        binding.mediaLayout.setVisibility(View.GONE);
        binding.textLayout.setVisibility(View.VISIBLE);
        binding.linkLayout.setVisibility(View.GONE);
    }

    private void showPhotoLayout(ItemRecordBinding binding) {
        binding.mediaLayout.setVisibility(View.VISIBLE);
        binding.textLayout.setVisibility(View.GONE);
        binding.linkLayout.setVisibility(View.GONE);
        binding.firstImage.setVisibility(View.VISIBLE);
        binding.videoIcon.setVisibility(View.GONE);
    }

    /**
     * Same as showPhotoLayout except that the video icon is shown.
     */
    private void showVideoLayout(ItemRecordBinding binding) {
        binding.mediaLayout.setVisibility(View.VISIBLE);
        binding.textLayout.setVisibility(View.GONE);
        binding.linkLayout.setVisibility(View.GONE);
        binding.firstImage.setVisibility(View.VISIBLE);
        binding.videoIcon.setVisibility(View.VISIBLE);
    }
}
