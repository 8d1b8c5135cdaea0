/*
 * Ties per-screen setup to the lifecycle: onCreate sets context, creates the disposable bag and
 * registers with the connectivity receiver and the activity stack. onDestroy undoes each of these,
 * dismisses the dialog manager's dialog and disposes subscriptions, all before calling super.
 * Setting the content view applies the status bar, and the resource-id overload also looks up the
 * title bar. Status pages are fragments swapped into the layout's status_layout container under
 * STATUS_TAG, and hideStatus removes whichever one is there. Load-more states are drawn by the
 * StatusLayout that holds loading_more, and the connectivity callbacks are empty for subclasses to
 * override.
 */
package com.bravatro.hanhan.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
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
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.hanhan.ui.login.LoginActivity;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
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

/**
 * 所有页面的基类：标题栏、沉浸式状态栏、对话框、Toast、页面状态（加载中、无数据、网络错误）和网络变化回调。
 */
public abstract class BaseActivity extends PermissionActivity implements IDataStatus,
        ConnectiveChangedReceiver.ConnectiveListener, View.OnClickListener, BaseScreen {
    /**
     * One tag for every status fragment, so hideStatus finds whichever one replaced the previous
     * in the container.
     */
    protected static final String STATUS_TAG = "STATUS_TAG";

    /**
     * Set in onCreate, so it is null before super.onCreate of this class has run.
     */
    protected BaseActivity context;
    protected TitleBar mTitleBar;
    /**
     * Created in onCreate and nulled in onDestroy after dispose, so it must not be used after the
     * screen is destroyed.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Created on first use by getDialogManager; onDestroy only dismisses a dialog when it exists.
     */
    private DialogManager mDialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        mCompositeDisposable = new CompositeDisposable();
        // Paired with unregister in onDestroy so the receiver drops this screen when it goes away.
        ConnectiveChangedReceiver.getInstance().register((ConnectiveChangedReceiver.ConnectiveListener) this);
        ActivityStackUtils.add(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // screens may use mTitleBar before initTitleBar (TeenagerModeActivity)
        mTitleBar = findViewById(R.id.title_bar);
        // Runs after the layout is set on both overloads, so the immersive bar is applied to the
        // inflated content.
        setStatusBar();
    }

    @Override
    public void setContentView(View view) {
        // This overload does not look up title_bar, so mTitleBar stays null until initTitleBar
        // finds it.
        super.setContentView(view);
        setStatusBar();
    }

    /**
     * 设置状态栏：需要沉浸式时透明状态栏，blackStatusBar为true时状态栏文字为深色
     */
    protected void setStatusBar() {
        // When a subclass returns false the status bar is left as the theme draws it.
        if (needSteepStateBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .statusBarDarkFont(blackStatusBar())
                    .init();
        }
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
        initTitleBar("");
    }

    public void initTitleBar(String title) {
        // Looked up again so the bar from the current content view is used; without a title_bar
        // the title setup is skipped.
        mTitleBar = findViewById(R.id.title_bar);
        if (mTitleBar != null) {
            mTitleBar.setTitle(title);
            mTitleBar.setImmersive(false);
            mTitleBar.setLeftImageResource(R.drawable.arrow_left);
            // The lambda calls the overridable onLeftClickListener, so subclasses change back
            // behaviour there rather than re-setting the listener.
            mTitleBar.setLeftClickListener(v -> onLeftClickListener());
        }
    }

    /**
     * 标题栏左侧返回按钮
     */
    protected void onLeftClickListener() {
        finish();
    }

    /**
     * 标题栏，initTitleBar之前或布局中没有title_bar时为null
     */
    public View getToolBar() {
        return mTitleBar;
    }

    public <T extends View> T findView(int id) {
        return findViewById(id);
    }

    public <T> LifecycleTransformer<T> bindToDestroy() {
        // Streams composed with this transformer end when the activity reaches DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * des加密
     */
    public String DESAndBase64(CharSequence str) {
        // Returns an empty string when encryption throws; a null input is encrypted as an empty
        // string.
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
        // A transparent window background and a full-size window make the screen look like a
        // full-screen overlay.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public DialogManager getDialogManager() {
        if (mDialogManager == null) {
            mDialogManager = new DialogManager(this);
            // Applied once at creation, so every dialog from this manager keeps the setting unless
            // changed later.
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
        // The app context keeps the toast independent of this activity's lifetime.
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
            // Without a focused view the decor view supplies the window token, so the keyboard is
            // still hidden.
            view = getWindow().getDecorView();
        }
        hideIME(view);
    }

    public void hideIME(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True while this screen is held in landscape (a room in landscape mode).
     */
    public boolean isInRoomLand() {
        // Only SCREEN_ORIENTATION_LANDSCAPE counts; other landscape modes such as sensor landscape
        // return false.
        return getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    }

    protected boolean checkActivityValid() {
        return ActivityUtils.isActivityAlive(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy, so receivers, the stack entry, the dialog and
        // subscriptions are released while the activity is still intact.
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
        // Each call returns a new listener that forwards taps to onReloadDate.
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

    private View statusContainer(View view) {
        // Returns null when the activity is no longer alive, when view is null, or when
        // status_layout is missing or has no positive id; the last case is logged.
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

    private void showStatus(View view, AbsStatusFragment fragment) {
        View layout = statusContainer(view);
        if (layout == null) {
            return;
        }
        fragment.setLoadListener(getLoadListener());
        // replace drops any previous status fragment in the container; commitAllowingStateLoss
        // avoids an exception after state is saved, at the cost of losing this change on restore.
        getSupportFragmentManager().beginTransaction().replace(layout.getId(), fragment,
                STATUS_TAG).commitAllowingStateLoss();
    }

    private View contentView() {
        // The decor view makes status_layout be searched across the whole window.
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
        // LodingFragment.newInstance takes no arguments, so imageId and animationId do not change
        // what is shown.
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
        // The shorter overloads pass 0 for both ids.
        showStatus(view, ReloadFragment.newInstance(imageId, stringId));
    }

    @Override
    public void showNoData() {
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
        // The network error page gets the reload listener through showStatus like the other pages.
        showStatus(contentView(), new NetworkErrorFragment());
    }

    @SuppressLint("ResourceType")
    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        View loadingMore = findViewById(R.id.loading_more);
        // The parent of loading_more must be a StatusLayout; any other parent type fails the cast
        // with ClassCastException.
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
        if (!checkActivityValid() || view == null) {
            return;
        }
        View loadingMore = view.findViewById(R.id.loading_more);
        // getLoadMoreListener is null here unless a subclass overrides it, so the error view gets
        // no tap action.
        if (loadingMore != null) {
            ((StatusLayout) loadingMore.getParent()).showError(imgError, getLoadMoreListener());
        }
    }

    @Override
    public void hideStatus() {
        // Only this activity's fragment manager is searched, so status fragments that BaseFragment
        // puts in its child manager are not removed here.
        Fragment statusFragment = getSupportFragmentManager().findFragmentByTag(STATUS_TAG);
        if (statusFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(statusFragment).commitAllowingStateLoss();
        }
    }

    /**
     * All five connectivity callbacks are empty for subclasses to override.
     */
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
     * True from the end of onResume until the start of onPause; cleared before super.onPause so
     * isResume reads false throughout pausing.
     */
    private boolean resumed;

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    public boolean isResume() {
        return resumed;
    }

    /**
     * 清空待显示的全服礼物通知；本类不排队通知，子类按需覆盖
     */
    public void clearGiftDialogQueue() {
    }
}
