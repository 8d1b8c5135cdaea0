/*
 * Binds a mixed list of circle posts into a RecyclerView through the multi-item quick adapter,
 * picking a layout per item type and, for post items, a binder chosen by the data-binding class of
 * the inflated row. Post rows go through bindCircle or bindVideo, which size covers and image
 * grids from the screen width and the media's shape, register child click ids, and hand the voice
 * clip to bindPlayButton. Playback state is shared across all rows in playingId, playingView,
 * pausedView and playingAnimation: a play tap records the tapped row's icons, and later setPlaying
 * or setPlaybackState calls toggle those same views. A play tap reaches the player by posting a
 * CircleHolder on EventBus.
 */
package com.mellador.siyu.circle.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.orhanobut.logger.Logger;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.BaseAdapter;
import com.bravatro.hanhan.bindadapter.BindingViewHolder;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.databinding.ItemCircleBinding;
import com.bravatro.hanhan.databinding.ItemCircleVideoBinding;
import com.bravatro.hanhan.databinding.ItemImageBinding;
import com.bravatro.hanhan.databinding.ItemRecentRecommendUserBinding;
import com.bravatro.hanhan.databinding.ItemRecommendCircleBinding;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_library.utils.CommonUtils;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.bravatro.xchat_android_library.utils.TimeUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.mellador.siyu.circle.activity.CircleDetailActivity;
import com.mellador.siyu.circle.activity.CircleVideoActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.mellador.siyu.circle.model.CircleHolder;

/**
 * Items must report one of the four types registered in the constructor; type 1000 items are cast
 * to MeCircleBean and type 1002 items to RecommendUserCircle inside convert.
 */
public class CircleAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BindingViewHolder> {

    /**
     * Half the screen width less 20dp, fixed once when the class loads; for example a 1080px
     * screen at density 3 gives (1080 - 60) / 2 = 510px. getItemView gives every video cover this
     * width, and bindVideo derives heights from it.
     */
    public final static int ITEM_WIDTH = (ScreenUtil.screenWidth - ScreenUtil.dip2px(20f)) / 2;

    private String sourcePage;

    private Chronometer timer;

    private AnimationDrawable playingAnimation;

    private View playingView, pausedView;

    /**
     * The initial value is replaced in the constructor; the result is used as the side of each
     * square cell in the multi-image grid of bindCircle.
     */
    private int videoItemHeight = ScreenUtil.dip2px(110f);
    /**
     * Side of each square thumbnail in the recommended-user strip, set in the constructor.
     */
    private int recommendImageSize;

    /**
     * Width given to landscape or square media in bindCircle; on a 1080px screen at density 3 it
     * is 1080 - 270 = 810px.
     */
    private final int fullWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(90f);
    /**
     * Width given to portrait media in bindCircle; on a 1080px screen at density 3 it is 1080 -
     * 387 = 693px.
     */
    private final int narrowWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(129f);

    /**
     * Maps adapter position to cover height in px for video rows. A stored 0 reads the same as a
     * missing entry, so it would be recomputed. Entries are not shifted when items are inserted or
     * removed; they stay until clearCache.
     */
    private SparseIntArray heightCache = new SparseIntArray(); //不同视频记录宽高用于避免复用问题

    /**
     * Read at bind time in bindCircle; a change shows only on rows bound afterwards.
     */
    private boolean groupVisible = true;

    /**
     * Read only in getItemView, so it affects rows inflated after it is set, not rows already
     * created.
     */
    private boolean highlighted = false;

    /**
     * Clip length in seconds used by the timer: ticks past it stop playback, and pausing resets
     * the timer text to it.
     */
    private int durationSeconds = -1;
    private long elapsedSeconds = -1;

    /**
     * Id of the post whose play button was tapped last; bindPlayButton and setPlaying compare row
     * ids against it.
     */
    private String playingId = "";

    /**
     * May be null; every click handler that calls it checks first, except the timer tick in
     * startTimer.
     */
    private OnCircleItemListener listener;

    private String pageTag;

    /**
     * Starts with an empty, mutable list so data can be added later.
     */
    public CircleAdapter(@LayoutRes int layoutResId) {
        this(new ArrayList<>(), layoutResId);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null for a layout without a data-binding root, and then the base
        // adapter's plain inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        } else {
            View ret = binding.getRoot();
            // Stores the binding on its root view under the library's data-binding tag id so it
            // can be looked up from the row view later.
            ret.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, binding);
            if (highlighted) {
                ret.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            } else {
                ret.setBackground(null);
            }
            //处理视频宽度为1/2 动态调整长度
            if (binding instanceof ItemCircleVideoBinding) {
                ItemCircleVideoBinding itemCircleVideoBinding = (ItemCircleVideoBinding) binding;
                ViewGroup.LayoutParams params = itemCircleVideoBinding.coverImage.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                params.width = ITEM_WIDTH;
                itemCircleVideoBinding.coverImage.setLayoutParams(params);
            }
            return ret;
        }
    }

    /**
     * Only the four addItemType calls and the two size fields affect later behavior. The layout
     * passed for type 1000 must inflate to ItemCircleBinding or ItemCircleVideoBinding, or convert
     * throws for those rows and logs the error.
     */
    public CircleAdapter(@NonNull List<MultiItemEntity> data, @LayoutRes int layoutResId) {
        super(data);
        int minSize = ScreenUtil.dip2px(180f);
        int maxSize = ScreenUtil.dip2px(240f);
        // Three grid cells fit in the screen less 90dp and two 6dp gaps; on a 1080px screen at
        // density 3 this is (1080 - 270 - 36) / 3 = 258px.
        videoItemHeight = (ScreenUtil.screenWidth - ScreenUtil.dip2px(90f) - ScreenUtil.dip2px(6f) * 2)
                / 3;
        // On a 1080px screen at density 3: (1080 - 123) / 3 = 319px.
        recommendImageSize = (ScreenUtil.screenWidth - CommonUtils.dpToPx(41f)) / 3;
        int imageSize = ScreenUtil.dip2px(211f);
        int avatarImageSize = ScreenUtil.dip2px(112f);
        addItemType(1000, layoutResId);
        addItemType(1001, R.layout.layout_empty_attention_circle);
        addItemType(1002, R.layout.item_recent_recommend_user);
        addItemType(1003, R.layout.layout_attention_circle_footer);
    }

    /**
     * Binds a half-width video or image card: wires child clicks, sets the cover height from the
     * cache or the media's shape, loads the cover and shows the order countdown and voice clip
     * controls.
     */
    private void bindVideo(BindingViewHolder helper, MeCircleBean item) {

        // Registering ids lets the outer adapter's child click and long-click listeners fire for
        // these views; the same ids are added for long clicks below.
        helper.addOnClickListener(R.id.tv_like).addOnClickListener(R.id.iv_cover).addOnClickListener(R.id.avatar_view);

        helper.addOnClickListener(R.id.ll_order);

        helper.addOnLongClickListener(R.id.tv_like).addOnLongClickListener(R.id.iv_cover).addOnLongClickListener(R.id.avatar_view);

        helper.addOnLongClickListener(R.id.ll_order);

        ItemCircleVideoBinding binding = (ItemCircleVideoBinding) helper.getBinding();

        // Applies the bound values now, before the manual view changes below.
        binding.setVariable(21, item);

        binding.executePendingBindings();

        // These params already carry ITEM_WIDTH from getItemView, so every height below is derived
        // from that width.
        ViewGroup.LayoutParams params = binding.coverImage.getLayoutParams();

        //按位置缓存高度，避免视频item错乱

        //1.第一步判断缓存是否存在

        if (heightCache.get(helper.getAdapterPosition()) != 0) {

            //1.1存在，直接恢复数据

            int restoreHeight = heightCache.get(helper.getAdapterPosition());

            params.height = restoreHeight;

        } else {

            // Only the sign of width minus height matters: landscape media gets a 4:3 box, equal
            // or portrait sizes get 3:4, and missing sizes or media give a square. With a width of
            // 510, landscape gives 382, portrait gives 680 and square gives 510.
            if (item.getMomentVideoArgsVo() != null || !ListUtils.isEmpty(item.getAttachmentsUrl())) {

                int circleWidth = item.resourceWidth;

                if (circleWidth != 0) {
                    int circleHeight = item.resourceHeight;

                    if (circleHeight != 0) {
                        if (circleWidth > circleHeight) {
                            params.height = (params.width * 3) / 4;
                        } else {
                            params.height = (params.width * 4) / 3;
                        }

                    } else {
                        params.height = params.width;
                    }
                } else {
                    params.height = params.width;
                }
            } else {
                params.height = params.width;
            }
            //1.2不存在，重新生成并存储缓存
            heightCache.put(helper.getAdapterPosition(), params.height);
        }
        // Applies the cached or newly computed height so a recycled view does not keep another
        // row's height.
        binding.coverImage.setLayoutParams(params);

        // Cover source order: the video cover, then the first attachment, then the default
        // drawable.
        if (!TextUtils.isEmpty(item.getVideoCover())) {

            ViewAdapter.setVideoCover(binding.coverImage, item.getVideoCover(), true);
        } else if (item.getAttachmentsUrl() != null && !ListUtils.isEmpty(item.getAttachmentsUrl())) {
            ViewAdapter.setVideoCover(binding.coverImage, item.getAttachmentsUrl().get(0), true);
        } else {
            binding.coverImage.setImageResource(R.drawable.default_cover);
        }

        // bindAvatar reads item.me, so it runs only when the author is present.
        if (item.me != null) {
            bindAvatar(item, binding.avatar);
        }

        // An end time of 0 means the post has no order, so the order strip is hidden.
        if (item.getOrderEndTime() == 0) {
            binding.orderLayout.setVisibility(View.GONE);
        } else {
            binding.orderLayout.setVisibility(View.VISIBLE);
            // the countdown the list's timer keeps, as bindCircle shows it
            helper.setText(R.id.tv_time, item.getOrderEndTime() > System.currentTimeMillis() ? item.getCutTime() : "结束");
        }
        // Duration is in seconds and the formatter takes milliseconds, so 75 becomes 75000.
        binding.voiceTime.setText(TimeUtils.formatMinutesSeconds(item.getSoundDuration() * 1000));

        // The play icon fills the paused slot and the pause icon fills the playing slot, so the
        // icon on screen is the action the next tap takes.
        bindPlayButton(item, binding.playButton, binding.voiceIcon, binding.playIcon, binding.pauseIcon);

    }

    /**
     * Binds a full post row: click ids, text, avatar with room decoration, order countdown, video
     * or image media sized from its real aspect, and the voice clip.
     */
    protected void bindCircle(BindingViewHolder helper, MeCircleBean item) {

        helper.addOnClickListener(R.id.fl_thumb).addOnClickListener(R.id.iv_more).addOnClickListener(R.id.tv_gift);

        helper.addOnClickListener(R.id.ll_order).addOnClickListener(R.id.fl_avatar);

        helper.addOnClickListener(R.id.tv_chat).addOnClickListener(R.id.tv_attention);

        helper.addOnLongClickListener(R.id.fl_thumb).addOnLongClickListener(R.id.iv_more).addOnLongClickListener(R.id.tv_gift);

        helper.addOnLongClickListener(R.id.ll_order).addOnLongClickListener(R.id.fl_avatar);

        helper.addOnLongClickListener(R.id.tv_chat).addOnLongClickListener(R.id.tv_attention);

        ItemCircleBinding binding = (ItemCircleBinding) helper.getBinding();

        binding.setVariable(21, item);

        binding.executePendingBindings();

        // The shared playedIds array and the row position are passed with the text to the content
        // view.
        binding.contentView.setText(item.getText(), playedIds, helper.getAdapterPosition());

        if (item.me != null) {
            bindAvatar(item, binding.avatarView);

            // The in-room decoration appears only when the author is in a room and the follow flag
            // is 1; otherwise zeros are passed and animations cleared, so a recycled avatar does
            // not keep another row's effect.
            if (item.me.getUserInRoom() != null && item.me.getIsFollowInRoom() == 1) {
                binding.avatarView.setAvatarDecoration(item.me.getUserHeadwear(), item.me.getUserInRoom().getUid(), item.me.getUserInRoom().getIsPermitRoom(),
                        item.me.getGender(), item.me.getIsFollowInRoom(), item.me.getOnline());
            } else {
                binding.avatarView.setAvatarDecoration(item.me.getUserHeadwear(), 0, 0, 0,
                        0, item.me.getOnline());
                binding.avatarView.cleanAllAnimation();
            }
        }
        // Reads the adapter position at click time, not bind time, so the stopped item matches the
        // row's current place in the list.
        binding.detailArea.setOnClickListener(view -> {
            if (listener != null) {
                listener.stopAudio(helper.getAdapterPosition());
            }

            CircleDetailActivity.startDetailWithPage(mContext, item.id, item.me.getUid(), pageTag, "dynamic_details_universal");
        });

        if (item.getOrderEndTime() == 0) {
            binding.orderView.setVisibility(View.GONE);
        } else {
            binding.orderView.setVisibility(View.VISIBLE);

            //订单未结束
            if (item.getOrderEndTime() > System.currentTimeMillis()) {

                if (item.me.getOnline() == 0) {
                    binding.countdownView.setBackgroundResource(R.drawable.shape_4488ff_73dcfb_alpha50);
                } else {
                    binding.countdownView.setBackgroundResource(R.drawable.shape_4488ff_73dcfb);
                }
                binding.countdownView.setText(item.getCutTime());
            } else {
                // An ended order keeps the strip visible with the ended text and a dimmed
                // background.
                binding.countdownView.setBackgroundResource(R.drawable.shape_black_alpha20);
                binding.countdownView.setText("结束");
            }
        }

        // Shown only when the host allows it and the post is not by the current user.
        binding.groupView.setVisibility(groupVisible && !(item.me != null && item.me.getUid() == AuthModel.get().getCurrentUid()) ? View.VISIBLE : View.GONE);//自己的动态不显示

        //自定义图片和视频宽高
        binding.videoCover.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, item);
        // Tagging each media view with its item lets the async callbacks below check that the view
        // still shows this item.
        binding.singleImage.setTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support, item);
        // A video row loads its cover image, or the video URL itself when there is no cover.
        if (item.getVideo() != null && !TextUtils.isEmpty(item.getVideo())) {
            binding.cardView.setVisibility(View.VISIBLE);
            String command;
            if (TextUtils.isEmpty(item.getVideoCover())) {
                command = item.getVideo();
            } else {
                command = item.getVideoCover();
            }
            ImageLoadUtils.loadUrl2Drawable(mContext, command, DiskCacheStrategy.ALL, 0, 0, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    // Drops the result if the view was recycled and now belongs to another item,
                    // so a late load cannot resize or fill the wrong row.
                    if (binding.videoCover.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support) != item) return;
                    int originalWidth = resource.getIntrinsicWidth();
                    int originalHeight = resource.getIntrinsicHeight();

                    ViewGroup.LayoutParams params = binding.videoCover.getLayoutParams();

                    // Landscape or square media takes fullWidth and keeps its ratio up to 16:9,
                    // beyond which height is clamped; portrait takes narrowWidth and keeps its
                    // ratio down to 3:4. With fullWidth 810: 1600x1200 gives 1200 * 810 / 1600 =
                    // 607, while 2000x800 is clamped to 810 / 1.78 = 455. With narrowWidth 693:
                    // 900x1000 gives 770, while 600x1200 is clamped to 693 / 0.75 = 924.
                    if (originalWidth >= originalHeight) {
                        params.width = fullWidth;
                        double ratio = originalWidth * 1.0 / originalHeight;
                        if (ratio - 16f / 9f < 0) {
                            params.height = originalHeight * fullWidth / originalWidth;
                        } else {
                            params.height = (int) (fullWidth / (16f / 9f));
                        }
                    } else {
                        params.width = narrowWidth;
                        double ratio = originalWidth * 1.0 / originalHeight;
                        if (ratio - 3f / 4f > 0) {
                            params.height = originalHeight * narrowWidth / originalWidth;
                        } else {
                            params.height = (int) (narrowWidth / (3f / 4f));
                        }
                    }
                    // The card is sized to match the cover exactly so its rounded frame fits the
                    // image.
                    ViewGroup.LayoutParams cardParam = binding.cardView.getLayoutParams();
                    cardParam.width = params.width;
                    cardParam.height = params.height;
                    binding.cardView.setLayoutParams(cardParam);
                    binding.videoCover.setLayoutParams(params);
                    binding.videoCover.setImageDrawable(resource);
                }
            });
        } else {
            binding.cardView.setVisibility(View.GONE);
        }
        if (item.getAttachmentsUrl() != null && !ListUtils.isEmpty(item.getAttachmentsUrl())) {
            if (item.getAttachmentsUrl().size() == 1) {
                binding.imageList.setVisibility(View.GONE);
                binding.singleImage.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadUrl2Drawable(mContext, item.getAttachmentsUrl().get(0), null, 0, 0, new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // Same stale-view check as the video cover: the view must still be tagged
                        // with this item.
                        if (binding.singleImage.getTag(com.chad.library.R.id.BaseQuickAdapter_databinding_support) != item) return;
                        int originalWidth = resource.getIntrinsicWidth();
                        int originalHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams params = binding.singleImage.getLayoutParams();
                        // Uses the same width and ratio rules as the video cover above.
                        if (originalWidth >= originalHeight) {
                            params.width = fullWidth;
                            double ratio = originalWidth * 1.0 / originalHeight;
                            if (ratio - 16f / 9f < 0) {
                                params.height = originalHeight * fullWidth / originalWidth;
                            } else {
                                params.height = (int) (fullWidth / (16f / 9f));
                            }
                        } else {
                            params.width = narrowWidth;
                            double ratio = originalWidth * 1.0 / originalHeight;
                            if (ratio - 3f / 4f > 0) {
                                params.height = originalHeight * narrowWidth / originalWidth;
                            } else {
                                params.height = (int) (narrowWidth / (3f / 4f));
                            }
                        }
                        binding.singleImage.setLayoutParams(params);
                        binding.singleImage.setImageDrawable(resource);
                    }
                });
            } else {
                binding.imageList.setVisibility(View.VISIBLE);
                binding.singleImage.setVisibility(View.GONE);
                // Counts of 3, 6 or 9 use three columns, 2 or 4 use two, and any other count (5,
                // 7, 8) falls back to three; a single image never reaches here.
                if (item.getAttachmentsUrl().size() % 3 == 0) {
                    binding.imageList.setLayoutManager(new GridLayoutManager(mContext, 3));
                } else if (item.getAttachmentsUrl().size() == 2 || item.getAttachmentsUrl().size() == 4) {
                    binding.imageList.setLayoutManager(new GridLayoutManager(mContext, 2));
                } else {
                    binding.imageList.setLayoutManager(new GridLayoutManager(mContext, 3));
                }
                // Turning off nested scrolling leaves the outer list to handle scrolling, and the
                // grid does not scroll on its own.
                binding.imageList.setNestedScrollingEnabled(false);
                // A new inner adapter is built on every bind; each cell is forced to a square of
                // videoItemHeight.
                com.chad.library.adapter.base.BaseQuickAdapter<String, BindingViewHolder> adapter = new BaseAdapter<String>(R.layout.item_image, 82) {
                    @Override
                    protected void convert(BindingViewHolder helper, String item) {
                        super.convert(helper, item);
                        ItemImageBinding binding = (ItemImageBinding) helper.getBinding();
                        ViewGroup.LayoutParams params = binding.imageView.getLayoutParams();
                        params.width = videoItemHeight;
                        params.height = videoItemHeight;
                        binding.imageView.setLayoutParams(params);
                    }
                };
                // Tapping any cell opens the post detail rather than the single image, stopping
                // audio first as the detail area does.
                adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        if (listener != null) {
                            listener.stopAudio(helper.getAdapterPosition());
                        }

                        CircleDetailActivity.startDetailWithPage(mContext, item.id, item.me.getUid(), pageTag, "dynamic_details_universal");
                    }
                });
                adapter.setNewData(item.getAttachmentsUrl());
                binding.imageList.setAdapter(adapter);
                binding.imageList.setOnTouchInvalidPositionListener(i -> false);
            }
        } else {
            // No attachments hides both image views so a recycled row does not show the previous
            // post's images.
            binding.imageList.setVisibility(View.GONE);
            binding.singleImage.setVisibility(View.GONE);
        }
        binding.tvVoiceDuration.setText(TimeUtils.formatMinutesSeconds(item.getSoundDuration() * 1000));
        // Here the arguments map directly: wave icon, paused icon, playing icon.
        bindPlayButton(item, binding.playButton, binding.waveIcon, binding.pausedIcon, binding.playingIcon);

        //隐藏点赞和评论用户列表
        hideExtras(item, binding);
    }

    /**
     * Takes 0 to pause and 1 to play; other values do nothing. Pausing also clears
     * playingAnimation, so a later play call starts no wave until a new tap sets it again. Timer
     * steps run only when a timer is attached.
     */
    public void setPlaybackState(int what) {
        if (what == 0) { // 暂停
            if (playingAnimation != null) {
                playingAnimation.stop();
                playingAnimation = null;
            }
            if (playingView != null && pausedView != null) {
                playingView.setVisibility(View.GONE);
                pausedView.setVisibility(View.VISIBLE);
            }
            if (timer != null) {
                timer.stop();
                // The stopped timer shows the clip's full length, not the time reached.
                timer.setText(TimeUtils.formatMinutesSeconds(durationSeconds * 1000));
            }
        } else if (what == 1) { // 播放
            if (playingAnimation != null) {
                playingAnimation.start();
            }
            if (timer != null) {
                startTimer();
            }

            if (playingView != null && pausedView != null) {
                playingView.setVisibility(View.VISIBLE);
                pausedView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Makes the timer visible, resets the count, then sets a tick listener that advances
     * elapsedSeconds. Once it passes durationSeconds, playback stops through the listener.
     */
    private void startTimer() {
        timer.setVisibility(View.VISIBLE);
        elapsedSeconds = -1;
        timer.setOnChronometerTickListener(chronometer -> {
            if (elapsedSeconds == -1) {
                elapsedSeconds = chronometer.getBase();
            } else {
                elapsedSeconds += 1;
            }

            if (elapsedSeconds > durationSeconds) {
                listener.stopAudio(0);
                timer.stop();
            } else {
                // Shows minutes and seconds; 75 elapsed seconds shows as 01:15.
                chronometer.setText(String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60));
            }
        });
        timer.setBase(0);
        timer.start();
    }

    /**
     * Shared across rows and handed to each content view in bindCircle; this adapter never writes
     * to it.
     */
    private final SparseBooleanArray playedIds = new SparseBooleanArray();

    public void setGroupVisible(boolean groupVisible) {
        this.groupVisible = groupVisible;
    }

    public void setType(int type) {
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    /**
     * On bind, any row that is not the playing post is reset to its paused icon with the wave
     * stopped, because a recycled view may still show another post's playing state. The matching
     * row is left as is. The click handler changes the shared playback fields.
     */
    private void bindPlayButton(MeCircleBean item, View playButton, ImageView waveIcon, ImageView pausedIcon, ImageView playingIcon) {
        if (!playingId.equals(item.id)) {
            if (waveIcon.getBackground() instanceof AnimationDrawable) {
                ((AnimationDrawable) waveIcon.getBackground()).stop();
            }
            pausedIcon.setVisibility(View.VISIBLE);
            playingIcon.setVisibility(View.GONE);
        }
        playButton.setOnClickListener(v -> {
            StatisticPointUtils.reportEventWithDuration(pageTag, sourcePage, "vb_playback", 1, "0");
            // Playback is allowed only while no room is open; otherwise a toast is shown and
            // nothing else changes.
            if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
                EventBus.getDefault().post(new CircleHolder(item));
                if (playingAnimation != null) {
                    playingAnimation.stop();
                }
                // The tapped row's wave background becomes the shared animation whichever branch
                // follows, so later pause and play calls act on this row.
                playingAnimation = (AnimationDrawable) waveIcon.getBackground();
                // A second tap on the playing post shows the paused icons and keeps playingId. The
                // wave was already stopped just above.
                if (playingId.equals(item.id)) {
                    pausedView.setVisibility(View.VISIBLE);
                    playingView.setVisibility(View.GONE);
                } else {
                    playingId = item.id;
                    // The null check covers the first tap, when no earlier row has been recorded;
                    // afterwards the previous row is reset before this row's icons take over.
                    if (pausedView != null && playingView != null) {
                        pausedView.setVisibility(View.VISIBLE);
                        playingView.setVisibility(View.GONE);
                    }
                    pausedView = pausedIcon;
                    playingView = playingIcon;
                    pausedView.setVisibility(View.GONE);
                    playingView.setVisibility(View.VISIBLE);
                    playingAnimation.start();
                }
            } else {
                ToastUtils.showResToast(mContext, R.string.can_not_open_music_while_in_room);
            }
        });
    }

    /**
     * Requires item.me; both callers check it first.
     */
    private void bindAvatar(MeCircleBean item, AvatarView avatarView) {
        avatarView.setAvatar(item.me.getAvatar());
    }

    /**
     * Dispatches on item type and, for type 1000, on the binding class of the inflated row. Any
     * exception, including the one thrown for an unexpected binding, is caught and logged, leaving
     * that row partly bound instead of crashing the list.
     */
    @Override
    protected void convert(BindingViewHolder helper, MultiItemEntity item) {
        try {
            if (item.getItemType() == 1000) {
                if (helper.getBinding() instanceof ItemCircleBinding) {
                    bindCircle(helper, (MeCircleBean) item);
                } else if (helper.getBinding() instanceof ItemCircleVideoBinding) {
                    bindVideo(helper, (MeCircleBean) item);
                } else {
                    throw new IllegalArgumentException("bindingView is binding = " + helper.getBinding() + " illegal,please check!");
                }
            } else if (item.getItemType() == 1001) {
                // 空布局，无需绑定
            } else if (item.getItemType() == 1002) {
                bindRecommend(helper, (RecommendUserCircle) item);
            } else if (item.getItemType() == 1003) {
                // 底部布局，无需绑定
            }

        } catch (Exception e) {
            Logger.e(getClass().getSimpleName() + " convert exception = " + e.toString());
        }
    }

    /**
     * Hides both user lists for every post; the two getter calls' results are not used.
     */
    private void hideExtras(MeCircleBean item, ItemCircleBinding binding) {
        item.getThumbupUsers();
        binding.likeUsersView.setVisibility(View.GONE);

        item.getCommentUsers();
        binding.commentUsersView.setVisibility(View.GONE);
    }

    /**
     * Acts only when id matches the last tapped post, and then toggles the icons recorded by that
     * tap. id must be non-null because equals is called on it.
     */
    public void setPlaying(String id, boolean playing) {
        if (id.equals(playingId)) {
            if (playing) {
                if (playingAnimation != null) {
                    playingAnimation.start();
                }
                pausedView.setVisibility(View.GONE);
                playingView.setVisibility(View.VISIBLE);
            } else {
                if (playingAnimation != null) {
                    playingAnimation.stop();
                }
                pausedView.setVisibility(View.VISIBLE);
                playingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Binds a recommended user row with a horizontal strip of their recent posts. Each bind builds
     * a fresh inner adapter with square thumbnails of recommendImageSize.
     */
    private void bindRecommend(BindingViewHolder helper, RecommendUserCircle item) {
        helper.addOnClickListener(R.id.avatar_view);
        helper.addOnClickListener(R.id.tv_attention);
        ItemRecentRecommendUserBinding binding = (ItemRecentRecommendUserBinding) helper.getBinding();
        binding.setVariable(21, item);
        binding.executePendingBindings();
        binding.rvRecommendCircleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRecommendCircleList.setNestedScrollingEnabled(false);
        BaseQuickAdapter<RecommendUserCircle.ResourceVo, BindingViewHolder> adapter = new BaseAdapter<RecommendUserCircle.ResourceVo>(R.layout.item_recommend_circle, 16) {
            @Override
            protected void convert(BindingViewHolder helper, RecommendUserCircle.ResourceVo item) {
                super.convert(helper, item);
                // Skips sizing for a null entry after the base binding has run.
                if (item == null) return;
                ItemRecommendCircleBinding binding = (ItemRecommendCircleBinding) helper.getBinding();
                ViewGroup.LayoutParams params = binding.thumbnail.getLayoutParams();
                params.width = recommendImageSize;
                params.height = recommendImageSize;
                binding.thumbnail.setLayoutParams(params);
            }
        };
        // position indexes the same resource list given to setNewData, so it picks the tapped
        // entry. Video entries open the video screen; others open the post detail with the
        // author's uid.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (item.getResourceVos().get(position).isVideoType()) {
                CircleVideoActivity.startWithCircleId(mContext, item.getResourceVos().get(position).getMomentId(), "circle_d_r");
            } else {
                CircleDetailActivity.startDetailWithModule(mContext, item.getResourceVos().get(position).getMomentId(), item.getUid(), "circle_d_r");
            }
        });
        binding.rvRecommendCircleList.setAdapter(adapter);
        adapter.setNewData(item.getResourceVos());
    }

    /**
     * The listener is read at click and tick time, so setting it after binding still takes effect.
     */
    public void setListener(OnCircleItemListener listener) {
        this.listener = listener;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Read at click time by the detail openers and the playback statistic.
     */
    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    /**
     * Clears every stored height so the next bindVideo recomputes each cover from its media size.
     */
    public synchronized void clearCache() {
        heightCache.clear();
    }
}
