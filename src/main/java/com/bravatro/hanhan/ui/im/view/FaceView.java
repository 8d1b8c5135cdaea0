/*
 * Shows a paged emoticon panel with a row of image tabs above it, filled from the emoticon info
 * that DynamicFaceModel loads. The constructor inflates the layout and starts a first load. That
 * result, and each later reload triggered by a RequestFaceEvent on the EventBus, goes through
 * setupData, which builds a new pager adapter and a new tab navigator bound to that pager. Clicks
 * split three ways: emoji keys go to the listener set through setEmoticonSelectedListener, face
 * items are posted on RxBus as a FaceEvent, and locked items open the VIP hint dialog. Pending
 * loads are held in a CompositeDisposable that is disposed on detach and rebuilt on attach.
 */
package com.bravatro.hanhan.ui.im.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.dialog.VipOpenHintDialog;
import com.bravatro.hanhan.databinding.LayoutFaceViewBinding;
import com.bravatro.hanhan.ui.widget.dynamicface.DynamicFaceVpAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;
import com.bravatro.xchat_android_core.im.event.FaceEvent;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.event.RxBus;
import com.bravatro.xchat_android_library.utils.ClickUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaceView extends FrameLayout {

    public FaceView(Context context) {
        super(context);
        init();
    }

    public FaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Receives only emoji-key clicks; it may stay null, in which case those clicks are dropped.
     */
    private IEmoticonSelectedListener mEmoticonSelectedListener;
    private DynamicFaceVpAdapter mFaceVpAdapter;
    private LayoutFaceViewBinding mBinding;
    /**
     * Holds the in-flight emoticon loads so that detaching the view can cancel them; it is set to
     * null on detach and recreated on attach.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @SuppressLint("CheckResult")
    private void init() {
        // EventBus registration happens in onAttachedToWindow and is paired with the unregister in
        // onDetachedFromWindow.

        mBinding = LayoutFaceViewBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // With the BiConsumer form of subscribe, a failed load arrives here as a null list, which
        // setupData turns into an empty panel.
        Disposable disposable = DynamicFaceModel.get().getEmoticonInfo(3, true)
                .subscribe((data, throwable) -> {
                    setupData(data);
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Every call replaces the adapter and the navigator, so a reload rebuilds the tabs and pages
     * from scratch rather than updating them in place.
     */
    private void setupData(List<EmoticonInfo> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), data, true);
        mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
            @Override
            public void onEmojiClick(String key) {
                if (mEmoticonSelectedListener != null) {
                    mEmoticonSelectedListener.onEmojiSelected(key);
                }
            }

            @Override
            public void onFaceClick(Emoticon info) {
                // Taps within 1000 ms of the previous one are ignored, so one tap burst does not
                // post the same face several times.
                if (ClickUtils.isFastClick(1000L)) {
                    return;
                }
                RxBus.get().post(new FaceEvent(info));
            }

            @Override
            public void onLockClick() {
                VipOpenHintDialog.show2(getContext());
            }
        });

        mBinding.viewPager.setAdapter(mFaceVpAdapter);
        // The offscreen limit follows the number of loaded entries, so the pager keeps that many
        // neighbouring pages built instead of recreating them on each swipe.
        mBinding.viewPager.setOffscreenPageLimit(data.size());

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new FaceIndicatorAdapter());
        mBinding.indicatorView.setNavigator(navigator);
        // Links the tab strip to the pager so a swipe moves the selected tab; tab clicks drive the
        // pager the other way through the listener set in getTitleView.
        ViewPagerHelper.bind(mBinding.indicatorView, mBinding.viewPager);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The field is nulled in onDetachedFromWindow, so a re-attached view needs a fresh
        // container before new loads are added to it.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // EventBus throws when the same subscriber registers twice, hence the check before
        // registering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mCompositeDisposable != null) {
            // Disposing cancels loads that are still pending, so setupData does not run on a view
            // that has left the window.
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Delivered on the main thread because setupData touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFaceEvent(RequestFaceEvent event) {
        // Unlike the first load in init, this call omits the boolean flag; its result takes the
        // same null-safe path through setupData.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(3)
                .subscribe((data, throwable) -> {
                    setupData(data);
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FaceView setEmoticonSelectedListener(IEmoticonSelectedListener emoticonSelectedListener) {
        mEmoticonSelectedListener = emoticonSelectedListener;
        return this;
    }

    /**
     * Supplies one image tab per pager page, each 60 dp wide and full height; it reads
     * mFaceVpAdapter at call time, so it reflects whichever adapter setupData created last.
     */
    public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ImagePagerTitleView titleView = new ImagePagerTitleView(context);
            titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleView.setNormalColor(Color.parseColor("#F5F5F5"));
            titleView.setSelectedColor(Color.WHITE);

            // Tab 0 uses a bundled icon, and tab n shows the picture of entry n - 1 of the
            // emoticon info list, so tab 2 loads entry 1's picture. Any exception, such as an
            // index past the end of the list, falls back to the ic_face_2 drawable.
            if(index == 0){
                titleView.setImageResource(R.drawable.ic_face_1);
            }else {
                try {
                    ImageLoadUtils.loadImage(titleView, mFaceVpAdapter.getEmoticonInfoList().get(index - 1).getPicUrl(), R.drawable.ic_face_2);
                }catch (Exception e){
                    titleView.setImageResource(R.drawable.ic_face_2);
                }
            }

            // The index is captured per tab, so tapping tab 3 selects page 3.
            titleView.setOnClickListener(view -> mBinding.viewPager.setCurrentItem(index));

            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            return null;
        }

        @Override
        public LinearLayout.LayoutParams getDefLayoutParams() {
            return new LinearLayout.LayoutParams(ScreenUtil.dip2px(60), ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
