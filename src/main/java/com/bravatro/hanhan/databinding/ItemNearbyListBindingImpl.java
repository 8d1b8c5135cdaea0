/*
 * Binds one row of a nearby-users list. Calling setNearbyUserInfo, or setVariable with id 54,
 * stores the user, marks the binding dirty and schedules a rebind. A later executeBindings reads
 * the user's nick, avatar, headwear, room, VIP logo, voice, private sound, gender, birth and
 * online state, and writes them into the row's views. The long dirtyFlags field is guarded by the
 * object lock. Bit 0x1 means the variable changed, bit 0x2 means everything is invalid, and higher
 * bits record which side of each condition a pass took. The constructor maps the inflated layout,
 * hands the views to the superclass, clears their tags and schedules a first full bind.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class ItemNearbyListBindingImpl extends ItemNearbyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have an id but no binding expression, with each one's slot in the
        // bindings array (8–11). Slot 0 is the root, and slots 1–7 are the views driven by
        // expressions, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 8);
        sViewsWithIds.put(R.id.tv_greeting, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.rv_photos, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The field starts at -1, with every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindingComponent the binding component used to persist listeners and bind adapters.
     * @param root The root View thats bound by this binding.
     */
    public ItemNearbyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: root 0, expression views 1–7 and id-only views 8–11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNearbyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, or construction
        // fails with a ClassCastException. The leading 0 is the count of observed local fields, so
        // no field observer is ever registered.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AnimImageView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.CountDownTextView) bindings[3]
            , (com.mellador.siyu.circle.widget.SimpleAudioBar) bindings[5]
            );
        // Clearing the tags the layout used to locate these views leaves setTag free for other
        // code once binding is set up.
        this.ivAnim.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagsView.setTag(null);
        this.tvGenderAge.setTag(null);
        this.tvContent.setTag(null);
        this.tvSoundHint.setTag(null);
        this.tvLocation.setTag(null);
        // Attaching the binding to the root view lets it be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of OR-ing, so any branch bits are dropped. 0x2
                // passes both the 0x3 test for data views and the separate 0x2 test for the
                // max-ems step.
                dirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. executeBindings resets the field to 0
            // when it runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id this layout uses for the user variable, the same id passed to
        // notifyPropertyChanged below. Any other id returns false so the caller knows this binding
        // has no such variable.
        if (54 == variableId) {
            setNearbyUserInfo((com.bravatro.xchat_android_core.user.bean.NearbyUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which rebinds every data-driven view but not the max-ems step. It then
     * notifies listeners of property 54 and schedules the pass. A null user is allowed: every read
     * below then keeps its default of null, 0 or false.
     */
    public void setNearbyUserInfo(@Nullable NearbyUserInfo NearbyUserInfo) {
        this.mNearbyUserInfo = NearbyUserInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserAttachInfo nearbyUserInfoPrivateSound = null;
        String nearbyUserInfoAvatar = null;
        UserInRoomInfo nearbyUserInfoUserInRoom = null;
        int nearbyUserInfoIsFollowInRoom = 0;
        HeadWearInfo nearbyUserInfoUserHeadwear = null;
        String nearbyUserInfoNick = null;
        int nearbyUserInfoOnline = 0;
        String nearbyUserInfoPrivateSoundAttachmentUrl = null;
        long nearbyUserInfoUserInRoomUid = 0L;
        int nearbyUserInfoUserInRoomIsPermitRoom = 0;
        UserVipInfo nearbyUserInfoUserVipInfo = null;
        String nearbyUserInfoUserVipInfoLogo = null;
        boolean nearbyUserInfoUserVoiceNull = false;
        boolean nearbyUserInfoUserVoiceEmpty = false;
        boolean nearbyUserInfoOffline = false;
        NearbyUserInfo nearbyUserInfo = mNearbyUserInfo;
        String nearbyUserInfoUserVoice = null;
        long nearbyUserInfoBirth = 0L;
        int nearbyUserInfoGender = 0;
        String tvContentOnlineStateText = null;
        float tvContentPaddingLeft = 0f;
        int tvContentTextColor = 0;
        int privateSoundAttachmentUrlEmptyViewGONEViewVISIBLE = 0;
        int tvLocationVisibility = 0;

        // The mask 0x3 covers both a changed variable (0x1) and a full invalidate (0x2); either
        // one recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the user is null, online stays 0, so the row shows offline. The voice is then
                // null, so tvLocation is GONE. The attachment URL is also null, so the sound views
                // are GONE.
                if (nearbyUserInfo != null) {
                    // read nearbyUserInfo.nick
                    nearbyUserInfoNick = nearbyUserInfo.getNick();
                    // read nearbyUserInfo.userVoice
                    nearbyUserInfoUserVoice = nearbyUserInfo.getUserVoice();
                    // read nearbyUserInfo.userVipInfo
                    nearbyUserInfoUserVipInfo = nearbyUserInfo.getUserVipInfo();
                    // read nearbyUserInfo.online
                    nearbyUserInfoOnline = nearbyUserInfo.getOnline();
                    // read nearbyUserInfo.isFollowInRoom
                    nearbyUserInfoIsFollowInRoom = nearbyUserInfo.getIsFollowInRoom();
                    // read nearbyUserInfo.gender
                    nearbyUserInfoGender = nearbyUserInfo.getGender();
                    // read nearbyUserInfo.userHeadwear
                    nearbyUserInfoUserHeadwear = nearbyUserInfo.getUserHeadwear();
                    // read nearbyUserInfo.avatar
                    nearbyUserInfoAvatar = nearbyUserInfo.getAvatar();
                    // read nearbyUserInfo.privateSound
                    nearbyUserInfoPrivateSound = nearbyUserInfo.getPrivateSound();
                    // read nearbyUserInfo.userInRoom
                    nearbyUserInfoUserInRoom = nearbyUserInfo.getUserInRoom();
                    // read nearbyUserInfo.birth
                    nearbyUserInfoBirth = nearbyUserInfo.getBirth();
                }

                // read nearbyUserInfo.userVoice == null
                nearbyUserInfoUserVoiceNull = nearbyUserInfoUserVoice == null;

                // read nearbyUserInfo.online == 0
                nearbyUserInfoOffline = nearbyUserInfoOnline == 0;

                // The branch bits set here and below only note which side was taken. Of them, 0x10
                // (voice not null) is tested later, to decide whether the voice length has to be
                // checked.
                if((dirtyFlags & 0x3L) != 0) {

                        if(nearbyUserInfoUserVoiceNull) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        // Offline means online == 0 exactly, so any nonzero online value, negative
                        // or positive, counts as online.
                        if(nearbyUserInfoOffline) {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                }

                // read nearbyUserInfo.userVipInfo.logo
                nearbyUserInfoUserVipInfoLogo = nearbyUserInfoUserVipInfo != null ? nearbyUserInfoUserVipInfo.getLogo() : null;

                // With no private sound the URL stays null and TextUtils.isEmpty treats it as
                // empty.
                if (nearbyUserInfoPrivateSound != null) {
                    // read nearbyUserInfo.privateSound.attachmentUrl
                    nearbyUserInfoPrivateSoundAttachmentUrl = nearbyUserInfoPrivateSound.getAttachmentUrl();
                }

                // With no room info, uid and isPermitRoom stay 0 when passed to
                // setHeadWearAndLive.
                if (nearbyUserInfoUserInRoom != null) {
                    // read nearbyUserInfo.userInRoom.isPermitRoom
                    nearbyUserInfoUserInRoomIsPermitRoom = nearbyUserInfoUserInRoom.getIsPermitRoom();
                    // read nearbyUserInfo.userInRoom.uid
                    nearbyUserInfoUserInRoomUid = nearbyUserInfoUserInRoom.getUid();
                }

                // Example: online 0 gives offline_state text, dp_2 left padding and color_8c8c8c.
                // Online 1 gives online_state, dp_6 and color_2ac4b0.
                tvContentOnlineStateText = this.tvContent.getResources().getString(nearbyUserInfoOffline ? R.string.offline_state : R.string.online_state);
                tvContentPaddingLeft = nearbyUserInfoOffline ? this.tvContent.getResources().getDimension(R.dimen.dp_2)
                        : this.tvContent.getResources().getDimension(R.dimen.dp_6);
                tvContentTextColor = getColorFromResource(this.tvContent, nearbyUserInfoOffline ? R.color.color_8c8c8c : R.color.color_2ac4b0);

                // read TextUtils.isEmpty(nearbyUserInfo.privateSound.attachmentUrl)
                boolean privateSoundAttachmentUrlEmpty = TextUtils.isEmpty(nearbyUserInfoPrivateSoundAttachmentUrl);
            // Records 0x800 for an empty or null URL and 0x400 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= privateSoundAttachmentUrlEmpty ? 0x800L : 0x400L;
            }

            // One value drives both ivAnim and tvSoundHint, so the sound animation and its hint
            // are always shown or hidden together. They are visible only when the attachment URL
            // is non-empty.
            privateSoundAttachmentUrlEmptyViewGONEViewVISIBLE = privateSoundAttachmentUrlEmpty ? View.GONE : View.VISIBLE;
        }

        // read nearbyUserInfo.userVoice.length() == 0
        nearbyUserInfoUserVoiceEmpty = (dirtyFlags & 0x10L) != 0
                && (nearbyUserInfoUserVoice != null ? nearbyUserInfoUserVoice.length() : 0) == 0;
        // A voice counts as empty when it is null, which is forced just below, or when it is
        // non-null (bit 0x10) with length 0. Examples: null or "" hides tvLocation, while "a"
        // shows it. The flag is left false when neither 0x1 nor 0x2 is set.
        if((dirtyFlags & 0x3L) != 0) {

                if (nearbyUserInfoUserVoiceNull) {
                    nearbyUserInfoUserVoiceEmpty = true;
                }
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= nearbyUserInfoUserVoiceEmpty ? 0x2000L : 0x1000L;
                }
                tvLocationVisibility = nearbyUserInfoUserVoiceEmpty ? View.GONE : View.VISIBLE;
        }
        // Every data-driven view is written in one block under the same condition, so a single
        // pass leaves the row consistent.
        if ((dirtyFlags & 0x3L)  != 0) {
            this.ivAnim.setVisibility(privateSoundAttachmentUrlEmptyViewGONEViewVISIBLE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, nearbyUserInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, nearbyUserInfoUserHeadwear, nearbyUserInfoUserInRoomUid, nearbyUserInfoUserInRoomIsPermitRoom, nearbyUserInfoGender, nearbyUserInfoIsFollowInRoom, nearbyUserInfoOnline);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsView, nearbyUserInfoUserVipInfoLogo);
            // The name uses a fixed color_262626 and a size of 15f regardless of the user.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, nearbyUserInfoNick, getColorFromResource(this.tagsView, R.color.color_262626), 15.0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGenderAndBirth(this.tvGenderAge, nearbyUserInfoGender, nearbyUserInfoBirth);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.tvContent, tvContentPaddingLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, tvContentOnlineStateText);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvSoundHint.setVisibility(privateSoundAttachmentUrlEmptyViewGONEViewVISIBLE);
            this.tvLocation.setVisibility(tvLocationVisibility);
        }
        // Only a full invalidate (bit 0x2) sets the name limit of 6 ems. Because the value is
        // constant, a plain variable change does not need to reapply it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserNameMaxEms(this.tagsView, 6);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never requests a rebind.
        return false;
    }
}
