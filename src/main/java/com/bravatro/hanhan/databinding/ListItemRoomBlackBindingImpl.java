/*
 * Draws a UserInfo into a user row: avatar, nickname, gender icon, and the charm and experience
 * level badges. setUser sets bit 1 and invalidateAll sets bit 2 of dirtyFlags, and each is
 * followed by a rebind request. executeBindings takes and clears the flags under the lock. If
 * either bit is set, it reads the user and its level object and writes five views. The remove text
 * is located but not bound here.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public class ListItemRoomBlackBindingImpl extends ListItemRoomBlackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        // remove_operation has no binding tag, so it is found by id into slot 6, which becomes
        // removeView.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.remove_operation, 6);
    }

    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    public ListItemRoomBlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }

    private ListItemRoomBlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[6]);
        // Every bit is set at first; invalidateAll below narrows the flags to 2, which still
        // forces a full first bind.
        this.dirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.charmIcon.setTag(null);
        this.genderIcon.setTag(null);
        this.experIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Id 83 is the only accepted variable, and its value is cast to UserInfo unchecked.
        if (83 == variableId) {
            setUser((UserInfo) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setUser(@Nullable UserInfo User) {
        // The field is stored before the flag is set, so the scheduled pass sees it; null blanks
        // the row.
        this.user = User;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving later starts a new pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable userGenderDrawable = null;
        String userNick = null;
        String userCharmUrl = null;
        String userExperUrl = null;
        String userAvatar = null;
        UserInfo User = this.user;
        if ((3 & j) != 0) {
            int userGenderInt = 0;
            UserLevelVo userLevelVo = null;
            // For a null user, gender stays 0 and every string stays null.
            if (User != null) {
                userAvatar = User.getAvatar();
                userGenderInt = User.getGender();
                userLevelVo = User.getUserLevelVo();
                userNick = User.getNick();
            }
            // Gender 1 selects icon_man; any other value, including 0 for a null user, selects
            // icon_women.
            boolean userGender = userGenderInt == 1;
            if ((3 & j) != 0) {
                if (userGender) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // The charm and experience URLs come from the level object and stay null if it is
            // missing.
            if (userLevelVo != null) {
                userExperUrl = userLevelVo.getExperUrl();
                userCharmUrl = userLevelVo.getCharmUrl();
            }
            userGenderDrawable = userGender ? getDrawableFromResource(this.genderIcon, R.drawable.icon_man) : getDrawableFromResource(this.genderIcon, R.drawable.icon_women);
        }
        // setNomalUrl receives false as its last argument for both badges.
        if ((j & 3) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, userAvatar);
            ViewAdapter.setNomalUrl(this.charmIcon, userCharmUrl, false);
            ImageViewBindingAdapter.setImageDrawable(this.genderIcon, userGenderDrawable);
            ViewAdapter.setNomalUrl(this.experIcon, userExperUrl, false);
            TextViewBindingAdapter.setText(this.nickView, userNick);
        }
    }
}
