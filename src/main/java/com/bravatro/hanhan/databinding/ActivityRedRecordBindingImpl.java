/*
 * Binds the red-record screen's layout to a UserInfo and a click listener. The user's avatar and
 * headwear go to the AvatarView, the nickname to a TextView, and the listener to an ImageView. No
 * observable fields are registered, so only the two setters and invalidateAll set bits in
 * mDirtyFlags. executeBindings then applies only the groups whose masks match.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityRedRecordBindingImpl extends ActivityRedRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Twelve views are found by id in slots 4 to 15. Slots 1 to 3 (the ImageView, the
        // AvatarView and the nickname TextView) are filled from the layout, and they are the only
        // views the bindings write to.
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.tv_red_type, 8);
        sViewsWithIds.put(R.id.tv_red_amount, 9);
        sViewsWithIds.put(R.id.tv_amount_type, 10);
        sViewsWithIds.put(R.id.tv_red_count, 11);
        sViewsWithIds.put(R.id.ll_red_count, 12);
        sViewsWithIds.put(R.id.tv_receive_count, 13);
        sViewsWithIds.put(R.id.tv_luck_count, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityRedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        this.avatarView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit and lies in both masks, 0x5 and 0x6, so the first pass
                // applies both the user info and the listener.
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
        // Id 83 sets the user info and id 17 the click listener, the same ids the setters report;
        // any other id returns false.
        if (83 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (17 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so changes made inside a UserInfo after it is set are not seen.
        // Calling setUserInfo again is what refreshes the views.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo javaLangObjectNullHelperUserInfoUserHeadwear = null;
        java.lang.String userInfoAvatar = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String userInfoNick = null;

        // 0x5 is userInfo plus invalidate. Example: setClickListener sets only 0x2, and 0x2 & 0x5
        // is zero, so the avatar and nickname are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null userInfo leaves avatar, headwear and nick null, and those nulls are still
                // passed on, which clears the nickname text.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    javaLangObjectNullHelperUserInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
            // Only the headwear comes from the user; every other argument is fixed at zero.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, javaLangObjectNullHelperUserInfoUserHeadwear, 0L, 0, 0, 0, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 0x6 is clickListener plus invalidate, so passing a null listener to setClickListener
            // removes the ImageView's click listener.
            this.imageView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
