/*
 * Base for full-screen box-opening dialogs. Subclasses supply the layout, views and listeners
 * through the abstract hooks. onCreate runs them in a fixed order and then subscribes to close
 * events and records two on-screen points for other code. The dialog holds the box type, balance
 * and count limits that the parsing and validation helpers use. openBox2 checks a count, sends the
 * open request through BoxModel, posts a record-refresh event and reports to an OpenBoxCallback.
 * Everything subscribed through compositeDisposable is disposed when the window detaches.
 */
package com.bravatro.hanhan.avroom.goldbox;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.opensource.svgaplayer.SVGAParser;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseScreen;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.pay.activity.ChargeActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.ui.widget.marqueeview.Utils;
import com.bravatro.xchat_android_core.UriProvider;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.room.bean.OpenBoxResult;
import com.bravatro.xchat_android_core.room.box.BoxModel;
import com.bravatro.xchat_android_core.room.box.event.CloseBoxEvent;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.net.BalanceNotEnoughExeption;
import com.bravatro.xchat_android_core.utils.net.ServerException;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public abstract class BaseBoxDialog extends AppCompatDialog {
    protected boolean enabled;
    private View contentView;

    public BaseBoxDialog(Context context) {
        super(context, R.style.boxDialog);
        this.context = context;
    }

    protected Context context;
    protected SVGAParser svgaParser;

    /**
     * Updated through setBalance and passed on to BoxMoreDialog when the more menu opens.
     */
    protected long balance = 0;
    /**
     * Sent with every open request in openBox2; the three-argument constructor overrides the
     * default of 1.
     */
    protected int boxType = 1;

    /**
     * Only passed on to BoxMoreDialog; nothing in this class uses it in a calculation.
     */
    protected int baseCount = 100;
    protected int maxCount = 200;//一次最多打多少只

    //输入数量的增减步长
    protected int offset = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * The order matters: compositeDisposable must exist before subscribeEvents and recordBoxPoints
     * add to it, and the content view must be set before the subclass looks up views in initViews.
     */
    private void init() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        contentView = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        setContentView(contentView);
        initViews();
        svgaParser = new SVGAParser(getContext());
        compositeDisposable = new CompositeDisposable();
        setupWindow();
        initListeners();
        subscribeEvents();
        recordBoxPoints(contentView);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing cancels the close-event subscriptions and a pending point-recording timer.
        // Setting the field to null makes a second detach a no-op.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        if (svgaParser != null) {
            svgaParser = null;
        }
    }

    protected CompositeDisposable compositeDisposable;

    protected void subscribeEvents() {
        // Any CloseBoxEvent, including the one BoxMoreDialog posts, dismisses this dialog.
        compositeDisposable.add(
                RxBus.get().observe(CloseBoxEvent.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            dismiss();
                        }));
        compositeDisposable.add(
                IMNetEaseManager.get().getChatRoomEventObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(roomEvent -> {
                            if (roomEvent == null)
                                return;
                            // Chat room events with code 20 also dismiss the dialog; all other
                            // events are ignored.
                            if (roomEvent.getEvent() == 20) {
                                dismiss();
                            }

                        })
        );
    }

    public View getContentView() {
        return contentView;
    }

    private void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The window fills the screen with no dimming and a transparent background, so the
            // layout's own views decide what is visible.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setDimAmount(0f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Any tap that no child view consumes reaches the decor view and dismisses the dialog.
        ViewGroup contentLayout = (ViewGroup) (getWindow().getDecorView());
        contentLayout.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void showNotEnoughBalance() {
        // The choices in the confirm dialog are handled by BoxDialogChoiceListener, which is given
        // this dialog.
        new DialogManager(context)
                .showConfirmDialog("余额不足，请充值", true, new BoxDialogChoiceListener(this));
    }

    public BaseBoxDialog(Context context, boolean enabled) {
        super(context, R.style.boxDialog);
        this.context = context;
        this.enabled = enabled;
    }

    /**
     * This constructor also forces enabled to false.
     */
    public BaseBoxDialog(Context context, int boxType, int baseCount, long balance) {
        super(context, R.style.boxDialog);
        this.context = context;
        this.boxType = boxType;
        this.baseCount = baseCount;
        this.balance = balance;
        enabled = (false);
    }

    public void openCharge() {
        ChargeActivity.start(getContext());
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setMaxOpenCount(int max) {
        this.maxCount = max;
    }

    public void openRealNameVerify() {
        CommonWebViewActivity.start(context, UriProvider.getMengshengRealNamePage());
    }

    protected void adjustForNavigationBar(View view) {
        // The view must sit in a RelativeLayout or this cast throws. Its params are changed in
        // place so that it spans the width and sits at the parent's bottom, raised by the
        // navigation bar height.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.bottomMargin = Utils.getNavigationBarHeight(getContext());
        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    }

    protected void showMoreDialog(int box) {
        new BoxMoreDialog(context, baseCount, balance, box).openDialog();
    }

    protected int parseCount(String str) {
        // Subtracts offset from the parsed text and never returns less than 1. With offset 100,
        // "250" gives 150 and "50" gives 1.
        int count = NumberUtils.parseNumber(str).intValue() - offset;
        if (count < 1)
            count = 1;
        return count;
    }

    protected void recordBoxPoints(View mContentView) {
        // Waits 500 ms before reading positions, giving the window time to lay out. Each point is
        // the centre of its view on screen: a view at (100, 400) that is 60 by 80 gives (130,
        // 440). Both points go into fields of the AvRoomDataManager singleton for other code to
        // read.
        compositeDisposable.add(Observable
                .timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // The search starts from the root view, so point_center and point_bottom can
                    // be anywhere in the window.
                    View centerView = mContentView.getRootView().findViewById(R.id.point_center);
                    int[] locationcenter = new int[2];
                    centerView.getLocationOnScreen(locationcenter);
                    int xc = locationcenter[0] + centerView.getWidth() / 2;
                    int yc = locationcenter[1] + centerView.getHeight() / 2;
                    Point cPoint = new Point(xc, yc);
                    AvRoomDataManager.get().mBoxSvaPoint = cPoint;

                    View view = mContentView.getRootView().findViewById(R.id.point_bottom);
                    int[] location = new int[2];
                    view.getLocationOnScreen(location);
                    int x = location[0] + view.getWidth() / 2;
                    int y = location[1] + view.getHeight() / 2;
                    Point point = new Point(x, y);
                    AvRoomDataManager.get().mBoxBottomPoint = point;
                })
        );
    }

    @SuppressLint("CheckResult")
    protected void openBox2(int amount, OpenBoxCallback callback) {
        // An invalid count stops here, after isValidCount has shown its toast, and no request is
        // made.
        if (!isValidCount(amount))
            return;

         // Also sends the banner-message setting from BoxModel, which the switch in BoxMoreDialog
         // writes.
         BoxModel.get().openBox(boxType, amount, BoxModel.get().isMsgOpen())
                .doOnError(throwable -> {
                    // The error mapping works as follows. ServerException prompts for real-name
                    // verification. BalanceNotEnoughExeption shows the recharge prompt. A message
                    // containing "不够" goes to callback.onNotEnough. Anything else shows a network
                    // error tip. The cast requires context to be a BaseScreen.
                    if (throwable instanceof ServerException) {
                        ((BaseScreen) context).getDialogManager().showOkCancelDialog("你还没实名认证哦", "实名认证", "取消", new BoxDialogTimeListener(this));
                    } else if (throwable instanceof BalanceNotEnoughExeption) {
                        showNotEnoughBalance();
                    } else if (throwable.getMessage() != null && throwable.getMessage().contains("不够")) {
                        callback.onNotEnough();
                    } else {
                        ErrorTipUtils.showNetErrorTip(throwable);
                    }
                }).subscribe(openBoxResult -> {
            // The refresh event is posted before the callback, so record lists reload even if the
            // callback throws.
            RxBus.get().post(new RefreshPrizeRecordEvent());
            callback.onOpened(openBoxResult);
        }, throwable -> {
        });
    }

    public interface OpenBoxCallback {
        void onOpened(OpenBoxResult openBoxResult);

        void onNotEnough();
    }

    /**
     * Every value is stored, but only non-negative ones are shown, so a negative balance leaves
     * the old text in place.
     */
    protected void setBalance(long balance, TextView textView) {
        this.balance = balance;
        if (balance >= 0) {
            textView.setText(NumberUtils.format(balance));
        }
    }

    protected int parseCappedCount(String str) {
        // Adds offset to the parsed text and caps the result at maxCount. With offset 100 and
        // maxCount 200, "50" gives 150 and "150" gives 200.
        int count = NumberUtils.parseNumber(str).intValue() + offset;
        count = count > maxCount ? maxCount : count;
        return count;
    }

    /**
     * Rejects only zero and values above maxCount, showing a toast for each; any other value
     * passes.
     */
    protected boolean isValidCount(int count) {
        if (count == 0) {
            ToastUtils.showCenteredToast(context, "请输入次数");
            return false;
        }
        if (count > maxCount) {
            ToastUtils.showCenteredToast(context, "一次最多只能打" + maxCount + "个");
            return false;
        }
        return true;
    }

}
