/*
 * Declares the view fields and the bean variable for the circle-post item layout, and a concrete
 * subclass maps the layout and does the binding. The constructor receives every mapped view in a
 * fixed order and keeps five of them as public fields for outside code. It passes the component,
 * root and local field count on to ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class ItemCircleInUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final TTextView contentText;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView giftCountText;

    @NonNull
    public final TextView likeText;

    @NonNull
    public final TextView visitText;

    /**
     * The post this item shows. It is written by the subclass setter, which also reports the
     * change through notifyPropertyChanged, and is read when binding.
     */
    @Bindable
    protected MeCircleBean mCircleBean;

    /**
     * The parameter order is a contract with the subclass, which passes its mapped views by
     * position. Reordering two parameters of the same type here without updating that call
     * silently puts views in the wrong fields.
     */
    protected ItemCircleInUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarView avatarView,
                                          ConstraintLayout clVoiceBar, CardView cvItemVideo, ExpandableTextView expand,
                                          TextView expandCollapse, TTextView contentText, FrameLayout flAvatar,
                                          FrameLayout flComment, FrameLayout flCtrl, FrameLayout flGift,
                                          FrameLayout flState, FrameLayout flThumb, CircleImageView ivCommentAvatar1,
                                          CircleImageView ivCommentAvatar2, CircleImageView ivLike1, CircleImageView ivLike2,
                                          CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo, ImageView ivState,
                                          ImageView ivVoicePause, ImageView ivVoicePlay, ConstraintLayout layoutComment,
                                          LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llOrder,
                                          LinearLayout llUserInfo, CanClickRecyclerView recyclerView, TextView followText,
                                          TextView tvChat, TextView tvCommentNick1, TextView tvCommentNick2,
                                          HtmlTextView tvCommentText1, HtmlTextView tvCommentText2, TextView giftCountText,
                                          TextView tvLikeAmount, TextView tvState, TextView likeText, TextView tvTime,
                                          TextView visitText, Chronometer tvVoiceTime,
                                          ImageView videoCover, View viewBlank, ImageView voiceBg, ImageView voiceIcon) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);


        // The five kept views are the ones the subclass writes text, color, background or
        // drawables to.
        this.contentText = contentText;


        this.followText = followText;


        this.giftCountText = giftCountText;


        this.likeText = likeText;


        this.visitText = visitText;


    }
}
