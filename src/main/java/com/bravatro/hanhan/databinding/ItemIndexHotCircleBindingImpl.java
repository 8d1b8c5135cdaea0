/*
 * Renders the moment inside one IndexHotInfo into an item layout: the poster's nick and avatar, a
 * cover thumbnail, the moment text, a like count with a liked or not-liked start icon, and
 * visibility for the voice row, the text and an image that shows only when the moment has a video.
 * setIndexHotInfo, or setVariable with id 34, stores the info, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings snapshots the flags and walks
 * indexHotInfo.moment and moment.me with null checks. It then derives the icon and three
 * visibility values and writes every view in one block. No fields are observed, so changes made
 * inside the info only show after the setter or invalidateAll runs again.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ItemIndexHotCircleBindingImpl extends ItemIndexHotCircleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {

        // Views located by id rather than by tag get fixed slots 8, 9 and 10, which the
        // constructor reads as soundIcon, countDownText and soundAnim.
        sViewsWithIds.put(R.id.iv_voice_play, 8);

        sViewsWithIds.put(R.id.tv_voice_time, 9);

        sViewsWithIds.put(R.id.voice_icon, 10);

    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 has no public field; its visibility follows whether moment.video is empty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    // number of views bound by this layout
    private static final int INVALIDATE_NUM_VARIABLES = 11;

    public ItemIndexHotCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: 0 to 7 are the views whose tags are cleared below, and 8 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, INVALIDATE_NUM_VARIABLES,
                sIncludes, sViewsWithIds));
    }

    private ItemIndexHotCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the parent constructor's parameter order, not in slot order, with 0
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.CountDownTextView) bindings[9]
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[10]
            );
        // initialize
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each of slots 0 to 7 has its tag cleared once mapping is done; the id-located views in
        // slots 8 to 10 keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.voiceLayout.setTag(null);
        this.avatarView.setTag(null);
        this.coverImage.setTag(null);
        this.likeText.setTag(null);
        this.nickText.setTag(null);
        this.contentText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so hasPendingBindings is true and a
        // first pass runs even if setIndexHotInfo is never called.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (0 was passed to the parent), so there is nothing here to
        // react to.
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also clears bit 0x1; executeBindings still runs
                // because it tests both bits with mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 is the same id setIndexHotInfo notifies; a non-null value of another type fails
        // the cast with ClassCastException, while null is accepted.
        if (34 == variableId) {
            setIndexHotInfo((com.bravatro.xchat_android_core.home.IndexHotInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexHotInfo(@Nullable com.bravatro.xchat_android_core.home.IndexHotInfo indexHotInfo) {
        // The field is written before the dirty bit, so a pass that clears the bit sees this
        // reference.
        this.indexHotInfo = indexHotInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 34 on this binding are told before the rebind is
        // requested.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock; a setter that runs during this pass sets the bit
            // again and causes another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when indexHotInfo or its moment is null: strings stay null and
        // numbers stay 0.
        int videoUrlIsEmptyVideoGoneVideoVisible = 0;
        int returnMomentSoundIsEmptyVoiceLayoutGoneVoiceLayoutVisible = 0;
        int contentTextOnTextTextAndroidViewVisible = 0;
        android.graphics.drawable.Drawable momentJavaLangObjectNullMomentIsDirtyFlags0 = null;
        java.lang.String meNick = null;
        java.lang.String meAvatar = null;
        com.bravatro.xchat_android_core.home.IndexHotInfo indexHotInfo = this.indexHotInfo;
        java.lang.String momentText = null;
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean momentMoment = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo momentMe = null;
        int momentIsThumbsup = 0;
        java.lang.String momentVideo = null;
        java.lang.String momentCover = null;
        java.lang.String momentSound = null;
        long momentThumbsup = 0;

        // Worked case with indexHotInfo null: moment stays null and each isEmpty check is true, so
        // the voice row, the video image and the content text get 8 (GONE). isThumbsup stays 0, so
        // ic_circle_like_2 is chosen, and setLiked receives a count of 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (indexHotInfo != null) {
                    // read indexHotInfo.moment
                    momentMoment = indexHotInfo.moment;
                }


                // Every moment value is read from one object in one place; me is kept here and its
                // nick and avatar are read further down.
                if (momentMoment != null) {
                    // read moment.text
                    momentText = momentMoment.getText();
                    // read moment.isThumbsup
                    momentIsThumbsup = momentMoment.getIsThumbsup();
                    // read moment.video
                    momentVideo = momentMoment.getVideo();
                    // read moment.me
                    momentMe = momentMoment.getMe();
                    // read moment.sound
                    momentSound = momentMoment.getSound();
                    // read moment.thumbsup
                    momentThumbsup = momentMoment.getThumbsup();
                    // read moment.cover
                    momentCover = momentMoment.cover;
                }


        // read moment.isThumbsup == 0
        boolean momentIsThumbsup0 = (momentIsThumbsup) == (0);
        // read TextUtils.isEmpty(momentVideo)
        boolean videoUrlJavaLangStringMomentVideo = android.text.TextUtils.isEmpty(momentVideo);
        // read TextUtils.isEmpty(momentSound)
        boolean returnMomentSound = android.text.TextUtils.isEmpty(momentSound);
        // read TextUtils.isEmpty(momentText)
        boolean returnMomentText = android.text.TextUtils.isEmpty(momentText);
        // The chosen branch is recorded as bits such as 0x4 or 0x8 in the local copy only;
        // mDirtyFlags was already cleared, so these bits add no pending work.
        if((dirtyFlags & 0x3L) != 0) {
            if(momentIsThumbsup0) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(videoUrlJavaLangStringMomentVideo) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(returnMomentSound) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(returnMomentText) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


                // If moment or me is null, nick and avatar stay null and are handed on as null.
                if (momentMe != null) {
                    // read moment.me.nick
                    meNick = momentMe.getNick();
                    // read moment.me.avatar
                    meAvatar = momentMe.getAvatar();
                }


        // read momentIsThumbsup == (0) ? @drawable/ic_circle_like_2 : @drawable/ic_circle_liked
        momentJavaLangObjectNullMomentIsDirtyFlags0 = (momentIsThumbsup0) ? (getDrawableFromResource(likeText, R.drawable.ic_circle_like_2)) : (getDrawableFromResource(likeText, R.drawable.ic_circle_liked));


        // read TextUtils.isEmpty(momentVideo) ? View.GONE : View.VISIBLE
        videoUrlIsEmptyVideoGoneVideoVisible = (videoUrlJavaLangStringMomentVideo) ? (8) : (0);


        // read TextUtils.isEmpty(momentSound) ? View.GONE : View.VISIBLE
        returnMomentSoundIsEmptyVoiceLayoutGoneVoiceLayoutVisible = (returnMomentSound) ? (8) : (0);


        // read TextUtils.isEmpty(momentText) ? View.GONE : View.VISIBLE
        contentTextOnTextTextAndroidViewVisible = (returnMomentText) ? (8) : (0);
        }
        // Same mask as above, so each pass that found bit 0x1 or 0x2 rewrites every view, even if
        // only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.voiceLayout.setVisibility(returnMomentSoundIsEmptyVoiceLayoutGoneVoiceLayoutVisible);
            // Avatar and cover URLs are passed as read, null included.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.avatarView, meAvatar, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.coverImage, momentCover, null, 180, 200);
            // The image follows moment.video: for example, an empty or null video gives 8 (GONE),
            // and any non-empty value gives 0.
            this.mboundView2.setVisibility(videoUrlIsEmptyVideoGoneVideoVisible);
            // The start drawable comes from the isThumbsup test: 0 selects ic_circle_like_2, and
            // any other value selects ic_circle_liked.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, momentJavaLangObjectNullMomentIsDirtyFlags0);
            // Passes moment.thumbsup as a long, which is 0 when there is no moment.
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setLiked(this.likeText, momentThumbsup, 2, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, meNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, momentText);
            // The text is set even when the view is then hidden because momentText is empty or
            // null.
            this.contentText.setVisibility(contentTextOnTextTextAndroidViewVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexHotInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): moment.isThumbsup == 0 ? @drawable/ic_circle_like_2 : @drawable/ic_circle_liked
        flag 3 (0x8L): moment.isThumbsup == 0 ? @drawable/ic_circle_like_2 : @drawable/ic_circle_liked
        flag 4 (0x10L): TextUtils.isEmpty(moment.sound) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(moment.sound) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(moment.video) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(moment.video) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(moment.text) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(moment.text) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
