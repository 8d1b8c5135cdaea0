/*
 * Binds a RecordBean and an int group onto one list row. setRecord and setGroup store their value,
 * set a dirty bit (0x1 for the record, 0x2 for the group) and request a rebind. executeBindings
 * later reads and clears those bits under the object lock, derives display values, and writes to
 * the views only for the parts whose bits are set. invalidateAll sets 0x4, which both the record
 * mask 0x5 and the group mask 0x6 include, so a full refresh runs every branch. Record type 1
 * shows HTML-rendered content, type 2 shows plain content and the time view, and group 1 or 0
 * picks which of two group layouts is visible.
 */
package com.bravatro.hanhan.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.RecordBean;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class ItemRecordBindingImpl extends ItemRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are given fixed slots 10–17 in the bindings
        // array. The constructor's casts read those same slots, so a slot number here and its cast
        // must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumb_recycler_view, 10);
        sViewsWithIds.put(R.id.fl_circle_detail, 11);
        sViewsWithIds.put(R.id.cv_circle_photo, 12);
        sViewsWithIds.put(R.id.img_circle_photo, 13);
        sViewsWithIds.put(R.id.img_im_play_video, 14);
        sViewsWithIds.put(R.id.rl_circle_content, 15);
        sViewsWithIds.put(R.id.tv_circle_content, 16);
        sViewsWithIds.put(R.id.img_voice, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.bravatro.hanhan.ui.widget.TagsView userNameView;

    public ItemRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an 18-entry array: slots 0–9 are views the
        // layout tags for binding, and slots 10–17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is used only to locate it during mapBindings, so it is cleared
        // once the reference is stored.
        this.avatarView.setTag(null);
        this.circleGroupLayout.setTag(null);
        this.commentGroupLayout.setTag(null);
        // The root and the name view are kept in private fields here, not passed to the
        // superclass, because only this binding writes to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameView = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.userNameView.setTag(null);
        this.timeView.setTag(null);
        this.contentText.setTag(null);
        this.spannedView.setTag(null);
        this.stateView.setTag(null);
        this.createTimeView.setTag(null);
        setRootTag(root);
        // The first pass must run every branch, including the name width limit that is applied
        // only under the full-refresh bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x4. Nothing is lost, because
                // 0x4 falls inside both the record mask 0x5 and the group mask 0x6.
                mDirtyFlags = 0x4L;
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
        // The ids 65 and 19 are the same ones the setters below pass to notifyPropertyChanged. Any
        // other id leaves both fields untouched and returns false.
        if (65 == variableId) {
            setRecord((com.bravatro.xchat_android_core.circle.bean.RecordBean) variable);
        }
        else if (19 == variableId) {
            // Casting Object to int unboxes the value, so a null throws NullPointerException and a
            // non-Integer throws ClassCastException.
            setGroup((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only bit 0x1 is set, so the next pass redoes the record views and leaves the group layouts
     * alone.
     */
    public void setRecord(@Nullable com.bravatro.xchat_android_core.circle.bean.RecordBean record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setGroup(int group) {
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so no observable fields are registered
        // and this callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a setter
            // that runs during binding sets fresh bits for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordBean record = mRecord;
        int group = this.mGroup;
        Spanned recordContentSpanned;
        int sendUserGender;
        int circleVisibility;
        int commentVisibility;
        String levelWealthUrl;
        String recordContent;
        String thumbText;
        String levelCharmUrl;
        long recordCreateTime;
        String sendUserAvatar;
        String vipLogo;
        String sendUserNick;
        HeadWearInfo sendUserHeadwear;
        int sendUserOnline;
        String levelToffUrl;
        long roomUid;
        int roomIsPermitRoom;
        int sendUserIsFollowInRoom;

        // The record values are derived when the record changed (0x1) or on a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            int type;
            RecordBean.SendUserBean sendUser;
            if (record != null) {
                // read record.type
                type = record.getType();
                // read record.content
                recordContent = record.getContent();
                // read record.sendUser
                sendUser = record.getSendUser();
                // read record.createTime
                recordCreateTime = record.getCreateTime();
            } else {
                // With a null record, type 0 matches neither 1 nor 2, so every content view is
                // hidden and the create time passed on is 0.
                recordCreateTime = 0;
                type = 0;
                recordContent = null;
                sendUser = null;
            }
            boolean isCircle = type == 1;
            boolean isComment = type == 2;
            // Html.fromHtml parses the markup into styled text, so "<b>hi</b>" becomes a bold
            // "hi". A null content string skips parsing and binds null.
            recordContentSpanned = recordContent != null ? Html.fromHtml(recordContent) : null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isCircle) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isComment) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            UserLevelVo userLevelVo;
            UserInRoomInfo userInRoom;
            UserVipInfo userVipInfo;
            // With a null sender, every user value falls back to null or 0, and those are handed
            // to the adapters as they are.
            if (sendUser != null) {
                userLevelVo = sendUser.getUserLevelVo();
                userInRoom = sendUser.getUserInRoom();
                sendUserAvatar = sendUser.getAvatar();
                userVipInfo = sendUser.getUserVipInfo();
                sendUserNick = sendUser.getNick();
                sendUserHeadwear = sendUser.getUserHeadwear();
                sendUserIsFollowInRoom = sendUser.getIsFollowInRoom();
                sendUserOnline = sendUser.getOnline();
                sendUserGender = sendUser.getGender();
            } else {
                userLevelVo = null;
                sendUserGender = 0;
                userInRoom = null;
                sendUserAvatar = null;
                userVipInfo = null;
                sendUserNick = null;
                sendUserHeadwear = null;
                sendUserIsFollowInRoom = 0;
                sendUserOnline = 0;
            }

            // read record.type == 1 ? @string/thumb_circle : @string/thumb_comment
            thumbText = this.stateView.getResources().getString(isCircle ? R.string.thumb_circle : R.string.thumb_comment);
            // Type 1 shows spannedView; type 2 shows timeView and contentText; any other type,
            // such as 0 from a null record, hides all three. The state text just above uses
            // thumb_circle only for type 1, so type 0 gets thumb_comment.
            circleVisibility = isCircle ? View.VISIBLE : View.GONE;
            commentVisibility = isComment ? View.VISIBLE : View.GONE;

            if (userLevelVo != null) {
                levelWealthUrl = userLevelVo.getWealthUrl();
                levelToffUrl = userLevelVo.getToffUrl();
                levelCharmUrl = userLevelVo.getCharmUrl();
            } else {
                levelWealthUrl = null;
                levelCharmUrl = null;
                levelToffUrl = null;
            }
            // Without room info, uid 0 and permit flag 0 are passed to setHeadWearAndLive.
            if (userInRoom != null) {
                roomUid = userInRoom.getUid();
                roomIsPermitRoom = userInRoom.getIsPermitRoom();
            } else {
                roomUid = 0;
                roomIsPermitRoom = 0;
            }
            if (userVipInfo != null) {
                vipLogo = userVipInfo.getLogo();
            } else {
                vipLogo = null;
            }
        } else {
            // These defaults are never written to views, because the view updates below are
            // guarded by the same 0x5 test.
            roomUid = 0;
            recordCreateTime = 0;
            circleVisibility = 0;
            commentVisibility = 0;
            levelToffUrl = null;
            recordContentSpanned = null;
            sendUserAvatar = null;
            levelWealthUrl = null;
            sendUserNick = null;
            sendUserGender = 0;
            sendUserHeadwear = null;
            roomIsPermitRoom = 0;
            sendUserIsFollowInRoom = 0;
            sendUserOnline = 0;
            vipLogo = null;
            recordContent = null;
            thumbText = null;
            levelCharmUrl = null;
        }

        int groupOneVisibility;
        int groupZeroVisibility;
        // Group 1 shows circleGroupLayout and group 0 shows commentGroupLayout. Any other value,
        // for example 2, hides both.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean isGroupOne = group == 1;
            boolean isGroupZero = group == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGroupOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isGroupZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            groupOneVisibility = isGroupOne ? View.VISIBLE : View.GONE;
            groupZeroVisibility = isGroupZero ? View.VISIBLE : View.GONE;
        } else {
            // These defaults are never applied, because the visibility writes below test the same
            // 0x6 mask.
            groupOneVisibility = 0;
            groupZeroVisibility = 0;
        }

        // Every user and record view is rewritten together whenever the record or the full-refresh
        // bit is set.
        if ((dirtyFlags & 0x5L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, sendUserAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, sendUserHeadwear, roomUid, roomIsPermitRoom, sendUserGender, sendUserIsFollowInRoom, sendUserOnline);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.userNameView, levelCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.userNameView, levelToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.userNameView, sendUserGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.userNameView, vipLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.userNameView, levelWealthUrl);
            // The nick is drawn in the color_8c8c8c resource color at size 14.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.userNameView, sendUserNick, androidx.databinding.ViewDataBinding.getColorFromResource(userNameView, R.color.color_8c8c8c), 14.0f);
            this.timeView.setVisibility(commentVisibility);
            // contentText gets the raw content string and spannedView the parsed one. Their
            // visibilities, set by record type, decide which one the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, recordContent);
            this.contentText.setVisibility(commentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spannedView, recordContentSpanned);
            this.spannedView.setVisibility(circleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateView, thumbText);
            com.mellador.siyu.circle.binding.CircleBindingAdapters.setTime(this.createTimeView, recordCreateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.circleGroupLayout.setVisibility(groupOneVisibility);
            this.commentGroupLayout.setVisibility(groupZeroVisibility);
        }
        // This runs only on a full refresh, so setting the record or group alone never reapplies
        // the 5-ems limit.
        if ((dirtyFlags & 0x4L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserNameMaxEms(this.userNameView, 5);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
