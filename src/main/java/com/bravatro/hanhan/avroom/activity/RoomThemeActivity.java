/*
 * Lets a room owner pick a room background from a three-column grid, apply a new one or cancel the
 * one in use, and preview it full screen first. init sets the title, then initView builds the
 * adapter and the CompositeDisposable, then loadThemeList fills the grid. This order matters
 * because loadThemeList adds to that disposable. Apply, cancel and list requests all go into that
 * shared disposable, which onDestroy disposes. Previews play an SVGA effect when one is set and
 * otherwise load the static picture, in one overlay that clearPreview hides.
 */
package com.bravatro.hanhan.avroom.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.adapter.RoomThemeAdapter;
import com.bravatro.hanhan.avroom.viewmodel.RoomThemeVm;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityRoomBgBinding;
import com.bravatro.hanhan.ui.widget.LoadingDialog;
import com.bravatro.hanhan.utils.NetErrorHandler;
import com.bravatro.xchat_android_core.decoration.backgroud.BackgroundModel;
import com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.net.URL;

@LayoutId(R.layout.activity_room_bg)
public class RoomThemeActivity extends BaseVmActivity<ActivityRoomBgBinding, RoomThemeVm> {

    /**
     * Its data list is the source for every click handler, so positions always refer to the
     * current list.
     */
    private RoomThemeAdapter themeAdapter;
    /**
     * Created in initView; any request made before initView would hit a null here.
     */
    private CompositeDisposable disposables;
    /**
     * Set when creatModel is called and handed to the view model.
     */
    private long roomUid;
    LoadingDialog loadingDialog;
    public static void start(Context context) {
        context.startActivity(new Intent(context, RoomThemeActivity.class));
    }

    private void initView() {
        disposables = new CompositeDisposable();

        // The close icon hides the preview overlay and drops its images and animation.
        mBinding.closeIcon.setOnClickListener(v -> clearPreview());
        RecyclerView rv = getBinding().themeRecyclerView;
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        themeAdapter = new RoomThemeAdapter(R.layout.item_room_theme, 7);
        themeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tile already in use is cancelled through the view model; any other tile is applied
            // through BackgroundModel. Both paths show a toast with the result text and close the
            // screen.
            if (themeAdapter.getData().get(position).isUsed()) {
                // doOnError sends failures to NetErrorHandler, so the subscriber's own error
                // callback is left empty.
                Disposable d = getViewModel().cancelBg2("" + themeAdapter.getData().get(position).getId())
                        .flatMap(new ClearBackgroundResultMapper(this))
                        .doOnSubscribe(new StartLoadingConsumer(this))
                        .doFinally(new ClearLoadingAction(this))
                        .doOnError(new NetErrorHandler(true))
                        .subscribe(data -> {
                            ToastUtil.showToast(data);
                            finish();
                        }, e -> {
                        });
                disposables.add(d);
            } else {
                // The background is applied for the uid in the current room info, and both ids are
                // sent as strings.
                Disposable disposable = BackgroundModel.get()
                        .userBg(AvRoomDataManager.get().mCurrentRoomInfo.getUid() + "", themeAdapter.getData().get(position).getId() + "")
                        .flatMap(new SetBackgroundResultMapper(this))
                        .doOnSubscribe(new ShowLoadingConsumer(this))
                        .doFinally(new DismissLoadingAction(this))
                        .subscribe(data -> {
                            ToastUtil.showToast(data);
                            finish();
                        }, new NetErrorHandler(true));
                disposables.add(disposable);
            }
        });
        themeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.theme_play_btn) {
                    //预览特效
                    BgInfo bgInfo = themeAdapter.getData().get(position);
                    // A non-empty effect URL plays an SVGA animation; otherwise the static picture
                    // is shown instead.
                    if (!TextUtils.isEmpty(bgInfo.getEffect())) {
                        playSvgaPreview(bgInfo.getEffect());
                    } else {
                        showImagePreview(bgInfo.getPic());
                    }

                }
            }
        });
        // These empty listeners make the preview views handle their own taps, so only the close
        // icon dismisses the overlay.
        mBinding.previewImage.setOnClickListener(v -> {
        });
        mBinding.svgaImage.setOnClickListener(v -> {
        });
        rv.setAdapter(themeAdapter);
    }


    /**
     * The overlay becomes visible only after parsing succeeds; a parse error shows a network toast
     * and leaves visibility as it was.
     */
    private void playSvgaPreview(String url) {
        try {
            // A malformed URL throws here, and the catch below hides the overlay.
            URL svgaUrl = new URL(url);
            SVGAParser.Companion.shareParser().parse(svgaUrl, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    mBinding.rootLayout.setVisibility(View.VISIBLE);
                    SVGADrawable svgaDrawable = new SVGADrawable(svgaVideoEntity);
                    mBinding.svgaImage.setLoops(-1);
                    mBinding.svgaImage.setImageDrawable(svgaDrawable);
                    mBinding.svgaImage.startAnimation();
                    mBinding.svgaImage.setClearsAfterStop(true);
                }

                @Override
                public void onError() {
                    Toast.makeText(RoomThemeActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            mBinding.rootLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    //清除预览效果
    private void clearPreview() {
        // Stops and clears the animation before removing both drawables, so no old frame remains
        // when the overlay opens again.
        mBinding.svgaImage.stopAnimation(true);
        mBinding.svgaImage.setImageDrawable(null);
        mBinding.rootLayout.setVisibility(View.GONE);
        mBinding.previewImage.setImageDrawable(null);
    }
    /**
     * Unlike the SVGA path, this shows the overlay at once, before the image has loaded.
     */
    private void showImagePreview(String url) {
        mBinding.rootLayout.setVisibility(View.VISIBLE);
        ImageLoadUtils.loadImage(this, url, mBinding.previewImage);
    }

    @Override
    protected void init() {
        // initView has to come before loadThemeList, which needs the adapter and disposables it
        // creates.
        initTitleBar("更换房间背景");
        initView();
        loadThemeList();
    }


    @Override
    protected void onDestroy() {
        // Disposing cancels pending list and apply/cancel requests. Nulling makes a second onDestroy
        // skip the dispose.
        super.onDestroy();
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    private void loadThemeList() {
        // The list is requested for the current room's uid, and handleBeanData unwraps the
        // response before it replaces the adapter's data.
        Disposable disposable = BackgroundModel.get().getBgListCanUse(AvRoomDataManager.get().mCurrentRoomInfo.getUid() + "")
                .compose(RxHelper.handleBeanData())
                .subscribe(list -> {
                    themeAdapter.setNewData(list);
                }, new NetErrorHandler(true));
        disposables.add(disposable);
    }

    @Override
    protected RoomThemeVm creatModel() {
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        roomUid = roomDataManager.getRoomUid();
        return new RoomThemeVm(roomUid);
    }
}
