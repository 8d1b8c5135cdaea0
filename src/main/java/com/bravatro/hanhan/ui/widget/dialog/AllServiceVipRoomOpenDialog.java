/*
 * Shows a VIP room opening announcement in a top banner built from a VipRoomOpenAttachment. The
 * banner combines an SVGA animation that carries the user's avatar with a red nickname and a
 * content line that scrolls as a marquee. After the window is configured, loadSvg fetches the
 * avatar in the background and gives it to playSvg. When the animation has parsed, playSvg starts
 * it and then starts the text scroll through startMarqueeText. Meanwhile a separate timer closes
 * the banner after the attachment's duration. All subscriptions share one CompositeDisposable that
 * dismiss disposes, and any load or parse failure closes the banner.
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
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.utils.BitmapLoader;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * VIP房间开通公告
 */
@SuppressLint("CheckResult")
public class AllServiceVipRoomOpenDialog extends AllServiceGiftDialog {
    private DialogVipRoomOpenBinding mBinding;
    private VipRoomOpenAttachment mAttachment;
    /**
     * Display time in seconds. It only takes effect when the attachment does not override it,
     * which onCreate does once the required fields are present.
     */
    private int mDuration = 15;
    /**
     * Base scroll setting. startMarqueeText passes ten times this value to the marquee.
     */
    private int mTextScrollTime = 15;
    /**
     * Collects every subscription the dialog starts, so one dispose in dismiss can stop them all.
     */
    private CompositeDisposable mCompositeDisposable;

    public AllServiceVipRoomOpenDialog(@NonNull Context context, VipRoomOpenAttachment attachment) {
        super(context, R.style.FullScreenDialog);
        this.mAttachment = attachment;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_room_open, null);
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
            // Offsets the banner 40dp down from the top of the screen.
            attributes.y = DisplayUtils.dpToPx(40.0F);
            // These flags let touches outside the banner reach the windows underneath and keep key
            // focus away from the banner. The room below stays usable while the announcement
            // shows.
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            window.setAttributes(attributes);
            window.setWindowAnimations(R.style.anim_left);
        }
        if (mAttachment != null) {
            String svga = mAttachment.getSvga();
            String avatar = mAttachment.getAvatar();
            // The animation needs both its URL and an avatar to draw into it. Without either, the
            // banner closes before any work is scheduled.
            if (TextUtils.isEmpty(svga) || TextUtils.isEmpty(avatar)) {
                dismisDialog();
                return;
            }
            // The avatar and animation load asynchronously while the lines below set up the text
            // and the close timer.
            loadSvg(mAttachment);
            mDuration = mAttachment.getDuration();
            mTextScrollTime = mAttachment.getTextScrollTime();
            //设置昵称颜色为 #FF2E2E
            String text = "<font color=\"#FF2E2E\">" + TextUtils.htmlEncode(String.valueOf(mAttachment.getNick())) + "</font> " + mAttachment.getContent();
            mBinding.contentText.setText(Html.fromHtml(text));
            // The close timer starts at creation, so any time spent loading comes out of the
            // visible duration. A duration of 10 closes the banner 10 seconds after onCreate,
            // whether or not the animation has started.
            Disposable subscribe = Observable.timer(mDuration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(((aLong) -> dismisDialog()));
            mCompositeDisposable.add(subscribe);
            //点击关闭
            mBinding.rootLayout.setOnClickListener(view1 -> dismisDialog());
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
        // The room is opened only when jumping is allowed and isBlack is false. Otherwise, or with
        // no attachment, a toast explains that the jump is not possible.
        if (mAttachment != null && mAttachment.isSkipRoom() && !mAttachment.isBlack()) {
            EnterRoomHelper.getInstance().enterRoomWithType(getActivity(), mAttachment.getRoomUid(), 0, 20, -1);
        } else {
            ToastUtils.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
        }
    }

    /**
     * If the avatar cannot be loaded, the banner is closed instead of being shown without its
     * picture.
     */
    private void loadSvg(VipRoomOpenAttachment attachment) {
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
                    // Removes the final frame after the animation stops, so nothing stale is left
                    // in the view.
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();

                    // The marquee starts only once parsing has succeeded. If parsing fails, the
                    // content line never becomes visible.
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
     * Puts the avatar bitmap on the animation's "avatar_1" image key, so that layer shows the
     * avatar.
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
        // Copies the value for the lambda to capture, which fixes the scroll length at the moment
        // the marquee is scheduled.
        int count = mTextScrollTime;
        mBinding.contentText.setVisibility(View.VISIBLE);
        // The text becomes visible immediately, and the marquee starts one second later on the
        // main thread. A scroll time of 20 passes 200 to marqueeStart.
        Disposable subscribe1 = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> mBinding.contentText.marqueeStart(count * 10)
                );
        mCompositeDisposable.add(subscribe1);

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The composite is created in onCreate, so it can still be null here. Disposing it stops
        // the close timer, the marquee delay and any pending avatar load.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }
}
