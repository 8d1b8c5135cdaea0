/*
 * Declares the typed view references and two bindable variables, a UserInfo and a click listener,
 * for a dialog layout; a generated subclass supplies the setters and writes the variables into the
 * views. The constructor receives views already located by the subclass and keeps the ones it
 * exposes in final fields, so they stay fixed for the life of the binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class AllRedPacketDialogBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout checkRedPacket;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivHelp;

    @NonNull
    public final com.bravatro.hanhan.common.widget.CircleImageView civAvatar;

    @NonNull
    public final android.widget.RelativeLayout openRedPacket;
    @NonNull
    public final android.widget.ImageView imgOpen;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaImageView;

    @NonNull
    public final android.widget.TextView text;

    @NonNull
    public final android.widget.TextView tvEnterRoom;

    @NonNull
    public final android.widget.TextView tvNick;

    @NonNull
    public final android.widget.TextView tvAction;

    @NonNull
    public final android.widget.TextView tvState;

    @Bindable
    protected UserInfo mUserInfo;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * The parameter order must match, one for one, the casts in the subclass constructor;
     * _localFieldCount is the number of observable fields the subclass tracks, and 0 means none.
     */
    protected AllRedPacketDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout checkRedPacket, android.widget.RelativeLayout container, android.widget.ImageView ivClose, android.widget.ImageView ivBack,
        android.widget.ImageView ivHelp, com.bravatro.hanhan.common.widget.CircleImageView civAvatar, android.widget.LinearLayout llTag,
        android.widget.RelativeLayout openRedPacket, androidx.recyclerview.widget.RecyclerView recyclerView,
        androidx.constraintlayout.widget.ConstraintLayout root, com.opensource.svgaplayer.SVGAImageView svgaImageView, android.widget.TextView text,
        android.widget.TextView tvEnterRoom, android.widget.TextView tvNick,
        android.widget.TextView tvAction, android.widget.TextView tvState, android.widget.ImageView imgOpen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so these assignments are the only place they can ever be set.
        this.checkRedPacket = checkRedPacket;
        this.ivClose = ivClose;
        this.ivBack = ivBack;
        this.ivHelp = ivHelp;
        this.civAvatar = civAvatar;
        this.openRedPacket = openRedPacket;
        this.recyclerView = recyclerView;
        this.root = root;
        this.svgaImageView = svgaImageView;
        this.text = text;
        this.tvEnterRoom = tvEnterRoom;
        this.tvNick = tvNick;
        this.tvAction = tvAction;
        this.tvState = tvState;
        this.imgOpen = imgOpen;
    }

    /**
     * In AllRedPacketDialogBindingImpl this stores the user and requests a rebind, so the views
     * change on the next binding pass, not during this call; null is allowed.
     */
    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    /**
     * One listener receives clicks from the close, back, help, action, state and open views, so it has
     * to branch on the clicked view.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
