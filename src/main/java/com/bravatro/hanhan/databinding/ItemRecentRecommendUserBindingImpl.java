/*
 * Binds one RecommendUserCircle into a list row: an avatar, name and gender tags, three level
 * badges and a follow button, plus a nested RecyclerView that is found by ID but gets no values
 * from this class. Callers pass in the bean through setRecommendUserCircle or setVariable, which
 * set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings later copies and clears those bits under the instance lock, reads every field it
 * needs from the bean in one pass and pushes the values to the views through ViewAdapter helpers.
 * Every read and write of mDirtyFlags is inside synchronized(this), so setters and the binding
 * pass agree on which work is pending.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

/**
 * Concrete binding for the row layout; the views handed to the superclass constructor come from
 * the array built by mapBindings, so each cast index must match the slot that view was placed in.
 */
public class ItemRecentRecommendUserBindingImpl extends ItemRecentRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that carry an ID but no binding expression; mapBindings uses it to find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The recommend circle list goes to slot 5, after the root at 0 and the four tagged views
        // at 1 to 4, which is why the array size passed to mapBindings is 6.
        sViewsWithIds.put(R.id.rv_recommend_circle_list, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemRecentRecommendUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecentRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes no observable fields, which is also
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
                , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the view tags that mapBindings matched on once the views have been found.
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.levelTagsView.setTag(null);
        this.attentionView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again.
        setRootTag(root);
        // Sets flag 0x2 so the first binding pass writes every view even if no bean is ever set;
        // with a null bean the follow button shows its not-followed state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; both bits fall inside the 0x3
            // mask, so every view is refreshed either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a pass is still owed; the flags return to zero only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 21 is the only variable this layout accepts; any other id returns false without
        // attempting the cast.
        if (21 == variableId) {
            setRecommendUserCircle((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecommendUserCircle(@Nullable com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle recommendUserCircle) {
        // Stores the bean before raising the flag, so the pass triggered below reads the new
        // value.
        this.recommendUserCircle = recommendUserCircle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a change for property 21 for anyone observing this binding, then schedules the
        // rebind.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so there is no local field id to
        // react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; a setter that runs while views are being
        // written sets its bit again and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInRoomIsPermitRoom = 0;
        int recommendUserCircleIsLike = 0;
        int recommendUserCircleIsLikeViewColorIntJavaLangObjectViewAttentionViewColor8c8c8cViewAttentionViewColorAppColor = 0;
        java.lang.String recommendUserCircleAvatar = null;
        android.graphics.drawable.Drawable recommendUserCircleIsLikeViewAttentionViewAttentionViewDrawableShapeF5f5f5Radius12ViewAttentionViewDrawableShapeStroke15d92ffRadius12 = null;
        java.lang.String UserLevelVoToffUrl = null;
        boolean recommendUserCircleIsLikeViewAttentionViewAttentionView4Group = false;
        // Reads the field once, so the whole pass works from a single bean even if the setter
        // replaces it meanwhile.
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle recommendUserCircle = this.recommendUserCircle;
        long UserInRoomInfouid = 0;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo recommendUserCircleUserHeadwear = null;
        int recommendUserCircleFollowInRoom = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo UserLevelVo = null;
        java.lang.String recommendUserCircleNick = null;
        int recommendUserCircleGender = 0;
        int recommendUserCircleOnline = 0;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userInRoom0 = null;
        java.lang.String recommendUserCircleIsLikeViewAttentionViewAttentionViewResourcesGetStringInt = null;
        java.lang.String UserLevelVoCharmUrl = null;
        java.lang.String UserLevelVoWealthUrl = null;


        // Bit 0x1 (new bean) and bit 0x2 (invalidateAll) both cause the whole row to be
        // recomputed; no individual field is tracked.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean every local keeps its default: null strings, zero ints, uid 0 and
            // null headwear, and isLike 0 takes the not-followed branch.
            if (recommendUserCircle != null) {
                // read recommendUserCircle.userInRoom
                userInRoom0 = recommendUserCircle.getUserInRoom();
                // read recommendUserCircle.isLike
                recommendUserCircleIsLike = recommendUserCircle.isLike();
                // read recommendUserCircle.nick
                recommendUserCircleNick = recommendUserCircle.getNick();
                // read recommendUserCircle.isFollowInRoom
                recommendUserCircleFollowInRoom = recommendUserCircle.isFollowInRoom();
                // read recommendUserCircle.gender
                recommendUserCircleGender = recommendUserCircle.getGender();
                // read recommendUserCircle.userHeadwear
                recommendUserCircleUserHeadwear = recommendUserCircle.getUserHeadwear();
                // read recommendUserCircle.userLevelVo
                UserLevelVo = recommendUserCircle.getUserLevelVo();
                // read recommendUserCircle.avatar
                recommendUserCircleAvatar = recommendUserCircle.getAvatar();
                // read recommendUserCircle.online
                recommendUserCircleOnline = recommendUserCircle.getOnline();
            }


            // A missing userInRoom leaves uid 0 and isPermitRoom 0 for setHeadWearAndLive.
            if (userInRoom0 != null) {
                // read recommendUserCircle.userInRoom.isPermitRoom
                userInRoomIsPermitRoom = userInRoom0.getIsPermitRoom();
                // read recommendUserCircle.userInRoom.uid
                UserInRoomInfouid = userInRoom0.getUid();
            }
            // read recommendUserCircle.isLike == 1
            recommendUserCircleIsLikeViewAttentionViewAttentionView4Group = (recommendUserCircleIsLike) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                // Only an isLike of exactly 1 counts as followed; 0, 2 or a negative value all
                // take the else branch.
                if (recommendUserCircleIsLikeViewAttentionViewAttentionView4Group) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // read recommendUserCircle.isLike == 1 ? @color/color_8c8c8c : @color/appColor
            recommendUserCircleIsLikeViewColorIntJavaLangObjectViewAttentionViewColor8c8c8cViewAttentionViewColorAppColor = recommendUserCircleIsLikeViewAttentionViewAttentionView4Group ? ViewDataBinding.getColorFromResource(attentionView, R.color.color_8c8c8c) : ViewDataBinding.getColorFromResource(attentionView, R.color.appColor);
            // read recommendUserCircle.isLike == 1 ? @drawable/shape_f5f5f5_radius_12 : @drawable/shape_stroke_1_5d92ff_radius_12
            recommendUserCircleIsLikeViewAttentionViewAttentionViewDrawableShapeF5f5f5Radius12ViewAttentionViewDrawableShapeStroke15d92ffRadius12 = recommendUserCircleIsLikeViewAttentionViewAttentionView4Group ? ViewDataBinding.getDrawableFromResource(attentionView, R.drawable.shape_f5f5f5_radius_12) : ViewDataBinding.getDrawableFromResource(attentionView, R.drawable.shape_stroke_1_5d92ff_radius_12);
            // read recommendUserCircle.isLike == 1 ? @string/label_had_attention : @string/label_attention
            recommendUserCircleIsLikeViewAttentionViewAttentionViewResourcesGetStringInt = recommendUserCircleIsLikeViewAttentionViewAttentionView4Group ? attentionView.getResources().getString(R.string.label_had_attention) : attentionView.getResources().getString(R.string.label_attention);


            // A null userLevelVo passes null for all three badge URLs; how they are shown is left
            // to setConsortium, setCharm and setWealth.
            if (UserLevelVo != null) {
                // read recommendUserCircle.userLevelVo.toffUrl
                UserLevelVoToffUrl = UserLevelVo.getToffUrl();
                // read recommendUserCircle.userLevelVo.charmUrl
                UserLevelVoCharmUrl = UserLevelVo.getCharmUrl();
                // read recommendUserCircle.userLevelVo.wealthUrl
                UserLevelVoWealthUrl = UserLevelVo.getWealthUrl();
            }
        }
        // Views are written only when a bit in 0x3 was set; otherwise this pass leaves them
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, recommendUserCircleAvatar);
            // Headwear, room uid, permit flag, gender, follow-in-room and online state go in one
            // call, so a change to any one of them reapplies all of them.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, recommendUserCircleUserHeadwear, UserInRoomInfouid, userInRoomIsPermitRoom, recommendUserCircleGender, recommendUserCircleFollowInRoom, recommendUserCircleOnline);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsView, recommendUserCircleGender);
            // The name color comes from a fixed resource and does not depend on the bean.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, recommendUserCircleNick, ViewDataBinding.getColorFromResource(tagsView, R.color.color_262626), 0.0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.levelTagsView, UserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.levelTagsView, UserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.levelTagsView, UserLevelVoWealthUrl);
            // An isLike of 1 gives the shape_f5f5f5_radius_12 background, the label_had_attention
            // text and color_8c8c8c; any other value gives the shape_stroke_1_5d92ff_radius_12
            // outline, label_attention and appColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.attentionView, recommendUserCircleIsLikeViewAttentionViewAttentionViewDrawableShapeF5f5f5Radius12ViewAttentionViewDrawableShapeStroke15d92ffRadius12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionView, recommendUserCircleIsLikeViewAttentionViewAttentionViewResourcesGetStringInt);
            this.attentionView.setTextColor(recommendUserCircleIsLikeViewColorIntJavaLangObjectViewAttentionViewColor8c8c8cViewAttentionViewColorAppColor);
            // A followed user hides the button with GONE, so it takes no space; the followed text,
            // background and color set just above are still applied to the hidden view.
            this.attentionView.setVisibility(recommendUserCircleIsLikeViewAttentionViewAttentionView4Group ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendUserCircle
        flag 1 (0x2L): null
    flag mapping end*/
}
