/*
 * Binds one MeCircleBean moment to a video item layout. The constructor maps the inflated view
 * tree into slots and hands them to ItemVideoBinding. setMeCircleBean stores the bean and requests
 * a rebind, and executeBindings later reads the bean, its user, location and topic, then writes
 * text, drawables, colors and visibilities to the views. invalidateAll, setMeCircleBean,
 * hasPendingBindings and executeBindings share the long mDirtyFlags under the object's lock: bit
 * 0x1 means the bean changed and bit 0x2 means a full refresh. The first bind is scheduled by the
 * constructor's own call to invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.widget.LoopCommentView;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps layout ids to slot indexes, but only for views that have an id and no bound expression;
     * those fill slots 13 to 22.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        // Slots 1 to 12 are absent here because those views carry expressions and mapBindings
        // finds them by their binding tags; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_share, 15);
        sViewsWithIds.put(R.id.iv_play, 16);
        sViewsWithIds.put(R.id.box_user_info, 17);
        sViewsWithIds.put(R.id.box_local, 18);
        sViewsWithIds.put(R.id.pb_progress, 19);
        sViewsWithIds.put(R.id.box_bottom_action, 20);
        sViewsWithIds.put(R.id.tv_add_comment, 21);
        sViewsWithIds.put(R.id.iv_cover, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, so index 0 to 22. It must cover the highest index in sViewsWithIds
        // and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the ItemVideoBinding constructor's parameters. Each cast must
        // match the view class at that slot in the layout, or inflation throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (com.mellador.siyu.circle.widget.LoopCommentView) bindings[3]
            , (android.widget.ProgressBar) bindings[19]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[22]
            );
        // Once the views sit in fields, the tags that let mapBindings locate slots 1 to 12 and the
        // root are cleared; setRootTag then ties the root view to this binding.
        this.avatarView.setTag(null);
        this.collapseView.setTag(null);
        this.commentLoopView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attentionView.setTag(null);
        this.commentCountView.setTag(null);
        this.contentView.setTag(null);
        this.expandTextView.setTag(null);
        this.likeTextView.setTag(null);
        this.locationView.setTag(null);
        this.nickView.setTag(null);
        this.topicView.setTag(null);
        this.expandBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags and sets 0x2, so the next executeBindings refreshes
     * every view even when the bean is unchanged. Before the constructor's call, mDirtyFlags
     * starts with every bit set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from any invalidateAll or setMeCircleBean until executeBindings zeroes the
     * flags, and reads them under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 21 is accepted, and it is routed to setMeCircleBean. A value of another
     * type under that id fails the cast. Any other id leaves the binding unchanged and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (21 == variableId) {
            setMeCircleBean((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the pass triggered by requestRebind reads the
     * new value. A null bean is allowed and binds the empty defaults.
     */
    @Override
    public void setMeCircleBean(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean MeCircleBean) {
        this.meCircleBean = MeCircleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The binding was built with a local field count of 0, so no observed field can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter that runs during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local below keeps its default when the bean or its user is null. For example, a
        // null bean binds comment count "0", collapsed text, a visible follow button and no topic
        // or location.
        MeCircleBean circleBean = this.meCircleBean;
        String momentId = null;
        Drawable expandDrawable = null;
        String expandText = null;
        boolean isFollowed = false;
        Drawable attentionBackground = null;
        int attentionTextColor = 0;
        int isPermitRoom = 0;
        long thumbsUp = 0;
        int expandBoxVisibility = 0;
        String location = null;
        String text = null;
        int gender = 0;
        String nick = null;
        int online = 0;
        String avatar = null;
        int isFollowInRoom = 0;
        String firstTopic = null;
        Drawable likeDrawable = null;
        int locationVisibility = 0;
        String commentCountText = null;
        int collapseVisibility = 0;
        int topicVisibility = 0;
        String attentionText = null;
        long roomUid = 0;
        HeadWearInfo userHeadwear = null;
        int contentMaxLines = 0;
        UserInfo me = null;

        // Only the two input bits trigger work. Values are resolved here and written to the views
        // under the same check further down.
        if ((dirtyFlags & 0x3L) != 0) {
            long commentCount = 0;
            int isThumbsup = 0;
            boolean isTextExpend = false;
            MomentLocationInfo momentLocationInfo = null;
            if (circleBean != null) {
                momentId = circleBean.getId();
                thumbsUp = circleBean.getThumbsup();
                commentCount = circleBean.getCommentCount();
                isThumbsup = circleBean.getIsThumbsup();
                text = circleBean.getText();
                me = circleBean.getMe();
                isTextExpend = circleBean.isTextExpend;
                momentLocationInfo = circleBean.getMomentLocationInfo();
                firstTopic = circleBean.getFirstTopic();
            }

            if (isTextExpend) {
                dirtyFlags |= 0x8L | 0x200L | 0x2000L | 0x200000L | 0x2000000L;
            } else {
                dirtyFlags |= 0x4L | 0x100L | 0x1000L | 0x100000L | 0x1000000L;
            }

            // A comment count of 15 gives "15".
            commentCountText = String.valueOf(commentCount);
            // Any nonzero isThumbsup counts as liked and selects ic_circle_liked_big below; only 0
            // selects ic_circle_video_like.
            boolean notThumbsup = isThumbsup == 0;
            // When expanded, expandBox shows, collapseView is gone, the content allows up to 100
            // lines and the label is the collapse string with the text_expend_ic_arrow_down icon.
            // When collapsed, each of these flips: 2 lines, the expand_text label and
            // room_ic_arrow.
            expandBoxVisibility = isTextExpend ? View.VISIBLE : View.GONE;
            expandDrawable = isTextExpend
                    ? ViewDataBinding.getDrawableFromResource(this.expandTextView, R.drawable.text_expend_ic_arrow_down)
                    : ViewDataBinding.getDrawableFromResource(this.expandTextView, R.drawable.room_ic_arrow);
            contentMaxLines = isTextExpend ? 100 : 2;
            collapseVisibility = isTextExpend ? View.GONE : View.VISIBLE;
            expandText = isTextExpend
                    ? this.expandTextView.getResources().getString(R.string.collapse)
                    : this.expandTextView.getResources().getString(R.string.expand_text);
            // A null or zero-length firstTopic hides topicView.
            boolean topicEmpty = TextUtils.isEmpty(firstTopic);
            dirtyFlags |= notThumbsup ? 0x80L : 0x40L;
            dirtyFlags |= topicEmpty ? 0x20L : 0x10L;

            UserInRoomInfo userInRoom = null;
            int isLike = 0;
            // With a null user, the nick, avatar and headwear stay null and gender, online and the
            // room flags stay 0.
            if (me != null) {
                userInRoom = me.getUserInRoom();
                gender = me.getGender();
                isLike = me.getIsLike();
                userHeadwear = me.getUserHeadwear();
                nick = me.getNick();
                online = me.getOnline();
                avatar = me.getAvatar();
                isFollowInRoom = me.getIsFollowInRoom();
            }
            if (momentLocationInfo != null) {
                location = momentLocationInfo.getLocation();
            }
            likeDrawable = notThumbsup
                    ? ViewDataBinding.getDrawableFromResource(this.likeTextView, R.drawable.ic_circle_video_like)
                    : ViewDataBinding.getDrawableFromResource(this.likeTextView, R.drawable.ic_circle_liked_big);
            topicVisibility = topicEmpty ? View.GONE : View.VISIBLE;
            // Only isLike equal to exactly 1 counts as followed; 0, 2 or a null user all give the
            // unfollowed look.
            isFollowed = isLike == 1;
            // A null MomentLocationInfo leaves location null, which hides locationView.
            boolean locationEmpty = TextUtils.isEmpty(location);

            // 0x10000L marks "not followed", which enables the own-moment check below
            if (isFollowed) {
                dirtyFlags |= 0x8000L | 0x20000L | 0x80000L | 0x800000L;
            } else {
                dirtyFlags |= 0x4000L | 0x10000L | 0x40000L | 0x400000L;
            }
            dirtyFlags |= locationEmpty ? 0x800L : 0x400L;

            // roomUid and isPermitRoom stay 0 without room info; both are passed to
            // setHeadWearAndLive.
            if (userInRoom != null) {
                roomUid = userInRoom.getUid();
                isPermitRoom = userInRoom.getIsPermitRoom();
            }
            // A followed user gets the shape_white_alpha30 background, the had-attention label and
            // white_transparent_65 text. An unfollowed user gets the gradient background, the
            // attention label and white text.
            attentionBackground = ViewDataBinding.getDrawableFromResource(this.attentionView,
                    isFollowed ? R.drawable.shape_white_alpha30 : R.drawable.gradient_4488ff_73dcfb_radius_25);
            attentionText = isFollowed
                    ? this.attentionView.getResources().getString(R.string.label_had_attention)
                    : this.attentionView.getResources().getString(R.string.label_attention);
            attentionTextColor = isFollowed
                    ? ViewDataBinding.getColorFromResource(this.attentionView, R.color.white_transparent_65)
                    : ViewDataBinding.getColorFromResource(this.attentionView, R.color.white);
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }

        // With the not-followed bit set, the bean user's uid is compared with AuthModel's current
        // uid; for example, uid 42 viewed while 42 is signed in gives true. The && skips the
        // AuthModel call when the bit is clear. A null user compares as 0.
        boolean hideAttention = (dirtyFlags & 0x10000L) != 0
                && (me != null ? me.getUid() : 0L) == AuthModel.get().getCurrentUid();
        int attentionVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // A followed user also hides the button, so it shows only for an unfollowed user whose
            // uid differs from the current one.
            if (isFollowed) {
                hideAttention = true;
            }
            dirtyFlags |= hideAttention ? 0x8000000L : 0x4000000L;
            attentionVisibility = hideAttention ? View.GONE : View.VISIBLE;
        }

        // Writes all the computed values to their views in one pass. The avatar and headwear go
        // through ViewAdapter, the thumbs-up count goes to CircleBindingAdapters.setLiked, and
        // momentId goes to the comment loop view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, avatar);
            ViewAdapter.setHeadWearAndLive(this.avatarView, userHeadwear, roomUid, isPermitRoom, gender, isFollowInRoom, online);
            this.collapseView.setVisibility(collapseVisibility);
            LoopCommentView.bindCircleId(this.commentLoopView, momentId);
            ViewBindingAdapter.setBackground(this.attentionView, attentionBackground);
            TextViewBindingAdapter.setText(this.attentionView, attentionText);
            this.attentionView.setTextColor(attentionTextColor);
            this.attentionView.setVisibility(attentionVisibility);
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
            this.contentView.setMaxLines(contentMaxLines);
            TextViewBindingAdapter.setText(this.contentView, text);
            TextViewBindingAdapter.setDrawableStart(this.expandTextView, expandDrawable);
            TextViewBindingAdapter.setText(this.expandTextView, expandText);
            TextViewBindingAdapter.setDrawableStart(this.likeTextView, likeDrawable);
            CircleBindingAdapters.setLiked(this.likeTextView, thumbsUp, 2, true);
            TextViewBindingAdapter.setText(this.locationView, location);
            this.locationView.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.nickView, nick);
            TextViewBindingAdapter.setText(this.topicView, firstTopic);
            this.topicView.setVisibility(topicVisibility);
            this.expandBox.setVisibility(expandBoxVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
