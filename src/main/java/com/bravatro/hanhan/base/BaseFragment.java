/*
 * Base page fragment that drives a fixed lifecycle: onCreate creates the disposable bag, reads
 * arguments and calls registerListener(true), onCreateView inflates getRootLayoutId and binds
 * ButterKnife, onViewCreated runs onFindViews then onSetListener, and onActivityCreated runs
 * restoreState then initiate. Resume, pause, hidden changes and the user-visible hint all feed
 * dispatchVisible, which turns repeated states into one set of visibility hooks. Status pages go
 * into the child fragment manager under STATUS_TAG. Nested fragments send startActivityForResult
 * up to their parent and leave their index on its activityForResult stack, so the parent can
 * forward the result back down.
 */
package com.bravatro.hanhan.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.AbsStatusFragment;
import com.bravatro.hanhan.common.LodingFragment;
import com.bravatro.hanhan.common.NetworkErrorFragment;
import com.bravatro.hanhan.common.NoDataFragment;
import com.bravatro.hanhan.common.ReloadFragment;
import com.bravatro.hanhan.common.widget.StatusLayout;
import com.bravatro.hanhan.common.widget.dialog.DialogManager;
import com.bravatro.hanhan.reciever.ConnectiveChangedReceiver;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.bravatro.xchat_android_library.utils.config.BasicConfig;
import com.bravatro.xchat_android_library.net.rxnet.utils.LogUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;
import com.bravatro.xchat_android_library.utils.ActivityUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Stack;

/**
 * 页面Fragment的基类：布局、ButterKnife、页面状态、可见性回调（onVisibleChange/onLazyLoad/onShown/onHidden）。
 */
public abstract class BaseFragment extends RxFragment implements KeyEvent.Callback, IDataStatus, ConnectiveChangedReceiver.ConnectiveListener,
        FragmentManager.OnBackStackChangedListener, IAcitivityBase, IBackPressHandler, View.OnClickListener {
    /**
     * Shared tag for status fragments, so hideStatus finds whichever one was last put in the
     * container.
     */
    protected static final String STATUS_TAG = "STATUS_TAG";

    protected boolean requested = false;
    /**
     * Root view inflated in onCreateView; getView is used instead by the status methods.
     */
    protected View mView;
    /**
     * Taken once in onCreate, so it holds the context the fragment was attached with.
     */
    protected Context mContext;
    /**
     * Indices of child fragments that started an activity for a result; pushed by the child's
     * getFragmentInParent and drained in onActivityResult.
     */
    public Stack<Integer> activityForResult = new Stack<>();
    private SoftReference<View> mViewReference;
    /**
     * True until the first visible dispatch, which is the only one reported as first.
     */
    private boolean isFirstVisible = true;
    /**
     * Last visibility passed on by dispatchVisible; it starts false, so the first visible dispatch
     * always fires.
     */
    private boolean currentVisible;

    protected CompositeDisposable mCompositeDisposable;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        restoreState(savedInstanceState);
        // initiate runs after restoreState, so restored values are in place when setup starts.
        this.initiate();
    }

    /**
     * 从bundle中恢复数据,注意生命周期,需要重写
     *
     */
    protected void restoreState(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCompositeDisposable = new CompositeDisposable();
        mContext = getContext();
        // Arguments are read before listeners are registered, so a registered listener can rely on
        // them.
        onInitArguments(getArguments());
        registerListener(true);
    }

    /**
     * 注册/注销监听（如EventBus），onCreate时传true，onDestroy时传false
     */
    public void registerListener(boolean register) {
    }

    /**
     * 初始化传递过来的参数
     *
     */
    protected void onInitArguments(Bundle arguments) {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getRootLayoutId(), container, false);
        // Subclass fields annotated for ButterKnife are bound against the freshly inflated root.
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found before listeners are set, so onSetListener can use fields filled in by
        // onFindViews.
        onFindViews();
        onSetListener();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Dispatches whether or not the fragment is resumed; it becomes visible only when shown
        // and also carrying the user-visible hint.
        dispatchVisible(!hidden && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume the hint is only stored, and onResume dispatches it.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser && !isHidden());
        }
    }

    /**
     * Repeated states are ignored. The first visible dispatch calls onVisibleChange(true, true),
     * onLazyLoad, onShown(true) and onResumeVisible(0); later ones skip onLazyLoad and pass false
     * and 1; hiding calls onVisibleChange(false, false) and onHidden(true).
     */
    private void dispatchVisible(boolean visible) {
        if (visible == currentVisible) {
            return;
        }
        currentVisible = visible;
        if (visible) {
            boolean first = isFirstVisible;
            // Cleared before the hooks run, so a dispatch triggered from inside them is not
            // treated as first.
            isFirstVisible = false;
            onVisibleChange(true, first);
            if (first) {
                onLazyLoad();
            }
            onShown(first);
            onResumeVisible(first ? 0 : 1);
        } else {
            onVisibleChange(false, false);
            onHidden(true);
        }
    }

    /**
     * 可见性变化，isFirst为第一次可见
     */
    protected void onVisibleChange(boolean isVisible, boolean isFirst) {
    }

    /**
     * 第一次可见时加载
     */
    protected void onLazyLoad() {
    }

    public void onShown(boolean isFirst) {
    }

    /**
     * 每次变为可见时回调，source 为 0 表示第一次可见，1 表示再次可见
     */
    protected void onResumeVisible(int source) {
    }

    public void onHidden(boolean hidden) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on start and removed on stop, so onBackStackChanged is only heard while the
        // fragment is started.
        getFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics get the host activity on resume and pause in matching pairs.
        StatisticManager.Instance().onResume(getActivity());
        dispatchVisible(getUserVisibleHint() && !isHidden());
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticManager.Instance().onPause(getActivity());
        // Always reports invisible on pause; dispatchVisible ignores it if the fragment was
        // already invisible.
        dispatchVisible(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        getFragmentManager().removeOnBackStackChangedListener(this);
    }

    public boolean isTopActive() {
        // A fragment that is not resumed, not visible or without the user-visible hint is never
        // top.
        if (!isResumed() || !isVisible() || !getUserVisibleHint())
            return false;
        FragmentManager childFragmentManager = getChildFragmentManager();
        if (childFragmentManager == null)
            return true;
        int count = childFragmentManager.getFragments() == null ? 0 : childFragmentManager.getFragments().size();
        if (count > 0) {
            // Children are checked in list order and the first decisive one wins: [visible child,
            // status fragment] gives false, while [status fragment, visible child] gives true.
            for (int i = 0; i < count; i++) {
                Fragment childFragment = childFragmentManager.getFragments().get(i);
                if (childFragment == null)
                    return true;
                if (childFragment instanceof AbsStatusFragment)
                    return true;
                if (childFragment.isVisible())
                    return false;
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * 子类重写该函数完成具体的逻辑处理
     */
    protected void showOptionsMenu() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key does not consume the event; it falls through to the volume checks and then
        // returns false.
        if (keyCode == KeyEvent.KEYCODE_MENU) { //menu键
            showOptionsMenu();
        }
        // Volume keys adjust the voice-call stream, not media, show the system volume UI and
        // consume the event.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            AudioManager audioManager =
                    (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            AudioManager audioManager =
                    (AudioManager) this.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL,
                    AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);

            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {

        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return false;
    }

    /**
     * 设置资源文件
     */

    public abstract
    @LayoutRes
    int getRootLayoutId();


    public <T> LifecycleTransformer<T> bindToDestroy() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    /** The hosting screen: a BaseActivity, or a BaseMvpActivity such as MainActivity. */
    @SuppressWarnings("unchecked")
    public <A extends Activity & BaseScreen> A getBaseActivity() {
        // The cast is unchecked; a host that is not a BaseScreen fails with ClassCastException
        // where a BaseScreen method is called on the result.
        return (A) getActivity();
    }

    public DialogManager getDialogManager() {
        // Delegates to the host screen, so fragments share the activity's dialog manager and its
        // dialog.
        return getBaseActivity().getDialogManager();
    }

    public void dismissDialog() {
        getDialogManager().dismissDialog();
    }

    @Override
    public void onFindViews() {
    }

    @Override
    public void onSetListener() {
    }

    /**
     * 列表的空数据视图
     */
    protected View getEmptyView(ViewGroup parent, String text) {
        // Inflated without attaching, so the caller decides where the empty view goes.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_no_data, parent, false);
        ((TextView) view.findViewById(R.id.no_data_text)).setText(text);
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    public void toast(String text) {

        toast(text, Toast.LENGTH_SHORT);
    }

    public void toast(String text, int duration) {
        ToastUtils.showToastWithDuration(BasicConfig.INSTANCE.getAppContext(), text, duration);
    }


    protected boolean checkActivityValid() {
        return ActivityUtils.isActivityAlive(getActivity());
    }

    protected Fragment getFragmentInParent() {
        // A top-level fragment looks itself up in its own manager and returns null, which makes
        // startActivityForResult use the normal path.
        Fragment parent = getParentFragment();
        FragmentManager manager = parent != null ? parent.getChildFragmentManager() : getFragmentManager();
        List<Fragment> fragmentList = manager.getFragments();
        if (fragmentList != null) {
            // The index is this fragment's place in its manager's list, which onActivityResult in
            // the parent uses to find it again.
            int index = fragmentList.indexOf(BaseFragment.this);
            if (parent != null && parent instanceof BaseFragment) {
                ((BaseFragment) parent).activityForResult.push(index);
            }
        }

        return parent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Drains every recorded index: a child at index 2 pushes 2, and the parent's result is
        // then passed to getFragments().get(2) of its child manager.
        while (!activityForResult.isEmpty()) {
            int pop = activityForResult.pop();
            FragmentManager manager = getChildFragmentManager();
            if (manager == null) {
                manager = getFragmentManager();
            }
            if (manager != null) {
                List<Fragment> list = manager.getFragments();
                // Indices beyond the current list are skipped silently, for example after children
                // were removed.
                if (list != null && list.size() > pop) {
                    list.get(pop).onActivityResult(requestCode, resultCode, data);
                }
            } else {
                LogUtils.e(this, "嵌套fragment出现问题");
            }

        }
        // Forwarding happens first, then the fragment's own handling through super.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        Fragment parent = getFragmentInParent();
        if (parent == null) {
            super.startActivityForResult(intent, requestCode);
        } else {
            // Going through the parent makes the result arrive at the parent, which forwards it
            // using the index pushed above; when the parent is also a BaseFragment this repeats up
            // the chain.
            parent.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * 用于做一些额外的释放
     */
    @Override
    public void onDestroy() {
        // Listeners are unregistered before subscriptions are disposed, mirroring onCreate.
        registerListener(false);
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * 无需重写
     */
    @Override
    public boolean onBackPressed() {
        // false means the press was not handled here and goes on to the default handling.
        return false;
    }

    /**
     * 无需重写,同onBackPressed方法
     *
     */
    @Override
    public void onBackStackChanged() {
    }

    @Override
    public View.OnClickListener getLoadListener() {

        // Each call returns a new listener that forwards taps to onReloadData.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onReloadData();
            }
        };
    }

    @Override
    public View.OnClickListener getLoadMoreListener() {
        return null;
    }

    @Override
    public View.OnClickListener getNoMobileLiveDataListener() {
        return null;
    }

    @Override
    public void showNoData() {
        this.showNoData(0, "");
    }

    @Override
    public void showNoLogin() {
    }

    @Override
    public void showNoData(CharSequence text) {
        this.showNoData(0, text);
    }

    @Override
    public void showNoData(int errorCode, CharSequence text) {
        // getView is null before onCreateView and after the view is destroyed; the overload then
        // logs and returns.
        this.showNoData(getView(), errorCode, text);
    }


    @Override
    @SuppressLint("ResourceType")
    public void showNoData(View view, int errorCode, CharSequence text) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            LogUtils.e(this, "jdoe, showNoData view is NULL");
            return;
        }
        // status_layout must exist in the view with a positive id, or nothing is shown and an
        // error is logged.
        View layout = view.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            LogUtils.e(this, "jdoe, had not set layout id ");
            return;
        }
        AbsStatusFragment noData = NoDataFragment.newInstance(errorCode, text);
        noData.setLoadListener(getLoadListener());
        // The child fragment manager keeps the status page inside this fragment, which is where
        // hideStatus looks.
        getChildFragmentManager().beginTransaction().replace(layout.getId(), noData,
                STATUS_TAG).commitAllowingStateLoss();

    }

    @Override
    public void showPageLoading() {
        if (!checkActivityValid()) {
            return;
        }
        View view = getView();
        if (view == null) {
            LogUtils.e(this, "jdoe, showReload view is NULL");
            return;
        }
        // The parent of loading_more must be a StatusLayout, or the cast throws
        // ClassCastException.
        View loadingMore = view.findViewById(R.id.loading_more);
        if (loadingMore == null) {
            LogUtils.e(this, "jdoe, showReload more is NULL");
            return;
        }
        ((StatusLayout) loadingMore.getParent()).showLoadMore();
    }

    @Override
    public void showPageError(int imgError) {
        showPageError(getView(), imgError);
    }

    @Override
    public void showPageError(View view, int imgError) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            LogUtils.e(this, "jdoe, showReload view is NULL");
            return;
        }
        View loadingMore = view.findViewById(R.id.loading_more);
        if (loadingMore == null) {
            LogUtils.e(this, "jdoe, showReload more is NULL");
            return;
        }
        ((StatusLayout) loadingMore.getParent()).showError(imgError, getLoadMoreListener());
    }

    @Override
    public void showLoading() {
        this.showLoading(0, 0);
    }

    @Override
    public void showLoading(int imageId, int animationId) {
        this.showLoading(getView(), imageId, animationId);
    }

    @Override
    public void showLoading(View view) {
        this.showLoading(view, 0, 0);
    }

    @Override
    public void showLoading(View view, int imageId, int animationId) {
        // The string id is passed as 0.
        this.showLoading(view, imageId, animationId, 0);
    }

    @SuppressLint("ResourceType")
    protected void showLoading(View view, int imageId, int animationId, int strId) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            return;
        }
        View layout = view.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            return;
        }

        // Unlike the other status pages, the loading page gets no load listener, and the image,
        // animation and string ids do not reach it.
        LodingFragment noLogin = LodingFragment.newInstance();


        getChildFragmentManager().beginTransaction().replace(layout.getId(), noLogin,
                STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void showReload() {
        this.showReload(0, 0);
    }

    @Override
    public void showReload(int imageId, int stringId) {
        this.showReload(getView(), imageId, stringId);
    }

    @Override
    @SuppressLint("ResourceType")
    public void showReload(View view, int imageId, int stringId) {
        if (!checkActivityValid()) {
            return;
        }
        if (view == null) {
            LogUtils.e(this, "jdoe, showReload view is NULL");
            return;
        }
        View layout = view.findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            LogUtils.e(this, "jdoe, had not set layout id ");
            return;
        }

        AbsStatusFragment reload = ReloadFragment.newInstance(imageId, stringId);
        reload.setLoadListener(getLoadListener());

        getChildFragmentManager().beginTransaction().replace(layout.getId(), reload,
                STATUS_TAG).commitAllowingStateLoss();
    }

    @Override
    public void hideStatus() {
        Fragment statusFragment = getChildFragmentManager().findFragmentByTag(STATUS_TAG);
        if (statusFragment != null) {
            // Removes only from the child manager; with no status fragment a warning is logged
            // instead.
            getChildFragmentManager().beginTransaction().remove(statusFragment).commitAllowingStateLoss();
        } else {
            LogUtils.w(this, "jdoe, status fragment is NULL");
        }
    }


    @Override
    public void showNetworkErr() {
        if (!checkActivityValid()) {
            return;
        }
        View view = getView();
        if (view == null) {
            LogUtils.e(this, "jdoe, showNetworkErr view is NULL");
            return;
        }
        // getView is read again here; the null check above covers this call.
        View layout = getView().findViewById(R.id.status_layout);
        if (layout == null || layout.getId() <= 0) {
            LogUtils.e(this, "jdoe, had not set layout id ");

            return;
        }
        AbsStatusFragment error = new NetworkErrorFragment();

        // Retry taps on the error page call onReloadData through getLoadListener.
        error.setLoadListener(getLoadListener());

        getChildFragmentManager().beginTransaction().replace(layout.getId(), error,
                STATUS_TAG).commitAllowingStateLoss();
    }

    public void onReloadData() {
    }

    @Override
    public void change2NoConnection() {
        // The connectivity callbacks only log, and only while isTopActive holds;
        // wifiChange2MobileData does nothing.
        if (isTopActive()) {
            LogUtils.d(this, "change2NoConnection");
        }
    }

    @Override
    public void wifiChange2MobileData() {
    }

    @Override
    public void mobileDataChange2Wifi() {
        if (isTopActive()) {
            LogUtils.d(this, "mobileDataChange2Wifi");
        }
    }

    @Override
    public void connectiveMobileData() {
        if (isTopActive()) {
            LogUtils.d(this, "connectiveMobileData");
        }
    }

    @Override
    public void connectiveWifi() {
        if (isTopActive()) {
            LogUtils.d(this, "connectiveWifi");
        }
    }

}
