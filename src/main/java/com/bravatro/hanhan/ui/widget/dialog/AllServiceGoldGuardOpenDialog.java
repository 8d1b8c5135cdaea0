/*
 * Shows a gold guard opening announcement as a banner at the top of the screen. The banner plays
 * an SVGA animation with the user's avatar drawn into it, under a coloured nickname and a content
 * line that scrolls as a marquee. onCreate sets up the window and then starts two chains that run
 * at the same time. In the first, loadSvg fetches the avatar off the main thread and passes it to
 * playSvg, whose parse completion starts the animation and then startMarqueeText. In the second, a
 * timer closes the banner after the attachment's duration. Every RxJava subscription goes into one
 * CompositeDisposable, which dismiss disposes.
 */
package com.bravatro.hanhan.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.utils.BitmapLoader;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * 开通金卫士公告
 */
@SuppressLint("CheckResult")
public class AllServiceGoldGuardOpenDialog extends AllServiceGiftDialog {
    private DialogGoldGuardOpenBinding mBinding;
    private GoldGuardOpenAttachment mAttachment;
    /**
     * Default display time in seconds. onCreate replaces it with the attachment's duration
     * whenever the attachment passes the SVGA and avatar check.
     */
    private int mDuration = 15;
    /**
     * Scroll setting that startMarqueeText multiplies by ten before passing it to the marquee. The
     * attachment's value replaces this default.
     */
    private int mTextScrollTime = 15;
    /**
     * Holds the close timer, the avatar load and the marquee delay, so a single dispose in dismiss
     * cancels whichever of them is still pending.
     */
    private CompositeDisposable mCompositeDisposable;

    public AllServiceGoldGuardOpenDialog(@NonNull Context context, GoldGuardOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gold_guard_open, null);
        setContentView(view.getRootView());
        mBinding = DataBindingUtil.bind(view);
        mCompositeDisposable = new CompositeDisposable();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.dimAmount = 0.0f; //去除遮罩层
            attributes.gravity = Gravity.TOP;
            attributes.x = 0;
            // Places the banner 40dp below the top edge instead of directly against it.
            attributes.y = DisplayUtils.dpToPx(40.0F);
            // NOT_TOUCH_MODAL passes touches outside this window on to the windows behind it.
            // NOT_FOCUSABLE keeps key focus with the screen underneath, so the banner does not
            // block the room it sits on.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            String svga = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();
            // Both the animation URL and the avatar are required, because the avatar is drawn into
            // the animation. If either is empty the banner closes before any loading or timer
            // starts.
            if (TextUtils.isEmpty(svga) || TextUtils.isEmpty(avatar)) {
                dismisDialog();
                return;
            }
            // The load is asynchronous, so the fields, text and timer below are set up before the
            // animation has loaded.
            loadSvg(mAttachment);
            mDuration = mAttachment.getDuration();
            mTextScrollTime = mAttachment.getTextScrollTime();
            //设置昵称颜色为 #FFEF2E
            String text = "<font color=\"#FFEF2E\">" + TextUtils.htmlEncode(String.valueOf(mAttachment.getNick())) + "</font> " + mAttachment.getContent();
            mBinding.contentText.setText(Html.fromHtml(text));
            // The close timer counts from onCreate and not from the start of the animation, so a
            // slow avatar or SVGA load shortens how long the animation is visible. With a duration
            // of 15 the banner closes 15 seconds after it is created.
            Disposable subscribe = Observable.timer(mDuration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(((aLong) -> dismisDialog()));
            mCompositeDisposable.add(subscribe);
            //点击关闭
            mBinding.bannerLayout.setOnClickListener(view1 -> dismisDialog());
            //进入房间
            mBinding.svgaImageView.setOnClickListener(view1 -> enterRoom());
            //文本框点击进入房间
            mBinding.contentText.setOnClickListener(view1 -> enterRoom());


        }
    }

    private String cutStr(String str) {
        return str != null && str.length() > 5 ? str.substring(0, 5) + "..." : str;
    }

    /**
     * 进入房间
     */
    private void enterRoom() {
        // A room is entered only when the attachment allows the jump and isBlack is false. In
        // every other case, including a null attachment, a toast is shown instead.
        if (mAttachment != null && mAttachment.isSkipRoom() && !mAttachment.isBlack()) {
            EnterRoomHelper.getInstance().enterRoomWithType(getActivity(), mAttachment.getRoomUid(), 0, 20, -1);
        } else {
            ToastUtils.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
        }
    }

    /**
     * A failed avatar load closes the banner rather than playing the animation without a picture.
     */
    private void loadSvg(GoldGuardOpenAttachment attachment) {
        Disposable subscribe = BitmapLoader.loadBitmap(getContext(), attachment.getAvatar(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> playSvg(SVGAParser.Companion.shareParser(), mBinding.svgaImageView, attachment.getSvga(), bitmap),
                        throwable -> dismisDialog());
        mCompositeDisposable.add(subscribe);
    }

    @SuppressLint("CheckResult")
    private void playSvg(SVGAParser parser, final SVGAImageView svgaImageView, String svgaUrl, final Bitmap bitmap) {
        try {
            parser.parse(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = replaceEffect(svgaVideoEntity, bitmap);
                    svgaImageView.setImageDrawable(drawable);
                    // Clears the last frame once the animation stops, so a finished banner does
                    // not keep a frozen image on screen.
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();

                    // The text starts only after the animation has parsed, so the line stays
                    // hidden until then and never appears if parsing fails.
                    startMarqueeText();
                }

                @Override
                public void onError() {
                    svgaImageView.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e1) {
            svgaImageView.clearAnimation();
            dismisDialog();
        }
    }

    /**
     * Binds the avatar bitmap to the image key "avatar_1", so the layer with that key in the
     * animation shows the avatar in place of its built-in image.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity svga, Bitmap bitmap) {
        SVGADynamicEntity imageOptions = new SVGADynamicEntity();
        imageOptions.setDynamicImage(bitmap, "avatar_1");
        SVGADrawable drawable = new SVGADrawable(svga, imageOptions);
        return drawable;
    }

    /**
     * 开始文字跑马灯
     */
    private void startMarqueeText() {
        // The value is copied into a local before the delay. The lambda captures that copy, so the
        // scroll length is fixed when the marquee is scheduled.
        int count = mTextScrollTime;
        mBinding.contentText.setVisibility(View.VISIBLE);
        // The text is made visible first, and the scroll starts one second later on the main
        // thread. With a scroll time of 15 the marquee receives 150.
        Disposable subscribe1 = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> mBinding.contentText.marqueeStart(count * 10)
                );
        mCompositeDisposable.add(subscribe1);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The field is null when dismiss runs before onCreate. Disposing cancels the timers and
        // any load still in flight, so none of them call back into a closed dialog.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
