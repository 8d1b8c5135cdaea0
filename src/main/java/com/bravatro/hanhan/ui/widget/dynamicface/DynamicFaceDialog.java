/*
 * Shows a bottom-sheet panel of room emoticons, loaded asynchronously and laid out as one
 * swipeable page per emoticon group, with an image tab strip above the pages. init starts the load
 * and registers for RequestFaceEvent, which triggers a reload; both paths feed setupData, which
 * builds the page adapter and the tab navigator and binds them together. Picking an owned emoticon
 * sends it through DynamicFaceModel, while picking a locked one opens the VIP hint. Pending loads
 * and the event subscription live until the view detaches, where both are released.
 */
package com.bravatro.hanhan.ui.widget.dynamicface;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.dialog.VipOpenHintDialog;
import com.bravatro.hanhan.base.BaseBindingBtsDialog;
import com.bravatro.hanhan.databinding.DialogBottomFaceBinding;
import com.bravatro.hanhan.ui.widget.magicindicator.ViewPagerHelper;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.bravatro.hanhan.ui.widget.magicindicator.buildins.commonnavigator.titles.ImagePagerTitleView;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.room.event.RequestFaceEvent;
import com.bravatro.xchat_android_core.room.face.DynamicFaceModel;
import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.xchat_android_core.room.face.EmoticonInfo;
import com.bravatro.xchat_android_core.utils.ErrorTipUtils;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.FastClickUtils;
import com.bravatro.xchat_android_library.utils.ListUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LayoutId(R.layout.dialog_bottom_face)
public class DynamicFaceDialog extends BaseBindingBtsDialog<DialogBottomFaceBinding> {

    /**
     * Built by setupData after each successful load and null until then, which
     * FaceIndicatorAdapter checks before counting tabs.
     */
    private DynamicFaceVpAdapter mFaceVpAdapter;
    /**
     * Holds every load started by init or onRequestFaceEvent so they can all be cancelled together
     * on detach; it is set to null afterwards.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public DynamicFaceDialog(Context context, boolean isOnMic) {
        super(context);
        this.isOnMic = isOnMic;
    }

    /**
     * Off the mic, groups of type 1 are removed before display, and this flag is passed to the
     * initial load and to each send.
     */
    private boolean isOnMic; //是否在麦上

    private void setupData(List<EmoticonInfo> emoticonInfoList) {
        // A null or empty result leaves any pages from an earlier load as they are.
        if (ListUtils.isListEmpty(emoticonInfoList)) return;

        //不在麦上时不显示类型为 1 的表情 tab
        if (!isOnMic) {
            // Removal happens in place on the list the model returned, so the page adapter and the
            // tab strip both see the shortened list.
            Iterator<EmoticonInfo> iterator = emoticonInfoList.iterator();
            while (iterator.hasNext()) {
                EmoticonInfo info = iterator.next();
                if (info.getType() == 1) {
                    iterator.remove();
                }
            }
        }

        //显示表情
        mFaceVpAdapter = new DynamicFaceVpAdapter(getContext(), emoticonInfoList,false);
        mFaceVpAdapter.setOnFaceClickListener(new DynamicFaceVpAdapter.OnFaceClickListener() {
            @Override
            public void onFaceClick(Emoticon emoticon) {
                // Taps within one second of the last accepted one are dropped, so a fast double
                // tap sends the emoticon only once.
                if (FastClickUtils.isFastClick(1_000L)) return;
                DynamicFaceModel.get().sendEmoticon(emoticon,isOnMic);
            }

            @Override
            public void onLockClick() {
                // Reached for emoticons the user does not have; the adapter decides which callback
                // applies.
                VipOpenHintDialog.show2(getContext());
            }
        });
        // The adapter was built with isInChat false, so page index equals list index, and the tab
        // strip relies on this when it looks up a group by tab position.
        mBinding.viewPager.setAdapter(mFaceVpAdapter);
        // The limit equals the number of groups left after filtering, so every page's grid stays
        // built while switching tabs; five groups keep all five pages alive.
        mBinding.viewPager.setOffscreenPageLimit(emoticonInfoList.size());

        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new FaceIndicatorAdapter());
        mBinding.indicator.setNavigator(navigator);
        // Binding makes tab clicks and page swipes follow each other.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager);
    }


    @Override
    @SuppressLint("CheckResult")
    protected void init() {
        // The sheet container is looked up by its Material id; when it is found, dragging down can
        // no longer hide the panel.
        FrameLayout frameLayout = findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(frameLayout);
            behavior.setHideable(false);
        }

        // Registration must come before any RequestFaceEvent this dialog should react to, and it
        // is undone in onDetachedFromWindow.
        EventBus.getDefault().register(this);

        // Success and failure are handled in the doOn hooks; the empty subscribe consumers only
        // start the request and keep an error from being treated as unhandled. On failure a tip is
        // shown and the panel closes.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(2,isOnMic)
                .doOnSuccess(this::setupData)
                .doOnError((Consumer<Throwable>) throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    dismiss();
                })
                .subscribe(list -> { }, throwable -> { });

        mCompositeDisposable.add(disposable);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestFaceEvent(RequestFaceEvent event) {
        // Reloads on request and rebuilds the pages through setupData; unlike init, this call does
        // not pass the mic flag to the model.
        Disposable disposable = DynamicFaceModel.get()
                .getEmoticonInfo(2)
                .doOnSuccess(this::setupData)
                .doOnError((Consumer<Throwable>) throwable -> {
                    ErrorTipUtils.showNetErrorTip(throwable);
                    dismiss();
                })
                .subscribe(list -> { }, throwable -> { });

        mCompositeDisposable.add(disposable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Disposing cancels loads still in flight, so their callbacks do not touch detached views;
        // the null check covers a second detach.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable = null;
        }
        // Balances the register call made in init.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * One image tab per page, read from mFaceVpAdapter at the moment the navigator asks.
     */
    public class FaceIndicatorAdapter extends CommonNavigatorAdapter {

        @Override
        public int getCount() {
            // Zero tabs before the first successful load.
            return mFaceVpAdapter == null ? 0 : mFaceVpAdapter.getCount();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, int index) {
            ImagePagerTitleView titleView = new ImagePagerTitleView(context);
            titleView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            titleView.setNormalColor(Color.parseColor("#2E2A3B"));
            titleView.setSelectedColor(Color.parseColor("#363244"));
            // Any failure while reading the group or its picture url, such as a null adapter or a
            // missing index, falls back to the default face icon.
            try {
                ImageLoadUtils.loadImage(titleView, mFaceVpAdapter.getEmoticonInfoList().get(index).getPicUrl(), R.drawable.ic_face_2);
            } catch (Exception e) {
                titleView.setImageResource(R.drawable.ic_face_2);
            }
            titleView.setOnClickListener(v -> {
                int type = mFaceVpAdapter.getEmoticonInfoList().get(index).getType();
                // Types 1 and 3 are reported as ordinary and V expressions; any other type only
                // switches the page.
                switch (type) {
                    case 1://普通
                        StatisticPointUtils.reportEvent("g_room", "expression_panel", "ordinary_expression");
                        break;
                    case 3:
                        StatisticPointUtils.reportEvent("g_room", "expression_panel", "v_expression");
                        break;

                }
                mBinding.viewPager.setCurrentItem(index);
            });
            return titleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            // No underline indicator is drawn; tabs show selection through their normal and
            // selected colors.
            return null;
        }

        @Override
        public LinearLayout.LayoutParams getDefLayoutParams() {
            // Each tab is 60 dp wide and fills the strip's height, since -1 matches the parent.
            return new LinearLayout.LayoutParams(ScreenUtil.dip2px(60), -1);
        }
    }
}
