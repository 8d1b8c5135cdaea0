/*
 * Shows a circle post's detail page inside a ViewPager, optionally followed by the poster's
 * personal home page as a second swipeable page. The static start helpers pack the post string,
 * user id and tracking fields into an Intent. init reads enterWay, then initFragments turns those
 * extras into the detail fragment's arguments and builds the page list the adapter serves.
 * currentPage, kept by the page listener, decides whether back returns to the first page or
 * leaves. onStart and onStop bracket each visit so its duration can be reported.
 */
package com.mellador.siyu.circle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityCircleDetailBinding;
import com.bravatro.hanhan.user.PersonalHomePageFragment;
import com.bravatro.hanhan.utils.StatisticTracker;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.mellador.siyu.circle.fragment.CircleDetailFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.core.model.listener.OnBackToFirstPageListener;

@LayoutId(R.layout.activity_circle_detail)
public class CircleDetailActivity extends BaseVmActivity<ActivityCircleDetailBinding, BaseViewModel> implements OnBackToFirstPageListener {

    /**
     * Page list the pager adapter reads directly; it is filled once in initFragments and holds one
     * or two fragments.
     */
    private List<Fragment> fragments = new ArrayList<>(2);
    /**
     * Index of the selected page, kept by the page-change listener and read by both back handlers.
     */
    private int currentPage = 0;
    private boolean fromUserInfo = false;

    // 进入方式(动态详情)
    private int enterWay;
    /**
     * Holds the onStart timestamp, and after onStop the computed duration; onStart overwrites it
     * each time the page becomes visible again.
     */
    private long startTime;

    private void initFragments() {
        Fragment circleDetailFragment = new CircleDetailFragment();
        Bundle bundle = new Bundle();
        // A missing user_id reads as 0, which also keeps the profile page from being added below.
        long uid = getIntent().getLongExtra("user_id", 0);
        bundle.putString("meCircle", getIntent().getStringExtra("meCircle"));
        bundle.putString("business_module", getIntent().getStringExtra("business_module"));
        bundle.putString("page_name", getIntent().getStringExtra("page_name"));
        bundle.putLong("user_id", uid);
        bundle.putInt("enterWay", enterWay);
        // Defaults to true when the extra is absent, so the second page appears only when a caller
        // explicitly passes false.
        fromUserInfo = getIntent().getBooleanExtra("from_user_info", true);
        circleDetailFragment.setArguments(bundle);
        fragments.add(circleDetailFragment);
        // Example: from_user_info false and user_id 42 gives two pages, while uid 0 or the flag
        // true leaves only the detail page.
        if (!fromUserInfo && uid > 0) {
            // The activity is passed in so the profile page can call backToFirstPage on it.
            PersonalHomePageFragment fragment = PersonalHomePageFragment.newInstance(uid, 0, this);
            fragments.add(fragment);
        }
    }


    public static void start(Context context, String meCircle) {
        startDetailWithModule(context, meCircle, 0, "");
    }


    @Override
    protected void init() {
        // Read before initFragments because its value is copied into the fragment arguments.
        enterWay = getIntent().getIntExtra("enterWay", 0);
        initFragments();
        // The adapter returns the pre-built instances rather than creating new ones, and this
        // behavior keeps only the visible page resumed.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void backToFirstPage() {
        // Does something only when a second page exists and is showing; on the first page it does
        // nothing.
        if (!fromUserInfo && currentPage == 1) {
            mBinding.viewPager.setCurrentItem(0, true);
        }
    }

    @Override
    public void onBackPressed() {
        // From the profile page, back slides to the detail page first; a second back press then
        // closes the activity.
        if (!fromUserInfo && currentPage == 1) {
            mBinding.viewPager.setCurrentItem(0, true);
        } else {
            super.onBackPressed();
        }
    }

    @Nullable
    @Override
    protected BaseViewModel creatModel() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Skips reporting when onStart never set a timestamp and the field is still 0.
        if (startTime <= 0) {
            return;
        }
        // time spent on the page since onStart
        startTime = System.currentTimeMillis() - startTime;
        // Duration is reported only when the main screen's current tab is 0. enterWay 1 selects
        // the second-level detail event names, and any other value selects the first-level ones.
        if (MainActivity.getCurrentTab() == 0) {
            if (enterWay == 1) {
                StatisticTracker.getInstance().trackDuration("second_dynamic_details", "cdrs_dy_details_d_time", startTime);
            } else {
                StatisticTracker.getInstance().trackDuration("dynamic_details_1", "cdr_dy_details_d_time", startTime);
            }
        }
    }

    public static void startDetail(Context context, String meCircle, long uid) {
        startDetailWithModule(context, meCircle, uid, "");
    }

    /**
     * Leaves page_name and enterWay unset, so the activity reads null and 0 for them.
     */
    public static void startDetailWithModule(Context context, String meCircle, long uid, String business_module) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("meCircle", meCircle);
        intent.putExtra("user_id", uid);
        intent.putExtra("business_module", business_module);

        context.startActivity(intent);
    }

    public static void startDetailWithPage(Context context, String meCircle, long uid, String business_module, String page_name) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("meCircle", meCircle);
        intent.putExtra("user_id", uid);
        intent.putExtra("business_module", business_module);
        intent.putExtra("page_name", page_name);

        context.startActivity(intent);
    }


    /**
     * The only launcher that passes enterWay, which changes both the fragment arguments and the
     * duration event name.
     */
    public static void startDetailWithEnterWay(Context context, String meCircle, long uid, String business_module, String page_name, int enterWay) {
        Intent intent = new Intent(context, CircleDetailActivity.class);
        intent.putExtra("meCircle", meCircle);
        intent.putExtra("user_id", uid);
        intent.putExtra("business_module", business_module);
        intent.putExtra("page_name", page_name);
        intent.putExtra("enterWay", enterWay);
        context.startActivity(intent);
    }

}
