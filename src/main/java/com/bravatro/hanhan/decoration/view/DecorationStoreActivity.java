/*
 * Runs the decoration store screen. Three pager pages (vehicles, headwear, backgrounds) let the
 * user pick an item, and this activity keeps the pick in a shared DecorationVm and runs buying,
 * gifting and previewing for it. Fragments call setSelectedTab and selectCar, selectHeadWear or
 * selectBackground, which set the current item and needPurchase; the click handlers later read
 * these. Here selectedTab uses 1 for headwear, 2 for vehicles and 3 for backgrounds. loadUserInfo
 * fills decorationVm.recipient, and until it arrives no confirm dialog opens. Purchase results
 * come back through Rx singles bound to the activity lifecycle and are shown as dialogs or toasts.
 */
package com.bravatro.hanhan.decoration.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.databinding.ActivityDecorationStoreBinding;
import com.bravatro.hanhan.decoration.view.widgets.CarTabAdapter;
import com.bravatro.hanhan.decoration.viewmodel.DecorationVm;
import com.bravatro.hanhan.decoration.viewmodel.SelectFriendVm;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.UIUtil;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.decoration.car.CarModel;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.decoration.headwear.throwable.HeadwearPulledOffShelvesException;
import com.bravatro.xchat_android_core.home.bean.TabInfo;
import com.bravatro.xchat_android_core.noble.NobleUtil;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 装饰商场
 */
@LayoutId(R.layout.activity_decoration_store)
public class DecorationStoreActivity extends BaseBindingActivity<ActivityDecorationStoreBinding> implements CarTabAdapter.OnTabClickListener {

    /**
     * Uid whose store is shown: its avatar and headwear head the screen, it is handed to every
     * fragment as a string, and sendGift uses it as the recipient.
     */
    private long userId;
    private CarShopFragment carFragment;
    private HeadWearFragment headWearFragment;
    private BgShopFragment bgFragment;
    /**
     * True when userId equals the logged-in uid, set once the user info arrives.
     */
    private boolean isSelf;

    private DecorationVm decorationVm;
    /**
     * Whether the current selection is treated as needing a purchase. Each select method derives
     * it from the item's status, buildConfirmMessage reads it, and a successful headwear purchase
     * clears it.
     */
    private boolean needPurchase;
    /**
     * Pager page opened first: 0 (vehicles) when the intent carries no position.
     */
    private int initialPosition;
    /**
     * Item kind the buy, gift and link actions work on, reported by the visible fragment: 1
     * headwear, 2 vehicle, 3 background. It stays 0 until a fragment reports.
     */
    private int selectedTab;

    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);

        intent.putExtra("userId", userId);

        context.startActivity(intent);
    }

    /**
     * position is a pager index matching the fragment order in initViewPager: 0 vehicles, 1
     * headwear, 2 backgrounds.
     */
    public static void startWithPosition(Context context, long userId, int position) {
        Intent intent = new Intent(context, DecorationStoreActivity.class);

        intent.putExtra("userId", userId);
        intent.putExtra("position", position);

        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Missing extras fall back to uid 0 and page 0.
        userId = getIntent().getLongExtra("userId", 0);
        initialPosition = getIntent().getIntExtra("position", 0);

        mBinding.setClickListener(this);

        decorationVm = new DecorationVm(mBinding);

        new SVGAParser(this);

        initTabs();
        initViewPager();

        // Runs after the pager is built; its result only touches the header views and the view
        // model's recipient and gift flag.
        loadUserInfo();
    }

    private void initTabs() {
        List<TabInfo> tabs = new ArrayList<>(2);
        tabs.add(new TabInfo(1, "座驾"));
        tabs.add(new TabInfo(2, "头饰"));
        tabs.add(new TabInfo(3, "背景"));

        // The tab strip's initial highlight is fixed at index 0 here, independent of
        // initialPosition.
        final int currentIndex = 0;
        CarTabAdapter headTabAdapter = new CarTabAdapter(this, tabs, currentIndex);
        headTabAdapter.setIndicatorColor(ContextCompat.getColor(this, R.color.white));
        headTabAdapter.setSelectedColor(ContextCompat.getColor(this, R.color.white));
        headTabAdapter.setNormalColor(ContextCompat.getColor(this, R.color.white_transparent_65));
        headTabAdapter.setRoundRadius(2f);

        headTabAdapter.setLineHeight(4f);
        headTabAdapter.setLineWidth(4);

        headTabAdapter.setTextSize(14);
        headTabAdapter.setTabClickListener(this);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdjustMode(true);
        navigator.setLeftPadding(UIUtil.dip2px(this, 50));
        navigator.setRightPadding(UIUtil.dip2px(this, 50));

        navigator.setAdapter(headTabAdapter);

        mBinding.magicIndicator.setNavigator(navigator);
        // Links the indicator and the pager so swipes and tab state stay in step; tab clicks come
        // back through onTabClick.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>(3);

        // Each fragment gets the starting page and the uid. HeadWearFragment uses the page to
        // decide whether to report its selection after its first load.
        carFragment = CarShopFragment.newInstance(initialPosition, String.valueOf(userId));
        headWearFragment = HeadWearFragment.newInstance(initialPosition, String.valueOf(userId));
        bgFragment = BgShopFragment.newInstance(initialPosition, String.valueOf(userId));

        // This order fixes page indices 0, 1 and 2, which startWithPosition and onTabClick rely
        // on.
        fragments.add(carFragment);
        fragments.add(headWearFragment);
        fragments.add(bgFragment);

        String[] titles = new String[]{"头饰", "座驾"};

        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles));

        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the binding's tab index follows the page here; selectedTab is set
                // separately by the fragment that becomes visible.
                mBinding.setTabIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after the adapter is set, so the requested page exists to switch to.
        mBinding.viewPager.setCurrentItem(initialPosition);

        // A limit equal to the page count (3) keeps every page's fragment created while off
        // screen, so the adapters reached after a purchase belong to live fragments.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
    }

    @SuppressLint("CheckResult")
    private void loadUserInfo() {
        // The two-argument subscribe gets either the user or an error. On error userInfo is null,
        // so recipient becomes null and showConfirmDialog later returns without opening a dialog.
        UserModel.get().getUserInfo(userId, true)
                .compose(bindToLifecycle())
                .subscribe((userInfo, throwable) -> {
                    decorationVm.recipient = userInfo;

                    if (userInfo != null) {
                        // Compares the shown uid with the logged-in uid from AuthModel.
                        boolean isSelf = userInfo.getUid() == AuthModel.get().getCurrentUid();
                        this.isSelf = isSelf;
                        // The confirm area is visible only when the store belongs to the current
                        // user.
                        mBinding.setConfirmVisible(isSelf);

                        decorationVm.isGift = this.isSelf;

                        ImageLoadUtils.loadImage(this, userInfo.getAvatar(), mBinding.ivAvatar);

                        HeadWearInfo headWear = userInfo.getUserHeadwear();

                        // Headwear is drawn only when the user has one with a non-empty effect
                        // URL.
                        if (headWear != null &&
                                !TextUtils.isEmpty(headWear.getEffect())) {
                            NobleUtil.loadHeadWear(R.id.head_tag_id, headWear.getEffect(), headWear.getTimeInterval(), mBinding.ivHeadWear);
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // While the preview overlay is showing, back ends the preview through stopCarAnimation
        // instead of closing the screen.
        if (mBinding.rlCarDetail.getVisibility() == View.VISIBLE) {
            decorationVm.stopCarAnimation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // Lets the base activity handle the click before the store's own ids are matched.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.tv_buy:
                checkAndPurchase(false);
                break;
            case R.id.tv_send:
                checkAndPurchase(true);
                break;
            case R.id.tv_go_send:
                // With a redirect link, gifting opens a web page chosen by selectedTab. Otherwise
                // the friend picker receives the tab and all three current selections.
                if (decorationVm.hasRedirectLink) {
                    CommonWebViewActivity.start(DecorationStoreActivity.this, decorationVm.getRedirectLink(selectedTab));
                } else {
                    SelectFriendActivity.start(DecorationStoreActivity.this, selectedTab, decorationVm.carInfo,
                            decorationVm.headWearInfo, decorationVm.bgInfo);
                }
                break;
            case R.id.rl_vouchers:
                // Each branch opens the tag link of the current tab's selected item. It does
                // nothing when no item is selected or its link is empty.
                if (selectedTab == 2) {
                    CarInfo carInfo = decorationVm.carInfo;
                    if (carInfo != null) {
                        String tagSkipUrl = carInfo.getTagSkipUrl();
                        if (!TextUtils.isEmpty(tagSkipUrl)) {
                            CommonWebViewActivity.start(context, tagSkipUrl);
                        }
                    }
                } else if (selectedTab == 1) {
                    HeadWearInfo headWearInfo = decorationVm.headWearInfo;
                    if (headWearInfo != null) {
                        String tagSkipUrl = headWearInfo.getTagSkipUrl();
                        if (!TextUtils.isEmpty(tagSkipUrl)) {
                            CommonWebViewActivity.start(context, tagSkipUrl);
                        }
                    }
                } else if (selectedTab == 3) {
                    BgInfo bgInfo = decorationVm.bgInfo;
                    if (bgInfo != null) {
                        String tagSkipUrl = bgInfo.getTagSkipUrl();
                        if (!TextUtils.isEmpty(tagSkipUrl)) {
                            CommonWebViewActivity.start(context, tagSkipUrl);
                        }
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_edit: {
                MyDecorationActivity.start(this, 0);
            }
            break;
        }
    }

    /**
     * Returns silently when the active tab has no selected item, for example selectedTab 2 with
     * carInfo still null. Otherwise it goes on to the confirm dialog.
     */
    private void checkAndPurchase(boolean isGift) {
        if (selectedTab == 2 && decorationVm.carInfo == null) {
            return;
        }

        if (selectedTab == 1 && decorationVm.headWearInfo == null) {
            return;
        }

        if (selectedTab == 3 && decorationVm.bgInfo == null) {
            return;
        }

        showConfirmDialog(isGift);
    }

    private void showConfirmDialog(boolean isGift) {
        // recipient is null until loadUserInfo succeeds, so the dialog cannot open before the user
        // info arrives.
        if (decorationVm.recipient == null)
            return;

        // The message text depends on the tab, on needPurchase and on whether this is a gift.
        SpannableString content = decorationVm.buildConfirmMessage(selectedTab, needPurchase, isGift);

        getDialogManager().showMessageDialog("购买提示", content, "确定", "取消", new DialogManager.OkCancelDialogListener() {
            @Override
            public void onCancel() {
                getDialogManager().dismissDialog();
            }

            @Override
            public void onOk() {
                // A gift sends the current tab's item to userId. A purchase is dispatched by
                // selectedTab, and a selectedTab of 0 matches no branch.
                if (isGift) {
                    SelectFriendVm.get().sendGift(selectedTab, decorationVm.headWearInfo,
                            decorationVm.carInfo, decorationVm.bgInfo, userId + "")
                            .compose(bindToLifecycle())
                            .subscribe((s, throwable) -> {
                                if (throwable != null) {
                                    // Failures are mapped in order: insufficient balance opens the
                                    // top-up prompt, an off-shelf item gets its own dialog, and
                                    // anything else shows the network error tip.
                                    if (throwable instanceof BalanceNotEnoughExeption) {
                                        getDialogManager().showConfirmDialog("余额不足，请充值",
                                                true, new StoreChargeListener(DecorationStoreActivity.this));
                                    } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                                        getDialogManager().showTitledDialog("该饰品已下架，无法购买！", true, null);
                                    } else {
                                        ErrorTipUtils.showNetErrorTip(throwable);
                                    }
                                } else {
                                    getDialogManager().showBuyDecorationDialog("赠送成功");
                                }
                            });
                } else {
                    if (selectedTab == 1) {
                        buyHeadwear();
                    } else if (selectedTab == 2) {
                        buyCar(decorationVm.carInfo);
                    } else if (selectedTab == 3) {
                        buyBackground();
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void buyBackground() {
        // Errors are mapped the same way as for gifts. On success the message is chosen from the
        // bgInfo selected before the call.
        decorationVm.purchaseBackground()
                .compose(bindToLifecycle())
                .subscribe((aBoolean, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showConfirmDialog("余额不足，请充值",
                                    true, new StoreRechargeListener(this));
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showTitledDialog("该背景已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    } else {
                        // Background status 1 shows the renewal text; any other status shows the
                        // purchase text.
                        if (decorationVm.bgInfo.getStatus() == 1) {
                            getDialogManager().showBuyDecorationDialog("续费成功");
                        } else {
                            getDialogManager().showBuyDecorationDialog("购买成功");
                        }
                    }
                });
    }

    private void buyHeadwear() {
        // The headwear id is sent as a string, together with the literal "1".
        decorationVm.purchaseHeadWear(decorationVm.headWearInfo.getHeadwearId() + "", "1")
                .compose(bindToLifecycle())
                .subscribe((s, throwable) -> {
                    if (throwable != null) {
                        if (throwable instanceof BalanceNotEnoughExeption) {
                            getDialogManager().showConfirmDialog("余额不足，请充值",
                                    true, new StoreTopUpListener(this));
                        } else if (throwable instanceof HeadwearPulledOffShelvesException) {
                            getDialogManager().showTitledDialog("该头饰已下架，无法购买！", true, null);
                        } else {
                            ErrorTipUtils.showNetErrorTip(throwable);
                        }
                    } else {
                        if (decorationVm.headWearInfo.getStatus() == 1) {
                            getDialogManager().showBuyDecorationDialog("续费成功");
                        } else {
                            getDialogManager().showBuyDecorationDialog("购买成功");
                        }
                        // After success the adapter marks the item active, needPurchase is cleared
                        // so the next confirm message treats it as owned, and the shown price is
                        // refreshed.
                        if (headWearFragment != null && headWearFragment.getAdapter() != null) {
                            headWearFragment.getAdapter().markActive(decorationVm.headWearInfo);
                        }
                        needPurchase = false;
                        decorationVm.updateHeadWearPrice();
                    }
                });
    }

    private void buyCar(CarInfo currentCarInfo) {
        // The progress dialog opens before the request and is dismissed first in the callback,
        // whichever branch follows.
        getDialogManager().showProgressDialogCancelable(this, "加载中...", true);
        // singleOrError turns the request into a single that fails unless exactly one value is
        // emitted. Its lifetime is bound to DESTROY, unlike the bindToLifecycle used elsewhere.
        CarModel.get().buyThisCar(currentCarInfo.getCarId()).singleOrError()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((result, throwable) -> {
                    getDialogManager().dismissDialog();
                    // Branches are checked in order: transport error, result code 2103 (top-up
                    // prompt), 6202 (off-shelf dialog), success, then other failures, which toast
                    // the code and message.
                    if (throwable != null) {
                        Toast.makeText(this, "购买失败：网络异常！", Toast.LENGTH_SHORT).show();
                    } else if (result != null && result.getCode() == 2103) {
                        getDialogManager().showConfirmDialog("余额不足，请充值",
                                true, new StoreChargeListener(this));
                    } else if (result != null && result.getCode() == 6202) {
                        getDialogManager().showTitledDialog("该车辆已下架，无法购买！", true, null);
                    } else if (result != null && result.isSuccess()) {

                        // Vehicles use status 3 for the renewal text, matching the status != 3
                        // test in selectCar.
                        if (currentCarInfo.getStatus() == 3) {
                            getDialogManager().showBuyDecorationDialog("续费成功");
                        } else {
                            getDialogManager().showBuyDecorationDialog("购买成功");
                        }
                        if (carFragment != null && carFragment.getCarAdapter() != null) {
                            // Lets the vehicle adapter update its entry for the renewed item.
                            carFragment.getCarAdapter().renewCar(currentCarInfo);
                        }
                    } else if (result != null && !result.isSuccess()) {
                        Toast.makeText(this, "购买失败：错误码 " + result.getCode() + result.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "购买失败：未知错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onTabClick(int position) {
        // Moves the pager; the fragment that becomes visible then reports selectedTab.
        mBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Called by a fragment when its page becomes visible.
     */
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    public void selectBackground(BgInfo item) {
        // Null items and ids of 0 or less are ignored, leaving the previous selection in place.
        if (item != null &&
                item.getId() > 0) {

            decorationVm.bgInfo = item;

            // Only label type 0 updates needPurchase; other label types keep the value left by the
            // previous selection.
            if (item.getLabelType() == 0) {// 永久
                needPurchase = item.getStatus() != 1;
            }

            decorationVm.bindBgInfo();
        }
    }

    public void selectHeadWear(HeadWearInfo item) {
        if (item != null &&
                item.getHeadwearId() > 0) {

            decorationVm.headWearInfo = item;

            // Headwear with status 1 needs no purchase; every other status does.
            needPurchase = item.getStatus() != 1;
            decorationVm.bindHeadWearInfo();
        }
    }

    public void selectCar(CarInfo item) {
        if (item != null &&
                item.getCarId() > 0) {

            decorationVm.carInfo = item;

            // Example: status 3 with 5 remaining days gives false, while 0 remaining days gives
            // true whatever the status.
            needPurchase = item.getRemainingDay() <= 0
                    || item.getStatus() != 3;

            decorationVm.bindCarInfo();
        }
    }

    /**
     * 预览背景
     */
    public void showBackgroundPreview(BgInfo item) {
        if (item != null &&
                item.getId() > 0) {

            // The overlay is shown before loading starts, so playSvga's visibility check lets the
            // animation through.
            mBinding.rlCarDetail.setVisibility(View.VISIBLE);

            // An effect URL plays as SVGA; without one, the static picture is loaded into the same
            // view.
            if (!TextUtils.isEmpty(item.getEffect())) {
                playSvga(item.getEffect());
            } else {
                ImageLoadUtils.loadImage(this, item.getPic(), mBinding.svgaCarPlay);
            }

            // Tapping the backdrop ends the preview; the listener is reassigned on each preview.
            mBinding.ivBg.setOnClickListener(v ->
                    decorationVm.stopCarAnimation());
        }
    }

    /**
     * 预览座驾
     */
    public void showCarPreview(CarInfo item) {
        if (item != null &&
                item.getCarId() > 0) {

            mBinding.rlCarDetail.setVisibility(View.VISIBLE);

            // The effect is passed without an emptiness check; playSvga catches a failure to build
            // the URL.
            playSvga(item.getEffect());

            mBinding.ivBg.setOnClickListener(v ->
                    decorationVm.stopCarAnimation());
        }
    }

    private void playSvga(String zjEffect) {
        try {
            // new URL throws MalformedURLException for a malformed string, and the catch below
            // only prints it.
            URL url = new URL(zjEffect);
            SVGAParser.Companion.shareParser()
                    .parse(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity entity) {
                            // If the preview was closed (overlay GONE) before parsing finished,
                            // the result is dropped so no hidden animation starts.
                            if (mBinding.rlCarDetail.getVisibility() == View.GONE)
                                return;

                            SVGADrawable drawable = new SVGADrawable(entity);
                            // Loops of -1 keep the animation repeating until it is stopped, and
                            // clearsAfterStop removes the last frame when it stops.
                            mBinding.svgaCarPlay.setLoops(-1);
                            mBinding.svgaCarPlay.setImageDrawable(drawable);
                            mBinding.svgaCarPlay.startAnimation();
                            mBinding.svgaCarPlay.setClearsAfterStop(true);
                        }

                        @Override
                        public void onError() {
                            //动画出错
                            Toast.makeText(DecorationStoreActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the store screen for a listener that outlives one purchase call.
     */
    static class PurchaseListener {
        final DecorationStoreActivity activity;

        PurchaseListener(DecorationStoreActivity activity) {
            this.activity = activity;
        }
    }
}
