/*
 * Holds public references to the views of a panel layout: a header, a member list, an indicator,
 * an avatar, a name row, a view pager, a root frame and several text views, along with a bindable
 * click listener. setClickListener is abstract, so the concrete binding decides which views get
 * the listener and when it is applied. A subclass must pass its views in the constructor's fixed
 * parameter order, because each parameter position decides which public field a view ends up in.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.GiftViewPager;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
    /**
     * Every view field is final and set once in the constructor, so a binding cannot swap views
     * later.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout boxMembers;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llNick;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView rvMember;
    @NonNull
    public final TextView tvCharge;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvGoldNum;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvAllMic;
    @NonNull
    public final TextView tvRedDiamond;
    @NonNull
    public final GiftViewPager vpGift;
    /**
     * Protected and bindable so that the subclass setter can store the listener here and announce
     * the change.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Argument order is the contract with the subclass casts. The parameters textView to textView4 are
     * stored in tvCharge, tvNum, tvSend and tvAllMic.
     */
    protected FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, LinearLayout boxMembers, MagicIndicator indicator, CircleImageView ivAvatar, LinearLayout llNick, FrameLayout frameLayout, RecyclerView rvMember, TextView textView, TextView textView2, TextView textView3, TextView tvGoldNum, TextView tvNick, TextView textView4, TextView tvRedDiamond, GiftViewPager vpGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.boxMembers = boxMembers;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.llNick = llNick;
        this.frameLayout = frameLayout;
        this.rvMember = rvMember;
        this.tvCharge = textView;
        this.tvNum = textView2;
        this.tvSend = textView3;
        this.tvGoldNum = tvGoldNum;
        this.tvNick = tvNick;
        this.tvAllMic = textView4;
        this.tvRedDiamond = tvRedDiamond;
        this.vpGift = vpGift;
    }
    /**
     * Implementations store the listener and apply it on their next binding pass. The listener may
     * be null.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
