/*
 * Hosts five tab pages of the user's decorations in a ViewPager with a tab strip, opening on the
 * tab index passed to start. It is also the DecorationListener given to the car page.
 * onPreviewRequested inflates a preview overlay from a ViewStub on first use, shows it, and plays
 * an SVGA animation loaded from a URL. The close icon, the title bar's left button and the back
 * key all hide the overlay. Back first closes a visible overlay before leaving the screen.
 */
package com.bravatro.hanhan.decoration.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseBindingActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityMyDecorationBinding;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_my_decoration)
public class MyDecorationActivity extends BaseBindingActivity<ActivityMyDecorationBinding> implements DecorationListener, View.OnClickListener {

    /**
     * Inflated once, by the first showPreview call.
     */
    private ViewStub previewStub;//车的预览
    /**
     * Null until the stub is inflated, which is why every hide path checks it first.
     */
    private RelativeLayout previewLayout;//车的预览
    private SVGAImageView previewSvga;//车的预览
    /**
     * Looked up when the overlay is inflated; clicks on it go to onClick.
     */
    private TextView cancelButton;
    private TextView buyNow;

    private void initViews() {

        previewStub = mBinding.carDetailStub.getViewStub();


        // Titles must stay in the same order as the fragments below, since the pager and the tab
        // strip both use index positions.
        List<String> titles = new ArrayList<>();
        titles.add("座驾");
        titles.add("头饰");
        titles.add("铭牌");
        titles.add("背景墙");
        titles.add("气泡框");

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyCarFragment.newInstance(this));
        fragments.add(new MyHeadWearFragment());
        fragments.add(new MyPlateFragment());
        fragments.add(new MyBgWallFragment());
        fragments.add(MyBubbleFragment.newInstance());
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles.toArray(new String[titles.size()])));
        // The limit equals the page count, so all five fragments are kept alive while the user
        // switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(fragments.size());
        mBinding.tabLayout.setViewPager(mBinding.viewPager, titles.toArray(new String[titles.size()]));

        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Events are reported for tabs 0 to 3; selecting the bubble tab at position 4
                // reports nothing.
                if(position == 0){
                    StatisticPointUtils.reportEventWithDuration("m_outfit", "dress_up", "car", 1, "0");
                }else if(position == 1){
                    StatisticPointUtils.reportEventWithDuration("m_outfit", "dress_up", "headwear", 1, "0");
                }else if(position == 2){
                    StatisticPointUtils.reportEventWithDuration("m_outfit", "dress_up", "nameplate", 1, "0");
                }else if(position == 3){
                    StatisticPointUtils.reportEventWithDuration("m_outfit", "dress_up", "background_wall", 1, "0");
                }

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Does nothing before the overlay has been inflated.
     */
    private void hidePreview() {
        if (previewLayout != null) {
            previewSvga.stopAnimation(true);
            previewSvga.setImageDrawable(null);
            previewLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A malformed URL makes the URL constructor throw. The exception is caught and printed,
     * leaving the overlay shown with no animation.
     */
    private void playPreview(String url) {
        try {
            URL url1 = new URL(url);
            SVGAParser.Companion.shareParser().parse(url1, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    // If the overlay was closed while parsing, the parsed animation is dropped.
                    if (previewLayout.getVisibility() == View.GONE)
                        return;

                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    previewSvga.setLoops(-1);
                    previewSvga.setImageDrawable(drawable);
                    previewSvga.startAnimation();
                    // The drawing is cleared when the animation stops.
                    previewSvga.setClearsAfterStop(true);
                }

                @Override
                public void onError() {
                    Toast.makeText(MyDecorationActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tab index travels under the "position" extra. init reads it with a default of 0, which
     * is the car tab.
     */
    public static void start(Context mContext, int index) {
        Intent intent = new Intent(mContext, MyDecorationActivity.class);
        intent.putExtra("position", index);
        mContext.startActivity(intent);
    }

    @Override
    protected boolean needSteepStateBar() {
        return false;
    }

    @Override
    protected void init() {
        initTitleBar("我的装扮");
        int position = getIntent().getIntExtra("position", 0);
        initViews();
        // Called after initViews because the pager needs its adapter before a page can be
        // selected.
        mBinding.viewPager.setCurrentItem(position);

        StatisticManager.Instance().onEvent(
                "Page_Mine_Dress",
                "我的-我的装扮");

    }

    @Override
    public void onBackPressed() {

        // Back with the overlay showing only hides it and stays on the screen.
        if (previewLayout != null && previewLayout.getVisibility() == View.VISIBLE) {
            previewSvga.clearAnimation();
            previewSvga.setImageDrawable(null);
            previewLayout.setVisibility(View.GONE);


        } else if (previewLayout != null && previewSvga != null) {
            previewSvga.clearAnimation();
            previewSvga.setImageDrawable(null);
            previewLayout.setVisibility(View.GONE);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The buy and cancel buttons also send clicks here, but only the iv_close id hides the
        // overlay.
        if (v.getId() == R.id.iv_close) {
            hidePreview();
        }
    }

    @Override
    protected void onLeftClickListener() {
        super.onLeftClickListener();
        hidePreview();
    }

    /**
     * Callback from the car page: shows the overlay first, so the visibility check in playPreview
     * sees it as visible.
     */
    @Override
    public void onPreviewRequested(String url) {
        showPreview();
        playPreview(url);
    }

    private void showPreview() {
        // The first call inflates the stub and wires the listeners. Later calls only make the
        // existing overlay visible again.
        if (previewLayout == null) {
            previewLayout = (RelativeLayout) previewStub.inflate();
            previewLayout.setOnClickListener(this);
            previewSvga = previewLayout.findViewById(R.id.svga_car_play);
            buyNow = previewLayout.findViewById(R.id.tv_buy_now);
            cancelButton = previewLayout.findViewById(R.id.tv_buy_cancel);
            previewLayout.findViewById(R.id.iv_close).setOnClickListener(v -> {
                if (previewLayout != null) {
                    previewSvga.stopAnimation(true);
                    previewSvga.setImageDrawable(null);
                    previewLayout.setVisibility(View.GONE);
                }
            });
            buyNow.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
        } else {
            previewLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Car picks need no action in this activity.
     */
    @Override
    public void onCarPicked(CarInfo carInfo) {

    }
}
