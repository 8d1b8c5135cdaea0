/*
 * Binds one person-activity row from a PersonActyModel. Calling setPersonActyModel, or setVariable
 * with id 4, stores the model, sets dirty bit 0x1 and schedules a rebind. executeBindings then
 * reads the text, like state and author info (avatar, nick, gender, name plate, level URLs) and
 * writes them to the text, like icon, like count, avatar and tag views. dirtyFlags is guarded by
 * the object lock, with 0x1 for a changed model and 0x2 for a full invalidate. The constructor
 * maps 9 slots, passes them to the superclass, clears the bound views' tags and schedules the
 * first bind.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.home.PersonActyModel;

public class ItemPersonActyRvBindingImpl extends ItemPersonActyRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6–8 are layout views with an id but no expression. Slot 0 is the root and slots
        // 1–5 are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.fl_avatar, 8);
    }

    /**
     * -1 keeps hasPendingBindings true until invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindingComponent the binding component used to persist listeners and bind adapters.
     * @param root The root View thats bound by this binding.
     */
    public ItemPersonActyRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, bound views 1–5 and id-only views 6–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemPersonActyRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] arrives as likeIcon, and the superclass also casts it to LikeView, so the
        // layout view in that slot must be a LikeView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.tvText.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarView.setTag(null);
        this.tagsView.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so a full invalidate rebinds everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the model's variable id, matching notifyPropertyChanged(4). Any other id returns
        // false.
        if (4 == variableId) {
            setPersonActyModel((com.bravatro.xchat_android_core.home.PersonActyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonActyModel(@Nullable PersonActyModel PersonActyModel) {
        this.mPersonActyModel = PersonActyModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running mid-pass queues its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo personActyModelUserGeneralVo = null;
        java.lang.String personActyModelUserGeneralVoAvatar = null;
        com.bravatro.xchat_android_core.level.UserLevelVo personActyModelUserGeneralVoUserLevelVo = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingIfPersonActyModelIsThumbsupAndroidxDatabindingViewDataBindingGetDrawableFromResourceLikeIconAndroidDrawableIcCircleLikeAndroidDrawableIcCircleLiked = null;
        java.lang.String personActyModelUserGeneralVoUserNamePlatePic = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo personActyModelUserGeneralVoUserNamePlate = null;
        java.lang.String personActyModelUserGeneralVoNick = null;
        java.lang.String personActyModelUserGeneralVoUserLevelVoWealthUrl = null;
        int personActyModelUserGeneralVoGender = 0;
        int tvLikeCountAndroidStringColor_bfbfbfTvLikeCountAndroidStringColor_ff5c9dd = 0;
        boolean personActyModelNotThumbsup = false;
        int personActyModelIsThumbsup = 0;
        com.bravatro.xchat_android_core.home.PersonActyModel personActyModel = mPersonActyModel;
        java.lang.String personActyModelUserGeneralVoUserLevelVoToffUrl = null;
        java.lang.String personActyModelText = null;
        java.lang.String personActyModelUserGeneralVoUserLevelVoCharmUrl = null;

        // Either a changed model (0x1) or a full invalidate (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, isThumbsup stays 0, so the row renders as not liked.
                if (personActyModel != null) {
                    // read personActyModel.isThumbsup
                    personActyModelIsThumbsup = personActyModel.getIsThumbsup();
                    // read personActyModel.text
                    personActyModelText = personActyModel.getText();
                    // read personActyModel.userGeneralVo
                    personActyModelUserGeneralVo = personActyModel.getUserGeneralVo();
                }


                // read personActyModel.isThumbsup == 0
                personActyModelNotThumbsup = personActyModelIsThumbsup == 0;
            // These bits, 0x8/0x4 here and 0x20/0x10 below, only record which side of the like
            // test was taken.
            if((dirtyFlags & 0x3L) != 0) {

                    if(personActyModelNotThumbsup) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    if(personActyModelNotThumbsup) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }

                // With no author, gender stays 0 and the avatar, nick, name plate and level fields
                // stay null.
                if (personActyModelUserGeneralVo != null) {
                    // read personActyModelUserGeneralVo.gender
                    personActyModelUserGeneralVoGender = personActyModelUserGeneralVo.getGender();
                    // read personActyModelUserGeneralVo.avatar
                    personActyModelUserGeneralVoAvatar = personActyModelUserGeneralVo.getAvatar();
                    // read personActyModelUserGeneralVo.userNamePlate
                    personActyModelUserGeneralVoUserNamePlate = personActyModelUserGeneralVo.getUserNamePlate();
                    // read personActyModelUserGeneralVo.nick
                    personActyModelUserGeneralVoNick = personActyModelUserGeneralVo.getNick();
                    // read personActyModelUserGeneralVo.userLevelVo
                    personActyModelUserGeneralVoUserLevelVo = personActyModelUserGeneralVo.getUserLevelVo();
                }

                // read personActyModelNotThumbsup ? @color/color_bfbfbf : @color/color_FF5C9Dd
                tvLikeCountAndroidStringColor_bfbfbfTvLikeCountAndroidStringColor_ff5c9dd = getColorFromResource(this.tvLikeCount, personActyModelNotThumbsup ? R.color.color_bfbfbf : R.color.color_FF5C9Dd);

                // read personActyModelNotThumbsup ? @drawable/ic_circle_like : @drawable/ic_circle_liked
                androidxDatabindingViewDataBindingIfPersonActyModelIsThumbsupAndroidxDatabindingViewDataBindingGetDrawableFromResourceLikeIconAndroidDrawableIcCircleLikeAndroidDrawableIcCircleLiked = getDrawableFromResource(this.likeIcon, personActyModelNotThumbsup ? R.drawable.ic_circle_like : R.drawable.ic_circle_liked);

                // read personActyModelUserGeneralVo.userNamePlate.pic
                personActyModelUserGeneralVoUserNamePlatePic = personActyModelUserGeneralVoUserNamePlate != null ? personActyModelUserGeneralVoUserNamePlate.getPic() : null;

                // The three level URLs stay null when the user has no level info.
                if (personActyModelUserGeneralVoUserLevelVo != null) {
                    // read personActyModelUserGeneralVo.userLevelVo.charmUrl
                    personActyModelUserGeneralVoUserLevelVoCharmUrl = personActyModelUserGeneralVoUserLevelVo.getCharmUrl();

                    // read personActyModelUserGeneralVo.userLevelVo.toffUrl
                    personActyModelUserGeneralVoUserLevelVoToffUrl = personActyModelUserGeneralVoUserLevelVo.getToffUrl();

                    // read personActyModelUserGeneralVo.userLevelVo.wealthUrl
                    personActyModelUserGeneralVoUserLevelVoWealthUrl = personActyModelUserGeneralVoUserLevelVo.getWealthUrl();
                }
        }
        // Only passes with bit 0x1 or 0x2 set touch the views.
        if ((dirtyFlags & 0x3L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, personActyModelText);
            // Like state example: isThumbsup 0 gives ic_circle_like with count color color_bfbfbf.
            // Any other value, such as 1, gives ic_circle_liked with color_FF5C9Dd.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, androidxDatabindingViewDataBindingIfPersonActyModelIsThumbsupAndroidxDatabindingViewDataBindingGetDrawableFromResourceLikeIconAndroidDrawableIcCircleLikeAndroidDrawableIcCircleLiked);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, personActyModelUserGeneralVoAvatar);
            // The consortium tag is fed from the level's toffUrl.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsView, personActyModelUserGeneralVoUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsView, personActyModelUserGeneralVoUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsView, personActyModelUserGeneralVoGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsView, personActyModelUserGeneralVoUserNamePlatePic);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsView, personActyModelUserGeneralVoUserLevelVoWealthUrl);
            // The name uses a fixed color_8c8c8c and a size argument of 0f, unlike the fixed
            // values other rows pass.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, personActyModelUserGeneralVoNick, getColorFromResource(this.tagsView, R.color.color_8c8c8c), 0.0f);
            this.tvLikeCount.setTextColor(tvLikeCountAndroidStringColor_bfbfbfTvLikeCountAndroidStringColor_ff5c9dd);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so this never requests a rebind.
        return false;
    }
}
