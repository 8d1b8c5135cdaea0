/*
 * Shows the lucky-bag all-server gift banner: a top strip that plays an SVGA animation with the
 * two avatars and the gift image put into named slots, then scrolls a text line and closes itself
 * after a set time. onCreate configures the window and checks the data, then starts the chain
 * loadSvg → playSvg → replaceEffect → startMarqueeText, writes the message and arms the close
 * timer. Tapping the animation or the text opens a confirmation dialog, and only confirming enters
 * the room. Every asynchronous task goes into one CompositeDisposable that dismiss disposes.
 */
package com.bravatro.hanhan.ui.widget.dialog;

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
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogListenerDefaults;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.BitmapLoader;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.utils.SharedPreferenceUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shares the loading, playback and timer flow of the first-level banner. It adds a cancelable
 * window and a confirmation step before entering the room.
 */
public class AllServiceGiftLuckyBagDialog extends AllServiceGiftDialog {

    private DialogGiftAllServiceLuckyBagBinding mBinding;
    /**
     * Holds the bitmap load, marquee delay and auto-close timer subscriptions. It is created in
     * onCreate and disposed in dismiss, after which any new subscription is disposed immediately.
     */
    private CompositeDisposable mCompositeDisposable;        //观察者管理
    /**
     * Replaced by the banner's text scroll time in onCreate. It is multiplied by 10 for the
     * marquee, so the default 15 becomes 150.
     */
    private int mTextScrollTime = 15; //默认15
    /**
     * Created with the constructor's context and used to show the enter-room confirmation.
     */
    private DialogManager dialogManager;
    public AllServiceGiftLuckyBagDialog(Context context, AllServiceGiftProtocol.DataBean dataBean, int giftLevel) {
        super(context, R.style.FullScreenDialog, dataBean);
        this.giftLevel = giftLevel;
        dialogManager=new DialogManager(context);
    }

    /**
     * Trims names to 6 characters and adds an ellipsis: "luckyplayer" becomes "luckyp...". Null
     * and short strings pass through unchanged.
     */
    private String cutStr(String str) {
        if (str != null && str.length() > 6) {
            return str.substring(0, 6) + "...";
        } else {
            return str;
        }
    }

    /**
     * The same room checks as the other banners run first. A blocked jump shows a toast and never
     * opens the confirmation dialog.
     */
    private void enterRoom() {
        if (dataBean == null  || !dataBean.isSkipRoom() || dataBean.isBlack()) {
            ToastUtils.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
            return ;
        }
        dialogManager.showEnterRoomConfirmDialog(new DialogManager.OkCancelDialogListener() {
            @Override
            public void onOk() {
                // The statistic is reported and the room entered only after the user confirms.
                // Cancelling hands the listener to DialogListenerDefaults and nothing else happens
                // here.
                StatisticPointUtils.reportEventWithDuration("home_b_b",
                        SharedPreferenceUtils.get("main_tab_select_key", "home"), "gift_banner_enter_the_room", 1, "0");
                EnterRoomHelper.getInstance().showGiftEffect(getActivity(), dataBean.getRoomUid(), 0, dataBean.getGiftId(), dataBean.getVggUrl(), dataBean.getMpUrl());
            }

            @Override
            public void onCancel() {
                DialogListenerDefaults.apply(this);
            }
        });

    }

    /**
     * Sender avatar, receiver avatar and gift image load in parallel on the io scheduler. zip
     * emits only when all three succeed, and any failure dismisses the banner. The result arrives
     * on the main thread after onCreate has finished, so the scroll time from the banner info is
     * already set.
     */
    private void loadSvg(String svgaUrl, AllServiceGiftProtocol.DataBean dataBean) {
        Disposable disposable = Single.zip(BitmapLoader.loadBitmap(getContext(), dataBean.getSendUserAvatar(), true),
                BitmapLoader.loadBitmap(getContext(), dataBean.getRecvUserAvatar(), true),
                BitmapLoader.loadBitmap(getContext(), dataBean.getGiftUrl(), false),
                (bitmap1, bitmap2, bitmap3) -> {
                    // List positions 0, 1 and 2 are the ones replaceEffect reads for the two
                    // avatars and the gift image, so this order must not change.
                    List<Bitmap> list = new ArrayList<>(3);
                    list.add(bitmap1);
                    list.add(bitmap2);
                    list.add(bitmap3);
                    return list;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmaps ->
                playSvg(SVGAParser.Companion.shareParser(), mBinding.svgaImage, svgaUrl, bitmaps, dataBean),
                throwable -> dismisDialog());
        mCompositeDisposable.add(disposable);
    }

    private void playSvg(SVGAParser parser, SVGAImageView svgaImageView, String svgUrl, List<Bitmap> bitmap, AllServiceGiftProtocol.DataBean dataBean) {
        try {
            // Parsing a malformed URL throws before any callback. It is caught like a parse error:
            // the view is cleared and the banner dismissed.
            parser.parse(new URL(svgUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    final SVGADrawable drawable = replaceEffect(svgaVideoEntity, bitmap, dataBean);
                    svgaImageView.setImageDrawable(drawable);
                    svgaImageView.setClearsAfterStop(true);
                    svgaImageView.startAnimation();
                    // Text scrolling is chained to a successful parse, so a failed animation never
                    // leaves scrolling text behind.
                    startMarqueeText();
                }

                @Override
                public void onError() {
                    svgaImageView.clearAnimation();
                    dismisDialog();
                }
            });
        } catch (Exception e) {
            svgaImageView.clearAnimation();
            dismisDialog();
        }
    }

    /**
     * The three bitmaps go into the SVGA image keys "avatar_mask1", "avatar_mask2" and "gift_box".
     * These keys must match the keys in the SVGA file for the images to appear.
     */
    private SVGADrawable replaceEffect(SVGAVideoEntity svgaVideoEntity, List<Bitmap> bitmap, AllServiceGiftProtocol.DataBean dataBean) {
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        dynamicEntity.setDynamicImage(bitmap.get(0), "avatar_mask1");
        dynamicEntity.setDynamicImage(bitmap.get(1), "avatar_mask2");
        dynamicEntity.setDynamicImage(bitmap.get(2), "gift_box");
        return new SVGADrawable(svgaVideoEntity, dynamicEntity);
    }

    /**
     * Copies the scroll time, shows the text, and starts the marquee one second later with 10
     * times that time, for example 12 gives 120.
     */
    private void startMarqueeText() {
        int scrollTime = mTextScrollTime;
        mBinding.contentText.setVisibility(View.VISIBLE);

        mCompositeDisposable.add(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> mBinding.contentText.marqueeStart(scrollTime * 10)));
    }

    @Override
    public void dismiss() {
        // Disposing the composite after closing stops the pending load, the marquee delay and the
        // auto-close timer, so none of them runs on a closed dialog. The null check covers dismiss
        // before onCreate.
        super.dismiss();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_all_service_lucky_bag, null);
        setContentView(view.getRootView());
        // Back press and outside taps can close this banner. Outside taps may never arrive,
        // because FLAG_NOT_TOUCH_MODAL passes them to the window behind.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding = DataBindingUtil.bind(view);
        mCompositeDisposable = new CompositeDisposable();

        // Transparent and undimmed, spanning the full width at the top with a 40dp offset. It does
        // not take focus, and touches outside it go to the screen behind.
        Window win = this.getWindow();
        if (win != null) {
            win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.dimAmount = 0;
            lp.gravity = Gravity.TOP;
            lp.x = 0;
            lp.y = DisplayUtils.dp2px(40f);
            int flag = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            win.addFlags(flag);
            win.setAttributes(lp);
            win.setWindowAnimations(R.style.anim_left);
        }

        if (dataBean != null) {
            mBinding.setDataBean(dataBean);

            // The SVGA URL comes from the full-banner message. A missing message, empty URL or
            // empty avatar closes the banner before any load starts.
            String svgaUrl = dataBean.getFullBannerPushMsg() != null ? dataBean.getFullBannerPushMsg().getSvgUrl() : null;
            String sendAvatar = dataBean.getSendUserAvatar();
            String recvAvatar = dataBean.getRecvUserAvatar();

            if (TextUtils.isEmpty(svgaUrl) || TextUtils.isEmpty(sendAvatar) || TextUtils.isEmpty(recvAvatar)) {
                dismisDialog();
                return;
            }
            loadSvg(svgaUrl, dataBean);

            FullBannerInfo fullBannerInfo = dataBean.getFullBannerPushMsg();
            // The 15-second default applies only without banner info. Otherwise the server
            // supplies both the display duration and the scroll time.
            int duration = 15;
            if (fullBannerInfo != null) {
                duration = fullBannerInfo.getDuration();
                mTextScrollTime = fullBannerInfo.getTextScrollTime();
            }
            String sendUserNick = dataBean.getSendUserNick();
            String recvNick = dataBean.getRecvUserNick();
            String roomTile = dataBean.getRoomTitle();
            // Trigger type 1 names only the sender. Type 2 adds the room title, receiver and
            // getKiMeGift. Other values keep the layout's text. Html.fromHtml renders markup in
            // the formatted string.
            if (dataBean.getTriggerType() == 1) {
                mBinding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_1, cutStr(sendUserNick))));
            } else if (dataBean.getTriggerType() == 2) {
                if (dataBean.isWholeMicro()) {
                    // A whole-mic gift shows a fixed label in place of a single receiver's
                    // nickname.
                    recvNick = "全麦";
                }
                mBinding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_2, cutStr(sendUserNick), cutStr(roomTile), cutStr(recvNick), dataBean.getKiMeGift())));
            }

            // Closes the banner after the duration in seconds. A duration of 0 closes it almost
            // immediately.
            mCompositeDisposable.add(Observable.timer(duration, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> dismisDialog()));

            //点击
            mBinding.rootLayout.setOnClickListener(v -> dismisDialog());
            // The animation and the text lead to the room confirmation. Any other tap on the root
            // layout just closes the banner.
            mBinding.svgaImage.setOnClickListener(v -> enterRoom());
            mBinding.contentText.setOnClickListener(v -> enterRoom());
        }
    }
}
