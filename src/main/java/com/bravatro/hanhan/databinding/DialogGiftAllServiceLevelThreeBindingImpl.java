/*
 * Binds one all-server gift bean to a dialog layout: the sender's avatar and nick, the gift image,
 * a count label, a message, and the receiver's avatar and nick. The constructor maps the inflated
 * views into an array and hands them to the base binding, then calls invalidateAll to mark the
 * binding dirty and schedule a first pass. setDataBean stores the bean and sets its own dirty bit.
 * executeBindings later takes and clears the bits under the instance lock, reads the bean once and
 * writes each value into its view. Every read and write of mDirtyFlags after construction happens
 * inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogGiftAllServiceLevelThreeBindingImpl extends DialogGiftAllServiceLevelThreeBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding expressions, keyed by id to their slot in the
        // bindings array; they take slots 8 to 13, while slots 0 to 7 are filled from the tags the
        // layout puts on its bound views.
        sViewsWithIds.put(R.id.gift_close, 8);
        sViewsWithIds.put(R.id.benefactor_container, 9);
        sViewsWithIds.put(R.id.give_text, 10);
        sViewsWithIds.put(R.id.receiver_container, 11);
        sViewsWithIds.put(R.id.tv_room_id, 12);
    sViewsWithIds.put(R.id.content_layout, 13);
    }

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidation; the starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogGiftAllServiceLevelThreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot per mapped view, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogGiftAllServiceLevelThreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class expected at that position, so a layout whose view at
        // that index has another class makes this constructor throw ClassCastException.
        super(bindingComponent, root, 0
                , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        );
        // Clears the tags on the eight bound views, the root container included, so the markers
        // used while mapping do not stay on them.
        this.avatar.setTag(null);
        this.nick.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        this.label.setTag(null);
        this.receiverAvatar.setTag(null);
        this.receiverNick.setTag(null);
        this.container.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first invalidation nothing would be bound until setDataBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings refresh
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, whether it is left from the initial -1, an
            // invalidation or a setter.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the only variable id accepted here, the same id setDataBean reports through
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type makes
        // the cast throw.
        if (25 == variableId) {
            setDataBean((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataBean(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean DataBean) {
        // The bean is stored before the dirty bit is set, so the pass that requestRebind schedules
        // reads the new value.
        this.data = DataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 25 changed, then schedules a rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable fields are watched and
        // there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a setDataBean call that arrives during
        // binding sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftUrl = null;
        int dataBeanGiftNum = 0;
        java.lang.String dataBeanSendUserNick = null;
        com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean dataBean = this.data;
        java.lang.String dataBeanRecvUserAvatar = null;
        java.lang.String dataBeanMsg = null;
        java.lang.String giftNumTextAndroidStringX = null;
        java.lang.String dataBeanRecvUserNick = null;
        java.lang.String dataBeanSendUserAvatar = null;

        // The mask 0x3 matches either the bean bit or the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and the count stays 0, and those values
                // are what get bound.
                if (dataBean != null) {
                    // read dataBean.giftNum
                    dataBeanGiftNum = dataBean.getGiftNum();
                    // read dataBean.recvUserAvatar
                    dataBeanRecvUserAvatar = dataBean.getRecvUserAvatar();
                    // read dataBean.recvUserNick
                    dataBeanRecvUserNick = dataBean.getRecvUserNick();
                    // read dataBean.sendUserAvatar
                    dataBeanSendUserAvatar = dataBean.getSendUserAvatar();
                    // read dataBean.giftUrl
                    giftUrl = dataBean.getGiftUrl();
                    // read dataBean.sendUserNick
                    dataBeanSendUserNick = dataBean.getSendUserNick();
                    // read dataBean.msg
                    dataBeanMsg = dataBean.getMsg();
                }


                // read giftNumText.getResources().getString(R.string.x)
                giftNumTextAndroidStringX = label.getResources().getString(R.string.x);


                // read (giftNumText.getResources().getString(R.string.x)) + (dataBeanGiftNum)
                giftNumTextAndroidStringX = giftNumTextAndroidStringX + dataBeanGiftNum;
        }
        // The label receives the R.string.x text with the count appended by string concatenation:
        // for giftNum 3 that is the resource text followed by "3", and with a null bean it ends in
        // "0".
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, dataBeanSendUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, dataBeanSendUserNick);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.image, giftUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataBeanMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, giftNumTextAndroidStringX);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.receiverAvatar, dataBeanRecvUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNick, dataBeanRecvUserNick);
        }
    }
}
