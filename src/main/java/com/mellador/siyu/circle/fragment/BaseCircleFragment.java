/*
 * Shared base for list fragments backed by CircleListVm, covering refresh, likes with a floating
 * icon animation, gift sending and visibility tracking. A successful like or gift changes the
 * MeCircleBean in place, then calls notifyItemChanged with the bean as payload so that row is
 * redrawn. After a gift succeeds, it reloads the newest two root comments through CommentVm, posts
 * them on RxBus, and adjusts the backpack or gold through PayModel. Subclasses supply the
 * animation container and may override allowed and onScrollTopChanged.
 */
package com.mellador.siyu.circle.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.gift.GiftDialogV2;
import com.bravatro.hanhan.avroom.gift.GiftSendListener;
import com.bravatro.hanhan.base.BaseVmFragment;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.LayoutRefreshRvBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.xchat_android_core.bean.response.ServiceResult;
import com.bravatro.xchat_android_core.circle.bean.CommentUpdateEvent;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.gift.GiftModel;
import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.xchat_android_core.gift.bean.GiftReceiveInfo;
import com.bravatro.xchat_android_core.pay.PayModel;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.viewmodel.CircleListVm;
import com.mellador.siyu.circle.viewmodel.CommentVm;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import java.util.List;

import com.mellador.siyu.circle.view.ToggleEvents;
import com.mellador.siyu.circle.view.ToggleListener;

/**
 * 公共的请求逻辑
 */
@SuppressLint("CheckResult")
public abstract class BaseCircleFragment<V extends ViewDataBinding> extends BaseVmFragment<V, CircleListVm> implements ToggleListener {

    /**
     * Created by the first successful gift send and reused after that, which is why its query
     * fields are set again before each load.
     */
    protected CommentVm commentVm;
    /**
     * 当前是否可见，随 onShown/onHidden 更新
     */
    protected boolean isShown;

    @Override
    public void refresh() {
        // Refresh may be called before the binding exists, and then it does nothing.
        if (mBinding == null) {
            return;
        }

        // Only the refresh-list layout exposes a recyclerView that can be scrolled back to the
        // top.
        if (mBinding instanceof LayoutRefreshRvBinding) {
            ((LayoutRefreshRvBinding) mBinding).recyclerView.scrollToPosition(0);
        }
        getViewModel().onRefreshListener.onRefresh();
        // Also publishes an open toggle with height 0 through onToggle.
        onToggle(true, 0);
    }

    protected void thumbUp(MeCircleBean bean, BaseQuickAdapter adapter, View likeView, int position, float startY) {
        thumbUpWithToast(bean, adapter, likeView, position, startY, false);
    }

    // 如果点击的点赞 不做操作,不进行toast
    protected boolean allowed() {
        // Defaults to true, which makes thumbUpWithToast return early for beans that are already
        // liked.
        return true;
    }

    @Override
    protected CircleListVm<MultiItemEntity> creatModel() {
        return VmProviders.of(this).get(CircleListVm.class);
    }

    protected boolean isServiceSuccess(ServiceResult<?> result) {
        return result != null && result.isSuccess();
    }


    //点赞 观察点赞数量变化 跟进更新item position
    protected void thumbUpWithToast(MeCircleBean bean, BaseQuickAdapter adapter,
                                    View likeView, int position, float startY, boolean isShow) {
        // When allowed() is false the request still goes out, with -1 for a nonzero isThumbsup and
        // 1 for zero.
        if (allowed() && bean.getIsThumbsup() == 1) return;
        getViewModel().thumbsUp(bean, bean.getIsThumbsup() != 0 ? -1 : 1).subscribe(new BiConsumer<ServiceResult<SimpleUserInfo>, Throwable>() {
            @Override
            public void accept(ServiceResult<SimpleUserInfo> result, Throwable throwable) throws Exception {
                // On success the bean is changed in place: the like flag is set, the count goes up
                // by one, the returned user is added and the floating audio view is updated, and
                // then the row is redrawn with the bean as payload.
                if (isServiceSuccess(result)) {
                    FloatAudioManager.getInstance().updateLike(bean.id, 1);
                    bean.setIsThumbsup(1);
                    bean.setThumbsup(bean.getThumbsup() + 1);
                    bean.addThumbupUsers(result.getData());
                    adapter.notifyItemChanged(position, bean);
                    //飞赞
                    if (result.isSuccess())
                        flyLikeIcon(likeView, startY);
                } else if (throwable != null && isShow) {
                    // Errors are shown only when isShow is true, so failures through thumbUp,
                    // which passes false, stay silent, as does a failed result with no throwable.
                    ErrorTipUtils.showNetErrorTip(throwable);
                }
            }
        });
    }

    //飞赞
    private void flyLikeIcon(View likeView, float startY) {
        // The icon is built at runtime at 32 by 18 dp and added on top of the container given by
        // getAnimContainer.
        ImageView ivLike = new ImageView(getActivity());
        ivLike.setScaleType(ImageView.ScaleType.FIT_XY);
        ViewGroup.LayoutParams lp =
                new ViewGroup.LayoutParams(UIUtil.dip2px(getActivity(), 32.0), UIUtil.dip2px(getActivity(), 18.0));
        ivLike.setLayoutParams(lp);
        ivLike.setImageResource(R.drawable.ic_like_diamon_fly);
        int[] location = new int[2];
        likeView.getLocationInWindow(location);
        // Start point: x is the like view's window left plus half its width, y is its window top
        // minus startY; for example, a 40 px wide view at (100, 500) with startY 60 gives (120,
        // 440).
        ivLike.setX(location[0] + (likeView.getWidth() >> 1));
        ivLike.setY(location[1] - startY);
        getAnimContainer().addView(ivLike);
        // Rises 20 dp over 600 ms, after which the icon is taken out of the container.
        ivLike.animate()
                .translationY(ivLike.getY() - UIUtil.dip2px(getActivity(), 20.0))
                .setDuration(600)

                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removal is posted so the view is detached after the current animation
                        // callback returns.
                        getAnimContainer().post(() -> getAnimContainer().removeView(ivLike));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();

        // Alpha goes from 0.2 to 1 and back to 0.2 over the same 600 ms as the rise, so the icon
        // fades in and out as it moves.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(ivLike, "alpha", 0.2f, 1f, 0.2f);
        alphaAnim.setDuration(600);
        alphaAnim.start();
    }

    /**
     * Must return the view group that hosts the floating icons; it is read again both when an icon
     * is added and when it is removed.
     */
    protected abstract ViewGroup getAnimContainer();

    //打赏 礼物
    protected void sendGift(final MeCircleBean bean, BaseQuickAdapter adapter, int position, String label, String tag) {
        // 动态--赠送礼物
        GiftDialogV2 giftDialog = new GiftDialogV2(mContext, bean.me.getUid(), 2, label, tag);
        // Only the single-target callback sends a gift; the multi-member callback does nothing.
        giftDialog.setListener(new GiftSendListener() {

            @SuppressLint("CheckResult")
            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, long targetUid,
                                             int giftNumber, String str,
                                             boolean knapsack, int gearPosition) {
                sendGiftRequest(giftInfo, targetUid,
                        giftNumber, knapsack, bean, adapter, position, gearPosition);
            }

            @Override
            public void onSendGiftV2BtnClick(GiftInfo giftInfo, List<MicMemberInfo> micMemberInfos,
                                             int giftNumber, String str,
                                             boolean knapsack, boolean isAllSend, int gearPosition) {
            }
        });

        giftDialog.show();

    }

    protected void sendGiftRequest(GiftInfo giftInfo, long targetUid, int giftNumber, boolean knapsack,
                                   final MeCircleBean bean, BaseQuickAdapter adapter, int position, int gearPosition) {
        // bindToLifecycle ties the request to this fragment's lifecycle, so the success handler
        // does not run after that lifecycle ends.
        GiftModel.get().sendSquarePersonGift(bean.id, bean.me.getUid(),
                giftInfo.getGiftId(), giftNumber, knapsack, gearPosition)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<GiftReceiveInfo>() {
                    @Override
                    public void accept(GiftReceiveInfo giftReceiveInfo) throws Exception {
                        toast("打赏成功");
                        // Created here on first use, then kept in the field for later sends.
                        if (commentVm == null){
                            commentVm = new CommentVm();
                        }
                        // Asks for page 1 with two root comments of this moment, sort options set
                        // to 1 and gifts not filtered out.
                        commentVm.setIsRoot(1);
                        commentVm.setSortType(1);
                        commentVm.setSort(1);
                        commentVm.setFilterGift(false);
                        commentVm.pageSize = 2;
                        commentVm.page = 1;
                        commentVm.setMomentId(bean.id);
                        commentVm.loadData(false).compose(bindToLifecycle())
                                .doOnSuccess(item -> {
                                    if (!ListUtils.isEmpty(item)) {
                                        // At most two comments are posted, keyed by moment id; for
                                        // example, five loaded items post two and one item posts
                                        // one.
                                        RxBus.getDefault().post(new CommentUpdateEvent(bean.id, item.subList(0,Math.min(2,item.size()))));
                                    }

                                })
                                .subscribe();
                        // For currencies other than "5", the gift value grows by gold price times
                        // count, so a price of 10 with 3 gifts adds 30, and then the row is
                        // redrawn.
                        if (!giftInfo.getCurrency().equals("5")) {
                            //除了心动，其他类型的礼物都累加积分
                            bean.setGiftVal(bean.getGiftVal() + giftInfo.getGoldPrice() * giftNumber);
                            adapter.notifyItemChanged(position, bean);
                        }
                        // Backpack sends pass the gift count to changeGiftKnapMsg; all other sends
                        // pass gold price times count to minusGold.
                        if (knapsack) {
                            //更新背包
                            PayModel.get().changeGiftKnapMsg(giftNumber);
                        } else {
                            PayModel.get().minusGold(giftInfo.getGoldPrice() * giftNumber);
                        }
                    }
                });
    }

    @Override
    public void onToggle(boolean isOpen, int height) {
        // The toggle is published through ToggleEvents with this fragment as its source instead of
        // being handled here.
        ToggleEvents.postToggle(this, isOpen, height);
    }

    @Override
    public void onShown(boolean isFirst) {
        super.onShown(isFirst);
        // Set after the superclass has handled the show, so any code run by super.onShown still
        // sees the earlier value.
        isShown = true;
    }

    @Override
    public void onHidden(boolean hidden) {
        super.onHidden(hidden);
        // Set to false on every onHidden call, whatever the hidden argument is.
        isShown = false;
    }

    /**
     * 列表停止滚动时回调，isTop 表示列表是否停在顶部，子类按需覆写
     */
    protected void onScrollTopChanged(boolean isTop, int offset) {
    }

    protected void start(Class clzz) {
        // Opens the given activity class with a plain intent that has no extras or flags.
        startActivity(new Intent(getContext(), clzz));
    }

}
