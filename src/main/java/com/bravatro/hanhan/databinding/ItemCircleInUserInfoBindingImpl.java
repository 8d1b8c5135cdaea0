/*
 * Binds one circle-post item from a MeCircleBean: author gender, name and level badges in two tag
 * rows, post time, body text, the receOrder and orderTag strings, comment, gift, like and visit
 * counts, and a follow button styled by follow state. setCircleBean stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll, run from the constructor, sets bit 0x2.
 * executeBindings reads and clears the flags under the lock, derives all values in one pass and
 * writes them to the views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.utils.StringUtils;

public class ItemCircleInUserInfoBindingImpl extends ItemCircleInUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id alone, with no binding expression. Slots 12 to 51 follow the
        // expression-bound views in slots 0 to 11, and each slot must stay below the count of 52
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 12);
        sViewsWithIds.put(R.id.fl_avatar, 13);
        sViewsWithIds.put(R.id.avatar_view, 14);
        sViewsWithIds.put(R.id.ll_user_info, 15);
        sViewsWithIds.put(R.id.fl_state, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.tv_chat, 19);
        sViewsWithIds.put(R.id.expand, 20);
        sViewsWithIds.put(R.id.expand_collapse, 21);
        sViewsWithIds.put(R.id.cl_voice_bar, 22);
        sViewsWithIds.put(R.id.voice_bg, 23);
        sViewsWithIds.put(R.id.voice_icon, 24);
        sViewsWithIds.put(R.id.fl_ctrl, 25);
        sViewsWithIds.put(R.id.iv_voice_play, 26);
        sViewsWithIds.put(R.id.iv_voice_pause, 27);
        sViewsWithIds.put(R.id.tv_voice_time, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.cv_item_video, 30);
        sViewsWithIds.put(R.id.video_cover, 31);
        sViewsWithIds.put(R.id.iv_play_video, 32);
        sViewsWithIds.put(R.id.ll_order, 33);
        sViewsWithIds.put(R.id.tv_time, 34);
        sViewsWithIds.put(R.id.layout_like, 35);
        sViewsWithIds.put(R.id.iv_like1, 36);
        sViewsWithIds.put(R.id.iv_like2, 37);
        sViewsWithIds.put(R.id.iv_like3, 38);
        sViewsWithIds.put(R.id.tv_like_amount, 39);
        sViewsWithIds.put(R.id.layout_comment, 40);
        sViewsWithIds.put(R.id.iv_comment_avatar1, 41);
        sViewsWithIds.put(R.id.tv_comment_nick1, 42);
        sViewsWithIds.put(R.id.tv_comment_text1, 43);
        sViewsWithIds.put(R.id.iv_comment_avatar2, 44);
        sViewsWithIds.put(R.id.tv_comment_nick2, 45);
        sViewsWithIds.put(R.id.tv_comment_text2, 46);
        sViewsWithIds.put(R.id.fl_comment, 47);
        sViewsWithIds.put(R.id.fl_thumb, 48);
        sViewsWithIds.put(R.id.fl_gift, 49);
        sViewsWithIds.put(R.id.iv_more, 50);
        sViewsWithIds.put(R.id.view_blank, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are separate tag rows. The first gets gender and name, the
     * second the level badges and nameplate.
     */
    @NonNull
    private final com.bravatro.hanhan.ui.widget.TagsView mboundView1;
    @NonNull
    private final com.bravatro.hanhan.ui.widget.TagsView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView6, mboundView7 and mboundView9 show orderTag, receOrder and the comment count, in
     * that order.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemCircleInUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 52 covers slots 0 through 51, and 51 is view_blank, the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ItemCircleInUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views by position in the parent constructor's parameter order. Each
        // cast index must be the slot assigned to that view, or the wrong view lands in a field or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[48]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[41]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[44]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[36]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[37]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[43]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Chronometer) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tags of the twelve expression-bound views, slots 0 through 11, after
        // mapBindings has used them to find those views.
        this.contentText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.followText.setTag(null);
        this.giftCountText.setTag(null);
        this.likeText.setTag(null);
        this.visitText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2, so the first executeBindings binds fully. If
        // no bean is set yet, every view gets the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so a pending 0x1 is dropped. Because 0x2 alone passes the
                // 0x3 test, the same work still runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 21 is accepted, the same id setCircleBean reports. Other ids return false, and a
        // value that is not a MeCircleBean throws ClassCastException at the cast.
        if (21 == variableId) {
            setCircleBean((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next bind then shows zero counts, null strings, the not-liked icon and
     * the not-followed button.
     */
    public void setCircleBean(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean CircleBean) {
        this.mCircleBean = CircleBean;
        synchronized(this) {
            // Taken under the lock so that the read-and-clear in executeBindings cannot lose this
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls share one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized step keeps any bit set during the bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean circleBean = mCircleBean;
        int isLike = 0;
        android.graphics.drawable.Drawable followTextViewFollow = null;
        java.lang.String orderTagPlan = null;
        boolean followed = false;
        boolean notLiked = false;
        android.graphics.drawable.Drawable drawableLikePic = null;
        java.lang.String charmPlan = null;
        java.lang.String toffPlan = null;
        java.lang.String wealthPlan = null;
        java.lang.String favored = null;
        java.lang.String userNamePlatePlan = null;
        java.lang.String canReceOrder = null;
        java.lang.String myFollowText = null;
        int myFollowTextViewColor = 0;
        java.lang.String strGiftPlan = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userLevelVo = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userNamePlateInfo = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo mCircleBeanMe = null;
        java.lang.String text = null;
        java.lang.String nick = null;
        int gender = 0;
        int isThumbsup = 0;
        long timePlan = 0;
        long giftVal = 0;
        long thumbsup = 0;
        long commentCount = 0;
        long visits = 0;


        // 0x3 combines 0x1 from setCircleBean and 0x2 from invalidateAll, so either one runs the
        // full derive-and-apply pass. Unlike a split mask, nothing here is limited to the first
        // bind.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, counts, time and gift value stay 0, strings stay null, and
                // isThumbsup 0 reads as not liked. The author stays null, which leaves isLike 0
                // and gives the not-followed look.
                if (circleBean != null) {
                    // read circleBean.receOrder
                    canReceOrder = circleBean.getReceOrder();
                    // read circleBean.orderTag
                    orderTagPlan = circleBean.getOrderTag();
                    // read circleBean.createAt
                    timePlan = circleBean.getCreateAt();
                    // read circleBean.giftVal
                    giftVal = circleBean.getGiftVal();
                    // read circleBean.thumbsup
                    thumbsup = circleBean.getThumbsup();
                    // read circleBean.commentCount
                    commentCount = circleBean.getCommentCount();
                    // read circleBean.isThumbsup
                    isThumbsup = circleBean.getIsThumbsup();
                    // read circleBean.text
                    text = circleBean.getText();
                    // read circleBean.me
                    mCircleBeanMe = circleBean.getMe();
                    // read circleBean.visits
                    visits = circleBean.getVisits();
                }

                // Runs even without a bean, so formatCirclePlazaGiftCount then receives 0.
                strGiftPlan = StringUtils.formatCirclePlazaGiftCount(giftVal);
                // Example: a commentCount of 12 becomes "12", and this text is shown in
                // mboundView9.
                favored = java.lang.String.valueOf(commentCount);

                // true while the post is not liked yet
                notLiked = isThumbsup == 0;

                // Records in the local copy of the flags which branch was taken. mDirtyFlags is
                // not touched.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(notLiked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (mCircleBeanMe != null) {
                    // read circleBeanMe.gender
                    gender = mCircleBeanMe.getGender();
                    // read circleBeanMe.userLevelVo
                    userLevelVo = mCircleBeanMe.getUserLevelVo();
                    // read circleBeanMe.isLike
                    isLike = mCircleBeanMe.getIsLike();
                    // read circleBeanMe.nick
                    nick = mCircleBeanMe.getNick();
                    // read circleBeanMe.userNamePlate
                    userNamePlateInfo = mCircleBeanMe.getUserNamePlate();
                }

            // Any nonzero isThumbsup, not only 1, selects ic_circle_liked.
            if(notLiked) {
                drawableLikePic = getDrawableFromResource(likeText, R.drawable.ic_circle_like_2);
            }
            else {
                drawableLikePic = getDrawableFromResource(likeText, R.drawable.ic_circle_liked);
            }

            // isLike == 1 means the author is already followed
            followed = isLike == 1;

            if ((dirtyFlags & 0x3L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x8L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L | 0x100L;
                }
            }

            // When the author has no level or nameplate data, the badge URLs and nameplate stay
            // null, and the adapters receive null.
            if (userLevelVo != null) {
                // read userLevelVo.toffUrl
                toffPlan = userLevelVo.getToffUrl();
                // read userLevelVo.charmUrl
                charmPlan = userLevelVo.getCharmUrl();
                // read userLevelVo.wealthUrl
                wealthPlan = userLevelVo.getWealthUrl();
            }
            if (userNamePlateInfo != null) {
                // read userNamePlateInfo.pic
                userNamePlatePlan = userNamePlateInfo.getPic();
            }

            // Label, text color and background all come from the same followed value, so they
            // always agree. Followed gives label_had_attention in white on shape_gray_round.
            if(followed) {
                myFollowText = followText.getResources().getString(R.string.label_had_attention);
            }
            else {
                myFollowText = followText.getResources().getString(R.string.label_attention);
            }
            myFollowTextViewColor = getColorFromResource(followText, followed ? R.color.white : R.color.appColor);

            if(followed) {
                followTextViewFollow = getDrawableFromResource(followText, R.drawable.shape_gray_round);
            }
            else {
                followTextViewFollow = getDrawableFromResource(followText, R.drawable.shape_stroke_pink_20dp);
            }
        }
        // Writes every derived value in one pass to all bound views except the root.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, text);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.mboundView1, gender);
            // The name color is fixed to color_262626 with a size argument of 0f, whatever the
            // bean holds.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.mboundView1, nick, getColorFromResource(mboundView1, R.color.color_262626), 0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.mboundView2, toffPlan);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.mboundView2, charmPlan);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.mboundView2, userNamePlatePlan);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.mboundView2, wealthPlan);
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setTime(this.mboundView3, timePlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderTagPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, canReceOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, favored);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followText, followTextViewFollow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, myFollowText);
            this.followText.setTextColor(myFollowTextViewColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftCountText, strGiftPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.likeText, drawableLikePic);
            // setLiked and setVisit receive the raw counts plus fixed extra arguments. How the
            // counts are displayed is decided in CircleBindingAdapters.
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setLiked(this.likeText, thumbsup, 2, true);
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setVisit(this.visitText, visits, 1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
