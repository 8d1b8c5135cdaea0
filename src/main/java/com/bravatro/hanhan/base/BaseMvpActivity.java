/*
 * Base for MVP activities. It wires global event streams, connectivity, the activity stack, the
 * status bar, status pages and permissions around subclass hooks. onCreate subscribes to chat-room
 * events, all-server notices and hit-monster results, each bound to the activity lifecycle. It
 * dispatches them to overridable methods that do nothing by default. Status pages are fragments
 * placed into a status_layout container under STATUS_TAG, which hideStatus looks up to remove
 * them. Registrations made in onCreate are undone in onDestroy. checkPermission stores one
 * callback, which is invoked at once if the permissions are held, or later from
 * onPermissionsAllGranted.
 */
package com.bravatro.hanhan.base;

import android.os.Bundle;

import com.bravatro.hanhan.common.permission.EasyPermissions;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.xchat_android_core.manager.IMNetEaseManager;
import com.bravatro.xchat_android_core.manager.RoomEvent;
import com.bravatro.xchat_android_core.im.custom.bean.RoomBlockAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.bravatro.xchat_android_library.base.AbstractMvpActivity;
import com.bravatro.xchat_android_library.base.MvpPresenter;
import com.bravatro.xchat_android_library.base.MvpView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.AbsStatusFragment;
import com.bravatro.hanhan.common.LodingFragment;
import com.bravatro.hanhan.common.NetworkErrorFragment;
import com.bravatro.hanhan.common.NoDataFragment;
import com.bravatro.hanhan.common.ReloadFragment;
import com.bravatro.hanhan.common.permission.PermissionActivity;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import java.util.List;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;
import com.bravatro.xchat_android_library.utils.ActivityUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.gyf.immersionbar.ImmersionBar;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import android.content.pm.ActivityInfo;
import com.bravatro.xchat_android_core.home.HitMonsterResultEvent;
import com.bravatro.xchat_android_core.im.custom.bean.AllGiftDialogAttachment;
import com.bravatro.xchat_android_core.manager.AllServerChatRoomUtils;
import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.xchat_android_library.event.RxBus;

@Deprecated
public abstract class BaseMvpActivity<V extends MvpView, P extends MvpPresenter<V>> extends AbstractMvpActivity<V, P> implements IDataStatus,
        ConnectiveChangedReceiver.ConnectiveListener, EasyPermissions.PermissionCallbacks, View.OnClickListener, BaseScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here and disposed and set to null in onDestroy. Code using it must run between
        // the two.
        mCompositeDisposable = new CompositeDisposable();
        context = this;
        ConnectiveChangedReceiver.getInstance().register((ConnectiveChangedReceiver.ConnectiveListener) this);
        // Tracked on the stack so isTopActivity can compare the top activity against this one.
        ActivityStackUtils.add(this);

        // Chat-room events from the IM manager are bound to the lifecycle, so the subscription
        // ends with the activity. Null events are dropped before they reach
        // onReceiveChatRoomEvent.
        IMNetEaseManager
                .get()
                .getChatRoomEventObservable()
                .compose(this.<RoomEvent>bindToLifecycle())
                .subscribe(new Consumer<RoomEvent>() {
                    @Override
                    public void accept(RoomEvent roomEvent) throws Exception {
                        if (roomEvent == null) {
                            return;
                        }
                        onReceiveChatRoomEvent(roomEvent);
                    }
                });
        // All-server notices (box prizes, VIP / gold guard openings, gifts) and hit-monster
        // results go to the queue hooks below; only the room screen overrides them.
        AllServerChatRoomUtils.getInstance()
                .getChatRoomEventObservable()
                .compose(this.<RoomEvent>bindToLifecycle())
                .subscribe(this::onReceiveAllServerEvent);
        // Hit-monster results posted on the RxBus arrive at showHitMonsterResult, which does
        // nothing here.
        RxBus.get().toObservable(HitMonsterResultEvent.class)
                .compose(this.<HitMonsterResultEvent>bindToLifecycle())
                .subscribe(this::showHitMonsterResult);
    }

    /**
     * Routes each all-server event type to its queue hook. Event types with no case are ignored.
     * The message may be null, and the hooks receive it as is.
     */
    private void onReceiveAllServerEvent(RoomEvent roomEvent) {
        if (roomEvent == null) return;
        ChatRoomMessage message = roomEvent.getChatRoomMessage();
        switch (roomEvent.getEvent()) {
            case RoomEvent.BOX_NOTIFY:
                addBoxDialogToQueue(message);
                break;
            case RoomEvent.ROOM_OPEN_GOLD_GUARD:
                addGoldGuardRoomOpenDialogToQueue(message);
                break;
            case RoomEvent.ROOM_OPEN_VIP:
                addVipRoomOpenDialogToQueue(message);
                break;
            case RoomEvent.ALL_SERVER_GIFT_NOTICE:
                // Only a gift notice whose attachment is an AllGiftDialogAttachment reaches
                // addGiftDialogToQueue. Any other attachment, or a null message, is skipped.
                if (message != null && message.getAttachment() instanceof AllGiftDialogAttachment) {
                    addGiftDialogToQueue(((AllGiftDialogAttachment) message.getAttachment()).getAllGiftInfo());
                }
                break;
        }
    }

    /**
     * The queue and dialog hooks below are empty, so events reach them without effect unless a
     * subclass overrides them.
     */
    public void addBoxDialogToQueue(ChatRoomMessage message) {
    }

    public void addGiftDialogToQueue(AllServiceGiftProtocol.DataBean data) {
    }

    public void addGoldGuardRoomOpenDialogToQueue(ChatRoomMessage message) {
    }

    public void addVipRoomOpenDialogToQueue(ChatRoomMessage message) {
    }

    public void showBlindDialog(AllServiceGiftProtocol.DataBean dataBean) {
    }

    protected void showHitMonsterResult(HitMonsterResultEvent resultMessage) {
    }

    public void clearGiftDialogQueue() {
    }

    /**
     * True between onResume and onPause. isResume reads it.
     */
    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so code that runs during the pause already sees the
        // activity as not resumed.
        resumed = false;
        super.onPause();
    }

    public boolean isResume() {
        return resumed;
    }

    public boolean isValid() {
        return checkActivityValid();
    }

    protected boolean isLand() {
        // Only the fixed landscape request counts. Sensor or reverse landscape requests return
        // false.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    /**
     * 接收聊天室事件
     *
     * @param roomEvent 聊天室变化事件
     */
    protected void onReceiveChatRoomEvent(RoomEvent roomEvent) {
        // Of all chat-room events, only the room-block custom message is handled here, by passing
        // its message to roomBlock.
        if (roomEvent.getEvent() == RoomEvent.CUSTOM_MESS_ROOM_BLOCK) {
            roomBlock(roomEvent.getChatRoomMessage());
        }
    }

    /**
     * 房间被封禁，子类处理
     */
    protected void roomBlock(ChatRoomMessage message) {

    }

    protected void showRoomBlockDialog(RoomBlockAttachment.ResRoomBlock roomBlock) {
        // A null block payload shows nothing. Otherwise the dialog gets the block end time and
        // description.
        if (roomBlock != null) {
            getDialogManager().showBlockRoomDialogDefault(roomBlock.getBlockEndTime(), roomBlock.getBlockDesc());
        }
    }

    public boolean isTopActivity() {
        return ActivityStackUtils.getTopActivity() == this;
    }

    protected static final String STATUS_TAG = "STATUS_TAG";
    /**
     * Uses the runtime subclass name, so each screen logs under its own tag.
     */
    protected final String TAG = getClass().getSimpleName();

    protected BaseMvpActivity context;
    protected TitleBar mTitleBar;
    public CompositeDisposable mCompositeDisposable;
    private DialogManager mDialogManager;

    @Override
    public void setContentView(int layoutResID) {
        // Layout-id overload. It looks up the title bar and applies the status bar style after the
        // content is set.
        super.setContentView(layoutResID);
        // screens may use mTitleBar before initTitleBar (BankCardListActivity)
        mTitleBar = findViewById(R.id.title_bar);
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        // The View overload applies the status bar but does not look up mTitleBar. Screens using
        // it need initTitleBar.
        super.setContentView(view);
        setStatusBar();
    }

    /**
     * 设置状态栏：需要沉浸式时透明状态栏，blackStatusBar为true时状态栏文字为深色
     */
    protected void setStatusBar() {
        // Immersive mode makes the status bar transparent. Otherwise it takes the color from
        // setBgColor. Both branches take the font shade from blackStatusBar.
        if (needSteepStateBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(blackStatusBar())
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(setBgColor())
                    .statusBarDarkFont(blackStatusBar())
                    .init();
        }
    }

    /**
     * 非沉浸式时状态栏的颜色
     */
    protected int setBgColor() {
        // Returns a color resource id, not a color value. It is passed to
        // ImmersionBar.statusBarColor.
        return R.color.white;
    }

    /**
     * 是否需要沉浸式状态栏
     */
    protected boolean needSteepStateBar() {
        return true;
    }

    /**
     * 状态栏文字是否为深色
     */
    public boolean blackStatusBar() {
        return true;
    }

    public void initTitleBar() {
        // An empty title still installs the back arrow and the left-click handling.
        initTitleBar("");
    }

    public void initTitleBar(String title) {
        mTitleBar = findViewById(R.id.title_bar);
        // Screens without a title_bar view skip the setup silently.
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            // The back arrow calls onLeftClickListener, which finishes the activity unless a
            // subclass overrides it.
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    /**
     * 标题栏左侧返回按钮
     */
    protected void onLeftClickListener() {
        finish();
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    /**
     * Ends a stream at onDestroy, whatever lifecycle event it was bound at.
     */
    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * des加密
     */
    public String DESAndBase64(CharSequence str) {
        // On any encryption exception the result stays an empty string. A null input is encrypted
        // as an empty string.
        String res = "";
        try {
            res = DesCipher.encrypt(str == null ? "" : str.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 以全屏透明弹窗的样式显示本页面
     */
    protected void setDialogStyleFullScreen() {
        // A transparent window background and full width and height make the activity look like a
        // full-screen overlay.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public DialogManager getDialogManager() {
        // Created once, on first use. The same DialogManager is shared by all dialog calls and
        // dismissed in onDestroy.
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            // Dialogs from this manager are not closed by touches outside them.
            mDialogManager.setCanceledOnTouchOutside2(false);
        }
        return mDialogManager;
    }

    public void showLoginDialog() {
        LoginActivity.start(this);
    }

    @Override
    public void onClick(View v) {
    }

    public void toast(int resId) {
        // Toasts use the application context, not this activity.
        ToastUtils.showResToast(BasicConfig.INSTANCE.getAppContext(), resId);
    }

    public void toast(String text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(String text, int duration) {
        ToastUtils.showToastWithDuration(BasicConfig.INSTANCE.getAppContext(), text, duration);
    }

    public void hideIME() {
        View view = getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view supplies a window token, so the keyboard can
            // still be hidden.
            view = getWindow().getDecorView();
        }
        hideIME(view);
    }

    public void hideIME(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Skipped when the input service or the view is missing. No exception is raised.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showIME(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            // Focus is requested first, since the keyboard attaches to the focused view.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isNetworkConnected(this);
    }

    public boolean checkNetToast() {
        boolean networkAvailable = isNetworkAvailable();
        // Shows the no-network toast only on failure, and returns the same result for the caller
        // to branch on.
        if (!networkAvailable) {
            toast(R.string.str_network_not_capable);
        }
        return networkAvailable;
    }

    protected boolean checkActivityValid() {
        return ActivityUtils.isActivityAlive(this);
    }

    @Override
    protected void onDestroy() {
        // Undoes onCreate's registrations and closes the dialogs and disposables before
        // super.onDestroy.
        ConnectiveChangedReceiver.getInstance().unregister(this);
        ActivityStackUtils.remove(this);
        if (mDialogManager != null) {
            mDialogManager.dismissDialog();
        }
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * 页面状态中点击重新加载
     */
    public void onReloadDate() {
    }

    @Override
    public View.OnClickListener getLoadListener() {
        // A new listener is returned on each call. It routes taps on a status page's reload
        // control to onReloadDate.
        return v -> onReloadDate();
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    /**
     * Returns null, and no status page is shown, when the activity is no longer alive, the view is
     * null, or the view has no status_layout with a positive id.
     */
    private View statusContainer(View view) {
        if (!checkActivityValid() || view == null) {
            return null;
        }
        View layout = view.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            LogUtils.e(this, "had not set layout id ");
            return null;
        }
        return layout;
    }

    /**
     * replace() puts at most one status fragment in the container, and the shared tag lets
     * hideStatus find it. commitAllowingStateLoss lets the commit go through after the state is
     * saved.
     */
    private void showStatus(View view, AbsStatusFragment fragment) {
        View layout = statusContainer(view);
        if (layout == null) {
            return;
        }
        fragment.setLoadListener(getLoadListener());
        // The fragment's reload control gets getLoadListener before the fragment is added.
        getSupportFragmentManager().beginTransaction().replace(layout.getId(), fragment,
                STATUS_TAG).commitAllowingStateLoss();
    }

    private View contentView() {
        // The no-view overloads search the whole window for status_layout.
        return getWindow().getDecorView();
    }

    @Override
    public void showLoading() {
        showLoading(0, 0);
    }

    @Override
    public void showLoading(int imageId, int animationId) {
        showLoading(contentView(), imageId, animationId);
    }

    @Override
    public void showLoading(View view) {
        showLoading(view, 0, 0);
    }

    @Override
    public void showLoading(View view, int imageId, int animationId) {
        showStatus(view, LodingFragment.newInstance());
    }

    @Override
    public void showReload() {
        showReload(0, 0);
    }

    @Override
    public void showReload(int imageId, int stringId) {
        showReload(contentView(), imageId, stringId);
    }

    @Override
    public void showReload(View view, int imageId, int stringId) {
        showStatus(view, ReloadFragment.newInstance(imageId, stringId));
    }

    @Override
    public void showNoData() {
        // No data with error code 0 and empty text.
        showNoData(0, "");
    }

    @Override
    public void showNoData(CharSequence text) {
        showNoData(0, text);
    }

    @Override
    public void showNoData(int errorCode, CharSequence text) {
        showNoData(contentView(), errorCode, text);
    }

    @Override
    public void showNoData(View view, int errorCode, CharSequence text) {
        showStatus(view, NoDataFragment.newInstance(errorCode, text));
    }

    @Override
    public void showNoLogin() {
    }

    @Override
    public void showNetworkErr() {
        // The network-error page uses the shared container and tag, so hideStatus removes it too.
        showStatus(contentView(), new NetworkErrorFragment());
    }

    @SuppressLint("ResourceType")
    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        // The page loading indicator is driven through the StatusLayout that is the parent of the
        // loading_more view. Without that view, nothing happens.
        View loadingMore = findViewById(R.id.loading_more);
        if (loadingMore != null) {
            ((StatusLayout) loadingMore.getParent()).showLoadMore();
        }
    }

    @Override
    public void showPageError(int imgError) {
        showPageError(contentView(), imgError);
    }

    @Override
    public void showPageError(View view, int imgError) {
        // As in showPageLoading, an inactive activity, a null view, or a missing loading_more view
        // makes this do nothing.
        if (!checkActivityValid() || view == null) {
            return;
        }
        View loadingMore = view.findViewById(R.id.loading_more);
        if (loadingMore != null) {
            ((StatusLayout) loadingMore.getParent()).showError(imgError, getLoadMoreListener());
        }
    }

    @Override
    public void hideStatus() {
        // Finds the status fragment by STATUS_TAG. When none is shown, nothing happens.
        Fragment statusFragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (statusFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(statusFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void change2NoConnection() {
    }

    @Override
    public void wifiChange2MobileData() {
    }

    @Override
    public void mobileDataChange2Wifi() {
    }

    @Override
    public void connectiveMobileData() {
    }

    @Override
    public void connectiveWifi() {
    }

    /**
     * Request code for every permission request from this activity.
     */
    protected static final int RC_PERMISSION = 123;

    /**
     * Holds only the latest callback. A second checkPermission before the first result replaces
     * the earlier one.
     */
    private PermissionActivity.PermissionCallback permissionCallback;

    public void checkPermission(PermissionActivity.PermissionCallback callback, String... perms) {
        checkPermission(null, null, callback, perms);
    }

    public void checkPermission(PermissionActivity.PermissionCallback callback, int resRationale, String... perms) {
        // A resource id of 0 means no rationale. The request is then made without an explanation
        // first.
        checkPermission(resRationale == 0 ? null : getString(resRationale), null, callback, perms);
    }

    public void checkPermission(PermissionActivity.PermissionCallback callback, int resRationale, int resFailTip, String... perms) {
        checkPermission(resRationale == 0 ? null : getString(resRationale),
                resFailTip == 0 ? null : getString(resFailTip), callback, perms);
    }

    /**
     * @param tip     申请前的说明，空则直接申请
     * @param failTip 被拒后引导去设置页的说明，空则不引导
     */
    public void checkPermission(String tip, String failTip, PermissionActivity.PermissionCallback callback, String... perms) {
        // Stored before the check, so onPermissionsAllGranted can reach the callback after the
        // system dialog.
        permissionCallback = callback;
        // When the permissions are already held, the callback runs at once and no request is made.
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (callback != null) {
                callback.superPermission();
            }
        } else {
            EasyPermissions.requestPermissionsWithRationale(this, tip, failTip, RC_PERMISSION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to EasyPermissions, which calls back onPermissionsGranted,
        // onPermissionsDenied or onPermissionsAllGranted on this activity.
        EasyPermissions.dispatchPermissionResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms, String rationale) {
        // The settings dialog is offered only when the denial carries a non-empty rationale, that
        // is the failTip given to checkPermission.
        if (!TextUtils.isEmpty(rationale)) {
            EasyPermissions.showSettingsDialog(this, rationale, android.R.string.ok,
                    android.R.string.cancel, null, perms);
        }
    }

    @Override
    public void onPermissionsAllGranted() {
        // Runs the stored callback only after every requested permission has been granted.
        if (permissionCallback != null) {
            permissionCallback.superPermission();
        }
    }
}
