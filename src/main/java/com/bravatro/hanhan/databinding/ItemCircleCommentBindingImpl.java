/*
 * Binds one comment row from a CommentsBean: the author's avatar, tag badges and name, the like
 * count and icon, the post time, the HTML comment body and a reply-count label. setComment stores
 * the bean, sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll, called once at
 * the end of construction, sets bit 0x4. executeBindings later reads and clears the flags under
 * the lock, derives every shown value from the bean in one pass, then writes them to the views.
 * Setters can therefore be called many times before a single rebind applies them.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;

public class ItemCircleCommentBindingImpl extends ItemCircleCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expression. The number stored for each is its slot
        // in the bindings array, so it must stay below the slot count of 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_info, 7);
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.ll_commentList, 9);
        sViewsWithIds.put(R.id.commentList, 10);
        sViewsWithIds.put(R.id.tv_circle_comment_more, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCircleCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 12 covers indices 0 through 11, and 11 is the highest slot used, by
        // tv_circle_comment_more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the slots filled by mapBindings to the parent constructor by position. Each cast index
     * must be the slot given to that view, or the wrong view lands in a parent field or the cast
     * throws ClassCastException. Slots 0 to 6 hold the views that carry binding expressions, and
     * slots 7 to 11 come from sViewsWithIds.
     */
    private ItemCircleCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (com.mellador.siyu.circle.widget.CommentListView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag on each expression-bound view, slots 0 to 6, after mapBindings has used
        // those tags to find the views.
        this.avatarView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userTags.setTag(null);
        this.childCountText.setTag(null);
        this.likeText.setTag(null);
        this.timeText.setTag(null);
        this.commentText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4. The first executeBindings
        // then runs both the bean block and the one-time name-length step, even before any comment
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 is dropped. Because 0x4 alone
                // still passes the 0x5 test in executeBindings, the bean-driven work runs anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings copies the flags
            // and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the id setComment also reports through notifyPropertyChanged, and id 17 goes to
        // setClickListener. Any other id returns false, meaning this layout has no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        if (18 == variableId) {
            setComment((com.bravatro.xchat_android_core.circle.bean.CommentsBean) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. executeBindings then falls back to zero counts, null strings and the
     * not-liked look.
     */
    public void setComment(@Nullable com.bravatro.xchat_android_core.circle.bean.CommentsBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Taken under the lock so that executeBindings, which reads and zeroes the flags in
            // one synchronized block, cannot lose this bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls share one binding pass.
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one synchronized step means a bit set during the bind is kept
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headwearInfo = null;
        int gender = 0;
        java.lang.String strCount = null;
        int childAttenVisibility = 0;
        java.lang.String vipLogo = null;
        int onMicStsVar = 0;
        java.lang.String charmPic = null;
        java.lang.String userGiftNameplate = null;
        java.lang.String wealthPic = null;
        int onLineState = 0;
        java.lang.String consortiumPic = null;
        long roomId = 0;
        java.lang.String avatar = null;
        java.lang.String childCountStart = null;
        android.graphics.drawable.Drawable drawableLikeColor = null;
        long childCommentCount = 0;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo userVipInfo = null;
        java.lang.String nick = null;
        long commentCreateAt = 0;
        int roomMicPos = 0;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userInRoomInfo = null;
        int colorLikeColor = 0;
        boolean hasCommentHasAtten = false;
        com.bravatro.xchat_android_core.user.bean.UserInfo me = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userNamePlateInfo = null;
        com.bravatro.xchat_android_core.circle.bean.CommentsBean comment = mComment;
        boolean commentCommentShouldHasAtten = false;
        long commentThumbUp = 0;
        java.lang.String commentReal = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userLevelVo = null;
        android.text.Spanned htmlTextView = null;
        int commentLiked = 0;

        // 0x5 combines 0x1 (new comment) and 0x4 (invalidateAll). Example: after only setComment,
        // dirtyFlags is 0x1, so this block and the view writes run, but the step guarded by 0x4
        // alone is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean, every value keeps its default above: zero counts and time,
                // null text and user, and commentLiked 0, which reads as not liked.
                if (comment != null) {
                    // read comment.createAt
                    commentCreateAt = comment.getCreateAt();
                    // read comment.thumbsup
                    commentThumbUp = comment.getThumbsup();
                    // read comment.text
                    commentReal = comment.getText();
                    // read comment.childrenCount
                    childCommentCount = comment.getChildrenCount();
                    // read comment.isThumbsup
                    commentLiked = comment.getIsThumbsup();
                    // read comment.me
                    me = comment.getMe();
                }

                if (commentReal != null) {
                    // The body is parsed as HTML, so markup in the text shows as styled spans. A
                    // null body leaves htmlTextView null, and the comment view gets null text.
                    htmlTextView = android.text.Html.fromHtml(commentReal);
                }

                // the child count is only shown for more than three replies
                commentCommentShouldHasAtten = childCommentCount > 3;

                // Example: with childrenCount 5 this is the start string followed by "5". The end
                // string is appended further down.
                childCountStart = this.childCountText.getResources().getString(R.string.child_comment_count_start) + childCommentCount;

                // true while the comment is not liked yet
                hasCommentHasAtten = commentLiked == 0;

                // Records in the local copy of the flags which branch each condition took.
                // mDirtyFlags itself is untouched.
                if((dirtyFlags & 0x5L) != 0) {
                    if(commentCommentShouldHasAtten) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCommentHasAtten) {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                }

                // me is read only from a non-null bean, so a missing bean or author leaves gender
                // 0 and every user field null.
                if (me != null) {
                    // read me.gender
                    gender = me.getGender();
                    // read me.userVipInfo
                    userVipInfo = me.getUserVipInfo();
                    // read me.nick
                    nick = me.getNick();
                    // read me.userInRoom
                    userInRoomInfo = me.getUserInRoom();
                    // read me.userHeadwear
                    headwearInfo = me.getUserHeadwear();
                    // read me.online
                    onLineState = me.getOnline();
                    // read me.userNamePlate
                    userNamePlateInfo = me.getUserNamePlate();
                    // read me.isFollowInRoom
                    onMicStsVar = me.getIsFollowInRoom();
                    // read me.userLevelVo
                    userLevelVo = me.getUserLevelVo();
                    // read me.avatar
                    avatar = me.getAvatar();
                }

                // Example: childrenCount 3 gives GONE and 4 gives VISIBLE. The label text is still
                // built and set in both cases.
                childAttenVisibility = commentCommentShouldHasAtten ? android.view.View.VISIBLE : android.view.View.GONE;
                strCount = childCountStart + this.childCountText.getResources().getString(R.string.child_comment_count_end);
                // Any nonzero isThumbsup counts as liked, giving ic_circle_liked_big and the
                // comment_liked color. Only 0 gives the like icon and the hint color.
                drawableLikeColor = getDrawableFromResource(likeText,
                        hasCommentHasAtten ? R.drawable.ic_circle_video_like : R.drawable.ic_circle_liked_big);
                if(hasCommentHasAtten) {
                        colorLikeColor = getColorFromResource(likeText, R.color.circle_load_more_hint);
                }
                else {
                        colorLikeColor = getColorFromResource(likeText, R.color.comment_liked);
                }

                // Each nested object is null-checked, so a missing VIP, room, nameplate or level
                // object leaves its values null or 0, and those values are passed to the adapters
                // as they are.
                if (userVipInfo != null) {
                    // read userVipInfo.logo
                    vipLogo = userVipInfo.getLogo();
                }
                if (userInRoomInfo != null) {
                    // read userInRoomInfo.uid
                    roomId = userInRoomInfo.getUid();
                    // read userInRoomInfo.isPermitRoom
                    roomMicPos = userInRoomInfo.getIsPermitRoom();
                }
                if (userNamePlateInfo != null) {
                    // read userNamePlateInfo.pic
                    userGiftNameplate = userNamePlateInfo.getPic();
                }
                if (userLevelVo != null) {
                    // read userLevelVo.charmUrl
                    charmPic = userLevelVo.getCharmUrl();
                    // read userLevelVo.toffUrl
                    consortiumPic = userLevelVo.getToffUrl();
                    // read userLevelVo.wealthUrl
                    wealthPic = userLevelVo.getWealthUrl();
                }
        }
        // Every bean-driven view is written in this one pass, each from the locals computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, avatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, headwearInfo, roomId, roomMicPos, gender, onMicStsVar, onLineState);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.userTags, charmPic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.userTags, consortiumPic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.userTags, gender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.userTags, userGiftNameplate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.userTags, vipLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.userTags, wealthPic);
            // The name color is fixed to color_262626 and the size to 14.0f, whatever the bean
            // holds.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.userTags, nick, getColorFromResource(this.userTags, R.color.color_262626), 14.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.childCountText, strCount);
            this.childCountText.setVisibility(childAttenVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.likeText, drawableLikeColor);
            this.likeText.setTextColor(colorLikeColor);
            // Passes the raw thumbs-up count with fixed arguments 1 and false. How the count is
            // displayed is decided in CircleBindingAdapters.
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setLiked(this.likeText, commentThumbUp, 1, false);
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setCircleTime(this.timeText, commentCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, htmlTextView);
        }
        // Only invalidateAll sets 0x4. The name limit of 3 is therefore applied on the first bind
        // and after later full invalidations, but not after a plain setComment.
        if ((dirtyFlags & 0x4L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserNameMaxEms(this.userTags, 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
