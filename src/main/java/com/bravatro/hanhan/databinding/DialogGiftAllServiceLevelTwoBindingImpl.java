/*
 * Connects an all-server gift bean to the level-two dialog, filling in the sender's avatar and
 * nick, the gift image, the gift count, the receiver's avatar and nick, and the message text.
 * Construction maps the layout into a 13-slot array, passes the typed views to the base and keeps
 * the root LinearLayout for itself. It then requests a first pass through invalidateAll. Two dirty
 * bits in mDirtyFlags, one for a new bean and one for a full refresh, are shared between the
 * setters and executeBindings and guarded by the instance monitor. executeBindings consumes them
 * and writes every bound view in one go.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogGiftAllServiceLevelTwoBindingImpl extends DialogGiftAllServiceLevelTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 8 to 12; slots 0 to 7 come from
     * the bound views' layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.benefactor_container, 8);
        sViewsWithIds.put(R.id.give_text, 9);
        sViewsWithIds.put(R.id.receiver_container, 10);
        sViewsWithIds.put(R.id.tv_room_id, 11);
    sViewsWithIds.put(R.id.content_layout, 12);
    }

    /**
     * The root LinearLayout at slot 0 is kept here rather than passed to the base constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 0x1 is the bean bit and 0x2 the full-refresh bit; the initial -1 is replaced by 0x2 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceLevelTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 here sizes the bindings array to match slot indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogGiftAllServiceLevelTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must follow the base constructor's parameter order, or views end
        // up in the wrong fields or a cast fails.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        );
        // Clears the tags on the bound views so the markers used for mapping are not left behind.
        this.avatarImage.setTag(null);
        this.sendUserNickText.setTag(null);
        this.giftImage.setTag(null);
        this.giftNumText.setTag(null);
        // Assigned only after super returns, because a constructor cannot touch its own fields
        // before the super call.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recvAvatarImage.setTag(null);
        this.recvNickText.setTag(null);
        this.msgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single 0x2 is enough to make the next pass rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit remains, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 25 is handled and the method returns true for it; other ids return false, so a
        // caller can tell the variable was not recognised.
        if (25 == variableId) {
            setDataBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean DataBean) {
        // The field is written before the dirty bit is set, so the scheduled pass sees the new
        // bean.
        this.mDataBean = DataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the change before the rebind is queued.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change arrives through setDataBean
        // instead.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset together, so a concurrent setter marks a new bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataBeanGiftNum = 0;
        java.lang.String dataBeanRecvUserAvatar = null;
        java.lang.String giftNumTextAndroidStringX = null;
        java.lang.String dataBeanRecvUserNick = null;
        java.lang.String dataBeanSendUserAvatar = null;
        java.lang.String dataBeanSendUserNick = null;
        // Read once into a local, so the whole pass uses the same bean even if setDataBean runs in
        // the meantime.
        com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean dataBean = mDataBean;
        java.lang.String dataBeanGiftUrl = null;
        java.lang.String dataBeanMsg = null;

        // The mask 0x3 runs this block for either a new bean or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null the texts and URLs stay null and the count stays 0.
                if (dataBean != null) {
                    // read dataBean.giftNum
                    dataBeanGiftNum = dataBean.getGiftNum();
                    // read dataBean.recvUserAvatar
                    dataBeanRecvUserAvatar = dataBean.getRecvUserAvatar();
                    // read dataBean.recvUserNick
                    dataBeanRecvUserNick = dataBean.getRecvUserNick();
                    // read dataBean.sendUserAvatar
                    dataBeanSendUserAvatar = dataBean.getSendUserAvatar();
                    // read dataBean.sendUserNick
                    dataBeanSendUserNick = dataBean.getSendUserNick();
                    // read dataBean.giftUrl
                    dataBeanGiftUrl = dataBean.getGiftUrl();
                    // read dataBean.msg
                    dataBeanMsg = dataBean.getMsg();
                }


                // read giftNumText.getResources().getString(R.string.x)
                giftNumTextAndroidStringX = giftNumText.getResources().getString(R.string.x);


                // read (giftNumText.getResources().getString(R.string.x)) + (dataBeanGiftNum)
                giftNumTextAndroidStringX = giftNumTextAndroidStringX + dataBeanGiftNum;
        }
        // The count text is the R.string.x resource with the number appended; for giftNum 10 that
        // gives the resource text followed by "10".
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarImage, dataBeanSendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendUserNickText, dataBeanSendUserNick);
            // The gift image goes through setNomalUrl with false as the third argument, while both
            // avatars go through setAvatarUrl.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.giftImage, dataBeanGiftUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNumText, giftNumTextAndroidStringX);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.recvAvatarImage, dataBeanRecvUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recvNickText, dataBeanRecvUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgText, dataBeanMsg);
        }
    }
}
