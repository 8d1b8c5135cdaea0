/*
 * Shows the detail page of one moment: it reads the moment id and display options from the
 * fragment arguments, loads the moment through CommentVm, then fills a header with the author,
 * media, voice clip and an order countdown, plus a one-tab pager that holds the comment list. One
 * CommentInputController and one AitManager gather the comment text and the mentioned users.
 * Sending a comment goes through the view model, and the result is broadcast on EventBus so the
 * comment list reloads or inserts the reply in the current sort. Clicks on the input bar lead to
 * likes, gifts, shares and topics, and most of them also record statistics named by the current
 * main tab and enterWay. Lifecycle hooks register with EventBus, tell the floating audio player
 * when the page is visible, and release the timer, the sound view and the subscriptions.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.netease.nim.uikit.business.ait.AitManager;
import com.netease.nim.uikit.business.ait.event.AitContactAddEvent;
import com.netease.nim.uikit.business.ait.event.AitContactDeleteEvent;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.UiHelper;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.public_chat_hall.event.PublicChatHallSelectFriendEvent;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.FragmentCircleContentBinding;
import com.bravatro.hanhan.databinding.ItemImageBinding;
import com.bravatro.hanhan.public_chat_hall.activity.PublicChatHallAitFriendsActivity;
import com.bravatro.hanhan.ui.im.avtivity.NimP2PMessageActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.ShareDialog;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.utils.UserHelper;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.hanhan.utils.KeyboardUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.DemoCache;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.CircleFilterBean;
import com.bravatro.xchat_android_core.circle.bean.CommentsBean;
import com.bravatro.xchat_android_core.circle.bean.LikeEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.circle.bean.TopicSearchBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.statistic.LogWrapper;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.PreventDoubleClickUtil;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.mellador.siyu.circle.activity.PreviewPhotoActivity;
import com.mellador.siyu.circle.activity.PreviewVideoActivity;
import com.mellador.siyu.circle.activity.TopicDetailActivity;
import com.mellador.siyu.circle.adapter.CircleFilterAdapter;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.social.circle.comment.event.CommentRefreshEvent;
import com.mellador.siyu.circle.model.CommentSendEvent;
import com.mellador.siyu.circle.model.IntPair;
import com.mellador.siyu.circle.model.ItemParams;
import com.mellador.siyu.circle.model.TagSelectEvent;
import com.mellador.siyu.circle.model.TextHolder;
import com.mellador.siyu.circle.view.CommentContext;
import app.social.circle.comment.input.CommentInputCallback;
import com.mellador.siyu.circle.view.CommentInputController;
import com.mellador.siyu.circle.util.CountFormatter;
import app.social.circle.comment.util.KeyboardHelper;

/**
 * Receives requests from the input controller (send, like, mention, gift, padding) through
 * CommentInputCallback, and keyboard changes through KeyboardHelper's listener, which is attached
 * in onViewCreated.
 */
@LayoutId(R.layout.fragment_circle_content)
public class CircleContentFragment extends BaseVmFragment<FragmentCircleContentBinding, CommentVm> implements CommentInputCallback, KeyboardHelper.OnKeyboardChangeListener {

    /**
     * The loaded moment. It stays null until loadMoment delivers a bean, and the header bindings
     * and click handlers that read it assume that loading has already finished.
     */
    private MeCircleBean circle;
    /**
     * Created once and handed to the comment fragment, so the page and the comment list share one
     * reply target and one text box.
     */
    private CommentInputController inputController;
    /**
     * Comes from the arguments and defaults to an empty string. It is used to load the moment, to
     * send gifts and to match float-audio play-state events.
     */
    private String circleId;
    /**
     * Defaults to an empty string. Avatar, mention, send and gift statistics go through
     * StatisticPointUtils only when both this and pageName are non-empty; the share and topic
     * branches report without that check.
     */
    private String businessModule;
    private CommentContext commentContext;
    /**
     * True only for instances built by newCommentInstance. It makes initInputController open the
     * input as soon as the content is built.
     */
    private boolean toggleInput;
    private KeyboardHelper keyboardHelper;
    /**
     * Pages for the view pager. addCommentFragment adds at most one comment fragment each time it
     * runs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private com.zyyoona7.lib.EasyPopup commentsPopup;
    /**
     * When true, initView hides the header content and only the comment area is shown.
     */
    private boolean justShowComment;
    private String pageName;
    /**
     * Set in initiate. onDestroy measures the elapsed whole seconds from it only when it is
     * positive.
     */
    private long startTime;
    /**
     * Non-null only while a countdown runs. startCountdown checks it so that repeated calls do not
     * start a second timer.
     */
    private CountDownTimer countDownTimer;
    private View rootView;
    private ShareDialog.OnShareDialogItemClick shareItemClick;
    protected AitManager aitManager;
    /**
     * Width of the header media area: screen width minus 32dp. The video cover and a single image
     * always take this width; only their height varies.
     */
    private final int contentWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(32);

    public CircleContentFragment() {
        int spc = ScreenUtil.dip2px(6);
        int iw = (ScreenUtil.screenWidth - ScreenUtil.dip2px(32) - (spc * 2)) / 3;
    }


    /**
     * Does nothing until circle is loaded. The single tab title is the prefix plus the formatted
     * comment count, and refreshCommentCount later rebinds the tab strip with a new title in the
     * same form.
     */
    private void setupViewPager() {
        if (circle != null) {
            String prefix = commentPrefix;

            String[] titles = new String[]{
                    prefix + CountFormatter.formatCount(circle.getCommentCount(), 1)};
            mBinding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(),
                    fragments, titles));
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
        }
    }

    /**
     * Binds the input bar to the loaded moment, then chooses between the comments-only layout and
     * the full header.
     */
    private void initView() {
        if (circle != null) {
            Log.d("FloatAudio",
                    "CircleContentFragment initView() called, need attachView ???");
            mBinding.inputBar.setCircle(circle);
            // With no author nothing more is bound, and this return also skips the focus change at
            // the end of the method.
            if (circle.me == null) return;
            // In comments-only mode the content block is hidden, the guide layout gets a 7dp right
            // margin, and bindHeader is never called.
            if (justShowComment) {
                mBinding.contentLayout.setVisibility(View.GONE);
                ViewUtils.setMargins2(mBinding.guideLayout,
                        0, 0, ScreenUtil.dip2px(7), 0);
            } else {
                mBinding.contentLayout.setVisibility(View.VISIBLE);
                bindHeader();
            }
        }
        // Keeps the comment box from taking focus, and so from raising the keyboard, on its own.
        // The et_send_message branch of onClick turns focus back on and forces the keyboard open.
        mBinding.inputBar.etComment.setFocusable(false);
    }

    /**
     * Order matters. The input controller must exist before the comment fragment receives it, and
     * the fragment must be in the list before the pager adapter is built.
     */
    private void initContent() {
        initView();
        initInputController();
        addCommentFragment();
        setupViewPager();
        initFilterPopup();
    }

    /**
     * Builds the comment sort popup once per initContent: 124 by 102 dp, dismissed by focus loss
     * or an outside touch, with three options in a vertical list.
     */
    private void initFilterPopup() {
        com.zyyoona7.lib.EasyPopup popup = new com.zyyoona7.lib.EasyPopup(getActivity());
        popup.setContentView(R.layout.layout_circle_filter);
        popup.setFocusAndOutsideEnable(true);
        popup.setBackgroundDimEnable(false);
        // The dim view is looked up in the host activity by id, so the popup expects that layout
        // to contain rl_comments.
        popup.setDimView((ViewGroup) getActivity().findViewById(R.id.rl_comments));
        popup.setWidth(UIUtil.dip2px(getActivity(), 124));
        popup.setHeight(UIUtil.dip2px(getActivity(), 102));
        popup.createPopup();
        commentsPopup = popup;
        // Option ids decide the sort. Id 1 gives group 1 order 1, id 2 gives group 2 order 1, and
        // id 3 gives group 2 order -1. Ids 2 and 3 share a group and differ only in direction.
        List<CircleFilterBean> filterBeans = new ArrayList<>();
        CircleFilterBean bean1 = new CircleFilterBean();
        bean1.setId(1);
        bean1.setName("点赞最多");
        CircleFilterBean bean2 = new CircleFilterBean();
        bean2.setId(2);
        bean2.setName("最新发布");
        CircleFilterBean bean3 = new CircleFilterBean();
        bean3.setId(3);
        bean3.setName("最早发布");
        filterBeans.add(bean1);
        filterBeans.add(bean2);
        filterBeans.add(bean3);

        RecyclerView rvFilter = (RecyclerView) commentsPopup.getView(R.id.rv_filter);
        CircleFilterAdapter circleFilterAdapter = new CircleFilterAdapter();
        circleFilterAdapter.setNewData(filterBeans);
        // A choice marks the row as selected, stores the pair in sortGroup and sortOrder, posts
        // the same pair as an IntPair on EventBus and copies the option name into the sort label.
        // It then reports the choice and closes the popup. An id outside 1 to 3 changes nothing
        // and reports an empty map.
        circleFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            circleFilterAdapter.selectPosition(position);
            CircleFilterBean filterBean = circleFilterAdapter.getItem(position);
            int id = filterBean.getId();
            String comments = filterBean.getName();
            Map<String, String> values = new HashMap<>(1);
            if (id == 1) {
                sortGroup = 1;
                sortOrder = 1;
                values.put("sort", "点赞最多");
                IntPair sortEvent = new IntPair();
                sortEvent.setFirst(1);
                sortEvent.setSecond(1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvSortType.setText(comments);
            } else if (id == 2) {
                sortGroup = 2;
                sortOrder = 1;
                values.put("sort", "最新发布");
                IntPair sortEvent = new IntPair();
                sortEvent.setFirst(2);
                sortEvent.setSecond(1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvSortType.setText(comments);
            } else if (id == 3) {
                sortGroup = 2;
                sortOrder = -1;
                values.put("sort", "最早发布");
                IntPair sortEvent = new IntPair();
                sortEvent.setFirst(2);
                sortEvent.setSecond(-1);
                EventBus.getDefault().post(sortEvent);
                mBinding.tvSortType.setText(comments);
            }
            StatisticManager.Instance().onEvent("QQdetails-sort",
                    "圈圈详情-排序方式按钮", values);
            commentsPopup.dismiss();
        });
        rvFilter.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFilter.setAdapter(circleFilterAdapter);
    }

    /**
     * Text placed before the comment count in the pager tab title, both on first setup and on each
     * count refresh.
     */
    private String commentPrefix = "评论 ";

    /**
     * Binds the full header. It is called only from initView, and only after a non-null author was
     * seen, so the handlers below read circle.me directly.
     */
    private void bindHeader() {
        // The avatar and the nickname both open the author's profile. The statistic is sent only
        // when both the module and page names are set.
        mBinding.header.ivAvatar.setOnClickListener(v -> {
            UiHelper.openPersonalHomePage((Context) getActivity(), circle.me.getUid());
            if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
                StatisticPointUtils.reportEventWithDuration(businessModule, pageName,
                        "home_page_avatar_2", 1, "0");
            }
        });
        mBinding.header.tvNickname.setOnClickListener(v -> {
            UiHelper.openPersonalHomePage((Context) getActivity(), circle.me.getUid());
            if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
                StatisticPointUtils.reportEventWithDuration(businessModule, pageName,
                        "home_page_avatar_2", 1, "0");
            }
        });

        // The chat button is hidden when the author's uid equals the logged-in uid, so users
        // cannot message themselves.
        if (circle.getMe().getUid() == AuthModel.get().getCurrentUid()) {
            mBinding.header.tvChat.setVisibility(View.GONE);
        } else {
            mBinding.header.tvChat.setVisibility(View.VISIBLE);
        }
        mBinding.header.tvChat.setOnClickListener(v ->
                NimP2PMessageActivity.start(getActivity(), String.valueOf(circle.me.getUid())));

        // A tap opens a private chat only while three things hold together: the order end time is
        // still in the future, the author is not the viewer, and the author's online value is
        // non-zero. Otherwise the tap does nothing.
        mBinding.header.orderLayout.setOnClickListener(v -> {
            if (circle.getOrderEndTime() > System.currentTimeMillis() &&
                    circle.me.getUid() != AuthModel.get().getCurrentUid() && circle.me.getOnline() != 0) {
                NimP2PMessageActivity.start(getActivity(), String.valueOf(circle.me.getUid()));
            }
        });

        mBinding.header.setCircle(circle);

        circle.getThumbupUsers();
        mBinding.header.thumbsUpUsersView.setVisibility(View.GONE);

        // An end time of 0 hides the order section. A future end time starts the live countdown,
        // and a past one shows the ended background and text at once, with no timer.
        if (circle.getOrderEndTime() == 0) {
            mBinding.header.orderLayout.setVisibility(View.GONE);
        } else {
            mBinding.header.orderLayout.setVisibility(View.VISIBLE);

            if (circle.getOrderEndTime() > System.currentTimeMillis()) {
                // An author whose online value is 0 gets the faded background; any other value
                // gets the full one.
                if (circle.me.getOnline() == 0) {
                    mBinding.header.tvCountdown.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    mBinding.header.tvCountdown.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }

                startCountdown();
            } else {
                mBinding.header.tvCountdown.setBackgroundResource(R.drawable.shape_black_alpha20);

                mBinding.header.tvCountdown.setText("结束");
            }

        }

        // The video block shows only when the video URL is non-empty. The cover is loaded into a
        // drawable so its real size can set the view's height before it is shown.
        if (circle.getVideo() != null && !TextUtils.isEmpty(circle.getVideo())) {
            mBinding.header.videoLayout.setVisibility(View.VISIBLE);

            // When there is no separate cover, the video URL itself is loaded as the cover image.
            String coverUrl = TextUtils.isEmpty(circle.getVideoCover()) ? circle.getVideo() : circle.getVideoCover();
            ImageLoadUtils.loadUrl2Drawable(mContext, coverUrl, DiskCacheStrategy.ALL, 0, 0, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    int intrinsicWidth = resource.getIntrinsicWidth();
                    int intrinsicHeight = resource.getIntrinsicHeight();
                    ViewGroup.LayoutParams params = mBinding.header.ivVideoCover.getLayoutParams();
                    // The width is always contentWidth, and the height follows the image's aspect
                    // ratio with a clamp. Landscape images are never shorter than 16:9, and
                    // portrait images are never taller than 3:4. Square images take the landscape
                    // branch and keep their ratio.
                    if (intrinsicWidth >= intrinsicHeight) {
                        params.width = contentWidth;
                        // Worked example with contentWidth 1000 and a 1200x1000 image: the ratio
                        // is 1.2, which is below 16/9, so the height is 1000*1000/1200 = 833. A
                        // 3000x1000 image has ratio 3, so the height is capped at
                        // (int)(1000/1.7777778) = 562.
                        if ((intrinsicWidth * 1.0 / intrinsicHeight - 16.f / 9) < 0.0) {
                            params.height = intrinsicHeight * contentWidth / intrinsicWidth;
                        } else {
                            params.height = (int) (contentWidth / (16.f / 9));
                        }

                    } else {
                        params.width = contentWidth;
                        // Worked example with contentWidth 1000 and a 900x1000 image: the ratio is
                        // 0.9, above 0.75, so the height is 1000*1000/900 = 1111. A 500x1000 image
                        // has ratio 0.5, so the height is capped at (int)(1000/0.75) = 1333.
                        if ((intrinsicWidth * 1.0 / intrinsicHeight - 0.75) > 0.0) {
                            params.height = intrinsicHeight * contentWidth / intrinsicWidth;
                        } else {
                            params.height = (int) (contentWidth / 0.75f);
                        }
                    }
                    mBinding.header.ivVideoCover.setLayoutParams(params);
                    mBinding.header.ivVideoCover.setImageDrawable(resource);
                }
            });
            mBinding.header.videoPlayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the play overlay opens the full video preview with the video URL,
                    // not the cover.
                    PreviewVideoActivity.start(mContext, circle.getVideo());
                }
            });
        } else {
            mBinding.header.videoLayout.setVisibility(View.GONE);
        }
        // Images are laid out by count. No images hides both views, exactly one uses the single
        // large view, and two or more use the grid.
        if (circle.getAttachmentsUrl() != null && !ListUtils.isEmpty(circle.getAttachmentsUrl())) {
            if (circle.getAttachmentsUrl().size() == 1) {
                mBinding.header.rvImages.setVisibility(View.GONE);
                mBinding.header.ivSingleImage.setVisibility(View.VISIBLE);

                // Uses the same width and clamp rule as the video cover, so a single photo and a
                // video cover of the same shape get the same height.
                ImageLoadUtils.loadUrl2Drawable(mContext, circle.getAttachmentsUrl().get(0), null, 0, 0, new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = mBinding.header.ivSingleImage.getLayoutParams();
                        if (intrinsicWidth >= intrinsicHeight) {
                            params.width = contentWidth;
                            if ((intrinsicWidth * 1.0 / intrinsicHeight - 16.f / 9) < 0.0) {
                                params.height = intrinsicHeight * contentWidth / intrinsicWidth;
                            } else {
                                params.height = (int) (contentWidth / (16.f / 9));
                            }

                        } else {
                            params.width = contentWidth;
                            if ((intrinsicWidth * 1.0 / intrinsicHeight - 0.75) > 0.0) {
                                params.height = intrinsicHeight * contentWidth / intrinsicWidth;
                            } else {
                                params.height = (int) (contentWidth / 0.75f);
                            }
                        }
                        mBinding.header.ivSingleImage.setLayoutParams(params);
                        mBinding.header.ivSingleImage.setImageDrawable(resource);
                    }
                });
                mBinding.header.ivSingleImage.setOnClickListener(view -> {
                    // Opens the preview on a copy of the URL list, starting at index 0 with the
                    // single image view as the shared view.
                    PreviewPhotoActivity.launch(mContext, mBinding.header.ivSingleImage, new ArrayList<>(circle.getAttachmentsUrl()), 0, true, 0);
                });
            } else {
                mBinding.header.rvImages.setVisibility(View.VISIBLE);
                mBinding.header.ivSingleImage.setVisibility(View.GONE);
                RecyclerView.LayoutManager layoutManager;
                // Two images use a 2-column grid and three or more use 3 columns. The item size in
                // convert follows the same split.
                if (circle.getAttachmentsUrl().size() <= 2) {
                    layoutManager = new GridLayoutManager(mContext, 2);
                } else {
                    layoutManager = new GridLayoutManager(mContext, 3);
                }
                mBinding.header.rvImages.setLayoutManager(layoutManager);
                mBinding.header.rvImages.setNestedScrollingEnabled(false);
                BaseAdapter<String> baseAdapter = new BaseAdapter<String>(R.layout.item_image, 82) {
                    @Override
                    protected void convert(BindingViewHolder holder, String s) {
                        super.convert(holder, s);
                        ItemImageBinding itemBinding = (ItemImageBinding) holder.getBinding();
                        ViewGroup.LayoutParams layoutParams = itemBinding.imageView.getLayoutParams();

                        // Each cell is square: 155dp when there are at most two images and 105dp
                        // otherwise. With three or more images, a row of three 105dp cells fits
                        // the header width.
                        if (circle.getAttachmentsUrl().size() <= 2) {
                            layoutParams.width = UIUtil.dip2px(mContext, 155);
                            layoutParams.height = UIUtil.dip2px(mContext, 155);
                        } else {
                            layoutParams.width = UIUtil.dip2px(mContext, 105);
                            layoutParams.height = UIUtil.dip2px(mContext, 105);
                        }
                        itemBinding.imageView.setLayoutParams(layoutParams);
                    }
                };
                // A tap previews the whole list starting at the tapped position, using the cell's
                // iv_img view as the shared view, and then logs a view_photos event through
                // sendAliyunLog.
                baseAdapter.setOnItemClickListener((adapter, view, position) -> {
                    View touchView = view.findViewById(R.id.iv_img);
                    PreviewPhotoActivity.launch(mContext, touchView, new ArrayList<>(circle.getAttachmentsUrl()), position, true, 0);
                    LogWrapper logWrapper = LogWrapper.create("1", "view_photos")
                            .append("page_name", "dynamic_details")
                            .append("page_duration", "0");
                    StatisticManager.Instance().sendAliyunLog(logWrapper);
                });
                baseAdapter.setNewData(circle.getAttachmentsUrl());
                mBinding.header.rvImages.setAdapter(baseAdapter);
                mBinding.header.rvImages.setOnTouchInvalidPositionListener(pointToPosition -> {
                    return false;
                });
            }
        } else {
            mBinding.header.rvImages.setVisibility(View.GONE);
            mBinding.header.ivSingleImage.setVisibility(View.GONE);
        }

        // The voice view shows only when a sound URL exists, and it receives the URL together with
        // its stored duration.
        if (TextUtils.isEmpty(circle.getSound())) {
            mBinding.header.soundView.setVisibility(View.GONE);
        } else {
            mBinding.header.soundView.setVisibility(View.VISIBLE);
            mBinding.header.soundView.setAudioSource(circle.getSound(), circle.getSoundDuration());
            mBinding.header.soundView.setOnClickListener(view -> {
                // Playback starts through the floating audio manager only when no voice room is
                // open (mCurrentRoomInfo is null). Otherwise a toast explains why nothing plays.
                // The playback event is logged in both cases.
                if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                    FloatAudioManager.getInstance().play(getActivity(), circle);
                } else {
                    ToastUtils.showResToast(getContext(), R.string.can_not_open_music_while_in_room);
                }

                LogWrapper logWrapper = LogWrapper.create("1", "vb_playback")
                        .append("page_name", "dynamic_details")
                        .append("page_duration", "0");
                StatisticManager.Instance().sendAliyunLog(logWrapper);
            });
        }
    }

    /**
     * Keeps the countdown text up to date while an order is still running. It is started from
     * bindHeader only when the end time lies in the future.
     */
    private void startCountdown() {
        if (countDownTimer == null) {
            // Runs for at most five minutes with one-second ticks. Each tick measures the
            // remaining time again from getOrderEndTime and the clock, so the text does not drift
            // if a tick arrives late.
            countDownTimer = new CountDownTimer(5 * 60 * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    //如果当前的时间小于后台返回来的时间，增加一个倒计时，否则就显示结束
                    if (circle.getOrderEndTime() > System.currentTimeMillis()) {
                        // The remaining time plus a fixed offset is formatted with the pattern
                        // mm:ss and stored on the circle through setCutTime, so the bean and the
                        // label hold the same text.
                        circle.setCutTime(TimeUtil.getDateTimeString(circle.getOrderEndTime() - System.currentTimeMillis() + 16 * 60 * 60 * 1000, "mm:ss"));
                        mBinding.header.tvCountdown.setText(circle.getCutTime());
                    } else {
                        // Once the end time passes, the timer cancels itself and clears the field.
                        // The ended style is then applied only once, and a later startCountdown
                        // can create a fresh timer.
                        countDownTimer.cancel();
                        countDownTimer = null;
                        mBinding.header.tvCountdown.setBackgroundResource(R.drawable.shape_black_alpha20);
                        mBinding.header.tvCountdown.setText("结束");
                    }
                }

                @Override
                public void onFinish() {
                    // Clearing the field here also lets bindHeader start a new timer after the
                    // five-minute run ends.
                    countDownTimer = null;
                }
            }.start();
        }

    }

    /**
     * Hides the whole content until the moment arrives, so no header or comment view is bound
     * against a null circle.
     */
    private void loadMoment() {
        mBinding.contentRoot.setVisibility(View.GONE);
        // compose(bindToLifecycle()) stops delivery when the fragment's lifecycle ends, and the
        // Disposable is also kept in mCompositeDisposable, which onDestroy disposes.
        Disposable momentById = getViewModel().getMomentById(circleId).compose(bindToLifecycle()).subscribe(bean -> {
            // A null bean leaves the content hidden and builds nothing. A non-null bean replaces
            // circle and runs the whole initContent sequence.
            if (bean != null) {
                mBinding.contentRoot.setVisibility(View.VISIBLE);
                circle = bean;

                initContent();
            }
        });
        mCompositeDisposable.add(momentById);


    }

    /**
     * Returns true, and so blocks the action, only for users who are not certified and who are
     * either on an emulator or have charm and wealth level seq both equal to 1. For example, an
     * uncertified user with levels 1 and 2 on a real device is allowed through.
     */
    private boolean shouldBlockAction() {
        if (!UserHelper.isCertified() && (AuthModel.get().isEmulator() ||
                (UserModel.get().getCacheLoginUserInfo() != null
                        && UserModel.get().getCacheLoginUserInfo().getUserLevelVo() != null
                        && UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getCharmLevelSeq() == 1
                        && UserModel.get().getCacheLoginUserInfo().getUserLevelVo().getWealthLevelSeq() == 1))) {
            // The certify dialog appears only when a dialog manager exists, but the action is
            // blocked either way.
            if (getDialogManager() != null) {
                getDialogManager().showCertifyDialog(new RealNameDialogListener(this), true);
            }
            return true;
        }
        return false;
    }

    private void initInputController() {
        rootView = mBinding.getRoot();
        commentContext = new CommentContext(getActivity(), this);
        // The controller and the mention manager are created only once and reused if initContent
        // runs again. The controller gets the manager, and the manager reports text changes back
        // to the controller.
        if (inputController == null) {
            inputController = new CommentInputController(commentContext, rootView);
        }
        if (aitManager == null) {
            aitManager = new AitManager(getContext(), null, true);
        }
        inputController.setAitManager(aitManager);
        aitManager.setTextChangeListener(inputController);
        // The default target is the moment itself, with an empty comment id, the author, level 0
        // and position 0, so a plain send posts a top-level comment.
        if (circle != null) {
            inputController.setTarget(circle.getId(), "", circle.getMe(), 0, 0);
        }
        // Set only by newCommentInstance, so that entry point opens the input as soon as the
        // content is built.
        if (toggleInput) {
            inputController.showInput();
        }
    }

    private void addCommentFragment() {
        if (circle != null) {
            if (!TextUtils.isEmpty(circle.getId())) {
                // Tells the comment list whether the viewer is the author, by comparing uids.
                CircleCommentFragment commentFragment =
                        CircleCommentFragment.newInstance(circle.getId(), businessModule, pageName, circle.getMe().getUid() == AuthModel.get().getCurrentUid());
                // The list gets the shared controller, so choosing a reply there changes the
                // target that sendComment later receives.
                commentFragment.setInputController(inputController);
                fragments.add(commentFragment);
            }
        }
    }

    @Override
    public void onAitClick() {
        if (inputController != null) {
            inputController.hideInput();
        }
        PublicChatHallAitFriendsActivity.start(getActivity());

        LogWrapper logWrapper = LogWrapper.create("1", "@_c").append("page_name", "dynamic_details")
                .append("page_duration", "0");
        StatisticManager.Instance().sendAliyunLog(logWrapper);
    }

    public void openRealNamePage() {
        // Opens the real-name page that UriProvider supplies in the shared web view activity.
        CommonWebViewActivity.start(getActivity(), UriProvider.getMengshengRealNamePage());
    }

    @Override
    @SuppressLint("CheckResult")
    public void thumbsUp() {
        // An already-liked moment returns at once, so the count is never raised twice from this
        // page.
        if (circle.isThumbsup == 1) return;
        getViewModel().thumbsUpMoment(circle).subscribe((result, throwable) -> {
            // A 206 code and a plain success both mark the moment as liked and tell the floating
            // audio player. Only the success branch plays the flying animation. Any other result
            // with no error does nothing.
            if (result != null && result.getCode() == 206) {
                markLiked(circle, result.getData());
                FloatAudioManager.getInstance().updateLike(circle.id, 1);
            } else if (result != null && result.isSuccess()) {
                markLiked(circle, result.getData());
                playLikeAnimation(mBinding.inputBar.likeView);
                FloatAudioManager.getInstance().updateLike(circle.id, 1);
            } else if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        });
    }

    @Override
    protected CommentVm creatModel() {
        return new CommentVm();
    }

    /**
     * Entry point for the comments-only view: hides the header, opens the input at once and fixes
     * enterWay to 1.
     */
    public static CircleContentFragment newCommentInstance(String circleId, String businessModule, String pageName) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        args.putBoolean("justShowComment", true);
        args.putBoolean("toggleInput", true);//是否一进来就开启评论
        args.putString("business_module", businessModule);
        args.putString("page_name", pageName);
        args.putInt("enterWay", 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Entry point for the full detail view. The caller chooses enterWay, and the input stays
     * closed until the user taps it.
     */
    public static CircleContentFragment newInstance(String circleId, String businessModule, String pageName, int enterWay) {
        CircleContentFragment fragment = new CircleContentFragment();
        Bundle args = new Bundle();
        args.putString("circleId", circleId);
        args.putString("business_module", businessModule);
        args.putString("page_name", pageName);
        args.putInt("enterWay", enterWay);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A value of 1 picks the second_dynamic_details click names in onClick and gift dialog type 4.
     * Any other value picks dynamic_details_1 and type 2. It is 0 when the argument is missing.
     */
    private int enterWay;

    public int getEnterWay() {
        return enterWay;
    }

    /**
     * Works on the fragment's own circle field. It sets the liked flag, raises the like count by
     * one, appends the user and rebinds the input bar so the new state shows right away.
     */
    private void markLiked(MeCircleBean circle, SimpleUserInfo myUserInfo) {
        this.circle.setIsThumbsup(1);
        this.circle.setThumbsup(this.circle.getThumbsup() + 1);
        this.circle.addThumbupUsers(myUserInfo);
        mBinding.inputBar.setCircle(this.circle);
    }

    /**
     * aitAccounts and aitNicknames are parallel lists: index i in both refers to the same
     * mentioned user, so entries are only ever added or removed in pairs. aitNameMap maps an
     * account to its nickname once AitContactAddEvent confirms it. All three are cleared after
     * each comment is sent.
     */
    private List<String> aitAccounts = new ArrayList<>();
    private List<String> aitNicknames = new ArrayList<>();
    private Map<String, String> aitNameMap = new Hashtable<>();
    /**
     * The current comment sort. The default, group 1 order 1, matches filter option 1. The pair is
     * copied into every CommentRefreshEvent, so a reload after posting or gifting keeps the order
     * the user picked.
     */
    private int sortGroup = 1;
    private int sortOrder = 1;

    @Override
    @SuppressLint("CheckResult")
    public void sendComment(String momentId, String commentId, UserInfo userInfo, int curLevel, int curPosition) {
        String text = mBinding.inputBar.etComment.getText().toString();
        if (TextUtils.isEmpty(text)) {
            toast("无法回复空内容");
            return;
        }
        if (shouldBlockAction()) return;

        if (UserModel.get().getCacheLoginUserInfo() == null || UserModel.get().getCacheLoginUserInfo().getUserLevelVo() == null) {
            toast("用户信息为空");
            return;
        }

        if (UserHelper.checkPhoneBound(getBaseActivity())) {
            return;
        }
        // Joins the mentioned uids with commas and no trailing separator. For example,
        // ["11","22","33"] becomes "11,22,33", and an empty list gives "".
        final SpannableStringBuilder allAitString = new SpannableStringBuilder();
        if (!aitAccounts.isEmpty()) {
            for (int i = 0; i < aitAccounts.size(); i++) {
                String uid = aitAccounts.get(i);
                allAitString.append(uid);
                if (i != aitAccounts.size() - 1) {
                    allAitString.append(",");
                }
            }
        }

        Map<String, String> values = new HashMap<>(1);
        if (curLevel == 0) {
            values.put("ReplyToComments", "No");
        } else {
            values.put("ReplyToComments", "Yes");
        }
        //阿里云日志上传
        LogWrapper logWrapper = LogWrapper.create("1", "comment").append("page_name", "view_comment")
                .append("page_duration", "0");
        StatisticManager.Instance().sendAliyunLog(logWrapper);

        // The parent is the comment id when one is set and the moment id otherwise. The reply-to
        // uid is empty at level 0, and the final flag is 1 only when curLevel is 1. For example,
        // replying at level 1 to comment "c9" sends parent "c9", that user's uid and flag 1.
        getViewModel().createComment(text, TextUtils.isEmpty(commentId) ? momentId : commentId,
                curLevel == 0 ? "" : String.valueOf(userInfo.getUid()),
                allAitString.toString(), momentId,
                curLevel == 1 ? 1 : 0).subscribe((result, throwable) -> {
            // Code 206 is treated as posted, with home set to false. Any other success posts with
            // home set to true. A failure with a message shows that message, and a thrown error
            // shows the network tip.
            if (result != null && result.getCode() == 206) {
                onCommentResult(false, momentId, commentId, userInfo, curPosition, curLevel, text, result.getData());
            } else if (result != null) {
                if (result.isSuccess()) {
                    onCommentResult(true, momentId, commentId, userInfo, curPosition, curLevel, text, result.getData());
                } else {
                    ToastUtils.showCenteredToast(getContext(), result.getMessage());
                }
            } else if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable);
            }
        });
    }

    private void onCommentResult(boolean home, String momentId, String commentId,
                                 UserInfo userInfo, int curPosition, int curLevel, String text, CommentsBean data) {
        // The input is cleared and the target is set back to the moment itself, so the next send
        // is top-level again, even after a reply.
        if (inputController != null) {
            inputController.reset();
            inputController.setTarget(circle.getId(), "", circle.getMe(), 0, 0);
        }
        // An empty comment id means a top-level comment, and both home values show the same toast.
        // A non-empty id means a reply, which is handed to the list as ItemParams instead of a
        // reload.
        if (TextUtils.isEmpty(commentId)) {
            if (home) {
                toast("评论成功");
            } else {
                toast("评论成功");
            }
            // The two refresh events are posted 500 ms later through the comment root view. They
            // carry the current sort, the new comment and the moment id. The count refresh below
            // starts at once.
            mBinding.commentRootLayout.postDelayed(() -> {
                CommentRefreshEvent refreshEvent = new CommentRefreshEvent();
                refreshEvent.setSortOrder(sortOrder);
                refreshEvent.setSortGroup(sortGroup);
                refreshEvent.setComment(data);
                refreshEvent.setMomentId(momentId);
                EventBus.getDefault().post(refreshEvent);
                EventBus.getDefault().post(new CommentSendEvent(momentId, data));
            }, 500);
            refreshCommentCount(momentId);
        } else {
            toast("回复成功");
            // The reply is described by the replied-to user, the sent text, the list position, the
            // new comment's id from the server and its level, so the receiver can place it.
            ItemParams itemParams = new ItemParams();
            itemParams.setUser(userInfo);
            itemParams.setText(text);
            itemParams.setPosition(curPosition);
            itemParams.setCommentId(data.getId());
            itemParams.setLevel(curLevel);
            EventBus.getDefault().post(itemParams);
        }
        // Mentions apply to one comment only, so all three mention stores are emptied after either
        // kind of send.
        aitAccounts.clear();
        aitNicknames.clear();
        aitNameMap.clear();
    }

    /**
     * Fetches the count as a string and parses it with NumberUtils. The number is then shown in
     * the rebuilt tab title and written back to circle, so later comparisons see the new value.
     */
    private void refreshCommentCount(String momentId) {
        getViewModel().getCommentCount(momentId).subscribe(value -> {
            String[] titles = new String[]{commentPrefix + CountFormatter.formatCount(NumberUtils.parseNumber(value), 1)};
            mBinding.tabLayout.setViewPager(mBinding.viewPager, titles);
            circle.setCommentCount(NumberUtils.parseNumber(value));
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentCountEvent(TextHolder event) {
        refreshCommentCount(event.getText());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitAddCotact(final AitContactAddEvent event) {
        String account = event.getAccount();
        if (account != null) {
            int index = aitAccounts.indexOf(account);
            if (index != -1) {
                String nick = aitNicknames.get(index);
                aitNameMap.put(account, nick);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitDeleteCotact(final AitContactDeleteEvent event) {
        String account = event.getAccount();
        this.aitNameMap.remove(account);

        if (account != null) {
            int index = aitAccounts.indexOf(account);
            if (index != -1) {
                aitAccounts.remove(index);
                aitNicknames.remove(index);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAitFriends(PublicChatHallSelectFriendEvent event) {
        for (int i = 0; i < event.getUids().size(); i++) {
            String uid = event.getUids().get(i);
            String uname = event.getUserNames().get(i);
            if (!aitAccounts.contains(uid)) {
                aitAccounts.add(uid);
                aitNicknames.add(uname);
                aitManager.insertAitMember(uid, uname);
            }
        }
    }

    @Override
    public void initiate() {
        startTime = TimeUtil.currentTimeMillis();
        loadMoment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (aitManager != null) {
            aitManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks that come too fast are dropped before any branch runs, so one tap cannot send or
        // open something twice.
        if (PreventDoubleClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.et_send_message:
                // Blocked users get the certify dialog instead of the keyboard.
                if (shouldBlockAction()) return;

                mBinding.inputBar.etComment.setFocusable(true);//设置输入框可聚焦
                mBinding.inputBar.etComment.setFocusableInTouchMode(true);//设置触摸聚焦
                mBinding.inputBar.etComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Both showSoftInput and toggleSoftInput are called with SHOW_FORCED right after
                // requestFocus, so the keyboard opens even though the box was made non-focusable
                // in initView.
                imm.showSoftInput(mBinding.inputBar.etComment, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                break;
            case R.id.iv_close_guide:
                // The guide is hidden now, and the flag is saved in DemoCache so later screens can
                // tell it was closed.
                mBinding.guideLayout.setVisibility(View.GONE);
                DemoCache.saveCircleFirstGuide(true);
                break;
            case R.id.rl_ait:
                if (shouldBlockAction()) return;

                // Statistic mode 0 tracks clicks with names chosen by enterWay; any other mode
                // reports through StatisticPointUtils.
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "at_hv");
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "at");
                    }
                } else {
                    if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
                        StatisticPointUtils.reportEventWithDuration(businessModule, pageName, "at", 1, "0");
                    }
                }
                if (inputController != null) {
                    inputController.notifyAfter();
                }
                break;
            case R.id.tv_circle_comments_array:
                // Shows the sort popup built in initFilterPopup next to the clicked view, with a
                // 9dp vertical offset. It then records the sort button click.
                commentsPopup.showAtAnchorView(view,
                        2, 4, UIUtil.dip2px(getActivity(), 0), UIUtil.dip2px(getActivity(), 9));
                StatisticManager.Instance().onEvent("Btn_CommentList", "点击评论排序");
                break;
            case R.id.tv_circle_fans:
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "like_hv");
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "like_h");
                    }
                }
                // This button closes the input controller after the optional tracking.
                if (inputController != null) {
                    inputController.dismiss();
                }
                break;
            case R.id.tv_circle_send:
                // Sending is handed to the controller, and tracking is recorded after the call no
                // matter what the controller does.
                if (inputController != null) {
                    inputController.send();
                }
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "comment_hv");
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "comment_h");
                    }
                } else {
                    if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
                        StatisticPointUtils.reportEventWithDuration(businessModule, pageName, "comment_1", 1, "0");
                    }
                }
                break;
            case R.id.tv_circle_gift:
                // This branch only hides and cancels the input and records statistics; it does not
                // open the gift dialog.
                if (inputController != null) {
                    inputController.hideInput();
                }
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "gift_hv_se");
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "gift_h");
                    }
                }
                if (inputController != null) {
                    inputController.cancel();
                }
                if (!TextUtils.isEmpty(businessModule) && !TextUtils.isEmpty(pageName)) {
                    StatisticPointUtils.reportEventWithDuration(businessModule, pageName, "gift_2", 1, "0");
                }
                break;
            case R.id.tv_circle_share:
                if (inputController != null) {
                    inputController.hideInput();
                }
                // Without a handler set through setShareItemClick, the click only hides the input
                // and records nothing.
                if (shareItemClick == null) {
                    return;
                }
                String elementId;
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        elementId = "share_hv_se";
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "share_hv_se");
                    } else {
                        elementId = "share_h";
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "share_h");
                    }
                } else {
                    elementId = "share_2";
                    StatisticPointUtils.reportEventWithDuration(businessModule, pageName, elementId, 1, "0");
                }
                // The dialog type is 7 for the viewer's own moment and 6 otherwise, including when
                // circle has not loaded. The elementId chosen above is passed along with the
                // module name.
                ShareDialog shareDialog = new ShareDialog(
                        circle != null && circle.getMe().getUid() == AuthModel.get().getCurrentUid() ? 7 : 6,
                        businessModule, elementId);
                shareDialog.setOnShareDialogItemClick(shareItemClick);
                shareDialog.show(getParentFragmentManager(), "shareCircle");
                break;
            case R.id.tv_topic:
                if (MainActivity.getCurrentTab() == 0) {
                    if (enterWay == 1) {
                        StatisticTracker.getInstance().trackClick("second_dynamic_details", "topic_button_hv");
                    } else {
                        StatisticTracker.getInstance().trackClick("dynamic_details_1", "topic_button");
                    }
                } else {
                    StatisticPointUtils.reportEventWithDuration(businessModule, pageName, "topic_button", 1, "0");
                }
                final TopicSearchBean topicSearchBean = new TopicSearchBean();
                topicSearchBean.setText(mBinding.header.tvTopic.getText().toString());
                // The topic text is read from the header label, and the id is taken from the first
                // topic only when the moment has any topics.
                if (circle != null && !ListUtils.isEmpty(circle.getTopicShowVos())) {
                    topicSearchBean.setId(((TopicArgs) circle.getTopicShowVos().get(0)).getId());
                }
                TopicDetailActivity.start(mContext, topicSearchBean);
                break;
        }
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        KeyboardUtils.isKeyboardActive(getContext(), mBinding.inputBar.etComment);
    }


    /**
     * Draws a short-lived icon over the whole activity: it is added to the content frame above the
     * target view and removed when its animation ends.
     */
    private void playLikeAnimation(View targetView) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                UIUtil.dip2px(getActivity(), 32),
                UIUtil.dip2px(getActivity(), 18)));
        imageView.setImageResource(R.drawable.ic_like_diamon_fly);
        int[] location = new int[2];
        targetView.getLocationInWindow(location);
        // The icon starts at the target's horizontal center and top edge, in window coordinates.
        imageView.setX(location[0] + targetView.getWidth() / 2);
        imageView.setY(location[1]);

        FrameLayout contentFrame = (FrameLayout) getActivity().findViewById(android.R.id.content);
        contentFrame.addView(imageView);
        // Starting from translationY equal to the target's top, the icon rises 20dp over 600 ms.
        // For example, a target at y 1500 moves the icon to 1500 minus 20dp.
        imageView.animate().
                translationY(imageView.getY() - UIUtil.dip2px(getActivity(), 20))
                .setDuration(600).setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The removal is posted so that it runs after the animation callback returns, not
                // while the frame is still dispatching that callback.
                contentFrame.post(() -> contentFrame.removeView(imageView));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

        // Runs at the same time as the rise and for the same 600 ms: the icon fades in from 0.2 to
        // 1 and back to 0.2.
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1, 0.2f);
        animator.setDuration(600);
        animator.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy. The @Subscribe handlers therefore
        // receive events even while the view is paused.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        // A missing bundle leaves every field at its Java default. A present bundle fills in empty
        // strings, 0 or false for any missing key.
        if (bundle != null) {
            circleId = bundle.getString("circleId", "");
            businessModule = bundle.getString("business_module", "");
            pageName = bundle.getString("page_name", "");
            enterWay = bundle.getInt("enterWay", 0);
            justShowComment = bundle.getBoolean("justShowComment");
            toggleInput = bundle.getBoolean("toggleInput");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters first, so no EventBus handler runs while the views below are released.
        EventBus.getDefault().unregister(this);
        LikeEvent event = new LikeEvent(circle);
        // Posts the moment in its current state, including any like made on this page, on RxBus.
        // circle is still null if loading never finished.
        RxBus.get().post(event);
        if (aitManager != null) {
            aitManager.reset();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Frees the voice view. The timer was cancelled above and the subscriptions are disposed
        // next, so no callback touches the binding afterwards.
        mBinding.header.soundView.release();
        mCompositeDisposable.dispose();
        FloatAudioManager.getInstance().detachView2(getActivity());
        if (startTime > 0) {
            int second = (int) ((TimeUtil.currentTimeMillis() - startTime) / 1000);
            if (second > 0) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFloatAudioPlayStateChange(TagSelectEvent tagEvent) {
        // Only events whose text matches this page's moment id change the voice view's playing
        // state. Events for other moments are ignored.
        if (tagEvent != null && tagEvent.text.equals(circleId)) {
            mBinding.header.soundView.updatePlayingState(tagEvent.selected);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Leaving the page closes the input and pauses keyboard tracking, then reports visibility
        // states 1 and 2, in that order, to the floating audio manager.
        if (inputController != null) {
            inputController.hideInput();
        }
        if (keyboardHelper != null) {
            keyboardHelper.pause();
        }
        if (getActivity() != null) {
            Log.d("FloatAudio",
                    "CircleContentFragment onPause() called, updateViewState(pause & stop)");
            FloatAudioManager.getInstance().onVisibilityChanged(getActivity(), 1);
            FloatAudioManager.getInstance().onVisibilityChanged(getActivity(), 2);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resumes keyboard tracking and reports visibility state 0. The helper exists only after
        // onViewCreated, which the null check allows for.
        if (keyboardHelper != null) {
            keyboardHelper.resume();
        }
        if (getActivity() != null) {
            Log.d("FloatAudio",
                    "CircleContentFragment onResume() called, updateViewState(resume)");
            FloatAudioManager.getInstance().onVisibilityChanged(getActivity(), 0);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh helper is made for each created view, with this fragment as the listener for
        // keyboard changes.
        keyboardHelper = new KeyboardHelper(getActivity());
        keyboardHelper.setListener(this);
    }

    @Override
    public void showGiftDialog() {
        GiftDialogV2 dialog;
        // The dialog targets the author's uid. Its type is 4 when enterWay is 1 and 2 otherwise,
        // and its element name is gift_2.
        dialog = new GiftDialogV2(mContext, circle.me.getUid(), enterWay == 1 ? 4 : 2, businessModule, "gift_2");
        dialog.setListener(new GiftSendListener() {
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> chooseMicList, int sendGiftNum, String selectBoxUrl, boolean isCheckedGold, boolean isDiamonds, int giftValueNum) {

            }

            @Override
            @SuppressLint("CheckResult")
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long roomId, int sendGiftNum, String from, boolean isCheckedGold, int giftValueNum) {
                // Sends the gift for this moment to its author, bound to the fragment's lifecycle.
                // Only a success is handled here.
                GiftModel.get().sendSquarePersonGift(circleId, circle.me.getUid(), giftInfo.getGiftId(), sendGiftNum,
                        isCheckedGold, giftValueNum).compose(bindToLifecycle())
                        .subscribe(new Consumer<GiftReceiveInfo>() {
                            @Override
                            public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                                toast("打赏成功");
                                // On success the comment list is reloaded with the current sort,
                                // with no specific comment attached.
                                CommentRefreshEvent refreshEvent = new CommentRefreshEvent();
                                refreshEvent.setSortOrder(sortOrder);
                                refreshEvent.setSortGroup(sortGroup);
                                EventBus.getDefault().post(refreshEvent);
                                // When isCheckedGold is set, the sent count is passed to
                                // changeGiftKnapMsg. Otherwise gold drops by price times count;
                                // for example, a price of 10 and 3 gifts call minusGold(30).
                                if (isCheckedGold) {
                                    PayModel.get().changeGiftKnapMsg(sendGiftNum);
                                } else {
                                    PayModel.get().minusGold(giftInfo.getGoldPrice() * sendGiftNum);
                                }
                                dialog.dismiss();
                            }
                        });
            }
        });
        dialog.show();
    }

    @Override
    public void setInputBottomPadding(int padding) {
        // Negative padding is ignored. Any other value sets the bottom padding of the comment
        // root, so 0 removes it.
        if (padding < 0) return;
        mBinding.commentRootLayout.setPadding(0, 0, 0, padding);

    }

    /**
     * Must be called before the share button is useful, because the share branch of onClick
     * returns early while this handler is null.
     */
    public void setShareItemClick(ShareDialog.OnShareDialogItemClick shareItemClick) {
        this.shareItemClick = shareItemClick;
    }

}
