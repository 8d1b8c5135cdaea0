/*
 * Shows an auto-scrolling banner of FM rooms that hides itself when there is nothing to show. Each
 * constructor inflates the layout and requests the first page of up to 20 rooms. A successful
 * reply goes to bindData, which configures the banner and makes the view visible. An empty reply
 * always hides the view, while an error hides it only if no non-empty list was bound earlier. The
 * request's disposable sits in compositeDisposable, which is disposed when the view leaves the
 * window.
 */
package com.bravatro.hanhan.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.avroom.room.fmroom.FmRoomModel;
import com.bravatro.hanhan.enterroom.EnterRoomHelper;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.room.bean.FmRoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import com.bravatro.xchat_android_library.utils.DisplayUtils;

import java.util.List;

public class FmRoomFloatView extends RelativeLayout {
    private BannerViewPager<FmRoomInfo, RoomBannerViewHolder> bannerViewPager;
    /**
     * Holds the subscription of each getdata request; once it is disposed in onDetachedFromWindow,
     * RxJava disposes any disposable added later right away, so a request started after detach is
     * cancelled at once.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Last list passed to bindData, null until the first reply; onError reads it to decide whether
     * to hide the view.
     */
    List<FmRoomInfo> listData;

    public FmRoomFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FmRoomFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public FmRoomFloatView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Stores the list before checking it, so a null or empty list replaces any earlier one and
     * always hides the view; a non-empty list rebuilds the banner through create(datas) and shows
     * it.
     */
    public void bindData(List<FmRoomInfo> datas) {
        this.listData = datas;
        if (datas == null || datas.size() <= 0) {
            if (listData == null || listData.size() <= 0) {
                setVisibility(View.GONE);
            }
            return;
        }
        // Pages advance every 5000 ms; the indicator slider radii (3 dp and 5 dp) and its 4 dp
        // bottom margin are converted to pixels with the application context.
        bannerViewPager
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                .setInterval(5000)
                .setIndicatorSliderRadius(DisplayUtils.dip2px(XChatApplication.getAppContext(), 3), DisplayUtils.dip2px(XChatApplication.getAppContext(), 5))
                .setIndicatorMargin(0, 0, 0, DisplayUtils.dip2px(XChatApplication.getAppContext(), 4))
                .setOnPageClickListener((position) -> {
                    StatisticPointUtils.reportEvent("home_b", "home", "floating_window");
                    // Looks the clicked room up in the list captured by this bindData call, so
                    // each rebind installs a listener with its own list; a null entry is ignored.
                    FmRoomInfo fmRoomInfo = datas.get(position);
                    if (fmRoomInfo == null) return;
                    EnterRoomHelper.getInstance().enterRoomWithType(getContext(), fmRoomInfo.getUid(), 0, 20, -1);
                })
                .setAdapter(new FmRoomBannerAdapter())//设置适配器
                .create(datas);//设置数据
        setVisibility(View.VISIBLE);
    }

    /**
     * 加载FM房间列表
     */
    public void getdata() {
        FmRoomModel.getInstance().getRadioRoomList(1, 20)
                .subscribe(new SingleObserver<List<FmRoomInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(List<FmRoomInfo> fmRoomInfos) {
                        bindData(fmRoomInfos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh keeps a banner that is already showing, and hides the
                        // view only when no list was bound yet or the last one was empty.
                        if (listData == null || listData.size() <= 0) {
                            setVisibility(View.GONE);
                        }
                    }
                });
    }

    public void init(Context context) {
        // Inflating with attachToRoot true returns this view itself, so findViewById searches the
        // inflated children; the view stays gone until bindData receives rooms.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_fm_float, this, true);
        setVisibility(View.GONE);
        bannerViewPager = (BannerViewPager<FmRoomInfo, RoomBannerViewHolder>) inflate.findViewById(R.id.fm_float_banner_view);
        getdata();
    }

    public class RoomBannerViewHolder extends BaseViewHolder<FmRoomInfo> {
        public RoomBannerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(FmRoomInfo data, int position, int pageSize) {
            ImageView ivAvatar = findView(R.id.banner_image);
            // Loads the room avatar into the page image with 12 dp rounded corners.
            ImageLoadUtils.loadRectImage(ivAvatar.getContext(), data.getAvatar(), ivAvatar, 0, ScreenUtil.dip2px(12));
        }
    }

    /**
     * Creates one RoomBannerViewHolder per page from item_conver_fm_room; onBind only forwards the
     * room to the holder.
     */
    public class FmRoomBannerAdapter extends BaseBannerAdapter<FmRoomInfo, RoomBannerViewHolder> {


        @Override
        public RoomBannerViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
            return new RoomBannerViewHolder(itemView);
        }

        @Override
        protected void onBind(RoomBannerViewHolder holder, FmRoomInfo data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_conver_fm_room;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops the pending room request held for this view.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
