/*
 * Binds one VisitBean to a list row made of an avatar, two tag rows and a visit-time text.
 * setVisit stores the bean, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings reads and clears the bits under the instance lock. It pulls each value out
 * of the bean and its nested vip, name-plate, level and in-room objects, then pushes them through
 * ViewAdapter and CircleBindingAdapters. Either bit rebinds every view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.hanhan.ui.widget.VisitorStateButtonView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

import com.mellador.siyu.circle.binding.CircleBindingAdapters;

public class ListItemVisitBindingImpl extends ListItemVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views that receive no values are mapped by id to slots 5–7 of the bindings array.
        // Slots 0–4 are the tagged views that the bind pass writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_tag, 5);
        sViewsWithIds.put(R.id.tv_visit_hint, 6);
        sViewsWithIds.put(R.id.btn_follow, 7);
    }

    public ListItemVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an eight-slot array. The private
        // constructor then casts each slot to the view type the parent constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None is registered, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (VisitorStateButtonView) bindings[7]
            , (AvatarView) bindings[1]
            , (TextView) bindings[5]
            , (TagsView) bindings[2]
            , (TagsView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // The tags that mapBindings used to locate these five views are cleared once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.avatarView.setTag(null);
        this.tagsView.setTag(null);
        this.badgeTags.setTag(null);
        this.visitTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view even if setVisit is
        // never called. In that case every adapter receives nulls and zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it drops a pending 0x1. Nothing is lost, because
                // executeBindings treats both bits alike through the 0x3 mask.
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
        // 89 is the id that setVisit notifies. Any other id returns false and the value is
        // ignored.
        if (89 == variableId) {
            setVisit((VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisit(@Nullable VisitBean Visit) {
        this.mVisit = Visit;
        synchronized(this) {
            // mDirtyFlags is read and cleared by executeBindings under this same lock. OR-ing
            // keeps a pending invalidation bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // requestRebind schedules executeBindings rather than running it inline, so several setter
        // calls in a row lead to one bind pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes made inside an existing bean do not trigger a rebind. A
        // new or changed bean has to go through setVisit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter that runs during this
            // pass sets its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitBean visit = mVisit;
        int visitGender = 0;
        long visitGetVisitedTime = 0;
        java.lang.String visitUserLevelVoWealthUrl = null;
        // 0x3 covers a new bean and a full invalidation. For example, after the constructor the
        // flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so everything binds.
        long dirtyVisit = dirtyFlags & 0x3L;
        java.lang.String visitNick;
        java.lang.String visitAvatar;
        java.lang.String visitUserVipInfoLogo;
        java.lang.String visitUserNamePlatePic;
        java.lang.String visitUserLevelVoCharmUrl;
        java.lang.String visitUserLevelVoToffUrl;
        HeadWearInfo visitUserHeadwear;
        long visitUserInRoomUid;
        int visitUserInRoomIsPermitRoom;
        int visitGetOnline;
        int visitGetIsFollowInRoom;

        if (dirtyVisit != 0) {
            UserVipInfo visitUserVipInfo;
            UserNamePlateInfo visitUserNamePlate;
            UserLevelVo visitUserLevelVo;
            UserInRoomInfo visitUserInRoom;
            // A null bean takes the else branch. Every adapter below then receives null or zero
            // instead of earlier values.
            if (visit != null) {
                visitUserHeadwear = visit.getUserHeadwear();
                visitUserVipInfo = visit.getUserVipInfo();
                visitAvatar = visit.getAvatar();
                visitUserNamePlate = visit.getUserNamePlate();
                visitNick = visit.getNick();
                visitUserLevelVo = visit.getUserLevelVo();
                visitGetOnline = visit.getOnline();
                visitUserInRoom = visit.getUserInRoom();
                visitGender = visit.getGender();
                visitGetIsFollowInRoom = visit.getIsFollowInRoom();
                visitGetVisitedTime = visit.getVisitedTime();
            }
            else {
                visitGetVisitedTime = 0;
                visitUserHeadwear = null;
                visitUserVipInfo = null;
                visitAvatar = null;
                visitUserNamePlate = null;
                visitNick = null;
                visitUserLevelVo = null;
                visitUserInRoom = null;
                visitGetOnline = 0;
                visitGender = 0;
                visitGetIsFollowInRoom = 0;
            }
            visitUserVipInfoLogo = visitUserVipInfo != null ? visitUserVipInfo.getLogo() : null;
            visitUserNamePlatePic = visitUserNamePlate != null ? visitUserNamePlate.getPic() : null;
            // The wealth URL needs no else assignment because it was already initialised to null
            // at its declaration. The other two are declared without a value.
            if (visitUserLevelVo != null) {
                visitUserLevelVoWealthUrl = visitUserLevelVo.getWealthUrl();
                visitUserLevelVoCharmUrl = visitUserLevelVo.getCharmUrl();
                visitUserLevelVoToffUrl = visitUserLevelVo.getToffUrl();
            }
            else {
                visitUserLevelVoCharmUrl = null;
                visitUserLevelVoToffUrl = null;
            }
            // The uid and permit flag default to 0 when no in-room info exists. setHeadWearAndLive
            // receives them together with gender, follow state and online state.
            if (visitUserInRoom != null) {
                visitUserInRoomUid = visitUserInRoom.getUid();
                visitUserInRoomIsPermitRoom = visitUserInRoom.getIsPermitRoom();
            }
            else {
                visitUserInRoomUid = 0;
                visitUserInRoomIsPermitRoom = 0;
            }
        }
        else {
            // Reached only when neither bit is set. The values are never read then, because the
            // block below checks the same mask; they only give the locals a definite value.
            visitUserInRoomUid = 0;
            visitUserVipInfoLogo = null;
            visitAvatar = null;
            visitUserNamePlatePic = null;
            visitUserLevelVoCharmUrl = null;
            visitNick = null;
            visitUserLevelVoToffUrl = null;
            visitUserHeadwear = null;
            visitUserInRoomIsPermitRoom = 0;
            visitGetIsFollowInRoom = 0;
            visitGetOnline = 0;
        }
        if (dirtyVisit != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, visitAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatarView, visitUserHeadwear, visitUserInRoomUid, visitUserInRoomIsPermitRoom, visitGender, visitGetIsFollowInRoom, visitGetOnline);
            ViewAdapter.setGender(this.tagsView, visitGender);
            ViewAdapter.setVip(this.tagsView, visitUserVipInfoLogo);
            // The nickname is drawn in the color_262626 colour at size 14, with the colour looked
            // up through tagsView on each pass.
            ViewAdapter.setUserName(this.tagsView, visitNick, getColorFromResource(tagsView, R.color.color_262626), 14f);
            ViewAdapter.setCharm(this.badgeTags, visitUserLevelVoCharmUrl);
            ViewAdapter.setConsortium(this.badgeTags, visitUserLevelVoToffUrl);
            ViewAdapter.setNamePlate(this.badgeTags, visitUserNamePlatePic);
            ViewAdapter.setWealth(this.badgeTags, visitUserLevelVoWealthUrl);
            // The raw visited time is handed to CircleBindingAdapters.setTime for display in
            // visitTime. A null bean passes 0.
            CircleBindingAdapters.setTime(this.visitTime, visitGetVisitedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visit
        flag 1 (0x2L): invalidateAll
     flag mapping end*/
}
