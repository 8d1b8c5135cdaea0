/*
 * Binds a watch-together room card from a VideoRoomInfo. setVideoRoomInfo stores the object and
 * sets dirty bit 0, while invalidateAll sets bit 1. executeBindings copies and clears the flags
 * under the lock and derives the cover, title, room tag, category tags, online-count text and up
 * to three member avatars. Most views are written when either bit is set, but the live animation
 * is set only when bit 1 is set. The constructor maps fourteen slots and calls invalidateAll so
 * the first pass includes the animation.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

import java.util.List;

public class ItemHomeTogetherWatchBindingImpl extends ItemHomeTogetherWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three views with ids but no expressions take slots 11 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 11);
        sViewsWithIds.put(R.id.ll_room_type_tag, 12);
        sViewsWithIds.put(R.id.fl_avatar, 13);
    }

    // bit 0: bound variable changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView7;

    public ItemHomeTogetherWatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHomeTogetherWatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // imgAvatar0 comes from slot 10, imgAvatar1 from 9, imgAvatar2 from 8, liveAnim from 3,
        // textRoomTag from 4 and textTitle from 6.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[13], (android.widget.FrameLayout) bindings[11], (com.bravatro.hanhan.common.widget.CircleImageView) bindings[10], (com.bravatro.hanhan.common.widget.CircleImageView) bindings[9], (com.bravatro.hanhan.common.widget.CircleImageView) bindings[8], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6]);
        this.imgAvatar0.setTag(null);
        this.imgAvatar1.setTag(null);
        this.imgAvatar2.setTag(null);
        this.liveAnim.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.textRoomTag.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 85 is accepted; other ids return false.
        if (85 == variableId) {
            setVideoRoomInfo((com.bravatro.xchat_android_core.home.VideoRoomInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideoRoomInfo(@Nullable com.bravatro.xchat_android_core.home.VideoRoomInfo videoRoomInfo) {
        this.mVideoRoomInfo = videoRoomInfo;
        synchronized (this) {
            // OR-ing keeps a pending full rebind bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoRoomInfoOnlineNum = 0;
        java.lang.String[] videoRoomInfoVideoCategory = null;
        java.lang.String videoRoomInfoMemberAvatarsGet0 = null;
        java.lang.String videoRoomInfoMemberAvatarsGet1 = null;
        java.lang.String videoRoomInfoMemberAvatarsGet2 = null;
        java.lang.String videoRoomInfoVideoCover = null;
        boolean videoRoomInfoFull = false;
        List<java.lang.String> videoRoomInfoMemberAvatars = null;
        java.lang.String videoRoomInfoRoomTag = null;
        java.lang.String videoRoomInfoVideoTitle = null;
        com.bravatro.xchat_android_core.home.VideoRoomInfo videoRoomInfo = mVideoRoomInfo;
        java.lang.String onlineWatchText = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null info the count stays 0, the flag false, and every string and the avatar
            // list null.
            if (videoRoomInfo != null) {
                // read videoRoomInfo.full
                videoRoomInfoFull = videoRoomInfo.isFull();
                // read videoRoomInfo.videoCategory
                videoRoomInfoVideoCategory = videoRoomInfo.getVideoCategory();
                // read videoRoomInfo.memberAvatars
                videoRoomInfoMemberAvatars = videoRoomInfo.getMemberAvatars();
                // read videoRoomInfo.videoCover
                videoRoomInfoVideoCover = videoRoomInfo.getVideoCover();
                // read videoRoomInfo.videoTitle
                videoRoomInfoVideoTitle = videoRoomInfo.getVideoTitle();
                // read videoRoomInfo.onlineNum
                videoRoomInfoOnlineNum = videoRoomInfo.getOnlineNum();
                // read videoRoomInfo.roomTag
                videoRoomInfoRoomTag = videoRoomInfo.getRoomTag();
            }


            // An online count of 25 gives "25" followed by the online-watch string; a null info
            // gives "0" followed by it.
            onlineWatchText = videoRoomInfoOnlineNum + mboundView7.getResources().getString(R.string.online_watch);

            // getFromList returns null when the index is past the list's end, so a short list
            // leaves the later avatar slots null instead of throwing.
            videoRoomInfoMemberAvatarsGet0 = videoRoomInfoMemberAvatars != null ? ViewDataBinding.getFromList(videoRoomInfoMemberAvatars, 0) : null;
            videoRoomInfoMemberAvatarsGet2 = videoRoomInfoMemberAvatars != null ? ViewDataBinding.getFromList(videoRoomInfoMemberAvatars, 2) : null;
            videoRoomInfoMemberAvatarsGet1 = videoRoomInfoMemberAvatars != null ? ViewDataBinding.getFromList(videoRoomInfoMemberAvatars, 1) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Order is reversed: imgAvatar0 gets member 2 and imgAvatar2 gets member 0. With two
            // members [a, b], imgAvatar0 gets null, imgAvatar1 gets b and imgAvatar2 gets a.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDefEmptyAvatarUrl(this.imgAvatar0, videoRoomInfoMemberAvatarsGet2);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDefEmptyAvatarUrl(this.imgAvatar1, videoRoomInfoMemberAvatarsGet1);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setDefEmptyAvatarUrl(this.imgAvatar2, videoRoomInfoMemberAvatarsGet0);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVideoCover(this.mboundView1, videoRoomInfoVideoCover, false);
            // The full flag, not a URL, goes to this overload for the text view.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, videoRoomInfoFull);
            com.bravatro.hanhan.bindadapter.TextBindingAdapters.bindVideoTags(this.mboundView5, videoRoomInfoVideoCategory, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, onlineWatchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomTag, videoRoomInfoRoomTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, videoRoomInfoVideoTitle);
        }
        // Bit 1 alone is set only by invalidateAll and the initial -1 flags, so setting a new room
        // info does not rerun this call.
        if ((dirtyFlags & 2L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setLiveAnim(this.liveAnim, 1);
        }
    }
}
