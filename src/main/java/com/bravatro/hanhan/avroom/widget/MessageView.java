/*
 * Shows a live chat-room message list: a RecyclerView, a bottom tip that starts hidden and, once
 * enabled, a one-line gift hint bar. While attached, the view merges messages cached in
 * AvRoomDataManager into messageList and subscribes to the room message processor. dispatchMessage
 * appends the user's own box-prize messages directly and hands every other message to a
 * MessageDispatcher built with the adapter and scrollToBottom. messageList is the adapter's data
 * list itself, so each change needs a matching notify call. MessageAdapter picks a renderer from
 * the message type and the attachment's first and second codes, and autoScroll decides between
 * scrolling and showing the tip.
 */
package com.bravatro.hanhan.avroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.svga.SvgaCallback;
import com.bravatro.hanhan.common.widget.ScaledUrlImageSpan;
import com.bravatro.hanhan.common.widget.UrlImageSpan;
import com.bravatro.hanhan.common.widget.ColorClickableSpan;
import com.bravatro.hanhan.ui.widget.DividerItemDecoration;
import com.bravatro.hanhan.ui.widget.RecyclerViewNoBugLinearLayoutManager;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.hanhan.utils.DebugLog;
import com.bravatro.xchat_android_library.utils.ScreenUtils;
import com.bravatro.hanhan.utils.SvgaUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.bean.attachmsg.RoomQueueMsgAttachment;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.gift.event.GiftHintEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.EmoticonAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAllMicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MagicAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MultiLuckyGiftAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRedPacketAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.PkAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxCritAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardMicroAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomGuardOpenAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomSysMsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.RoomTipAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.TeamPkAddTimeAttachment;
import com.bravatro.xchat_android_core.magic.MagicModel;
import com.bravatro.xchat_android_core.magic.bean.MagicInfo;
import com.bravatro.xchat_android_core.magic.bean.MagicReceivedInfo;
import com.bravatro.xchat_android_core.magic.bean.MultiMagicReceivedInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.room.RoomPkInfo;
import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.xchat_android_core.room.bean.ShowUserInfoDialog;
import com.bravatro.xchat_android_core.room.event.RoomAitEvent;
import com.bravatro.xchat_android_core.room.event.RoomTitleDialogShow;
import com.bravatro.xchat_android_core.room.face.EmoticonReceiveInfo;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftSuitVo;
import com.bravatro.xchat_android_core.room.model.AvRoomModel;
import com.bravatro.xchat_android_core.room.pk.PkModel;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.CollectionUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.TextFilterUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import room.tip.title.RoomTitleTip;

/**
 * Three pieces of shared state tie the members together: messageList (also the adapter's data),
 * autoScroll (written by touch, scroll and timer callbacks) and the gift hint queue with its
 * timing. Messages can arrive through addMessage at any time, but the room message subscription
 * exists only between onAttachedToWindow and onDetachedFromWindow.
 */
public class MessageView extends FrameLayout {

    /**
     * Generated once when the class loads, so every MessageView gives its RecyclerView this same
     * id. View.generateViewId never returns a value that clashes with ids from resources, so other
     * code can safely look the list up with findViewById.
     */
    public static final int LIST_VIEW_ID = View.generateViewId();
    /**
     * Created only by ensureGiftHintView. While it is null, setGiftHintText and hintRunnable both
     * return at once, so hints are dropped rather than queued.
     */
    private TextView giftHintView;
    private Disposable messageDisposable;
    /**
     * A 3-second timer started when a touch ends, which sets autoScroll back to true. Each new
     * touch down or move disposes it, so the list stays still while the user keeps touching within
     * those 3 seconds.
     */
    private Disposable timeoutDisposable;
    private FadingEdgeTopRecyclerView recyclerView;
    /**
     * Built and started at the end of initViews with the adapter and scrollToBottom as its
     * callback. It is released in onDetachedFromWindow.
     */
    private MessageDispatcher messageDispatcher;

    // 拼接文字、网络图片、本地图片与点击样式的构建器
    public static class SpanTextBuilder {

        /**
         * The TextView is not changed by the builder itself; it is passed on to URL image spans so
         * they have a view to draw into. Each image method appends a one-character "-" placeholder
         * and covers it with an image span, so the character is replaced by the image when drawn.
         */
        private TextView mTv;
        /**
         * build returns this same instance, not a copy, so appending after build still changes
         * text that was already handed out.
         */
        private SpannableStringBuilder mBuilder;

        public SpanTextBuilder(TextView textView) {
            mBuilder = new SpannableStringBuilder();
            mTv = textView;
        }

        public SpanTextBuilder appendText(CharSequence txt) {
            // Empty or null text adds nothing. Otherwise the text goes in with no span, so it
            // takes the TextView's own text color.
            if (TextUtils.isEmpty(txt)) {
                return this;
            }
            mBuilder.append(txt);
            return this;
        }

        /**
         * Adds one placeholder carrying a ScaledUrlImageSpan built from txt and size. No
         * ClickableSpan is attached here, and empty txt adds nothing.
         */
        public SpanTextBuilder appendClickableText(String txt, int size) {
            if (TextUtils.isEmpty(txt)) return this;
            // The start is read before the append, so the span covers exactly the new placeholder.
            // For example, with 5 characters already present the placeholder sits at index 5 and
            // the span covers 5 to 6.
            int start = mBuilder.length();
            mBuilder.append("-");
            // The transparent ColorDrawable(0) is the span's starting drawable, so nothing visible
            // is drawn in the slot until the span replaces it.
            ScaledUrlImageSpan span = new ScaledUrlImageSpan(new ColorDrawable(0), mTv, txt, size);
            // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join the span while
            // text appended at its end does not, so the next append stays outside this image.
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }


        /**
         * Same placeholder scheme, with a UrlImageSpan of wid × hei whose initial drawable
         * is a transparent ColorDrawable(0). An empty URL adds nothing, which is how callers skip
         * badges that are not set.
         */
        public SpanTextBuilder appendUrlImage(String txt, int wid, int hei) {
            if (TextUtils.isEmpty(txt)) return this;
            int start = mBuilder.length();
            mBuilder.append("-");
            UrlImageSpan span = new UrlImageSpan(new ColorDrawable(0), mTv, txt, wid, hei);
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * A null drawable adds nothing, which lets callers pass a conditional drawable without an
         * extra check.
         */
        public SpanTextBuilder appendDrawable(Drawable drawable, int wid, int hei) {
            if (drawable == null) return this;
            // The drawable's bounds set the size it is drawn at in the line. wid and hei are raw
            // pixels, so callers convert dp before calling.
            drawable.setBounds(0, 0, wid, hei);
            int start = mBuilder.length();
            mBuilder.append("-");
            UrlImageSpan span = new UrlImageSpan(drawable);
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Unlike the other image methods, the placeholder is inserted at pos rather than appended,
         * which moves all later text one index to the right. Every caller in this class passes 0,
         * which puts the new-user icon ahead of badges that were added earlier. pos must lie
         * between 0 and the current length.
         */
        public SpanTextBuilder appendDrawableAt(Drawable drawable, int wid, int hei, int pos) {
            if (drawable == null) return this;
            drawable.setBounds(0, 0, wid, hei);
            // Inserting shifts any span that starts at or after pos. An icon added at 0 after
            // three badges ends up at index 0, and the badges move to indices 1 to 3.
            mBuilder.insert(pos, "-");
            UrlImageSpan span = new UrlImageSpan(drawable);
            mBuilder.setSpan(span, pos, pos + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * The placeholder gets both an image span and a ClickableSpan over the same character. The
         * click fires only when the TextView uses LinkMovementMethod, and the renderers that call
         * this set one. The listener is only called at click time, so it must not be null then.
         */
        public SpanTextBuilder appendDrawableClick(Drawable drawable, int wid, int hei, final View.OnClickListener listener) {
            if (drawable == null) return this;
            drawable.setBounds(0, 0, wid, hei);
            int start = mBuilder.length();
            mBuilder.append("-");
            UrlImageSpan span = new UrlImageSpan(drawable);
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }
            };
            mBuilder.setSpan(clickableSpan, start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return this;
        }

        /**
         * Each non-null object in what is attached over the text just appended, and null entries
         * are skipped. For example, with 4 characters present, appending "abc" puts every span on
         * 4 to 7. Empty text adds neither text nor spans, so spans passed with it are dropped.
         */
        public SpanTextBuilder appendSpans(CharSequence txt, Object... what) {
            if (TextUtils.isEmpty(txt)) return this;
            int start = mBuilder.length();
            mBuilder.append(txt);
            for (int i = 0; i < what.length; i++) {
                if (what[i] != null)
                    mBuilder.setSpan(what[i], start, mBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            return this;
        }

        public SpannableStringBuilder build() {
            return mBuilder;
        }
    }

    /**
     * 消息默认类型icon的大小
     */
    private int iconSize20;
    /**
     * Pixel sizes computed once in initViews from 16, 14 and 20 dp. In the renderers, badge images
     * use the 20 size, guard icons and guest logos the 16 size, and gift and magic icons the 14
     * size.
     */
    private int iconSize16;
    private int iconSize14;
    /**
     * 4 dp in pixels, added to the new-user icon's size.
     */
    private int padding4;
    /**
     * Passed as the adapter's data in initViews, so adding or removing here adds or removes
     * adapter rows. Items are compared with equals when cached messages are merged back on attach.
     */
    private LinkedList<ChatRoomMessage> messageList = new LinkedList<>();// 信息
    private Context context;// 上下文
    /**
     * Holds the GiftHintEvent subscription made in setShowGiftHint. It is disposed with everything
     * else in onDetachedFromWindow.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private MessageAdapter adapter;// 适配器
    /**
     * Parsed SVGA drawables keyed by adapter position. LruCache counts each entry as size 1 by
     * default, so it keeps at most 200 positions and evicts the least recently used first.
     */
    private LruCache<Integer, SVGADrawable> svgaCache = new LruCache<>(200);
    private RecyclerViewNoBugLinearLayoutManager layoutManager;// 布局管理器 竖向
    /**
     * Set while a trim is queued or running, so that scroll-idle events arriving in the meantime
     * start no second trim.
     */
    private boolean trimming;
    private TextView bottomTipView;
    /**
     * Written by the touch listener, the scroll listener and the bottom tip on the main thread,
     * and by the Single.timer callback, which by default runs on RxJava's computation scheduler.
     * volatile makes that write visible to the main thread.
     */
    private volatile boolean autoScroll = true; // 是否自动滑动到底部
    private boolean giftHintEnabled = true; // 礼物提示
    /**
     * Created only in setShowGiftHint, just before the hint view exists. It is a FIFO queue that
     * hintRunnable drains one entry per second.
     */
    private LinkedList<CharSequence> pendingHints;// 队列
    /**
     * Wall-clock time in milliseconds when hintRunnable last showed a hint. setGiftHintText uses
     * it to give each hint at least 1000 ms on screen.
     */
    private long lastHintShowTime;
    private OnMessageActionListener actionListener;// 消息点击监听
    /**
     * Read from the view attributes before initViews runs. It decides whether the list is sized to
     * match the parent or to wrap its content.
     */
    private boolean wrapContent;// 是否适应大小
    /**
     * Runs on the main thread through the hint view's post queue. Each run shows one queued hint
     * and reposts itself 1000 ms later. The loop ends when poll returns null. For example, three
     * queued hints show at t, t+1000 and t+2000, and the run at t+3000 finds the queue empty and
     * stops until setGiftHintText restarts it.
     */
    private Runnable hintRunnable = new Runnable() {
        @Override
        public void run() {
            if (giftHintView == null) return;
            CharSequence hint = pendingHints.poll();
            if (hint == null) return;
            giftHintView.setText(hint);
            lastHintShowTime = System.currentTimeMillis();
            giftHintView.postDelayed(this, 1000);

        }
    };

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read before initViews because initViews uses wrapContent for the list's
     * layout params. The indices passed to getBoolean follow the order of the MessageView
     * styleable, and the TypedArray must be recycled after use.
     */
    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
            giftHintEnabled = ta.getBoolean(1, giftHintEnabled);
            wrapContent = ta.getBoolean(0, false);
            ta.recycle();
        }
        initViews(context);
    }

    /**
     * Does nothing when the view already exists. Otherwise it builds a single-line, end-ellipsized
     * 11sp label, 20 dp tall with 30 dp side margins, centered horizontally at the top. It is
     * added at child index 0, so the list and bottom tip, added earlier, draw above it. It reads
     * the context field, so it only works after initViews has run.
     */
    public void ensureGiftHintView() {
        if (giftHintView != null) return;
        giftHintView = new TextView(context);
        giftHintView.setTextSize(11);
        giftHintView.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams layoutParams = generateDefaultLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(20);
        layoutParams.setMarginStart(ScreenUtils.dp2px(30));
        layoutParams.setMarginEnd(ScreenUtils.dp2px(30));
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        giftHintView.setEllipsize(TextUtils.TruncateAt.END);
        giftHintView.setMaxLines(1);
        giftHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onGiftHintClick();
                }
            }
        });
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        addView(giftHintView, 0, layoutParams);
    }

    /**
     * Returns the newest item of the adapter data, which is messageList itself, or null when there
     * are no items.
     */
    public ChatRoomMessage getLastMessage() {
        List<ChatRoomMessage> data = adapter.getData();
        if (messageList == null || CollectionUtils.isEmpty(data)) {
            return null;
        }
        return data.get(data.size() - 1);
    }

    /**
     * Cached messages are added to the end in cache order. containsAll lets the loop be skipped
     * when everything is already present, and the contains check inside the loop keeps any message
     * from being added twice.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        List<ChatRoomMessage> chatRoomMessages = AvRoomDataManager.get().getChatRoomMessages();
        if (!CollectionUtils.isEmpty(chatRoomMessages) && !messageList.containsAll(chatRoomMessages)) {
            for (ChatRoomMessage cached : chatRoomMessages) {
                if (!messageList.contains(cached)) {
                    messageList.add(cached);// 重新进入时先取回已缓存的消息列表
                }
            }
        }
        //监听消息更新
        messageDisposable = AvRoomDataManager.get().getChatRoomMsgProcessor().subscribe(new Consumer<ChatRoomMessage>() {
            @Override
            public void accept(ChatRoomMessage message) throws Exception {

                MessageView.this.addMessage(message); // 添加收到的消息
            }
        });

        // scrollToLatest posts its scroll, so it runs after the merged items have been laid out.
        scrollToLatest();// 初始化的时候，显示在最后一行。
    }

    /**
     * Teardown stops every source of later work on this view: the message subscription, the
     * autoscroll timer, the dispatcher, the one-second hint loop and the RxBus subscriptions.
     * Removing hintRunnable keeps the loop from calling into the hint view after detach.
     */
    @Override
    protected void onDetachedFromWindow() {
        // 取消订阅
        messageDisposable.dispose();
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
        }
        if (messageDispatcher != null) {
            messageDispatcher.release();
        }
        if (giftHintView != null) {
            giftHintView.removeCallbacks(hintRunnable);
        }
        disposables.dispose();

        super.onDetachedFromWindow();
    }

    /**
     * If the queue already held hints, the loop is already scheduled and will reach this one, so
     * the hint is only enqueued. If it was empty, the loop is started now when more than 1000 ms
     * have passed since the last hint, or after the remaining time otherwise. For example, 400 ms
     * elapsed gives a delay of 600 ms.
     */
    public void setGiftHintText(CharSequence text) {
        if (!giftHintEnabled || giftHintView == null) return;
        boolean empty = pendingHints.isEmpty();
        pendingHints.offer(text);
        if (!empty) {
            return;
        }
        long elapsed = System.currentTimeMillis() - lastHintShowTime;
        if (elapsed > 1000) {
            giftHintView.post(hintRunnable);
        } else {
            // 上一条提示至少展示满 1 秒
            giftHintView.removeCallbacks(hintRunnable);
            giftHintView.postDelayed(hintRunnable, 1000 - elapsed);
        }
    }

    public void setOnClick(OnMessageActionListener onClick) {
        actionListener = onClick;
    }

    /**
     * Turning the flag off only makes setGiftHintText ignore new hints; the view stays in place.
     * The first time it is turned on, this creates the queue and the view, moves the list 22 dp
     * down so it clears the 20 dp hint bar, replays the last room hint and subscribes to hint
     * events. Later calls return early because the view already exists, so the subscription is
     * made only once.
     */
    public void setShowGiftHint(boolean show) {
        giftHintEnabled = show;
        if (!giftHintEnabled) {
            return;
        }
        if (giftHintView != null)
            return;

        // The queue must exist before the replay below calls setGiftHintText, which reads
        // pendingHints.
        pendingHints = new LinkedList<>();
        ensureGiftHintView();

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        lp.topMargin = ScreenUtils.dp2px(22);
        recyclerView.setLayoutParams(lp);
        CharSequence hint = AvRoomDataManager.get().getLastChatRoomGiftHint();
        if (hint != null) {
            setGiftHintText(hint);
        }
        // Each event's text is queued first, and only then is the event handed to
        // GiftModel.releaseGiftHintEvent.
        Disposable disposable = RxBus.get().toObservable(GiftHintEvent.class)
                .subscribe(new Consumer<GiftHintEvent>() {
                    @Override
                    public void accept(GiftHintEvent event) throws Exception {
                        MessageView.this.setGiftHintText(event.getCharSequence());
                        GiftModel.get().releaseGiftHintEvent(event);
                    }
                });
        disposables.add(disposable);
    }

    /**
     * This is the callback given to MessageDispatcher. When autoScroll is off, the tip appears and
     * the list stays put until it grows past 450 items; from then on each call also scrolls. For
     * example, at 451 items with the user scrolled up, the tip shows and the list still moves to
     * index 450. When autoScroll is on, the list scrolls smoothly to the last item.
     */
    public void scrollToBottom() {

        if (!autoScroll) {// 如果不自动滑动，则展示气泡 否则就直接滑动
            bottomTipView.setVisibility(View.VISIBLE);
            if (adapter.getItemCount() > 450) {

                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        } else {
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);// 滑动到底部
        }
    }

    /**
     * Runs when the list comes to rest at the bottom. Above 300 messages it removes the oldest
     * quarter, rounded down. For example, 320 messages give a removeCount of 80 and leave 240.
     * Only messageList is trimmed; the AvRoomDataManager cache keeps its entries.
     */
    @SuppressLint("CheckResult")
    private void trimMessages() {
        if (messageList.size() > 300 && !trimming) {
            trimming = true;
            final int removeCount = messageList.size() / 4;
            Observable.create((ObservableOnSubscribe<Object>) emitter -> {
                // A subList view of a LinkedList clears its range from the backing list in place,
                // so indices 0 to removeCount-1 are removed from the adapter data.
                messageList.subList(0, removeCount).clear(); // 消息过多时删除前1/4的数据
                emitter.onNext(messageList);
            })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError((Consumer<Throwable>) throwable -> trimming = false)
                    .subscribe((Consumer<Object>) localMsgs -> {
                        // A full notify is used because every remaining row has moved up by
                        // removeCount positions. The scroll then keeps the newest item in view.
                        adapter.notifyDataSetChanged();
                        scrollToLatest();// 滑动到最后
                        trimming = false;
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * The post delays the jump until pending layout is done, so getItemCount reflects items added
     * just before the call. The move is immediate, with no animation.
     */
    public void scrollToLatest() {
        recyclerView.post(() ->
                layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0));
    }

    /**
     * Because the adapter data is messageList itself, this empties messageList too. The
     * AvRoomDataManager cache is left as it is.
     */
    public void clearMessages() {
        MessageAdapter messageAdapter = adapter;
        if (messageAdapter != null) {
            messageAdapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 初始化消息列表
     */
    private void initViews(Context context) {
        // The pixel sizes are computed before anything else because the renderers read them during
        // binding.
        this.context = context;
        iconSize20 = Utils.dip2px(context, 20);
        iconSize16 = Utils.dip2px(context, 16);
        iconSize14 = Utils.dip2px(context, 14);
        padding4 = ScreenUtils.dp2px(4);

        layoutManager = new RecyclerViewNoBugLinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            // Overridden so that every smoothScrollToPosition call on the list uses the slower
            // scroller defined below.
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {//通过这个方法来实现滚动速度的设置

                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Nullable
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {

                        // Delegates to the layout manager itself, which returns the direction from
                        // the current position toward the target.
                        return layoutManager.computeScrollVectorForPosition(targetPosition);
                    }

                    //这里返回的数字越大，则滚动速度越慢
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // The value is milliseconds per pixel, so 0.8 moves 1000 px in about 800
                        // ms, much slower than LinearSmoothScroller's default of 25 divided by the
                        // screen density dpi.
                        return 0.8f;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };

        FrameLayout.LayoutParams lp;
        if (!wrapContent) {
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
        } else {
            lp = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
        }

        // Leaves an 80 dp strip on the right free of list content, whichever size mode is in use.
        lp.rightMargin = Utils.dip2px(context, 80);

        recyclerView = new FadingEdgeTopRecyclerView(context);// 添加滑动view
        recyclerView.setId(LIST_VIEW_ID);
        recyclerView.setLayoutParams(lp);
        // setFadingEdgeLength takes pixels, so the top fade is 100 px on every screen density.
        recyclerView.setFadingEdgeLength(100);
        recyclerView.setVerticalFadingEdgeEnabled(true);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        recyclerView.setHorizontalScrollBarEnabled(false);
        // The listener returns false, so the RecyclerView still receives and handles every touch;
        // it only tracks whether the user is interacting.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // A new touch cancels any pending re-enable timer and turns autoScroll
                        // off, so incoming messages show the tip instead of moving the list under
                        // the finger.
                        if (timeoutDisposable != null) {
                            timeoutDisposable.dispose();
                        }
                        autoScroll = false;
                        break;
                    // Lifting or cancelling the touch starts a fresh timer. If no new touch
                    // arrives within 3000 ms, autoScroll becomes true again.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 3 秒没有用户活动后恢复自动滚动
                        timeoutDisposable = Single.timer(3000, TimeUnit.MILLISECONDS)
                                .subscribe(tick -> autoScroll = true);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

        addView(recyclerView);

        recyclerView.setLayoutManager(layoutManager);// 列表管理
        recyclerView.addItemDecoration(new DividerItemDecoration(context, layoutManager.getOrientation(), 3, R.color.transparent));

        adapter = new MessageAdapter(getContext());// 适配器
        // The list is passed by reference, which makes messageList and the adapter data the same
        // object from here on.
        adapter.setData(messageList);

        recyclerView.setAdapter(adapter);

        // A 100 by 30 dp label at the bottom center, hidden until scrollToBottom finds autoScroll
        // off.
        bottomTipView = new TextView(context);
        lp = new FrameLayout.LayoutParams(
                Utils.dip2px(context, 100),
                Utils.dip2px(context, 30));
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.bottomMargin = Utils.dip2px(context, 0);

        bottomTipView.setBackgroundResource(R.drawable.bg_messge_view_bottom_tip);
        bottomTipView.setGravity(Gravity.CENTER);
        bottomTipView.setText(context.getString(R.string.message_view_bottom_tip));
        bottomTipView.setTextColor(BasicConfig.INSTANCE.getAppContext().getResources().getColor(R.color.pink_ff4362));
        bottomTipView.setLayoutParams(lp);
        bottomTipView.setVisibility(View.GONE);
        bottomTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the tip turns autoscroll back on, hides the tip and jumps straight to
                // the newest item without animating.
                autoScroll = true;
                bottomTipView.setVisibility(View.GONE);
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        });

        addView(bottomTipView);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Only the idle state matters here, so intermediate dragging and settling states are
            // ignored.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.d("MessageView", "onScrollStateChanged: SCROLL_STATE_IDLE");
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    // NO_POSITION means no item is fully visible, for example when one row is
                    // taller than the list. Auto scrolling is turned back on in that case.
                    if (lastCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                        Logger.d("MessageView", "lastCompletelyVisibleItemPosition : RecyclerView.NO_POSITION");
                        autoScroll = true;
                    }
                    // Reaching the last item hides the tip, re-enables auto scrolling and may trim
                    // old messages. For an empty list, NO_POSITION (-1) equals getItemCount() - 1
                    // (-1), so both branches run.
                    if (lastCompletelyVisibleItemPosition == adapter.getItemCount() - 1) {
                        // 滑动到底部，恢复自动滚动并裁剪过多的消息
                        Logger.d("MessageView", "lastCompletelyVisibleItemPosition : 最后可见 ");
                        bottomTipView.setVisibility(View.GONE);
                        autoScroll = true;
                        trimMessages();
                    }
                }
            }
        });
        // The dispatcher is created after the adapter because it receives the adapter. Its scroll
        // callback is scrollToBottom, so autoScroll rules apply to what it delivers.
        messageDispatcher = new MessageDispatcher(adapter, this::scrollToBottom);
        messageDispatcher.start();
    }

    /**
     * Public entry point, used by the room message subscription. It does nothing beyond
     * dispatchMessage.
     */
    public void addMessage(ChatRoomMessage message) {
        dispatchMessage(message);
    }

    /**
     * Converts with the application context, so the result does not depend on the context this
     * view was created with.
     */
    private int dipToPx(int dip) {
        return UIUtil.dip2px(BasicConfig.INSTANCE.getAppContext(), dip);
    }

    /**
     * A null message is ignored.
     */
    public void dispatchMessage(ChatRoomMessage message) {

        if (message == null)
            return;

        // 本人开箱的中奖消息直接显示，其余消息交给分发器
        if (message.getMsgType() == MsgTypeEnum.custom) {
            // The instanceof check also excludes a null attachment.
            if (message.getAttachment() != null && message.getAttachment() instanceof RoomBoxPrizeAttachment) {
                RoomBoxPrizeAttachment boxPrizeAttachment = (RoomBoxPrizeAttachment) message.getAttachment();
                // Only a box-prize message whose uid matches the current user skips the
                // dispatcher. Box-prize messages from other users go through the dispatcher like
                // everything else.
                if (boxPrizeAttachment.getUid() == AuthModel.get().getCurrentUid()) {
                    messageList.add(message);
                    // After the add, getItemCount() - 1 is the new item's index. For example, 10
                    // items become 11 and the insert is reported at 10.
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                    scrollToBottom();
                } else {
                    messageDispatcher.addMessage(message);
                }
            } else {
                messageDispatcher.addMessage(message);

            }
        } else {
            messageDispatcher.addMessage(message);

        }
    }

    /**
     * Does nothing for an empty account or one whose NumberUtils.toLong value is 0. With a known
     * nick it posts a RoomAitEvent at once, carrying "@", the nick and two spaces. Without one, it
     * fetches the room user info first and posts the event on the main thread.
     */
    private void showAtDialog(String account, String nick) {

        if (TextUtils.isEmpty(account) || NumberUtils.toLong(account) == 0) {
            return;
        }
        if (nick == null || TextUtils.isEmpty(nick)) {
            AvRoomModel.get().getRoomUserInfo(AuthModel.get().getCurrentUid(), NumberUtils.toLong(account))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfo -> {
                        if (userInfo != null) {
                            String nickName = userInfo.getNick();
                            if (nickName != null && !TextUtils.isEmpty(nickName)) {
                                String name = "@" + nickName + "  ";
                                RxBus.get().post(new RoomAitEvent(account, name));
                            } else {
                                // A fetched user without a nick gets no mention. A toast tells the
                                // user to try again later.
                                ToastUtils.showCenteredToast(context, "网络不佳，请稍后再@Ta");
                            }
                        }
                    }, Throwable::printStackTrace);
        } else {
            String name = "@" + nick + "  ";
            RxBus.get().post(new RoomAitEvent(account, name));
        }
    }

    /**
     * 移除一个已存的消息
     *
     * @param msgUUID
     */
    public void removeMessage(String msgUUID) {
        // Scans from the newest message backwards and removes only the first match. An unknown
        // uuid changes nothing.
        for (int i = messageList.size() - 1; i >= 0; i--) {

            if (messageList.get(i).getUuid().equals(msgUUID)) {
                ChatRoomMessage removed = messageList.remove(i);
                // The message is also removed from the AvRoomDataManager cache, so the merge in
                // onAttachedToWindow does not bring it back.
                AvRoomDataManager.get().getChatRoomMessages().remove(removed);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Loads through the application context's resources.
     */
    private Drawable getDrawableById(int id) {
        return BasicConfig.INSTANCE.getAppContext().getResources().getDrawable(id);
    }

    /**
     * Renders a message into a TextView outside the list, with no holder. As a result, the
     * emoticon branch and the holder-only buttons are skipped. A custom message with codes 2 and
     * 25 is left unrendered here.
     */
    public void renderMessage(TextView textView, ChatRoomMessage message) {
        if (textView == null || message == null) {
            return;
        }

        if (message.getMsgType() == MsgTypeEnum.custom) {
            CustomAttachment attachment = (CustomAttachment) message.getAttachment();
            if (attachment.getFirst() == 2 && attachment.getSecond() == 25) {
                return;
            }
        }

        adapter.renderItem(message, textView, null);
        // renderItem may install LinkMovementMethod. Clearing it means ClickableSpans in this
        // external view do not respond to taps, although renderItem's click and long-click
        // listeners remain.
        textView.setMovementMethod(null);
    }

    /**
     * 添加历史消息
     *
     * @param historyMessages
     */
    public void addHistoryMessages(List<ChatRoomMessage> historyMessages) {
        // History is appended to the end of messageList but inserted at index 1 of the
        // AvRoomDataManager cache, so the cache's first element stays first. Any exception is
        // swallowed.
        try {
            messageList.addAll(historyMessages);
            AvRoomDataManager.get().getChatRoomMessages().addAll(1, historyMessages);
            adapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
        } catch (Exception e) {

        }
    }

    /**
     * Has no body; subscriptions and the dispatcher are released in onDetachedFromWindow instead.
     */
    public void release() {
    }

    /**
     * Callbacks the adapter fires: onUserClick from the follow button on a welcome tip,
     * onPkResultClick from tapping a PK result, onAtUser from the welcome button on a member-entry
     * row, onFollowRoomClick from the follow-room row and onGiftHintClick from the hint bar.
     */
    public interface OnMessageActionListener {

        void onUserClick(long uid);

        void onPkResultClick(RoomPkInfo roomPkInfo);

        void onAtUser(String nick, long uid);

        void onFollowRoomClick();

        void onGiftHintClick();
    }

    /**
     * Non-static, so it can use actionListener, removeMessage, the icon sizes and svgaCache of the
     * enclosing view. It is also the click and long-click listener for every content TextView,
     * which finds its message in the view tag set by renderItem.
     */
    public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageHolder>
            implements View.OnClickListener, View.OnLongClickListener {// 消息适配器
        private List<ChatRoomMessage> messageList;// 信息列表
        /**
         * Set by onClick, onLongClick and the emoticon click, each of which then passes it on when
         * a user is identified.
         */
        private String lastClickUid;
        /**
         * Shadows the outer view's context field, so renderers in this class read this one. It
         * comes from getContext() at construction.
         */
        private Context context;

        MessageAdapter(Context context) {
            this.context = context;
        }

        /**
         * Appends to the shared list without any notify call, so the caller must notify the
         * adapter.
         */
        public void addData(List<ChatRoomMessage> chatRoomMessages) {
            messageList.addAll(chatRoomMessages);// 添加信息到列表
        }

        public List<ChatRoomMessage> getData() {
            return messageList;
        }

        public void setData(List<ChatRoomMessage> messageList) {
            this.messageList = messageList;// 设置消息列表
        }

        @Override
        public int getItemCount() {
            return messageList.size(); // 返回消息条数
        }

        @Override
        public void onClick(View v) {
            ChatRoomMessage message = (ChatRoomMessage) v.getTag();
            // Tip messages never open a user card. Only the room-title tip, matched by its exact
            // content, posts RoomTitleDialogShow.
            if (message.getMsgType() == MsgTypeEnum.tip) {// 判断消息类型
                if (RoomTitleTip.getTipContent().equals(message.getContent())) {
                    RxBus.get().post(new RoomTitleDialogShow());
                }
                return;
            }

            if (message.getMsgType() == MsgTypeEnum.text) { // 消息类型是文本
                lastClickUid = message.getFromAccount(); // 获取消息的来源uid
            } else if (message.getMsgType() == MsgTypeEnum.notification) { // 消息类型是通知
                lastClickUid = message.getFromAccount();

            } else if (message.getMsgType() == MsgTypeEnum.custom) { // 消息类型是自定义
                CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                // Custom messages resolve the uid per attachment code: 3 and 12 use the uid from
                // the gift receive info, first lucky info included; 26 uses it for multi gifts and
                // an empty uid for box prizes, which ends the click; 2 uses the tip's uid; unknown
                // codes fall back to the sender account.
                if (attachment.getFirst() == 3) { // 礼物消息
                    if (attachment instanceof GiftAttachment) {
                        lastClickUid = "" + ((GiftAttachment) attachment).getGiftReceiveInfo().getUid();
                    } else if (attachment instanceof AllGiftAttachment) {
                        lastClickUid = "" + ((AllGiftAttachment) (attachment)).getAllGiftInfo().getSendUid();
                    }
                } else if (attachment.getFirst() == 12) { // 多人礼物
                    if (attachment instanceof MultiGiftAttachment) {
                        lastClickUid = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof MultiLuckyGiftAttachment) {
                        lastClickUid = "" + ((GiftReceiveInfo) ((MultiLuckyGiftAttachment) attachment).getMultiLuckyGiftReceiveInfos().get(0)).getUid();
                    }

                } else if (attachment.getFirst() == 26) {
                    if (attachment instanceof MultiGiftAttachment) {
                        lastClickUid = "" + ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo().getUid();
                    } else if (attachment instanceof RoomBoxPrizeAttachment) {
                        lastClickUid = "";

                    }
                } else if (attachment.getFirst() == 2) {
                    // The follow-room row is consumed: the callback fires, the row is removed and
                    // an event is recorded. With no listener set, the message falls through to the
                    // RoomTipAttachment uid below.
                    if (attachment.getSecond() == 25 && actionListener != null) {
                        actionListener.onFollowRoomClick();
                        removeMessage(message.getUuid());
                        StatisticManager.Instance().onEvent(
                                "Btn_Room_ChatRoomFollow",
                                "直播间-公屏中关注房间");
                        return;
                    }
                    RoomTipAttachment roomTipAttachment = (RoomTipAttachment) attachment;
                    lastClickUid = "" + roomTipAttachment.getUid();
                } else {
                    // A PK result goes to onPkResultClick instead of a user card, and nothing runs
                    // when no listener is set.
                    if (attachment.getFirst() == 51 && attachment.getSecond() == 511) {
                        PkAttachment pkAttachment = (PkAttachment) attachment;
                        if (actionListener != null) {
                            actionListener.onPkResultClick(pkAttachment.roomPkInfo);
                        }
                        return;
                    }
                    lastClickUid = message.getFromAccount();
                }

            }
            // An empty uid, or one whose NumberUtils.toLong value is 0, stops here without a
            // dialog.
            if (TextUtils.isEmpty(lastClickUid) || NumberUtils.toLong(lastClickUid) == 0) {
                return;
            }
            RxBus.get().post(new ShowUserInfoDialog(lastClickUid, -2));// 显示用户信息
        }

        /**
         * Always returns true, so a long press is consumed and no click follows it. Tip messages
         * do nothing else.
         */
        @Override
        public boolean onLongClick(View v) {
            String nick;
            ChatRoomMessage chatRoomMessage = (ChatRoomMessage) v.getTag();
            ChatRoomMessageExtension ext = chatRoomMessage.getChatRoomMessageExtension();

            Map<String, Object> remoteExtension = chatRoomMessage.getRemoteExtension();

            // The nick comes from the "roomNickName" entry of the remote extension when present,
            // and otherwise from the sender nick in the message extension.
            nick = remoteExtension == null ? null : (String) remoteExtension.get("roomNickName");
            if (nick == null && ext != null) {
                nick = ext.getSenderNick();
            }
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.tip) {

                return true;
            }
            String account;
            // Text messages mention their sender. Custom messages with codes 2 and 27 mention the
            // uid in the tip attachment. All other types do nothing.
            if (chatRoomMessage.getMsgType() == MsgTypeEnum.text) { // 消息类型是文本
                account = chatRoomMessage.getFromAccount(); // 获取消息的来源uid
                lastClickUid = account;
                showAtDialog(account, nick);

            } else if (chatRoomMessage.getMsgType() == MsgTypeEnum.custom) { // 消息类型是自定义
                CustomAttachment attachment = (CustomAttachment) chatRoomMessage.getAttachment();
                if (attachment.getFirst() == 2 && attachment.getSecond() == 27) {
                    account = String.valueOf(((RoomTipAttachment) attachment).getUid());
                    lastClickUid = account;
                    showAtDialog(account, nick);
                }
            }


            return true;
        }

        @Override
        public void onViewRecycled(@NonNull MessageHolder holder) {
            super.onViewRecycled(holder);
            // Hands both views to ImageLoadUtils.clear when they exist. Any exception is ignored
            // so that recycling never fails.
            try {
                ImageView giftImage = holder.giftImage;
                TextView contentText = holder.contentText;
                if (giftImage != null) {
                    ImageLoadUtils.clear(giftImage);
                }
                if (contentText != null) {
                    ImageLoadUtils.clear(contentText);
                }
            } catch (Exception e) {

            }

        }


        @Override
        public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) { // 创建ViewHolder
            // There is one view type, so every row uses this layout.
            return new MessageHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_chatrrom_msg, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHolder holder, int position) {
            bindItem(holder, messageList.get(position));
        }

        /**
         * Holders are reused, so every part of the row is reset first: the container is made
         * visible with the default bubble background, the face container is hidden and emptied,
         * and the gift image and number are hidden. Renderers then change only what they need. An
         * exception is logged and leaves the row in this reset state.
         */
        protected void bindItem(MessageHolder holder, ChatRoomMessage message) {
            if (message == null) {
                return;
            }
            try {
                TextView contentText = holder.contentText;
                ViewGroup faceContainer = holder.faceContainer;
                ImageView giftImage = holder.giftImage;
                TextView giftNumberText = holder.giftNumberText;
                LinearLayout container = holder.container;
                container.setVisibility(View.VISIBLE);
                container.setBackgroundResource(R.drawable.shape_room_message_bg);
                faceContainer.setVisibility(View.GONE);
                faceContainer.removeAllViews();
                giftImage.setVisibility(View.GONE);
                giftNumberText.setVisibility(View.GONE);
                renderItem(message, contentText, holder);
            } catch (Exception e) {
                AbsNimLog.e("公屏报错" + e.getLocalizedMessage());
                e.printStackTrace();
            }
        }

        class MessageHolder extends RecyclerView.ViewHolder {
            private TextView contentText;
            private ImageView giftImage;
            private TextView giftNumberText;
            private LinearLayout container;
            private ViewGroup faceContainer;

            /**
             * Looks up all five child views once, so binding does no findViewById calls.
             */
            public MessageHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.msg_container);
                contentText = itemView.findViewById(R.id.tv_content);
                giftImage = itemView.findViewById(R.id.iv_gift);
                giftNumberText = itemView.findViewById(R.id.tv_gift_number);
                faceContainer = itemView.findViewById(R.id.face_container);
            }
        }

        private void renderSysMsg(ChatRoomMessage message, TextView textView) {
            RoomSysMsgAttachment attachment = (RoomSysMsgAttachment) message.getAttachment();
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            // An empty message adds nothing, which leaves the text empty.
            spanTextBuilder.appendSpans(attachment.getMsg(), new ForegroundColorSpan(0xFFFFA900));
            textView.setText(spanTextBuilder.build());
        }

        private void renderPkOperMsg(ChatRoomMessage message, TextView textView) {
            PkAttachment pkAttachment = ((PkAttachment) message.getAttachment());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            // The operator's nick is followed by plain text, which takes the TextView's white
            // color.
            spanTextBuilder.appendSpans(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendText("结束了本轮团战");
            textView.setText(spanTextBuilder.build());
        }

        /**
         * Badge values come from the message, but for the user's own messages they are reread from
         * the cached ChatRoomMember. Badges are appended in a fixed order: name plate, VIP logo
         * (only with a nonzero vipId), guard icon, guest logo, title labels, toff, wealth (only
         * when vipId is 0) and charm. The new-user icon is then inserted at index 0 ahead of them
         * all.
         */
        private void renderGuardMicroMsg(ChatRoomMessage message, TextView textView) {
            RoomGuardMicroAttachment attachment = ((RoomGuardMicroAttachment) message.getAttachment());
            String nick = attachment.getNick();
            boolean isNew = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);//是否为新人
            String namePlate = NobleUtil.getLevel("name_plate_pic", message);//牌匾
            String showLogoURL = NobleUtil.getLevel("guest_URL", message);
            String toffUrl = NobleUtil.getLevel("toffUrl", message);
            String wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            String charmUrl = NobleUtil.getLevel("charmUrl", message);//魅力值
            List<String> titleLabelList = NobleUtil.getUserTagList(message);//头衔列表
            int vipId = NobleUtil.getVipId(message);//vipid
            String vipLogo = NobleUtil.getLevel("vip_logo", message);//vip等级logo
            int guardIcon;

            // The user's own message is recognised by comparing fromAccount with the current uid
            // written as a string.
            if (message.getFromAccount().equals(String.valueOf(UserHelper.getCurrentUid2()))) {
                //从cache里取
                ChatRoomMember roomUserInfo = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                namePlate = NobleUtil.getLevel("name_plate_pic", roomUserInfo);//牌匾
                showLogoURL = NobleUtil.getLevel("guest_URL", roomUserInfo);
                toffUrl = NobleUtil.getLevel("toffUrl", roomUserInfo);
                wealthUrl = NobleUtil.getLevel("wealthUrl", roomUserInfo);
                charmUrl = NobleUtil.getLevel("charmUrl", roomUserInfo);//魅力值

                titleLabelList = NobleUtil.getUserTagList(roomUserInfo);//头衔列表
                vipId = NobleUtil.getVipId(roomUserInfo);//vipid
                vipLogo = NobleUtil.getLevel("vip_logo", roomUserInfo);//vip等级logo
                if (NobleUtil.getIntBoolean("isGoldGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_golden;
                } else if (NobleUtil.getIntBoolean("isSilverGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_sliver;
                } else {
                    guardIcon = 0;
                }
            } else {
                guardIcon = 0;
            }


            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);

            // The guard icon is decided again here. Own messages read the member's flags, and
            // other messages read the message's flags; gold is checked before silver. When neither
            // flag is set, the value from the first pass stays.
            if (message.getFromAccount().equals(String.valueOf(UserHelper.getCurrentUid2()))) {
                ChatRoomMember roomUserInfo = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                if (NobleUtil.getIntBoolean("isGoldGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_golden;
                } else if (NobleUtil.getIntBoolean("isSilverGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_sliver;
                }
            } else {
                if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                    guardIcon = R.drawable.ic_fm_golden;
                } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                    guardIcon = R.drawable.ic_fm_sliver;
                }
            }

            if (!TextUtils.isEmpty(namePlate))
                spanTextBuilder.appendClickableText(namePlate, iconSize20);
            if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                spanTextBuilder.appendClickableText(vipLogo, iconSize20);

            }
            if (guardIcon != 0) {
                spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
            }
            if (!TextUtils.isEmpty(showLogoURL))
                spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
            if (!CollectionUtils.isEmpty(titleLabelList)) {
                for (String name : titleLabelList) {
                    spanTextBuilder.appendClickableText(name, iconSize20);
                }
            }
            spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
            if (vipId == 0)
                spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
            spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
            spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);

            // The nick is orange and clickable. Its span calls onClick with the TextView, which
            // reads the message from the view tag.
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900), new ColorClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    MessageAdapter.this.onClick(textView);
                }
            });
            // Placeholder 1 is filled from isUpMicro and placeholder 2 from guardType, where 0
            // selects the first label.
            spanTextBuilder.appendSpans(String.format(Locale.getDefault(), " %1$s了%2$s守护位 ",
                    attachment.isUpMicro() ? "上" : "下",
                    attachment.getGuardType() == 0 ? "黄金" : "白银"), new ForegroundColorSpan(0xFFFFFFFF));
            // The view-level listener is removed so that only the spans react to taps, and
            // LinkMovementMethod is set so they can.
            textView.setOnClickListener(null);
            textView.setText(spanTextBuilder.build());
            textView.setMovementMethod(new LinkMovementMethod());
        }

        private void renderPkAddTimeMsg(ChatRoomMessage message, TextView textView) {
            TeamPkAddTimeAttachment pkAttachment = ((TeamPkAddTimeAttachment) message.getAttachment());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(pkAttachment.nick, new ForegroundColorSpan(0xFFFFA900));
            // addTime is divided by 60 and then by 1000 to get minutes. For example, 300000 gives
            // 5.
            spanTextBuilder.appendText("对本轮团战延长" + pkAttachment.addTime / 60 / 1000 + "分钟");
            textView.setText(spanTextBuilder.build());
        }

        private void renderPkStartMsg(ChatRoomMessage message, TextView textView) {
            PkAttachment pkAttachment = ((PkAttachment) message.getAttachment());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(pkAttachment.roomPkInfo.getOperUser().getNick(), new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendText("开启团战pk");
            textView.setText(spanTextBuilder.build());
        }

        private void renderRedPacketMsg(ChatRoomMessage message, TextView textView) {
            OpenRedPacketAttachment attachment = ((OpenRedPacketAttachment) message.getAttachment());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(attachment.nick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 打开红包领取了 ", new ForegroundColorSpan(0xFFFFFFFF));
            // The gold amount is joined with its unit and colored as one span.
            spanTextBuilder.appendSpans(attachment.goldNum + "银豆", new ForegroundColorSpan(0xFFFFA900));
            textView.setText(spanTextBuilder.build());
        }

        private void renderPkResultMsg(ChatRoomMessage message, TextView textView) throws Exception {
            PkAttachment attachment = ((PkAttachment) message.getAttachment());
            //查找胜利方的昵称
            String winnerTeamName = "";
            // Each team whose id equals the winner takes its first member's nick, so a later match
            // replaces an earlier one.
            for (RoomPkInfo.PkTeamsBean pkTeam : attachment.roomPkInfo.getPkTeams()) {
                if (pkTeam.getTeamId().equals(attachment.roomPkInfo.getWinner())) {
                    winnerTeamName = ((SimpleUserInfo) pkTeam.getTeamMembers().get(0)).getNick();
                }
            }
            int clickCount = PkModel.getMax(attachment.roomPkInfo);
            // isVote chooses which of two contest labels goes into the sentences below.
            String pkType = attachment.roomPkInfo.isVote() ? "人气票数" : "金豆礼物";
            // Three outcomes are possible: no winner with a nonzero PkModel.getMax is a draw
            // naming the first members of teams 0 and 1; a winner with a nonzero value is a
            // victory; a value of 0 gives the "no one voted" sentence.
            if (TextUtils.isEmpty(winnerTeamName) && clickCount != 0) {
                //没有胜利方，就是平手
                String nickFirst = TextFilterUtils.maskSpecialChars(((SimpleUserInfo) ((RoomPkInfo.PkTeamsBean) attachment.roomPkInfo.getPkTeams().get(0)).getTeamMembers().get(0)).getNick());
                String nickTow = ((SimpleUserInfo) ((RoomPkInfo.PkTeamsBean) attachment.roomPkInfo.getPkTeams().get(1)).getTeamMembers().get(0)).getNick();
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
                spanTextBuilder.appendSpans(nickFirst, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendText("与");
                spanTextBuilder.appendSpans(nickTow, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans("在刚刚结束的" + pkType + "PK中"
                        + "势均力敌，战成平手", new ForegroundColorSpan(0xFFFFFFFF));
                spanTextBuilder.appendSpans("点击查看详情 >", new ForegroundColorSpan(0xFFFFA900));
                textView.setText(spanTextBuilder.build());
            } else if (!TextUtils.isEmpty(winnerTeamName) && clickCount != 0) {
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
                spanTextBuilder.appendSpans("恭喜", new ForegroundColorSpan(0xFFFFFFFF));
                spanTextBuilder.appendSpans(winnerTeamName, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans("在刚刚结束的" + pkType + "PK中"
                        + "取得" + (attachment.roomPkInfo.getPkTeams().size() == 2 ? "胜利" : "了第一名"), new ForegroundColorSpan(0xFFFFFFFF));
                spanTextBuilder.appendSpans("点击查看详情 >", new ForegroundColorSpan(0xFFFFA900));
                textView.setText(spanTextBuilder.build());
            } else {
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
                spanTextBuilder.appendSpans("由于无人参与投票，本轮" + pkType + "PK结果无效", new ForegroundColorSpan(0xFFFFFFFF));
                textView.setText(spanTextBuilder.build());
            }
        }

        private void renderGuardOpenMsg(ChatRoomMessage message, TextView textView) {
            RoomGuardOpenAttachment attachment = ((RoomGuardOpenAttachment) message.getAttachment());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans("恭喜", new ForegroundColorSpan(0xFFFFFFFF));
            spanTextBuilder.appendSpans(attachment.getNick(), new ForegroundColorSpan(0xFFFFA900));
            // operatorType 1 selects the first verb and any other value the second. The guard name
            // fills placeholder 2.
            spanTextBuilder.appendSpans(String.format("成功%1$s了%2$s！\n离主播的距离又更近一步了！",
                    attachment.getOperatorType() == 1 ? "开通" : "续费",
                    attachment.getGuardName()),
                    new ForegroundColorSpan(0xFFFFFFFF));
            textView.setText(spanTextBuilder.build());
            textView.setMovementMethod(new LinkMovementMethod());
        }

        private void renderModeSwitchMsg(TextView textView) {
            // With no current room info, nothing is written and the view keeps whatever text it
            // already had.
            if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
                spanTextBuilder.appendSpans("消息：", new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendSpans(AvRoomDataManager.get().mCurrentRoomInfo.isKaihei()
                                ? " 房间已切换为开黑语音模式 "
                                : " 房间已切换为K歌语音模式 ",
                        new ForegroundColorSpan(0x80FFFFFF));
                textView.setText(spanTextBuilder.build());
            }
        }

        private void renderQueueDownMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Both nicks go through maskSpecialChars before being colored.
            String handleNick = TextFilterUtils.maskSpecialChars(attachment.handleNick);
            String nick = TextFilterUtils.maskSpecialChars(attachment.targetNick);
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 被 ", new ForegroundColorSpan(0x80FFFFFF));
            spanTextBuilder.appendSpans(handleNick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 请下麦 ", new ForegroundColorSpan(0x80FFFFFF));
            textView.setText(spanTextBuilder.build());
        }

        /**
         * 渲染消息内容
         *
         * @param message     消息
         * @param contentText 内容控件
         * @param holder      列表项，可为空
         */
        public void renderItem(ChatRoomMessage message, TextView contentText, MessageHolder holder) {
            // Every branch starts from white text, a visible view, this adapter as click and
            // long-click listener and the message as tag. Some renderers then clear the click
            // listener so only their spans react.
            if (message == null) {
                return;
            }

            try {

                contentText.setTextColor(context.getResources().getColor(R.color.white));
                contentText.setVisibility(View.VISIBLE);

                contentText.setOnClickListener(this);
                contentText.setOnLongClickListener(this);
                contentText.setTag(message);
                // Tip messages are drawn in teal, and the one whose content is exactly "礼物特效" gets
                // the special gift-effect tip instead of its raw text.
                if (message.getMsgType() == MsgTypeEnum.tip) {
                    contentText.setTextColor(0xFF5DE2C7);
                    if ("礼物特效".equals(message.getContent())) {
                        renderGiftEffectTip(contentText);
                    } else {
                        contentText.setText(message.getContent());
                    }
                } else if (message.getMsgType() == MsgTypeEnum.text) {
                    renderTextMsg(message, contentText);
                } else if (message.getMsgType() == MsgTypeEnum.notification) {
                    renderNotificationMsg(message, contentText, holder);
                } else if (message.getMsgType() == MsgTypeEnum.custom) {
                    CustomAttachment attachment = (CustomAttachment) message.getAttachment();
                    int first = attachment.getFirst();
                    int second = attachment.getSecond();
                    // Custom messages are routed by the attachment's first code, then by its
                    // second. Any unlisted first code shows the "not supported" string followed by
                    // that code.
                    if (attachment.getFirst() == 2) {
                        renderRoomTipMsg(message, contentText, (RoomTipAttachment) attachment, holder);
                    } else if (attachment.getFirst() == 3) { // 礼物消息
                        if (second == 31 || second == 33) {
                            renderGiftMsg(contentText, (GiftAttachment) attachment);
                        } else if (second == 36) {
                            renderGiftComboMsg(contentText, (GiftAttachment) attachment);
                        } else if (second == 37) {
                            renderAllGiftMsg(contentText, (AllGiftAttachment) attachment);
                        }
                    } else if (attachment.getFirst() == 12) {
                        // For code 12, second 123 is the combo form, 124 the plain multi-gift form
                        // and any other value the prize form.
                        if (second == 123) {
                            renderMultiGiftComboMsg(contentText, attachment);

                        } else if (second == 124) {
                            renderMultiGiftMsg(contentText, attachment);

                        } else {
                            renderMultiGiftPrizeMsg(contentText, attachment);

                        }
                    } else if (attachment.getFirst() == 91) {    //表情动画推送
                        // Emoticons need the holder's containers, so when there is no holder, as
                        // in renderMessage, nothing is rendered.
                        if (holder != null) {
                            renderEmoticonMsg(holder.getLayoutPosition(), holder.faceContainer, holder.container, message, (EmoticonAttachment) attachment);
                        }
                    } else if (first == 16) {
                        if (second == 161) {
                            renderMagicMsg(contentText, (MagicAttachment) attachment, message);

                        } else if (second == 162) {
                            renderMagicAllMicMsg(contentText, (MagicAllMicAttachment) attachment, message);

                        }
                    } else if (first == 8) {    //队列操作
                        // The queue message is shown only when second is not 81 and a handler nick
                        // is present; otherwise the text view is hidden.
                        if (second != 81 && !TextUtils.isEmpty(((RoomQueueMsgAttachment) attachment).handleNick)) {
                            renderQueueDownMsg(contentText, (RoomQueueMsgAttachment) attachment);

                        } else {
                            contentText.setVisibility(View.GONE);
                        }
                    } else if (first == 18) {
                        if (second == 181) {
                            renderKickMsg(contentText, (RoomQueueMsgAttachment) attachment);

                        } else if (second == 182) {   //关入小黑屋
                            renderBlacklistMsg(contentText, (RoomQueueMsgAttachment) attachment);
                        }
                    } else if (first == 20) {
                        if (second == 202) {
                            renderModeSwitchMsg(contentText);
                        } else if (second == 201) {
                            renderGiftEffectTip(contentText);
                        } else if (second == 205) {
                            renderRoomInfoMsg(contentText, message);
                        }
                    } else if (first == 26) {
                        renderBoxMsg(second, message, contentText);
                    } else if (first == 44) {
                        if (second == 441) {
                            renderAnnounceMsg(contentText);
                        } else if (second == 442) {
                            renderGiftEffectEnd(contentText);
                        }
                    } else if (first == 46) {
                        renderSysMsg(message, contentText);
                    } else if (first == 51) {
                        if (second == 511) {
                            renderPkResultMsg(message, contentText);
                        } else if (second == 516) {
                            renderPkStartMsg(message, contentText);
                        } else if (second == 517) {
                            renderPkOperMsg(message, contentText);
                        } else if (second == 518) {
                            renderPkAddTimeMsg(message, contentText);
                        }
                    } else if (first == 50) {
                        if (second == 502) {
                            renderRedPacketMsg(message, contentText);
                        }
                    } else if (first == 56) {
                        if (second == 561) {
                            renderGuardMicroMsg(message, contentText);
                        } else if (second == 563) {
                            renderGuardOpenMsg(message, contentText);
                        }
                    } else {
                        contentText.setTextColor(0xFFFFFFFF);
                        contentText.setText(contentText.getResources().getText(R.string.not_support_message_tip).toString() + first);
                    }
                }
            } catch (Exception e) {
                // Any rendering exception is logged and the row keeps whatever it held when the
                // exception was thrown.
                Logger.d(e.toString());
            }

        }

        private void renderGiftEffectTip(TextView contentText) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans("消息：", new ForegroundColorSpan(0xFFFF5C9D));
            spanTextBuilder.appendSpans(" 管理员已关闭房间内礼物特效，点击右下角“", new ForegroundColorSpan(0x80FFFFFF));
            // The icon is 44 by 44 raw pixels, unlike the dp-based sizes used elsewhere.
            spanTextBuilder.appendDrawable(context.getResources().getDrawable(R.drawable.ic_room_more), 44, 44);
            spanTextBuilder.appendSpans("”可开启", new ForegroundColorSpan(0x80FFFFFF));
            contentText.setText(spanTextBuilder.build());
        }

        private void renderGiftMsg(TextView contentText, GiftAttachment giftAttachment) {

            GiftReceiveInfo giftInfo = giftAttachment.getGiftReceiveInfo();
            GiftInfo giftInfo1 = giftInfo.getGift();
            // Without gift details nothing is written, and the row keeps the text it already had.
            if (giftInfo1 == null) {
                return;
            }

            String nick = TextFilterUtils.maskSpecialChars(giftInfo.getNick());
            // Nicks longer than 6 characters are cut to 6 and end in "...". For example,
            // "abcdefgh" becomes "abcdef...".
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }
            String targetNick = TextFilterUtils.maskSpecialChars(giftInfo.getTargetNick());
            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }

            //暴击礼物
            if (giftAttachment.getSecond() == 33) {
                // The code 33 variant shows the gift's gold price. The unit depends on whether the
                // currency is the string "5".
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 打赏", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendSpans(giftInfo.getSendGiftName(), new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 给", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendSpans(targetNick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(", 爆出了价值", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendSpans(giftInfo1.getGoldPrice() + ("5".equals(giftInfo1.getCurrency()) ? "红钻" : "金豆"), new ForegroundColorSpan(0xFFFFFFFF));
                spanTextBuilder.appendSpans("的礼物", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);

                contentText.setText(spanTextBuilder.build());
                return;
            }
            // The sender viewing a giftType 5 gift with suit data sees the first suit's prize and
            // an amount of suitItemNum times prizeRefValue. For example, 2 items at 10 each shows
            // X20.
            if (AuthModel.get().getCurrentUid() == giftInfo.getUid() && giftInfo1.getGiftType() == 5) {
                List<GiftSuitVo> giftSuitVoList = giftInfo.getGiftSuitVoList();
                if (giftSuitVoList != null && giftSuitVoList.size() != 0) {
                    GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                    SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                    spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));

                    spanTextBuilder.appendSpans(" 打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                    spanTextBuilder.appendSpans(targetNick + " ", new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
                    spanTextBuilder.appendSpans(giftInfo1.getGiftName(), new ForegroundColorSpan(0xFF5DE2C7));
                    spanTextBuilder.appendSpans(" X " + giftInfo.getGiftNum(), new ForegroundColorSpan(0xFF5DE2C7));
                    spanTextBuilder.appendSpans("获得了", new ForegroundColorSpan(0xFF5DE2C7));
                    spanTextBuilder.appendSpans(giftSuitVo.getPrizeName() + "X" + giftSuitVo.getSuitItemNum() * giftSuitVo.getPrizeRefValue(), new ForegroundColorSpan(0xFFFFA900));

                    contentText.setText(spanTextBuilder.build());
                    return;
                }
            }

            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));

            spanTextBuilder.appendSpans(" 打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
            spanTextBuilder.appendSpans(targetNick + " ", new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
            spanTextBuilder.appendSpans(giftInfo1.getGiftName(), new ForegroundColorSpan(0xFF5DE2C7));
            spanTextBuilder.appendSpans(" X " + giftInfo.getGiftNum(), new ForegroundColorSpan(0xFF5DE2C7));
            // giftType 5 messages with a nonzero keyNum also show the lottery type name and the
            // key count.
            if (giftInfo1.getGiftType() == 5 && giftInfo.getKeyNum() != 0) {

                spanTextBuilder.appendSpans(" 并获得 ", new ForegroundColorSpan(0xFFFFFFFF));
                spanTextBuilder.appendSpans(giftInfo.getLotteryTypeName(), new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendSpans("x" + giftInfo.getKeyNum(), new ForegroundColorSpan(0xFFFFFFFF));
            }
            contentText.setText(spanTextBuilder.build());
        }

        private void renderRoomInfoMsg(TextView contentText, ChatRoomMessage message) {
            RoomInfoAttachment attachment = (RoomInfoAttachment) message.getAttachment();
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            // The whole message is one orange span after masking.
            spanTextBuilder.appendSpans(TextFilterUtils.maskSpecialChars(attachment.getMsg()), new ForegroundColorSpan(0xFFFFA900));
            contentText.setText(spanTextBuilder.build());
        }

        private void renderGiftEffectEnd(TextView contentText) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans(" 通知：", new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 招财猫活动结束", new ForegroundColorSpan(0xFFFFFFFF));
            contentText.setText(spanTextBuilder.build());
        }

        private void renderAnnounceMsg(TextView contentText) {
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans(" 通知：", new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 招财猫活动开始", new ForegroundColorSpan(0xFFFFFFFF));
            contentText.setText(spanTextBuilder.build());
        }

        private void renderBoxMsg(int second, ChatRoomMessage message, TextView contentText) {
            // The branch depends on the attachment's class, not on second. Multi gifts are tested
            // first, then crit attachments, and anything else is treated as a box-prize
            // attachment.
            if (message.getAttachment() instanceof MultiGiftAttachment) {
                MultiGiftAttachment attachment = (MultiGiftAttachment) message.getAttachment();
                GiftInfo giftInfo = attachment.getMultiGiftReceiveInfo().getGift();
                if (giftInfo == null) {
                    return;
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans("厉害了!", new ForegroundColorSpan(0x80FFFFFF));
                String nick = TextFilterUtils.maskSpecialChars(attachment.getMultiGiftReceiveInfo().getNick());
                spanTextBuilder.appendSpans(nick + " ", new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans("触发暴击", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendSpans(" 赠送全麦 ", new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendUrlImage(giftInfo.getGiftUrl(), iconSize14, iconSize14);
                spanTextBuilder.appendSpans("(价值" + giftInfo.getGoldPrice() + "金豆)", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendSpans(" X " + attachment.getMultiGiftReceiveInfo().getGiftNum(), new ForegroundColorSpan(0xFFFFFFFF));
                contentText.setText(spanTextBuilder.build());
                return;
            }
            if (message.getAttachment() instanceof RoomBoxCritAttachment) {
                RoomBoxCritAttachment attachment = (RoomBoxCritAttachment) message.getAttachment();
                // Crit messages render only for seconds 267 and 269; any other second leaves the
                // text unchanged.
                if (second == 267) {
                    contentText.setText("暴击活动正在进行，快来抢砸幸运礼物吧！");
                } else if (second == 269) {
                    SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                    spanTextBuilder.appendSpans("恭喜 ", new ForegroundColorSpan(0x80FFFFFF));
                    spanTextBuilder.appendSpans(attachment.getNick() + " ", new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans("开出暴击礼物 ", new ForegroundColorSpan(0x80FFFFFF));
                    spanTextBuilder.appendText(attachment.getPrizeName());
                    spanTextBuilder.appendSpans("，真是运气爆棚！！！", new ForegroundColorSpan(0x80FFFFFF));
                    contentText.setText(spanTextBuilder.build());
                }
                return;
            }
            // Only the first prize in the list is shown, and an empty or missing list writes
            // nothing.
            ArrayList<PrizeBean> list = (((RoomBoxPrizeAttachment) message.getAttachment())).getMsgList();
            PrizeBean prizeBean = null;
            if (!CollectionUtils.isEmpty(list)) {
                prizeBean = list.get(0);
            }
            if (prizeBean == null) {
                return;
            }

            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans("厉害了!  ", new ForegroundColorSpan(0x80FFFFFF));
            String nick;
            // A prize from another room shows a player ID built from erbanNo in place of the nick.
            if (prizeBean.getRoomUid() != AvRoomDataManager.get().getRoomUid()) {
                nick = "玩家ID" + prizeBean.getErbanNo();
            } else {
                nick = TextFilterUtils.maskSpecialChars(prizeBean.getNick());
            }
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
            if (prizeBean.getActType() == 1) {
                spanTextBuilder.appendSpans("  获得了  ", new ForegroundColorSpan(0x80FFFFFF));
            }
            spanTextBuilder.appendText(prizeBean.getPrizeName());
            contentText.setText(spanTextBuilder.build());
        }

        private void renderBlacklistMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            // Same layout as the queue message, with white connecting words.
            String handleNick = TextFilterUtils.maskSpecialChars(attachment.handleNick);
            String nick = TextFilterUtils.maskSpecialChars(attachment.targetNick);
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 被 ", new ForegroundColorSpan(0xFFFFFFFF));
            spanTextBuilder.appendSpans(handleNick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 关进小黑屋 ", new ForegroundColorSpan(0xFFFFFFFF));
            textView.setText(spanTextBuilder.build());
        }

        /**
         * 房间notification消息渲染（成员进入消息）
         *
         * @param message     消息
         * @param contentText
         */
        private void renderNotificationMsg(ChatRoomMessage message, TextView contentText, MessageHolder holder) {
            // Only member-entry notifications are rendered; other notification types return with
            // the text unchanged. The nick is the first target nick, or empty when there is none.
            ChatRoomNotificationAttachment notification = (ChatRoomNotificationAttachment) message.getAttachment();
            String nick;
            List<String> targetNicks = notification.getTargetNicks();
            if (targetNicks != null && targetNicks.size() > 0) {
                nick = TextFilterUtils.maskSpecialChars(notification.getTargetNicks().get(0));
            } else {
                nick = "";
            }
            if (notification.getType() != NotificationType.ChatRoomMemberIn) {
                return;
            }
            String carName = NobleUtil.getCarName("carName", message);
            boolean isNew = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);//是否为新人
            boolean clicked = NobleUtil.getBoolean("clicked", message);
            String namePlate = NobleUtil.getLevel("name_plate_pic", message);//牌匾
            String showLogoURL = NobleUtil.getLevel("guest_URL", message);
            String toffUrl = NobleUtil.getLevel("toffUrl", message);
            String wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            String charmUrl = NobleUtil.getLevel("charmUrl", message);//魅力值
            // The level values are parsed with NumberUtils.toInt and are used only by the
            // welcome-button condition below.
            int wealthLevelSeq = NumberUtils.toInt(NobleUtil.getLevel("wealthLevelSeq", message));
            int fromType = NumberUtils.toInt(NobleUtil.getLevel("fromType", message));//进房间的类型
            int charmLevelSeq = NumberUtils.toInt(NobleUtil.getLevel("charmLevelSeq", message));
            int charmLevelSeq1 = NumberUtils.toInt(NobleUtil.getLevel("charmLevelSeq", message));
            int vipId = NobleUtil.getVipId(message);//vipid
            String vipLogo = NobleUtil.getLevel("vip_logo", message);//vip等级logo

            Map<String, Object> extension = NobleUtil.getExtension(message, NobleUtil.getAccount(message));//点击相关状态的数据
            List<String> titleLabelList = NobleUtil.getUserTagList(message);//头衔列表
            String carNameStr = "";
            // A non-empty car name is wrapped in double quotes for display.
            if (!TextUtils.isEmpty(carName)) {
                carNameStr = "\"" + carName + "\"";
            }
            int guardIcon = 0;

            if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                guardIcon = R.drawable.ic_fm_sliver;
            }

            String convenerNick = NobleUtil.getCarName("convene_nick", message);

            String followerNick = NobleUtil.getLevel("follower_nick", message);
            if (!TextUtils.isEmpty(followerNick)) {
                followerNick = TextFilterUtils.maskSpecialChars(followerNick);
            }


            SpanTextBuilder spanTextBuilder;

            // fromType picks the sentence: 1 with a follower nick, 2 or 7, 8, 6 with a convener
            // nick, and any other case. Each branch first appends the same badges in the same
            // order used for chat rows.
            if (fromType == 1 && !TextUtils.isEmpty(followerNick)) {
                spanTextBuilder = new SpanTextBuilder(contentText);
                if (!TextUtils.isEmpty(namePlate))
                    spanTextBuilder.appendClickableText(namePlate, iconSize20);
                if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                    spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                }
                if (guardIcon != 0) {
                    spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                }
                if (!TextUtils.isEmpty(showLogoURL))
                    spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                if (!CollectionUtils.isEmpty(titleLabelList)) {
                    for (String name : titleLabelList) {
                        spanTextBuilder.appendClickableText(name, iconSize20);
                    }
                }
                spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                if (vipId == 0)
                    spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize20 + padding4, 0);

                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 跟随 ", new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendSpans(followerNick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 进入房间", new ForegroundColorSpan(0xFFFF5C9D));
            } else if (fromType == 2 || fromType == 7) {

                spanTextBuilder = new SpanTextBuilder(contentText);
                if (!TextUtils.isEmpty(namePlate))
                    spanTextBuilder.appendClickableText(namePlate, iconSize20);
                if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                    spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                }
                if (guardIcon != 0) {
                    spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                }
                if (!TextUtils.isEmpty(showLogoURL))
                    spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                if (!CollectionUtils.isEmpty(titleLabelList)) {
                    for (String name : titleLabelList) {
                        spanTextBuilder.appendClickableText(name, iconSize20);
                    }
                }
                spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                if (vipId == 0)
                    spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans("通过官方推荐", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendSpans("进入房间", new ForegroundColorSpan(0x80FFFFFF));

            } else if (fromType == 8) {

                spanTextBuilder = new SpanTextBuilder(contentText);
                if (!TextUtils.isEmpty(namePlate))
                    spanTextBuilder.appendClickableText(namePlate, iconSize20);
                if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                    spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                }
                if (guardIcon != 0) {
                    spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                }
                if (!TextUtils.isEmpty(showLogoURL))
                    spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                if (!CollectionUtils.isEmpty(titleLabelList)) {
                    for (String name : titleLabelList) {
                        spanTextBuilder.appendClickableText(name, iconSize20);
                    }
                }
                spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                if (vipId == 0)
                    spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans("通过游戏匹配", new ForegroundColorSpan(0x80FFFFFF));
                spanTextBuilder.appendSpans("进入房间", new ForegroundColorSpan(0x80FFFFFF));

            } else if (fromType == 6 && !TextUtils.isEmpty(convenerNick)) {


                spanTextBuilder = new SpanTextBuilder(contentText);
                if (!TextUtils.isEmpty(namePlate))
                    spanTextBuilder.appendClickableText(namePlate, iconSize20);
                if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                    spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                }
                if (guardIcon != 0) {
                    spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                }
                if (!TextUtils.isEmpty(showLogoURL))
                    spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                if (!CollectionUtils.isEmpty(titleLabelList)) {
                    for (String name : titleLabelList) {
                        spanTextBuilder.appendClickableText(name, iconSize20);
                    }
                }
                spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                if (vipId == 0)
                    spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);

                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 接受 ", new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendSpans(convenerNick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 的召集令", new ForegroundColorSpan(0xFFFF5C9D));
                spanTextBuilder.appendSpans("进入房间", new ForegroundColorSpan(0xFFFF5C9D));

            } else {
                spanTextBuilder = new SpanTextBuilder(contentText);
                if (!TextUtils.isEmpty(namePlate))
                    spanTextBuilder.appendClickableText(namePlate, iconSize20);
                if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                    spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                }
                if (guardIcon != 0) {
                    spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                }
                if (!TextUtils.isEmpty(showLogoURL))
                    spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                if (!CollectionUtils.isEmpty(titleLabelList)) {
                    for (String name : titleLabelList) {
                        spanTextBuilder.appendClickableText(name, iconSize20);
                    }
                }
                spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                if (vipId == 0)
                    spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);
                // Only this default branch makes the nick clickable. onClick then resolves the
                // sender from the tag, because notifications use fromAccount.
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900), new ColorClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        MessageAdapter.this.onClick(contentText);
                    }
                });
                spanTextBuilder.appendText(TextUtils.isEmpty(carNameStr) ? "" : " 驾着 ");
                spanTextBuilder.appendSpans(carNameStr, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 进入房间 ", new ForegroundColorSpan(0x80FFFFFF));
                // 满足条件时显示欢迎按钮
                if (charmLevelSeq1 == 1 && wealthLevelSeq == 1 && charmLevelSeq == 1 && NumberUtils.toLong(message.getFromAccount()) != AuthModel.get().getCurrentUid() && !clicked) {
                    if (holder != null) {
                        // With a holder, the button is clickable; without one, as in
                        // renderMessage, it is only an image.
                        spanTextBuilder.appendDrawableClick(getDrawableById(R.drawable.room_btn_welcome), dipToPx(34), dipToPx(16), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (actionListener != null) {
                                    // The flag is written into the extension map and set back on
                                    // the message, and the row is refreshed at the holder's
                                    // current position, not the position it was bound at. This
                                    // happens only when a listener is set, and the listener then
                                    // receives onAtUser.
                                    if (extension != null) {
                                        extension.put("clicked", true);
                                        message.setRemoteExtension(extension);
                                    }
                                    MessageAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                                    actionListener.onAtUser(nick, NumberUtils.toLong(message.getFromAccount()));
                                }
                            }
                        });
                    } else {
                        spanTextBuilder.appendDrawable(getDrawableById(R.drawable.room_btn_welcome), dipToPx(34), dipToPx(16));
                    }
                }


                // Clearing the view listener in this branch leaves the spans as the only tap
                // targets. The other branches keep the adapter listener.
                contentText.setOnClickListener(null);
            }

            contentText.setText(spanTextBuilder.build());    //设置消息
            // Set for every branch so that ClickableSpans respond to taps.
            contentText.setMovementMethod(new LinkMovementMethod());    //使文字中的点击事件生效

        }

        private void renderKickMsg(TextView textView, RoomQueueMsgAttachment attachment) {
            String nick = TextFilterUtils.maskSpecialChars(attachment.targetNick);
            // The erbanNo is masked and shown in full-width parentheses after the nick.
            String erbanNo = TextFilterUtils.maskSpecialChars(attachment.erbanNo);
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(textView);
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0x80FFFFFF));
            spanTextBuilder.appendSpans("（" + erbanNo + "）", new ForegroundColorSpan(0x80FFFFFF));
            spanTextBuilder.appendSpans(" 被踢出房间 ", new ForegroundColorSpan(0xFF5DE2C7));
            textView.setText(spanTextBuilder.build());
        }

        /**
         * 多人打赏
         *
         * @param contentText
         * @param attachment
         */
        private void renderMultiGiftMsg(TextView contentText, CustomAttachment attachment) {

            // The attachment's toString goes to DebugLog first. Plain multi gifts show the sender,
            // the gift icon and X giftNum.
            DebugLog.debug(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                GiftReceiveInfo multiGiftReceiveInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                GiftInfo giftInfo = multiGiftReceiveInfo.getGift();
                if (giftInfo == null) {
                    return;
                }
                String nick = TextFilterUtils.maskSpecialChars(multiGiftReceiveInfo.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 多人打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendUrlImage(giftInfo.getGiftUrl(), iconSize14, iconSize14);
                spanTextBuilder.appendSpans(" X " + multiGiftReceiveInfo.getGiftNum(), new ForegroundColorSpan(0xFF5DE2C7));

                contentText.setText(spanTextBuilder.build());
            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                // Lucky multi gifts take the sender nick and gift name from the first receive
                // info, then list every target nick with no separator between them.
                MultiLuckyGiftAttachment multiLuckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                List<GiftReceiveInfo> giftReceiveInfos = multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos();
                String nick = TextFilterUtils.maskSpecialChars(((GiftReceiveInfo) multiLuckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0)).getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 多人打赏", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendSpans(giftReceiveInfos.get(0).getSendGiftName(), new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 给", new ForegroundColorSpan(0xFF5DE2C7));
                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    spanTextBuilder.appendSpans(giftReceiveInfos.get(i).getTargetNick(), new ForegroundColorSpan(0xFFFFA900));
                }
                spanTextBuilder.appendSpans(", 爆出了价值", new ForegroundColorSpan(0x80FFFFFF));
                for (int i = 0; i < giftReceiveInfos.size(); i++) {
                    GiftReceiveInfo giftReceiveInfo = giftReceiveInfos.get(i);
                    String targetNick = giftReceiveInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                    // Each receiver's gift is looked up by id in GiftModel and falls back to the
                    // embedded gift when the lookup finds nothing or has no icon URL. Receivers
                    // with no gift at all are skipped.
                    GiftInfo giftInfo = GiftModel.get().findGiftInfoById(giftReceiveInfo.getGiftId());
                    if (giftInfo == null || TextUtils.isEmpty(giftInfo.getGiftUrl())) {
                        giftInfo = giftReceiveInfo.getGift();
                    }
                    if (giftInfo != null) {
                        spanTextBuilder.appendSpans("价值", new ForegroundColorSpan(0x80FFFFFF));
                        spanTextBuilder.appendSpans(giftInfo.getGoldPrice() + "金豆", new ForegroundColorSpan(0xFFFFFFFF));
                        spanTextBuilder.appendSpans("的礼物", new ForegroundColorSpan(0x80FFFFFF));
                        spanTextBuilder.appendUrlImage(giftInfo.getGiftUrl(), iconSize14, iconSize14);
                        spanTextBuilder.appendSpans("给", new ForegroundColorSpan(0x80FFFFFF));
                        spanTextBuilder.appendSpans(targetNick, new ForegroundColorSpan(0xFFFFFFFF));
                        spanTextBuilder.appendSpans(";", new ForegroundColorSpan(0x80FFFFFF));
                    }
                }
                contentText.setText(spanTextBuilder.build());
            }
        }

        /**
         * 全麦打赏
         *
         * @param contentText
         * @param attachment
         */
        private void renderMultiGiftPrizeMsg(TextView contentText, CustomAttachment attachment) {
            // The attachment's toString goes to DebugLog first.
            DebugLog.debug(attachment.toString());
            if (attachment instanceof MultiGiftAttachment) {
                GiftReceiveInfo giftInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                GiftInfo giftInfo1 = giftInfo.getGift();

                if (giftInfo1 == null) {
                    return;
                }

                String nick = TextFilterUtils.maskSpecialChars(giftInfo.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }

                // The sender of a giftType 5 gift with suit and target data sees a prize count of
                // prizeRefValue times suitItemNum times the number of targets. For example, 10
                // times 2 times 3 targets shows X60.
                if (AuthModel.get().getCurrentUid() == giftInfo.getUid() && giftInfo1.getGiftType() == 5) {
                    List<GiftSuitVo> giftSuitVoList = giftInfo.getGiftSuitVoList();
                    List<Long> targetUids = giftInfo.getTargetUids();
                    if (giftSuitVoList != null && giftSuitVoList.size() != 0 && targetUids != null && targetUids.size() != 0) {
                        GiftSuitVo giftSuitVo = giftSuitVoList.get(0);
                        int num = giftSuitVo.getPrizeRefValue() * giftSuitVo.getSuitItemNum() * targetUids.size();
                        String prizeName = giftSuitVo.getPrizeName();
                        SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                        spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                        spanTextBuilder.appendSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                        spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
                        spanTextBuilder.appendSpans(giftInfo1.getGiftName() + " X " + giftInfo.getGiftNum(), new ForegroundColorSpan(0xFF5DE2C7));
                        spanTextBuilder.appendSpans("获得了", new ForegroundColorSpan(0xFF5DE2C7));
                        spanTextBuilder.appendSpans(prizeName + "X" + num, new ForegroundColorSpan(0xFFFFA900));
                        contentText.setText(spanTextBuilder.build());
                        return;
                    }
                }

                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
                spanTextBuilder.appendSpans(giftInfo1.getGiftName() + " X " + giftInfo.getGiftNum(), new ForegroundColorSpan(0xFF5DE2C7));
                contentText.setText(spanTextBuilder.build());

            } else if (attachment instanceof MultiLuckyGiftAttachment) {
                MultiLuckyGiftAttachment luckyGiftAttachment = (MultiLuckyGiftAttachment) attachment;
                String nick = TextFilterUtils.maskSpecialChars(((GiftReceiveInfo) luckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(0)).getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                // Each lucky receiver gets its own line. A newline is appended after every entry
                // except the last index.
                for (int i = 0; i < luckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size(); i++) {
                    GiftReceiveInfo giftInfo = (GiftReceiveInfo) luckyGiftAttachment.getMultiLuckyGiftReceiveInfos().get(i);
                    String targetNick = giftInfo.getTargetNick();
                    if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                        targetNick = targetNick.substring(0, 6) + "...";
                    }
                    GiftInfo giftInfo1 = GiftModel.get().findGiftInfoById(giftInfo.getGiftId());
                    if (giftInfo1 == null || TextUtils.isEmpty(giftInfo1.getGiftUrl())) {
                        giftInfo1 = giftInfo.getGift();
                    }
                    if (giftInfo1 != null) {
                        spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                        spanTextBuilder.appendSpans(" 打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                        spanTextBuilder.appendSpans(targetNick, new ForegroundColorSpan(0xFFFFA900));
                        spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
                        // Each lucky entry shows "x1" after the gift name instead of a count from
                        // the data.
                        spanTextBuilder.appendSpans(giftInfo1.getGiftName() + "x1", new ForegroundColorSpan(0xFF5DE2C7));
                        spanTextBuilder.appendSpans("(", new ForegroundColorSpan(0x80FFFFFF));
                        spanTextBuilder.appendSpans(giftInfo1.getGoldPrice() + ("5".equals(giftInfo1.getCurrency()) ? "红钻" : "金豆"), new ForegroundColorSpan(0xFFFFFFFF));
                        spanTextBuilder.appendSpans(");", new ForegroundColorSpan(0x80FFFFFF));
                        if (i != luckyGiftAttachment.getMultiLuckyGiftReceiveInfos().size() - 1) {
                            spanTextBuilder.appendText("\n");
                        }
                    }
                }

                contentText.setText(spanTextBuilder.build());
            }

        }

        /**
         * 全麦连击礼物
         *
         * @param contentText
         * @param attachment
         */
        private void renderMultiGiftComboMsg(TextView contentText, CustomAttachment attachment) {
            // The attachment's toString goes to DebugLog first. Only MultiGiftAttachment is
            // handled; other attachment classes write nothing.
            DebugLog.debug(attachment.toString());

            if (attachment instanceof MultiGiftAttachment) {
                GiftReceiveInfo giftInfo = ((MultiGiftAttachment) attachment).getMultiGiftReceiveInfo();
                GiftInfo giftInfo1 = giftInfo.getGift();
                if (giftInfo1 == null) {
                    return;
                }

                String nick = TextFilterUtils.maskSpecialChars(giftInfo.getNick());
                if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                    nick = nick.substring(0, 6) + "...";
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
                spanTextBuilder.appendSpans(" 全麦打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
                spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
                // The number shown is the gift's combo count, not the received gift number.
                spanTextBuilder.appendSpans(" X " + giftInfo1.getComboCount(), new ForegroundColorSpan(0xFF5DE2C7));

                contentText.setText(spanTextBuilder.build());
            }
        }

        /**
         * 礼物广播（全服通知）
         *
         * @param contentText 容器
         * @param attachment  消息数据
         */
        private void renderAllGiftMsg(TextView contentText, AllGiftAttachment attachment) {
            // A missing gift info writes nothing. The room title is masked like the nick.
            AllGiftAttachment.AllGiftInfo giftInfo = attachment.getAllGiftInfo();

            if (giftInfo == null) {
                return;
            }
            String nick = TextFilterUtils.maskSpecialChars(giftInfo
                    .getSendNick());
            String title = TextFilterUtils.maskSpecialChars(giftInfo
                    .getRoomTitle());
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 在 ", new ForegroundColorSpan(0xFF5DE2C7));
            spanTextBuilder.appendSpans(title + " ", new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendSpans(" 送出了 ", new ForegroundColorSpan(0xFF5DE2C7));
            spanTextBuilder.appendUrlImage(giftInfo.getGiftUrl(), iconSize14, iconSize14);
            spanTextBuilder.appendSpans(giftInfo.getGiftName() + "x" + giftInfo.getGiftNum(),
                    new ForegroundColorSpan(0xFF5DE2C7));
            contentText.setText(spanTextBuilder.build());

        }

        /**
         * 连击礼物
         *
         * @param contentText
         * @param attachment
         */
        private void renderGiftComboMsg(TextView contentText, GiftAttachment attachment) {
            // The combo variant shows the gift's combo count in place of the gift number.
            GiftReceiveInfo giftInfo = attachment.getGiftReceiveInfo();
            GiftInfo giftInfo1 = giftInfo.getGift();
            if (giftInfo1 == null) {
                return;
            }

            String nick = TextFilterUtils.maskSpecialChars(giftInfo.getNick());
            if (!TextUtils.isEmpty(nick) && nick.length() > 6) {
                nick = nick.substring(0, 6) + "...";
            }

            String targetNick = giftInfo.getTargetNick();

            if (!TextUtils.isEmpty(targetNick) && targetNick.length() > 6) {
                targetNick = targetNick.substring(0, 6) + "...";
            }

            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);

            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFA900));

            spanTextBuilder.appendSpans(" 打赏 ", new ForegroundColorSpan(0xFF5DE2C7));
            spanTextBuilder.appendSpans(targetNick + " ", new ForegroundColorSpan(0xFFFFA900));
            spanTextBuilder.appendUrlImage(giftInfo1.getGiftUrl(), iconSize14, iconSize14);
            spanTextBuilder.appendSpans(giftInfo1.getGiftName(), new ForegroundColorSpan(0xFF5DE2C7));
            // Combo rows show the combo count from the gift info instead of giftNum.
            spanTextBuilder.appendSpans(" X " + giftInfo1.getComboCount(), new ForegroundColorSpan(0xFF5DE2C7));

            contentText.setText(spanTextBuilder.build());
        }

        /**
         * 全麦魔法广播
         *
         * @param contentText
         * @param attachment
         */
        private void renderMagicAllMicMsg(TextView contentText, MagicAllMicAttachment attachment, ChatRoomMessage chatRoomMessage) {
            // A missing receive info writes nothing.
            MultiMagicReceivedInfo multiMagicReceivedInfo = attachment.getMultiMagicReceivedInfo();

            if (multiMagicReceivedInfo == null) {
                return;
            }

            // The icon comes from MagicModel. When the magic or its icon is missing, an empty URL
            // is passed and appendUrlImage adds nothing.
            MagicInfo magicInfo = MagicModel.get().getMagicInfo(multiMagicReceivedInfo.getMagicId());

            String nick = TextFilterUtils.maskSpecialChars(multiMagicReceivedInfo.getNick());
            boolean needShowExplode = multiMagicReceivedInfo.isNeedShowExplode();

            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);

            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFFFFF));

            spanTextBuilder.appendSpans(" 全麦施魔法 ", new ForegroundColorSpan(0xFFFF5C9D));
            spanTextBuilder.appendUrlImage(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), iconSize14, iconSize14);

            // When there is no crit, the empty suffix is skipped by appendSpans, so no trailing
            // span is added.
            spanTextBuilder.appendSpans(needShowExplode ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF));
            contentText.setText(spanTextBuilder.build());
        }

        /**
         * 魔法广播
         *
         * @param contentText TextView
         * @param attachment  MagicAttachment
         */
        private void renderMagicMsg(TextView contentText, MagicAttachment attachment, ChatRoomMessage chatRoomMessage) {
            // A missing receive info writes nothing.
            MagicReceivedInfo magicReceivedInfo = attachment.getMagicReceivedInfo();

            if (magicReceivedInfo == null) {
                return;
            }

            MagicInfo magicInfo = MagicModel.get().getMagicInfo(magicReceivedInfo.getMagicId());
            boolean needShowExplodeEffect = magicReceivedInfo.isNeedShowExplodeEffect();

            String nick = TextFilterUtils.maskSpecialChars(magicReceivedInfo.getNick());
            String targetNick = TextFilterUtils.maskSpecialChars(magicReceivedInfo.getTargetNick());

            SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);

            spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFFFFF));
            spanTextBuilder.appendSpans(" 给 ", new ForegroundColorSpan(0x80FFFFFF));
            spanTextBuilder.appendSpans(targetNick, new ForegroundColorSpan(0xFFFFFFFF));
            spanTextBuilder.appendSpans(" 施魔法 ", new ForegroundColorSpan(0xFFFF5C9D));
            // A missing magic or icon gives an empty URL, so no image placeholder is added.
            spanTextBuilder.appendUrlImage(magicInfo == null || TextUtils.isEmpty(magicInfo.getIcon()) ? "" : magicInfo.getIcon(), iconSize14, iconSize14);

            spanTextBuilder.appendSpans(needShowExplodeEffect ? " 并触发暴击 " : "", new ForegroundColorSpan(0xFFFFFFFF));
            contentText.setText(spanTextBuilder.build());
        }

        private void renderRoomTipMsg(ChatRoomMessage message, TextView contentText, RoomTipAttachment attachment, MessageHolder holder) {
            try {
                // An empty nick is replaced on the attachment with a single space, so the appends
                // and concatenations below always get a value.
                if (StringUtil.isEmpty(attachment.getNick())) {
                    attachment.setNick(" ");
                }
                SpanTextBuilder spanTextBuilder = new SpanTextBuilder(contentText);
                if (attachment.getSecond() == 21) {
                    spanTextBuilder.appendSpans(attachment.getNick(), new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans(" 分享了房间", new ForegroundColorSpan(0xFFFFA900));
                } else if (attachment.getSecond() == 22) {
                    spanTextBuilder.appendSpans(attachment.getNick(), new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans(" 关注了房主", new ForegroundColorSpan(0xFFFFA900));
                } else if (attachment.getSecond() == 23) {
                    // The room's welcome text is split at the literal marker "用户名称", and the nick
                    // is placed between the two parts. For example, "Hi 用户名称, welcome" becomes "Hi
                    // ", nick, ", welcome". Without the marker, the whole text comes first and the
                    // nick last.
                    String oldWelcome = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeContent();
                    String[] nick = oldWelcome.split("用户名称");
                    spanTextBuilder.appendSpans(AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRobotName() + "：", new ForegroundColorSpan(0x80FFFFFF));
                    spanTextBuilder.appendSpans(nick != null && nick.length > 0 ? nick[0] : "", new ForegroundColorSpan(0xFFFFFFFF));
                    spanTextBuilder.appendSpans(attachment.getNick(), new ForegroundColorSpan(0xFFFFFFFF));
                    spanTextBuilder.appendSpans(nick.length > 1 ? nick[1] : "", new ForegroundColorSpan(0xFFFFFFFF));
                } else if (attachment.getSecond() == 24) {
                    // The sender nick span calls onClick with the widget, which resolves the uid
                    // from the tip attachment.
                    spanTextBuilder.appendSpans(attachment.nick, new ForegroundColorSpan(0x80FFFFFF), new ColorClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            MessageAdapter.this.onClick(widget);
                        }
                    });
                    spanTextBuilder.appendSpans("欢迎", new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans(attachment.targetNick, new ForegroundColorSpan(0x80FFFFFF));
                    spanTextBuilder.appendSpans(attachment.welcome, new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans("点击一下关注我哟~ ", new ForegroundColorSpan(0xFFFFA900));
                    // The follow button shows until it has been tapped, and never on the current
                    // user's own tip.
                    if (!attachment.clicked && attachment.uid != AuthModel.get().getCurrentUid()) {
                        if (holder != null) {
                            spanTextBuilder.appendDrawableClick(getDrawableById(R.drawable.room_btn_follow), dipToPx(45), dipToPx(16), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (actionListener != null) {
                                        // clicked is stored on the attachment itself, so after the
                                        // row refreshes the button is gone for every later bind of
                                        // this message.
                                        attachment.clicked = true;
                                        MessageAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                                        actionListener.onUserClick(attachment.uid);
                                        StatisticManager.Instance().onEvent(
                                                "Btn_Room_ChatFollow",
                                                "直播间-公屏中关注人");
                                    }
                                }
                            });
                        } else {
                            spanTextBuilder.appendDrawable(getDrawableById(R.drawable.room_btn_follow), dipToPx(45), dipToPx(16));
                        }
                    }


                    // Only the spans react to taps on this row; the view listener is removed.
                    contentText.setOnClickListener(null);
                    contentText.setMovementMethod(new LinkMovementMethod());
                } else if (attachment.getSecond() == 25) {
                    //关注房主按钮
                    spanTextBuilder.appendDrawable(getDrawableById(R.drawable.room_btn_followed), dipToPx(223), dipToPx(50));
                } else if (attachment.getSecond() == 26) {
                    // Reads the welcome remark from the current room info and places it after the
                    // "@nick " prefix.
                    String msg = AvRoomDataManager.get().mCurrentRoomInfo.getWelcomeRemark();  //房间公告（内容）
                    spanTextBuilder.appendSpans("@" + attachment.getNick() + " ", new ForegroundColorSpan(0xFFFFA900));
                    spanTextBuilder.appendSpans(msg, new ForegroundColorSpan(0xFF5DE2C7));
                } else if (attachment.getSecond() == 27) {
                    long targetUid = attachment.getTargetUid();
                    // In this branch, nick holds the attachment's content, which is the chat text,
                    // and targetNick is the mentioned user's nick.
                    String nick = TextFilterUtils.maskSpecialChars(attachment.getContent());

                    String targetNick = TextFilterUtils.maskSpecialChars(attachment.getTargetNick());

                    ChatRoomMessageExtension _ext = message.getChatRoomMessageExtension();

                    String showLogoURL = NobleUtil.getLevel("guest_URL", message);
                    String namePlate = NobleUtil.getLevel("name_plate_pic", message);//牌匾
                    String toffUrl = NobleUtil.getLevel("toffUrl", message);
                    String wealthUrl = NobleUtil.getLevel("wealthUrl", message);
                    String charmUrl = NobleUtil.getLevel("charmUrl", message);//魅力值
                    NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, message);
                    boolean isNew = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);//是否为新人
                    List<String> titleLabelList = NobleUtil.getUserTagList(message);//头衔列表
                    int vipId = NobleUtil.getVipId(message);//vipid
                    String vipLogo = NobleUtil.getLevel("vip_logo", message);//vip等级logo
                    String vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", message);

                    Map<String, Object> remoteExtension = message.getRemoteExtension();
                    String senderName = remoteExtension == null ? null : (String) remoteExtension.get("roomNickName");
                    senderName = TextFilterUtils.maskSpecialChars(senderName == null && _ext != null ? _ext.getSenderNick() : senderName);
                    int guardIcon;
                    if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                        guardIcon = R.drawable.ic_fm_golden;
                    } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                        guardIcon = R.drawable.ic_fm_sliver;
                    } else {
                        guardIcon = 0;
                    }

                    // On the user's own message, the badge data comes from the cached member, and
                    // the label becomes "我" whatever the guard flags say.
                    if (message.getFromAccount().equals(String.valueOf(UserHelper.getCurrentUid2()))) {
                        //从cache里取
                        ChatRoomMember roomUserInfo = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                        showLogoURL = NobleUtil.getLevel("guest_URL", roomUserInfo);
                        namePlate = NobleUtil.getLevel("name_plate_pic", roomUserInfo);//牌匾
                        toffUrl = NobleUtil.getLevel("toffUrl", roomUserInfo);
                        wealthUrl = NobleUtil.getLevel("wealthUrl", roomUserInfo);
                        charmUrl = NobleUtil.getLevel("charmUrl", roomUserInfo);//魅力值

                        titleLabelList = NobleUtil.getUserTagList(roomUserInfo);//头衔列表
                        vipId = NobleUtil.getVipId(roomUserInfo);//vipid
                        vipLogo = NobleUtil.getLevel("vip_logo", roomUserInfo);//vip等级logo
                        vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", roomUserInfo);
                        if (NobleUtil.getIntBoolean("isGoldGuard", roomUserInfo)) {
                            senderName = "我";
                            guardIcon = R.drawable.ic_fm_golden;
                        } else if (NobleUtil.getIntBoolean("isSilverGuard", roomUserInfo)) {
                            senderName = "我";
                            guardIcon = R.drawable.ic_fm_sliver;
                        } else {
                            senderName = "我";
                        }
                    }
                    //根据vip等级设置背景
                    ViewGroup parent = (ViewGroup) contentText.getParent();
                    // A nonzero vipId with a bubble value gives vip1 or vip2 as the bubble for ids
                    // 1 and 2. Other ids keep the background from bindItem, and rows without a
                    // bubble get the default background.
                    if (vipId != 0 && !TextUtils.isEmpty(vip_android_bubble)) {
                        if (vipId == 1) {
                            if (parent != null && parent instanceof LinearLayout) {
                                parent.setBackgroundResource(R.drawable.vip1);
                            }

                        } else if (vipId == 2) {
                            if (parent != null && parent instanceof LinearLayout) {
                                parent.setBackgroundResource(R.drawable.vip2);
                            }
                        }
                    } else {
                        if (parent != null && parent instanceof LinearLayout) {
                            parent.setBackgroundResource(R.drawable.shape_room_message_bg);
                        }
                    }
                    if (!TextUtils.isEmpty(namePlate))
                        spanTextBuilder.appendClickableText(namePlate, iconSize20);
                    if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                        spanTextBuilder.appendClickableText(vipLogo, iconSize20);
                    }
                    if (guardIcon != 0) {
                        spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
                    }
                    if (!TextUtils.isEmpty(showLogoURL))
                        spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
                    if (!CollectionUtils.isEmpty(titleLabelList)) {
                        for (String name : titleLabelList) {
                            spanTextBuilder.appendClickableText(name, iconSize20);
                        }
                    }
                    spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
                    if (vipId == 0)
                        spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
                    spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
                    spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);

                    if (TextUtils.isEmpty(senderName))
                        spanTextBuilder.appendSpans("我：", new ForegroundColorSpan(0x80FFFFFF));
                    else
                        spanTextBuilder.appendSpans(TextFilterUtils.maskSpecialChars(senderName) + "：", new ForegroundColorSpan(0x80FFFFFF));
                    // Records where the chat text will start, so the mention offsets below can be
                    // shifted by the length of the badge and sender prefix.
                    int index = spanTextBuilder.mBuilder.length();
                    spanTextBuilder.appendSpans(nick, new ForegroundColorSpan(0xFFFFFFFF));

                    // @到自己时高亮
                    if (targetUid == AuthModel.get().getCurrentUid()) {
                        String tag2 = "@" + targetNick;
                        // Only the first "@targetNick" in the text is highlighted, and only when
                        // the mention targets the current user. For example, with a 12-character
                        // prefix and the text "hi @Bob", the tag is at 3 and the span covers 15 to
                        // 19.
                        int i = nick.indexOf(tag2);
                        if (i >= 0) {
                            i += index;
                        }
                        if (i >= 0) {
                            spanTextBuilder.mBuilder.setSpan(new ForegroundColorSpan(0xFFFFA900), i, i + tag2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                // Exceptions in any branch are swallowed, leaving whatever text the view held
                // before.
                contentText.setText(spanTextBuilder.build());
            } catch (Exception e) {

            }
        }

        /**
         * Emoticon rows hide the normal bubble and show the face container instead. Tapping the
         * container opens the user card for the uid in the receive info. Rows whose receive info
         * is not a GIF end with both parts hidden.
         */
        private void renderEmoticonMsg(int position, ViewGroup faceContainer, ViewGroup container, ChatRoomMessage message, EmoticonAttachment attachment) {
            EmoticonReceiveInfo receiveInfo = attachment.receiveInfo;
            faceContainer.removeAllViews();
            faceContainer.setOnClickListener(v -> {

                // The uid from the receive info becomes lastClickUid, and a value of 0 stops the
                // click.
                if (TextUtils.isEmpty(lastClickUid = String.valueOf(receiveInfo.uid)) || NumberUtils.toLong(lastClickUid) == 0) {
                    return;
                }
                RxBus.get().post(new ShowUserInfoDialog(lastClickUid, -2));// 显示用户信息
            });
            faceContainer.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);

            if (!receiveInfo.isGif) {
                faceContainer.setVisibility(View.GONE);
                return;
            }
            SpanTextBuilder spanTextBuilder;
            ChatRoomMessageExtension _ext = message.getChatRoomMessageExtension();

            String namePlate = NobleUtil.getLevel("name_plate_pic", message);//牌匾
            String showLogoURL = NobleUtil.getLevel("guest_URL", message);
            String toffUrl = NobleUtil.getLevel("toffUrl", message);
            String wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            String charmUrl = NobleUtil.getLevel("charmUrl", message);//魅力值
            NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, message);
            boolean isNew = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);//是否为新人
            List<String> titleLabelList = NobleUtil.getUserTagList(message);//头衔列表
            int vipId = NobleUtil.getVipId(message);//vipid
            String vipLogo = NobleUtil.getLevel("vip_logo", message);//vip等级logo
            String vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", message);

            Map<String, Object> remoteExtension = message.getRemoteExtension();

            String roomNickName = remoteExtension == null ? null : (String) remoteExtension.get("roomNickName");
            // The room nick from the remote extension wins, and the extension's sender nick is
            // used only when it is absent.
            String senderNick = roomNickName == null && _ext != null ? _ext.getSenderNick() : roomNickName;

            int guardIcon = NobleUtil.getIntBoolean("isGoldGuard", message) ? R.drawable.ic_fm_golden
                    : NobleUtil.getIntBoolean("isSilverGuard", message) ? R.drawable.ic_fm_sliver : 0;

            String account = message.getFromAccount();
            String senderName = "我";

            if (account.equals(String.valueOf(UserHelper.getCurrentUid2()))) {
                //从cache里取
                ChatRoomMember roomUserInfo = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                showLogoURL = NobleUtil.getLevel("guest_URL", roomUserInfo);
                namePlate = NobleUtil.getLevel("name_plate_pic", roomUserInfo);//牌匾
                toffUrl = NobleUtil.getLevel("toffUrl", roomUserInfo);
                wealthUrl = NobleUtil.getLevel("wealthUrl", roomUserInfo);
                charmUrl = NobleUtil.getLevel("charmUrl", roomUserInfo);//魅力值
                Map<String, Object> extension = NobleUtil.getExtension(roomUserInfo);
                // For the user's own emoticon, the new-user flag comes from the cached member's
                // extension, and a missing extension means false.
                isNew = extension != null && (Boolean) extension.get(UserInfo.IS_NEW_USER);
                titleLabelList = NobleUtil.getUserTagList(roomUserInfo);//头衔列表
                vipId = NobleUtil.getVipId(roomUserInfo);//vipid
                vipLogo = NobleUtil.getLevel("vip_logo", roomUserInfo);//vip等级logo
                vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", roomUserInfo);
                if (NobleUtil.getIntBoolean("isGoldGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_golden;
                } else if (NobleUtil.getIntBoolean("isSilverGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_sliver;
                }
            } else {
                senderName = senderNick;
            }
            //根据vip等级设置背景
            if (vipId != 0 && !TextUtils.isEmpty(vip_android_bubble)) {
                if (vipId == 1) {
                    faceContainer.setBackgroundResource(R.drawable.vip1);
                } else if (vipId == 2) {
                    faceContainer.setBackgroundResource(R.drawable.vip2);
                }
            } else {
                faceContainer.setBackgroundResource(R.drawable.shape_room_message_bg);
            }

            // A new TextView is created for every bind, and the container was emptied at the start
            // of this method, so views never pile up across binds.
            TextView text = new TextView(context);
            text.setTextColor(0xFFFFFFFF);
            spanTextBuilder = new SpanTextBuilder(text);

            if (!TextUtils.isEmpty(namePlate))
                spanTextBuilder.appendClickableText(namePlate, iconSize20);
            if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                spanTextBuilder.appendClickableText(vipLogo, iconSize20);
            }
            if (guardIcon != 0) {
                spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
            }
            if (!TextUtils.isEmpty(showLogoURL))
                spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
            if (!CollectionUtils.isEmpty(titleLabelList)) {
                for (String name : titleLabelList) {
                    spanTextBuilder.appendClickableText(name, iconSize20);
                }
            }
            spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
            if (vipId == 0)
                spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
            spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
            spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);

            if (TextUtils.isEmpty(senderName))
                spanTextBuilder.appendSpans("我：", new ForegroundColorSpan(0x80FFFFFF));
            else
                spanTextBuilder.appendSpans(TextFilterUtils.maskSpecialChars(senderName) + "：", new ForegroundColorSpan(0x80FFFFFF));
            spanTextBuilder.appendSpans(message.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            text.setText(spanTextBuilder.build());
            text.setTextSize(12);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            text.setLayoutParams(lp);
            faceContainer.addView(text);

            RvSVGAImageView imageView = new RvSVGAImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            // The animation view is 60 dp square and vertically centered next to the text.
            LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(UIUtil.dip2px(context, 60.0), UIUtil.dip2px(context, 60.0));
            lp2.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(lp2);

            if (receiveInfo.isGif) {
                ImageLoadUtils.loadGif(context, receiveInfo.giftPic, imageView, null);
            } else {
                loadSvgaGift(position, imageView, receiveInfo.giftPic, receiveInfo.resultPic, receiveInfo.repeatCount, receiveInfo.type);
            }

            faceContainer.addView(imageView);
        }

        /**
         * Does nothing when the view is null. An SVGA URL plays in a loop; for type 2, a callback
         * counts repeats and swaps in the static image once the count reaches repeatCount. A
         * drawable cached for this position is reused before any network parse. When only localUrl
         * is set, the static image is loaded directly.
         */
        private void loadSvgaGift(int position, final SVGAImageView animImage, String svgaUrl, final String localUrl, int repeatCount, int type) {
            if (animImage == null) {
                return;
            }
            if (!TextUtils.isEmpty(svgaUrl)) {

                if (type == 2) {
                    // 播放指定次数后换成静态图
                    animImage.setCallback(new SvgaCallback() {
                        // The counter belongs to this one callback, so each bind starts counting
                        // from 0.
                        private int count = 0;

                        @Override
                        public void onRepeat() {
                            count++;
                            if (count >= repeatCount) {
                                loadStaticImage(animImage, localUrl);
                            }
                        }


                    });

                }

                SVGADrawable drawable = svgaCache.get(position);
                if (drawable != null) {//避免抖动
                    animImage.setImageDrawable(drawable);
                    animImage.setLoops(-1);//-1 为无限循环
                    animImage.startAnimation();
                    return;
                }
                // A parsed video is cached under the position before playing, so the next bind at
                // this position takes the cached path above.
                SvgaUtils.parseSvgaFromUrl(svgaUrl).subscribe(video -> {
                    SVGADrawable d = new SVGADrawable(video);
                    svgaCache.put(position, d);
                    animImage.setImageDrawable(d);
                    animImage.setLoops(-1);//-1 为无限循环
                    animImage.startAnimation();
                });

            } else if (!TextUtils.isEmpty(localUrl)) {
                loadStaticImage(animImage, localUrl);
            }
        }

        /**
         * An empty URL leaves the view as it is. Otherwise the image is loaded and any running
         * animation is stopped, so the static frame replaces the animation.
         */
        private void loadStaticImage(SVGAImageView animImage, String localUrl) {
            if (!TextUtils.isEmpty(localUrl)) {
                ImageLoadUtils.loadImage(animImage, localUrl);
                animImage.stopAnimation();
            }
        }

        /**
         * Chat text rows use the same flow as the other badge rows: values from the message's
         * extension, replaced from the cached member for the user's own message, then a bubble
         * background chosen from the VIP values. The sender label is "我" for the user's own
         * messages and the room or sender nick otherwise, and an empty label also shows "我".
         */
        private void renderTextMsg(ChatRoomMessage message, TextView contentText) {
            SpanTextBuilder spanTextBuilder;

            ChatRoomMessageExtension _ext = message.getChatRoomMessageExtension();

            String namePlate = NobleUtil.getLevel("name_plate_pic", message);//牌匾
            String showLogoURL = NobleUtil.getLevel("guest_URL", message);
            String toffUrl = NobleUtil.getLevel("toffUrl", message);
            String wealthUrl = NobleUtil.getLevel("wealthUrl", message);
            String charmUrl = NobleUtil.getLevel("charmUrl", message);//魅力值
            NobleUtil.getIsOfficial(UserInfo.IS_OFFICIAL, message);
            boolean isNew = NobleUtil.getIsNewUser(UserInfo.IS_NEW_USER, message);//是否为新人
            List<String> titleLabelList = NobleUtil.getUserTagList(message);//头衔列表
            int vipId = NobleUtil.getVipId(message);//vipid
            String vipLogo = NobleUtil.getLevel("vip_logo", message);//vip等级logo
            String vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", message);

            Map<String, Object> remoteExtension = message.getRemoteExtension();

            String roomNickName = remoteExtension == null ? null : (String) remoteExtension.get("roomNickName");
            String senderNick = roomNickName == null && _ext != null ? _ext.getSenderNick() : roomNickName;

            int guardIcon;

            if (NobleUtil.getIntBoolean("isGoldGuard", message)) {
                guardIcon = R.drawable.ic_fm_golden;
            } else if (NobleUtil.getIntBoolean("isSilverGuard", message)) {
                guardIcon = R.drawable.ic_fm_sliver;
            } else {
                guardIcon = 0;
            }

            String account = message.getFromAccount();
            String senderName = "我";

            if (account.equals(String.valueOf(UserHelper.getCurrentUid2()))) {
                //从cache里取
                ChatRoomMember roomUserInfo = AvRoomDataManager.get().getChatRoomMember(message.getFromAccount());
                showLogoURL = NobleUtil.getLevel("guest_URL", roomUserInfo);
                namePlate = NobleUtil.getLevel("name_plate_pic", roomUserInfo);//牌匾
                toffUrl = NobleUtil.getLevel("toffUrl", roomUserInfo);
                wealthUrl = NobleUtil.getLevel("wealthUrl", roomUserInfo);
                charmUrl = NobleUtil.getLevel("charmUrl", roomUserInfo);//魅力值
                Map<String, Object> extension = NobleUtil.getExtension(roomUserInfo);
                // The user's own new-user flag is taken from the member extension, and a missing
                // extension means false.
                isNew = extension != null && (Boolean) extension.get(UserInfo.IS_NEW_USER);

                titleLabelList = NobleUtil.getUserTagList(roomUserInfo);//头衔列表
                vipId = NobleUtil.getVipId(roomUserInfo);//vipid
                vipLogo = NobleUtil.getLevel("vip_logo", roomUserInfo);//vip等级logo
                vip_android_bubble = NobleUtil.getLevel("vip_android_bubble", roomUserInfo);
                if (NobleUtil.getIntBoolean("isGoldGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_golden;
                } else if (NobleUtil.getIntBoolean("isSilverGuard", roomUserInfo)) {
                    guardIcon = R.drawable.ic_fm_sliver;
                }
            } else {
                senderName = senderNick;
            }
            //根据vip等级设置背景
            ViewGroup parent = (ViewGroup) contentText.getParent();
            // vipId 1 and 2 choose the vip1 and vip2 bubbles, but only when a bubble value is set.
            // Other nonzero ids keep bindItem's default, and without a bubble the default is set
            // again.
            if (vipId != 0 && !TextUtils.isEmpty(vip_android_bubble)) {
                if (vipId == 1) {
                    if (parent != null && parent instanceof LinearLayout) {
                        parent.setBackgroundResource(R.drawable.vip1);
                    }
                } else if (vipId == 2) {
                    if (parent != null && parent instanceof LinearLayout) {
                        parent.setBackgroundResource(R.drawable.vip2);
                    }
                }
            } else {
                if (parent != null && parent instanceof LinearLayout) {
                    parent.setBackgroundResource(R.drawable.shape_room_message_bg);
                }
            }
            spanTextBuilder = new SpanTextBuilder(contentText);
            if (!TextUtils.isEmpty(namePlate))
                spanTextBuilder.appendClickableText(namePlate, iconSize20);
            if (vipId != 0 && !TextUtils.isEmpty(vipLogo)) {
                spanTextBuilder.appendClickableText(vipLogo, iconSize20);
            }
            if (guardIcon != 0) {
                spanTextBuilder.appendDrawable(context.getResources().getDrawable(guardIcon), iconSize16, iconSize16);
            }
            if (!TextUtils.isEmpty(showLogoURL))
                spanTextBuilder.appendUrlImage(showLogoURL, iconSize16, iconSize16);
            if (!CollectionUtils.isEmpty(titleLabelList)) {
                for (String name : titleLabelList) {
                    spanTextBuilder.appendClickableText(name, iconSize20);
                }
            }
            spanTextBuilder.appendUrlImage(toffUrl, iconSize20, iconSize20);
            if (vipId == 0)
                spanTextBuilder.appendUrlImage(wealthUrl, iconSize20, iconSize20);
            spanTextBuilder.appendUrlImage(charmUrl, iconSize20, iconSize20);
            // Inserted at index 0 after all badges have been appended, so the new-user icon leads
            // the line.
            spanTextBuilder.appendDrawableAt(isNew ? context.getResources().getDrawable(R.drawable.ic_new_user) : null, iconSize16 + padding4, iconSize16 + padding4, 0);

            if (TextUtils.isEmpty(senderName))
                spanTextBuilder.appendSpans("我：", new ForegroundColorSpan(0x80FFFFFF));
            else
                spanTextBuilder.appendSpans(TextFilterUtils.maskSpecialChars(senderName) + "：", new ForegroundColorSpan(0x80FFFFFF));
            // The message content follows the half-transparent sender label in white.
            spanTextBuilder.appendSpans(message.getContent(), new ForegroundColorSpan(0xFFFFFFFF));
            contentText.setText(spanTextBuilder.build());
        }
    }
}
