/*
 * Shows room notification banners one at a time at the top of this view: treasure box prizes, VIP
 * room and gold guard openings from chat-room messages, and server-wide gift and blind-date
 * banners. addMessageNotification and addGiftNotification put notices in a queue ordered by type
 * number, highest first. showNextNotification takes the next notice, builds a data-bound banner
 * for it, and showBanner adds that banner to the inner container. Each banner stores its timeout
 * Disposable as its view tag. When that timer ends, or an image or SVGA load fails,
 * dismissCurrentBanner removes the first child and pulls the next notice. All timers and loads
 * share one CompositeDisposable, which is disposed, along with the queue and any open dialog, when
 * the view is detached.
 */
package com.bravatro.hanhan.room.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.DialogBlindBannerNotifyBinding;
import com.bravatro.hanhan.databinding.DialogBoxNotifyBinding;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLevelOneBinding;
import com.bravatro.hanhan.databinding.DialogGiftAllServiceLuckyBagBinding;
import com.bravatro.hanhan.databinding.DialogGoldGuardOpenBinding;
import com.bravatro.hanhan.databinding.DialogVipRoomOpenBinding;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.VDHLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.BitmapLoader;
import com.bravatro.xchat_android_library.utils.DisplayUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.im.custom.bean.GoldGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.VipRoomOpenAttachment;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_core.room.bean.FullBannerInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.common.log.core.Logger;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.utils.CollectionHelper;
import com.bravatro.xchat_android_library.utils.ToastHelper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomNotificationView extends FrameLayout {
    /**
     * Holds the banner that is currently shown; dismissCurrentBanner always treats child 0 as the
     * current banner and reads its tag for the timeout timer.
     */
    private VDHLayout container;
    /**
     * Collects every timer, bitmap load and SVGA parse. Once onDetachedFromWindow disposes it,
     * RxJava disposes anything added later straight away, so callbacks queued after detach do not
     * run.
     */
    protected CompositeDisposable disposable = new CompositeDisposable();
    private DialogManager dialogHelper;

    /**
     * Pending notices as (type, payload) pairs, kept sorted by type in descending order and
     * first-in-first-out within one type; see enqueue.
     */
    private LinkedList<Pair<Integer, Object>> queue = new LinkedList<>();
    /**
     * True from showBanner until a dismissal removes the banner; enqueue and showNextNotification
     * use it so that only one banner is shown at a time.
     */
    private boolean bannerShowing = false;

    /**
     * Every constructor calls initView, so the inner container and the dialog manager exist before
     * any show method can run.
     */
    public RoomNotificationView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomNotificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Places the inner container full width with wrapped height, 64dp below the top edge, and
     * creates the dialog manager used by the click handlers.
     */
    private void initView() {
        container = new VDHLayout(getContext(), null);
        LayoutParams innerLp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        applyLayoutParams(innerLp);
        addView(container, innerLp);
        dialogHelper = new DialogManager(getContext());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops pending notices so that no banner is built for a detached view.
        if (queue != null) {
            queue.clear();
        }
        // Stops pending timeouts, bitmap loads and SVGA parses, so no dismissal or next-notice
        // callback reaches the detached view.
        if (disposable != null) {
            disposable.dispose();
            disposable.clear();
        }
        // Closes any join-room or confirm dialog that a banner click opened.
        if (dialogHelper != null && dialogHelper.isDialogShowing()) {
            dialogHelper.dismissDialog();
        }
        super.onDetachedFromWindow();
    }

    private void applyLayoutParams(LayoutParams lp) {
        lp.topMargin = DisplayUtils.dpToPx(64.0F);
        lp.gravity = Gravity.TOP;
    }

    /**
     * Builds the treasure box banner from the first prize in the message. If the view is detached,
     * the attachment type does not match, the prize list is empty or the first prize is null, it
     * returns without adding a banner, and showNextNotification then goes on to the next notice.
     */
    public void showBoxPrizeMessage(ChatRoomMessage message) {
        if (!isAttachedToWindow()) {
            return;
        }
        if (message == null || !(message.getAttachment() instanceof RoomBoxPrizeAttachment)) {
            return;
        }

        final RoomBoxPrizeAttachment attachment = (RoomBoxPrizeAttachment) message.getAttachment();
        ArrayList<PrizeBean> msgList = attachment.getMsgList();
        if (CollectionHelper.isEmpty(msgList)) {
            return;
        }

        final PrizeBean prizeBean = msgList.get(0);
        if (prizeBean == null) {
            return;
        }
        final DialogBoxNotifyBinding binding = DialogBoxNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setPrize(prizeBean);

        // Defaults of 7 are used only when the prize has no full-banner info; with that info, its
        // values are used even when they are zero.
        int duration = 7;
        int scrollTime = 7;
        FullBannerInfo fullBannerPushMsg = prizeBean.getFullBannerPushMsg();
        if (fullBannerPushMsg != null) {
            duration = fullBannerPushMsg.getDuration();
            scrollTime = fullBannerPushMsg.getTextScrollTime();
            // The banner image is loaded only for URLs that start with "http"; otherwise the
            // layout's own background stays.
            if (!TextUtils.isEmpty(fullBannerPushMsg.getImgUrl()) && fullBannerPushMsg.getImgUrl().startsWith("http")) {
                ImageLoadUtils.loadImage(getContext(), fullBannerPushMsg.getImgUrl(), binding.bannerImage, R.drawable.bg_bubble_banner);
            }
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        int index = spannableStringBuilder.length();
        spannableStringBuilder.append("恭喜 ");

        // Each append resets index to the current length, so only the final span start matters:
        // with nick "A" and prize "B", the text is "恭喜 A 获得 B" and the yellow span covers only the
        // prize name.
        index = spannableStringBuilder.length();
        spannableStringBuilder.append(prizeBean.getNick());

        index = spannableStringBuilder.length();
        spannableStringBuilder.append(" 获得 ");

        index = spannableStringBuilder.length();
        spannableStringBuilder.append(prizeBean.getPrizeName());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(UIUtil.getColor(R.color.color_fffd2f)), index, spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.contentText.setText(spannableStringBuilder);

        attachment.getLevel();

        binding.bannerImage.setOnClickListener(v -> onBoxPrizeClick(prizeBean, attachment));
        binding.contentText.setOnClickListener(v -> onBoxPrizeClick(prizeBean, attachment));
        // The marquee is started now and again after the next layout pass (post), once the text
        // view has been measured; the argument is the scroll time times ten, for example 7 gives
        // 70.
        binding.contentText.marqueeStart(scrollTime * 10);

        int finalScrollTime = scrollTime;
        binding.contentText.post(() -> binding.contentText.marqueeStart(finalScrollTime * 10));
        // Fires once after duration seconds. The completion callback, not onNext, dismisses the
        // banner with the exit animation, and that dismissal shows the next queued notice.
        Disposable timer = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jump) -> {
                    Logger.debug("xj", "值：" + jump);
                }, (throwable) -> {
                    throwable.printStackTrace();
                }, () -> {
                    //显示下一条信息
                    dismissCurrentBanner(true, null);
                });
        // The timer is tagged on the root view so that an earlier dismissal, for example after a
        // load failure, can cancel it through dismissCurrentBanner.
        binding.getRoot().setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }
        showBanner(binding.getRoot(), true);
    }

    /**
     * A jump is refused when the attachment is null, flagged black, or has a level that does not
     * allow skipping rooms. A missing level does not block the jump.
     */
    private void onBoxPrizeClick(PrizeBean prizeBean, RoomBoxPrizeAttachment attachment) {
        if (attachment == null || attachment.isBlack || (attachment.getLevel() != null && !attachment.getLevel().isSkipRoom())) {
            ToastHelper.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
            return;
        }

        // Outside the target room, any open dialog is dismissed first so that only the join-room
        // dialog is shown; inside it, only a toast appears.
        if (!AvRoomDataManager.get().inRoom(prizeBean.getRoomUid())) {
            if (dialogHelper.isDialogShowing()) {
                dialogHelper.dismissDialog();
            }
            dialogHelper.showJoinRoomDialog((long) prizeBean.getRoomUid());
        } else {
            ToastHelper.showToast("已经在该房间里");
            return;
        }
    }

    /**
     * Builds the VIP room opening banner; the gold guard banner below follows the same steps with
     * a different name colour.
     */
    public void showVipRoomMessage(ChatRoomMessage message) {
        if (!isAttachedToWindow()) {
            return;
        }
        if (message == null || !(message.getAttachment() instanceof VipRoomOpenAttachment)) {
            return;
        }
        final VipRoomOpenAttachment attachment = (VipRoomOpenAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        final DialogVipRoomOpenBinding binding = DialogVipRoomOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);
        int duration = attachment.getDuration();
        int scrollTime = attachment.getTextScrollTime();

        // A zero duration or scroll time means unset and falls back to 7; a negative value is kept
        // as it is.
        if (duration == 0) {
            duration = 7;
        }

        if (scrollTime == 0) {
            scrollTime = 7;
        }
        binding.svgaImageView.setOnClickListener(v -> jumpToRoom(attachment.isSkipRoom(), attachment.isBlack(), attachment.getRoomUid()));
        binding.contentText.setOnClickListener(v -> jumpToRoom(attachment.isSkipRoom(), attachment.isBlack(), attachment.getRoomUid()));

        String newsSenderAvatar = attachment.getAvatar();
        String vggUrl = attachment.getSvga();
        // Both the avatar and the SVGA URL are needed. Without them it returns before showBanner,
        // so nothing is shown and the queue moves on to the next notice.
        if (TextUtils.isEmpty(newsSenderAvatar) || TextUtils.isEmpty(vggUrl)) {
            return;
        }

        // Starts the asynchronous avatar and SVGA load; showBanner below runs first, so the load
        // callbacks act on a banner that is already in the container.
        loadBannerAvatar(binding.svgaImageView, vggUrl, binding.contentText, scrollTime, newsSenderAvatar);

        // Only the nick is escaped; the content part is passed to Html.fromHtml unchanged, so its
        // markup is rendered.
        String content = "<font color=\"#FF2E2E\">" + escapeHtml(attachment.getNick()) + "</font> " + attachment.getContent();
        binding.contentText.setText(Html.fromHtml(content));

        int finalDuration = duration;
        Disposable timer = Observable.timer(finalDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jump) -> {
                }, (throwable) -> {
                    throwable.printStackTrace();
                }, () -> {
                    dismissCurrentBanner(true, binding.svgaImageView);
                });
        binding.getRoot().setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }
        showBanner(binding.getRoot(), true);
    }

    /**
     * Both the skip-room flag and a non-black flag are needed to enter the room; any other
     * combination only shows the cannot-jump toast.
     */
    private void jumpToRoom(boolean skipRoom, boolean black, long roomId) {
        if (!skipRoom || black) {
            ToastHelper.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
        } else {
            EnterRoomHelper.getInstance().enterRoomWithType(getContext(), roomId, 0, 20, -1);
        }
    }

    /**
     * Builds the gold guard opening banner with the same validation, defaults, loading and timeout
     * steps as the VIP banner.
     */
    public void showGoldGuardMessage(ChatRoomMessage message) {
        if (!isAttachedToWindow()) {
            return;
        }

        if (message == null || !(message.getAttachment() instanceof GoldGuardOpenAttachment)) {
            return;
        }
        final GoldGuardOpenAttachment attachment = (GoldGuardOpenAttachment) message.getAttachment();
        if (attachment == null) {
            return;
        }
        final DialogGoldGuardOpenBinding binding = DialogGoldGuardOpenBinding.inflate(LayoutInflater.from(getContext()), this, false);
        int duration = attachment.getDuration();
        int scrollTime = attachment.getTextScrollTime();
        // A zero value falls back to 7, as in the VIP banner.
        if (duration == 0) {
            duration = 7;
        }

        if (scrollTime == 0) {
            scrollTime = 7;
        }

        binding.svgaImageView.setOnClickListener(v -> jumpToRoom(attachment.isSkipRoom(), attachment.isBlack(), attachment.getRoomUid()));
        binding.contentText.setOnClickListener(v -> jumpToRoom(attachment.isSkipRoom(), attachment.isBlack(), attachment.getRoomUid()));

        String newsSenderAvatar = attachment.getAvatar();
        String vggUrl = attachment.getSvga();
        // Without an avatar or SVGA URL the method returns before showBanner, so the next queued
        // notice can be shown.
        if (TextUtils.isEmpty(newsSenderAvatar) || TextUtils.isEmpty(vggUrl)) {
            return;
        }

        loadBannerAvatar(binding.svgaImageView, vggUrl, binding.contentText, scrollTime, newsSenderAvatar);

        String content = "<font color=\"#FFEF2E\">" + escapeHtml(attachment.getNick()) + "</font> " + attachment.getContent();
        binding.contentText.setText(Html.fromHtml(content));

        int finalDuration = duration;
        Disposable timer = Observable.timer(finalDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jump) -> {
                }, (throwable) -> {
                    throwable.printStackTrace();
                }, () -> {
                    //显示下一条信息
                    dismissCurrentBanner(true, binding.svgaImageView);
                });
        binding.getRoot().setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }
        showBanner(binding.getRoot(), true);

    }

    /**
     * Loads the sender avatar as a bitmap on the io scheduler, then hands it to playSvgaBanner on
     * the main thread. A failed load dismisses the banner at once, with no animation.
     */
    private void loadBannerAvatar(SVGAImageView svgaView, String giftUrl, MarqueeTextView scrollingText, int finalScrollTime, String newsSenderAvatar) {
        Disposable disposable1 = BitmapLoader
                .loadBitmap(getContext(), newsSenderAvatar, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avatar -> playSvgaBanner(svgaView, giftUrl, avatar, scrollingText, finalScrollTime),
                        throwable -> dismissCurrentBanner(false, svgaView));

        if (disposable != null) {
            disposable.add(disposable1);
        }
    }

    /**
     * Parses the SVGA at giftUrl and puts the avatar into it. If the parse fails, doOnError clears
     * the view and dismisses the banner early; if it succeeds, the animation starts, the text is
     * made visible, and the marquee starts one second later.
     */
    private void playSvgaBanner(SVGAImageView svgaView, String giftUrl, Bitmap avatar, MarqueeTextView scrollingText, int finalScrollTime) {
        if (disposable == null) {
            return;
        }
        Disposable disposable1 = SvgaUtils
                .parseSvgaFromUrl(giftUrl)
                .doOnError((error) -> {
                    svgaView.clearAnimation();
                    dismissCurrentBanner(false, svgaView);
                })
                .subscribe(videoEntity -> {
                    SVGADrawable svgaDrawable = createAvatarDrawable(videoEntity, avatar);
                    svgaView.setImageDrawable(svgaDrawable);
                    svgaView.setClearsAfterStop(true);
                    svgaView.startAnimation();
                    scrollingText.setVisibility(VISIBLE);
                    if (disposable != null) {
                        disposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((it) -> scrollingText.marqueeStart(finalScrollTime * 10)));
                    }
                }, throwable -> throwable.printStackTrace());
        // The parse subscription is added to the shared composite only after subscribe returns, so
        // a detach while it is running still cancels it.
        disposable.add(disposable1);
    }

    /**
     * Places the bitmap into the SVGA layer keyed "avatar_1"; the SVGA file has to define that key
     * for the avatar to appear.
     */
    private SVGADrawable createAvatarDrawable(SVGAVideoEntity videoEntity, Bitmap currentUserAvatar) {
        SVGADynamicEntity dynEntity = new SVGADynamicEntity();
        dynEntity.setDynamicImage(currentUserAvatar, "avatar_1");
        SVGADrawable svgaDrawable = new SVGADrawable(videoEntity, dynEntity);
        return svgaDrawable;
    }


    /**
     * Gift banner click rule: the room must allow skipping, must not be black, and the user must
     * not already be in it. Lucky bag banners ask for confirmation before the gift effect opens;
     * level-one banners open it directly.
     */
    private void enterGiftRoom(AllServiceGiftProtocol.DataBean bean, boolean isLucyBag) {
        if (bean != null && bean.isSkipRoom()) {
            if (bean.isBlack()) {
                ToastHelper.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
                return;
            }

            if (AvRoomDataManager.get().inRoom(bean.getRoomUid())) {
                ToastHelper.showToast("已经在该房间里");
                return;
            }

            if (isLucyBag) {
                dialogHelper.showEnterRoomConfirmDialog(
                        new DialogManager.OkCancelDialogListener() {
                            @Override
                            public void onOk() {
                                EnterRoomHelper.getInstance().showGiftEffect(getContext(), bean.getRoomUid(), 0, bean.getGiftId(), bean.getVggUrl(), bean.getMpUrl());
                            }
                        }
                );
            } else {
                EnterRoomHelper.getInstance().showGiftEffect(getContext(), bean.getRoomUid(), 0, bean.getGiftId(), bean.getVggUrl(), bean.getMpUrl());
            }
        } else {
            ToastHelper.showCenteredToast(getContext(), getContext().getString(R.string.room_cant_jump));
        }
    }


    /**
     * Takes notices from the head of the queue until one of them actually shows a banner. Notices
     * that fail validation, or that have an unknown attachment or type, are dropped and the next
     * one is tried. For gift data, type 3 gives the full banner and type 4 the blind-date banner.
     */
    private void showNextNotification() {
        //显示下一条
        Pair<Integer, Object> integerObjectPair = queue.poll();
        while (integerObjectPair != null && disposable != null) {
            if (integerObjectPair.second instanceof ChatRoomMessage) {
                ChatRoomMessage message = (ChatRoomMessage) integerObjectPair.second;
                MsgAttachment attachment = message.getAttachment();

                if (attachment instanceof RoomBoxPrizeAttachment) {
                    showBoxPrizeMessage(message);
                } else if (attachment instanceof VipRoomOpenAttachment) {
                    showVipRoomMessage(message);
                } else if (attachment instanceof GoldGuardOpenAttachment) {
                    showGoldGuardMessage(message);
                }
            } else if (integerObjectPair.second instanceof AllServiceGiftProtocol.DataBean) {
                if (integerObjectPair.first == 3) {
                    showFullBanner(((AllServiceGiftProtocol.DataBean) integerObjectPair.second));
                } else if (integerObjectPair.first == 4) {
                    showBlindBanner(((AllServiceGiftProtocol.DataBean) integerObjectPair.second));
                }
            }
            // A show method that reached showBanner sets this flag, so the loop stops and the rest
            // of the queue waits for the next dismissal.
            if (bannerShowing) {
                break;
            }
            integerObjectPair = queue.poll();
        }
    }

    /**
     * 等级一
     */
    private DialogGiftAllServiceLevelOneBinding createLevelOneBanner(AllServiceGiftProtocol.DataBean bean, String svgaUrl) {
        // Binds the gift data, starts loading both avatars, the gift image and the SVGA, and sets
        // the text and timeout; the caller adds the root to the container.
        final DialogGiftAllServiceLevelOneBinding binding = DialogGiftAllServiceLevelOneBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setData(bean);
        loadGiftBanner(svgaUrl, bean, binding.svgaImage, binding.contentText);

        // showFullBanner only calls this when the full-banner info is present, so the duration
        // sent by the server normally replaces this default.
        int duration = 7;//dialog的播放时长
        FullBannerInfo fullBannerPushMsg = bean.getFullBannerPushMsg();
        if (fullBannerPushMsg != null) {
            duration = fullBannerPushMsg.getDuration();
        }

        String sendUserNick = bean.getSendUserNick();
        String recvUserNick = bean.getRecvUserNick();

        // Trigger type 1 names only the sender. Type 2 also names the room title, the receiver
        // ("全麦" when the gift went to the whole mic) and the gift. Any other type leaves the text
        // empty.
        if (bean.getTriggerType() == 1) {
            // Nicks are cut to six characters before escaping, so the limit counts raw characters
            // and not HTML entities.
            binding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_1, escapeHtml(truncateNick(sendUserNick)))));
        } else if (bean.getTriggerType() == 2) {
            if (bean.isWholeMicro()) {
                recvUserNick = "全麦";
            }
            binding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_2, escapeHtml(truncateNick(sendUserNick)), escapeHtml(truncateNick(bean.getRoomTitle())), escapeHtml(truncateNick(recvUserNick)), bean.getKiMeGift())));
        }

        int finalDuration = duration;
        Disposable timer = Observable.timer(finalDuration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jump) -> {
                    Logger.debug("xj", "值：" + jump);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    //显示下一条信息
                    dismissCurrentBanner(true, binding.svgaImage);
                });
        // Clicking a level-one banner enters the room without the confirmation that lucky bag
        // banners ask for.
        binding.svgaImage.setOnClickListener(v -> onBannerClickForGift(bean));
        binding.contentText.setOnClickListener(v -> onBannerClickForGift(bean));
        binding.getRoot().setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }
        return binding;
    }

    /**
     * 幸运礼物
     */
    private DialogGiftAllServiceLuckyBagBinding createLuckyBagBanner(AllServiceGiftProtocol.DataBean bean, String svgUrl) {
        // Same steps as the level-one banner, but with the lucky bag layout and a confirm dialog
        // on click.
        final DialogGiftAllServiceLuckyBagBinding binding = DialogGiftAllServiceLuckyBagBinding.inflate(LayoutInflater.from(getContext()), this, false);
        binding.setDataBean(bean);
        loadGiftBanner(svgUrl, bean, binding.svgaImage, binding.contentText);

        int duration = 7;//dialog的播放时长
        FullBannerInfo fullBannerPushMsg = bean.getFullBannerPushMsg();
        if (fullBannerPushMsg != null) {
            duration = fullBannerPushMsg.getDuration();
        }


        String sendUserNick = bean.getSendUserNick();
        String recvUserNick = bean.getRecvUserNick();

        if (bean.getTriggerType() == 1) {
            binding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_1, escapeHtml(truncateNick(sendUserNick)))));
        } else if (bean.getTriggerType() == 2) {
            if (bean.isWholeMicro()) {
                recvUserNick = "全麦";
            }
            binding.contentText.setText(Html.fromHtml(getContext().getString(R.string.gift_notify_text_2, escapeHtml(truncateNick(sendUserNick)), escapeHtml(truncateNick(bean.getRoomTitle())), escapeHtml(truncateNick(recvUserNick)), bean.getKiMeGift())));
        }
        // A Single with a BiConsumer is called on both success and error, so the banner is
        // dismissed whether the timer fires or fails.
        Disposable timer = Single.timer(duration, TimeUnit.SECONDS)
                .compose(RxHelper.handleSchedulers())
                .subscribe(new BiConsumer<Long, Throwable>() {
                    @Override
                    public void accept(@NonNull Long aLong, @NonNull Throwable throwable) throws Exception {
                        //显示下一条信息
                        dismissCurrentBanner(true, binding.svgaImage);
                    }
                });
        binding.svgaImage.setOnClickListener(v -> {
            enterGiftRoom(bean, true);

        });
        binding.contentText.setOnClickListener(v -> {
            enterGiftRoom(bean, true);
        });
        binding.getRoot().setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }
        return binding;
    }


    /**
     * 播放等级一礼物和幸运礼物的svga
     */
    private void playGiftSvga(SVGAImageView svgaView, String giftUrl, List<Bitmap> bitmaps, AllServiceGiftProtocol.DataBean bean, MarqueeTextView scrollingText) {
        // Starts the SVGA for both gift banner kinds; bitmaps must hold sender avatar, receiver
        // avatar and gift image in that order, as built by loadGiftBanner.
        if (disposable == null) {
            return;
        }
        Disposable disposable1 = SvgaUtils
                .parseSvgaFromUrl(giftUrl)
                .doOnError((error) -> {
                    svgaView.clearAnimation();
                    dismissCurrentBanner(false, svgaView);
                })
                .subscribe(entity -> {
                    SVGADrawable svgaDrawable = createGiftDrawable(entity, bitmaps, bean);
                    svgaView.setImageDrawable(svgaDrawable);
                    svgaView.setClearsAfterStop(true);
                    svgaView.startAnimation();
                    scrollingText.setVisibility(VISIBLE);

                    // The text scroll time comes from the full-banner info when it is present;
                    // otherwise it is 7, which gives 70 for the marquee call.
                    int textScrollTime = 7;
                    if (bean.getFullBannerPushMsg() != null) {
                        textScrollTime = bean.getFullBannerPushMsg().getTextScrollTime();
                    }
                    if (disposable != null) {
                        int finalTextScrollTime = textScrollTime;
                        disposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe((it) -> scrollingText.marqueeStart(finalTextScrollTime * 10)));
                    }
                }, throwable -> throwable.printStackTrace());
        disposable.add(disposable1);
    }

    /**
     * Expects at least three bitmaps. Index 0 fills "avatar_mask1", index 1 fills "avatar_mask2"
     * and index 2 fills "gift_box"; a shorter list throws IndexOutOfBoundsException.
     */
    private SVGADrawable createGiftDrawable(SVGAVideoEntity videoEntity, List<Bitmap> list, AllServiceGiftProtocol.DataBean bean) {
        SVGADynamicEntity dynEntity = new SVGADynamicEntity();
        dynEntity.setDynamicImage(list.get(0), "avatar_mask1");
        dynEntity.setDynamicImage(list.get(1), "avatar_mask2");
        dynEntity.setDynamicImage(list.get(2), "gift_box");
        SVGADrawable svgaDrawable = new SVGADrawable(videoEntity, dynEntity);
        return svgaDrawable;
    }

    private void loadGiftBanner(String svgaUrl, AllServiceGiftProtocol.DataBean bean, SVGAImageView svgaView, MarqueeTextView scrollingText) {
        // Loads the three bitmaps in parallel with zip, which emits only when all three succeed.
        // If any one fails, the banner is dismissed without animation and the SVGA is never
        // parsed.
        Disposable disposable1 = Single.zip(
                BitmapLoader
                        .loadBitmap(getContext(), bean.getSendUserAvatar(), true),
                BitmapLoader
                        .loadBitmap(getContext(), bean.getRecvUserAvatar(), true),
                BitmapLoader
                        .loadBitmap(getContext(), bean.getGiftUrl(), false),
                (currentUserAvatar, otherUserAvatar, giftImage) -> {
                    List<Bitmap> list = new ArrayList<>(3);
                    list.add(currentUserAvatar);
                    list.add(otherUserAvatar);
                    list.add(giftImage);
                    return list;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> playGiftSvga(svgaView, svgaUrl, bitmaps, bean, scrollingText),
                        throwable -> dismissCurrentBanner(false, svgaView));
        if (disposable != null) {
            disposable.add(disposable1);
        }
    }

    private void onBannerClickForGift(AllServiceGiftProtocol.DataBean bean) {
        enterGiftRoom(bean, false);
    }


    /**
     * Builds the blind-date banner. It needs the SVGA URL and both avatars, shows the banner
     * without an entry animation, and opens the pair SVGA effect in the target room when clicked.
     */
    public void showBlindBanner(AllServiceGiftProtocol.DataBean bean) {
        String vggUrl = bean.getSvga();
        String avatar1 = bean.getAvatar1();
        String avatar2 = bean.getAvatar2();

        if (TextUtils.isEmpty(vggUrl) || TextUtils.isEmpty(avatar1) || TextUtils.isEmpty(avatar2)) {
            return;
        }
        final DialogBlindBannerNotifyBinding binding = DialogBlindBannerNotifyBinding.inflate(LayoutInflater.from(getContext()), this, false);

        // Unlike the other banners, any duration that is not positive, including negative values,
        // falls back to 7 seconds.
        int duration = bean.getDuration() > 0 ? bean.getDuration() : 7;//dialog的播放时长
        Disposable timer = Observable.timer(duration, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((jump) -> {
                    Logger.debug("xj", "值：" + jump);
                }, throwable -> {
                    throwable.printStackTrace();
                }, () -> {
                    //显示下一条信息
                    dismissCurrentBanner(true, binding.bannerSvg);
                });
        binding.bannerLayout.setTag(timer);
        if (disposable != null) {
            disposable.add(timer);
        }

        // Both nicks are truncated and escaped; the room number and the scene text are placed into
        // the string resource as they are.
        binding.contentText.setText(Html.fromHtml(getContext().getString(R.string.blind_notify_text, escapeHtml(truncateNick(bean.getNick1())), escapeHtml(truncateNick(bean.getNick2())), String.valueOf(bean.getRoomErbanNo()), bean.getScene())));
        // The marquee starts one second after the banner is built, using the scroll time from the
        // data times ten.
        disposable.add(Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((it) -> binding.contentText.marqueeStart(bean.getTextScrollTime() * 10)));

        binding.rootLayout.setOnClickListener(view -> {
            EnterRoomHelper.getInstance().showSvgaGift(getContext(), bean.getRoomUid(), 0, bean.getUid1(), bean.getUid2(), bean.getLoveValue(), bean.getDatingMatchSvgaUrl());
        });
        playAvatarSvga(vggUrl, avatar1, avatar2, binding.bannerSvg);
        showBanner(binding.getRoot(), false);
    }


    /**
     * Needs the full-banner info, its SVGA URL, and both sender and receiver avatars. The
     * gift-type flag picks the level-one layout; otherwise the lucky bag layout is used.
     */
    public void showFullBanner(AllServiceGiftProtocol.DataBean bean) {
        if (bean == null || bean.getFullBannerPushMsg() == null) {
            return;
        }

        String vggUrl = bean.getFullBannerPushMsg().getSvgUrl();
        String userAvatar = bean.getSendUserAvatar();
        String giftAvatar = bean.getRecvUserAvatar();

        if (TextUtils.isEmpty(vggUrl) || TextUtils.isEmpty(userAvatar) || TextUtils.isEmpty(giftAvatar)) {
            return;
        }

        DialogGiftAllServiceLevelOneBinding binding = null;
        DialogGiftAllServiceLuckyBagBinding giftAllServiceLuckyBagBinding = null;
        if (bean.isGiftType()) {
            binding = createLevelOneBanner(bean, vggUrl);
        } else {
            giftAllServiceLuckyBagBinding = createLuckyBagBanner(bean, vggUrl);
        }
        // Only the binding that matches the gift-type flag is non-null, and the same flag is
        // checked here, so the root that is read always belongs to the binding just created.
        showBanner(bean.isGiftType() ? binding.getRoot() : giftAllServiceLuckyBagBinding.getRoot(), true);
    }


    /**
     * Loads both avatars in parallel and plays the two-avatar SVGA once both are ready; if either
     * load fails, the banner is dismissed without animation.
     */
    public void playAvatarSvga(String giftUrl, String avatar1, String avatar2, SVGAImageView svgaView) {
        Disposable disposable1 = Single.zip(BitmapLoader
                        .loadBitmap(getContext(), avatar1, true),
                BitmapLoader
                        .loadBitmap(getContext(), avatar2, true),
                (avatarOne, avatarTwo) -> {
                    List<Bitmap> list = new ArrayList<>(2);
                    list.add(avatarOne);
                    list.add(avatarTwo);
                    return list;
                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmaps -> playDoubleAvatarSvga(svgaView, giftUrl, bitmaps),
                        throwable -> dismissCurrentBanner(false, svgaView));
        if (disposable != null) {
            disposable.add(disposable1);
        }
    }

    /**
     * 播放双人头像的svga
     */
    private void playDoubleAvatarSvga(SVGAImageView svgaView, String giftUrl, List<Bitmap> avatar) {
        // After the view is detached, no SVGA parse is started.
        if (disposable == null) {
            return;
        }
        Disposable disposable1 = SvgaUtils
                .parseSvgaFromUrl(giftUrl)
                .doOnError((error) -> {
                    svgaView.clearAnimation();
                    dismissCurrentBanner(false, svgaView);
                })
                .subscribe(entity -> {
                    SVGADrawable svgaDrawable = createTwoAvatarDrawable(entity, avatar);
                    svgaView.setImageDrawable(svgaDrawable);
                    svgaView.setClearsAfterStop(true);
                    svgaView.startAnimation();
                }, throwable -> throwable.printStackTrace());
        disposable.add(disposable1);
    }

    /**
     * Index 0 fills "avatar_mask1" and index 1 fills "avatar_mask2"; playAvatarSvga always
     * supplies exactly these two bitmaps.
     */
    private SVGADrawable createTwoAvatarDrawable(SVGAVideoEntity videoEntity, List<Bitmap> list) {
        SVGADynamicEntity dynEntity = new SVGADynamicEntity();
        dynEntity.setDynamicImage(list.get(0), "avatar_mask1");
        dynEntity.setDynamicImage(list.get(1), "avatar_mask2");
        SVGADrawable svgaDrawable = new SVGADrawable(videoEntity, dynEntity);
        return svgaDrawable;
    }


    /**
     * Removes the current banner (child 0) and then shows the next notice. Both timer completion
     * and load failure call it; with no child present it does nothing.
     */
    public void dismissCurrentBanner(boolean animate, @Nullable SVGAImageView svgaImageView) {
        if (container.getChildCount() == 0) {
            return;
        }
        View container = this.container.getChildAt(0);
        final Disposable[] timer = {null};
        if (container.getTag() instanceof Disposable) {
            timer[0] = (Disposable) container.getTag();
        }

        // Cancels the timeout so that it does not fire later against whatever banner has become
        // child 0.
        if (timer[0] != null && !timer[0].isDisposed()) {
            timer[0].dispose();
        }
        // Disabling the banner during the exit stops its click handlers from running while it
        // slides out.
        container.setEnabled(false);
        if (animate) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_left_out);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) { }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The removal is posted rather than done inside the animation callback, so the
                    // view tree is not changed during animation dispatch. The flag is cleared
                    // first so that showNextNotification can show the next banner.
                    post(() -> {
                        bannerShowing = false;
                        RoomNotificationView.this.container.removeView(container);
                        showNextNotification();
                    });
                }

                @Override
                public void onAnimationRepeat(Animation animation) { }
            });
            container.startAnimation(animation);
        } else {
            bannerShowing = false;
            RoomNotificationView.this.container.removeView(container);
            showNextNotification();
        }
    }


    /**
     * Adds the banner as a child of the inner container, optionally slides it in, and marks a
     * banner as showing; the timeout set by the caller ends it.
     */
    private void showBanner(View container, boolean animate) {
        this.container.addView(container);
        if (animate) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_right_in);
            container.startAnimation(animation);
        }
        bannerShowing = true;
    }


    /**
     * type: 0 宝箱, 1 金卫士, 2 VIP; 数值大的先显示
     */
    /** Drops the notices still waiting to be shown. */
    public void clearQueue() {
        queue.clear();
    }

    public void addMessageNotification(ChatRoomMessage message, int type) {
        enqueue(message, type);
    }

    /**
     * type: 3 全服礼物, 4 相亲
     */
    public void addGiftNotification(AllServiceGiftProtocol.DataBean bean, int type) {
        enqueue(bean, type);
    }

    /**
     * Keeps the queue sorted by type in descending order. A pair of the same type as the tail is
     * appended. Otherwise it is inserted before the first element with a lower type. For example,
     * adding 4 to [4,3,2] stops at index 1 and gives [4,4,3,2], while adding 2 to [4,3] reaches
     * the end and appends.
     */
    private void enqueue(Object object, int type) {
        // Emptiness is recorded before the insert. Only a notice that arrives at an empty queue,
        // with no banner showing, starts showing at once; the others wait for a dismissal.
        boolean empty = queue.isEmpty();
        Pair<Integer, Object> pair = Pair.create(type, object);
        if (queue.isEmpty()) {
            queue.addFirst(pair);
        } else {
            if (type == queue.getLast().first) {
                queue.addLast(pair);
            } else {
                int index;
                for (index = 0; index < queue.size(); index++) {
                    Pair<Integer, Object> change = queue.get(index);
                    if (change.first < type) {
                        break;
                    }
                }
                if (index == 0) {
                    queue.addFirst(pair);
                } else if (index == queue.size()) {
                    queue.addLast(pair);
                } else {
                    queue.add(index, pair);
                }
            }
        }
        if (empty && !bannerShowing) {
            showNextNotification();
        }
    }

    private String escapeHtml(String text) {
        // String.valueOf turns a null nick into the text "null" before encoding, so a missing nick
        // does not throw here.
        return TextUtils.htmlEncode(String.valueOf(text));
    }

    /**
     * Nicks longer than six characters keep their first six and get "..." appended, for example
     * "abcdefgh" becomes "abcdef..."; null and short nicks are returned as they are.
     */
    private String truncateNick(String nick) {
        if (nick != null && nick.length() > 6) {
            return nick.substring(0, 6) + "...";
        }
        return nick;
    }
}
