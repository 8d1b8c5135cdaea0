/*
 * Fills the all-service gift dialog from one AllServiceGiftProtocol.DataBean. setData stores the
 * bean, sets dirty bit 0x1 and requests a rebind. executeBindings then reads seven bean properties
 * and writes two avatars, the gift image and four texts in one pass. The bean is a plain variable
 * with no observable registration, so later changes inside it only show after setData or
 * invalidateAll is called again.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;

public class DialogGiftAllServiceBindingImpl extends DialogGiftAllServiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expression take slots 8 to 11; slots 1 to 7 hold the bound views
        // in the order the constructor unpacks them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.benefactor_container, 8);
        sViewsWithIds.put(R.id.give_text, 9);
        sViewsWithIds.put(R.id.receiver_container, 10);
        sViewsWithIds.put(R.id.gift_light_container, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogGiftAllServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover root slot 0 through slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGiftAllServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used, on each bound view and on the root, before
        // setRootTag links root to this binding.
        this.senderAvatar.setTag(null);
        this.senderNick.setTag(null);
        this.giftImage.setTag(null);
        this.giftNumText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiverAvatar.setTag(null);
        this.receiverNick.setTag(null);
        this.roomIdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; executeBindings treats 0x1 and 0x2 alike under
                // mask 0x3.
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
        // Only variable id 25 is taken; the value must be a DataBean or the cast throws, and any
        // other id returns false.
        boolean variableSet = true;
        if (25 == variableId) {
            setData((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under id 25, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData arriving during this pass
        // marks a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSendUserNick = null;
        int dataGiftNum = 0;
        com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean data = this.data;
        java.lang.String dataRecvUserAvatar = null;
        java.lang.String dataRecvUserNick = null;
        long dataRoomErbanNo = 0;
        java.lang.String dataSendUserAvatar = null;
        java.lang.String dataGiftUrl = null;
        java.lang.String giftNumString = null;
        java.lang.String roomIdString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the strings stay null and both numbers stay 0, so the nickname
                // texts are cleared while the count and room lines still show their resource text
                // with 0.
                if (data != null) {
                    // read data.sendUserNick
                    dataSendUserNick = data.getSendUserNick();
                    // read data.giftNum
                    dataGiftNum = data.getGiftNum();
                    // read data.recvUserAvatar
                    dataRecvUserAvatar = data.getRecvUserAvatar();
                    // read data.recvUserNick
                    dataRecvUserNick = data.getRecvUserNick();
                    // read data.roomErbanNo
                    dataRoomErbanNo = data.getRoomErbanNo();
                    // read data.sendUserAvatar
                    dataSendUserAvatar = data.getSendUserAvatar();
                    // read data.giftUrl
                    dataGiftUrl = data.getGiftUrl();
                }

                // Resources are read through each view, so the text follows that view's context;
                // for a gift count of 5, the text is the resource string followed by 5.
                giftNumString = (giftNumText.getResources().getString(R.string.x)) + (dataGiftNum);
                java.lang.String clickGoRoomNo = (roomIdText.getResources().getString(R.string.click_go)) + (dataRoomErbanNo);
                // The room line is the click_go text, then the room number, then the circusee
                // text; room number 1234 gives the click_go text, 1234, and the circusee text
                // joined with no separator.
                roomIdString = (clickGoRoomNo) + (roomIdText.getResources().getString(R.string.circusee));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar and gift image URLs, null included, are handed to ViewAdapter as raw strings.
            ViewAdapter.setAvatarUrl(this.senderAvatar, dataSendUserAvatar);
            TextViewBindingAdapter.setText(this.senderNick, dataSendUserNick);
            ViewAdapter.setNomalUrl(this.giftImage, dataGiftUrl, false);
            TextViewBindingAdapter.setText(this.giftNumText, giftNumString);
            ViewAdapter.setAvatarUrl(this.receiverAvatar, dataRecvUserAvatar);
            TextViewBindingAdapter.setText(this.receiverNick, dataRecvUserNick);
            TextViewBindingAdapter.setText(this.roomIdText, roomIdString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
