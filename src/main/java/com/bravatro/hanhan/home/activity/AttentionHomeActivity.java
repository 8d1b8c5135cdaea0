/*
 * Shows the user's favourited rooms as two swipeable tabs, one per room kind, each backed by its
 * own fragment. init builds the fragment list in the same order as tabTitles so the pager adapter
 * and the tab strip agree on each index. It then links the tab strip to the pager and reports a
 * statistics event each time a tab is selected. A page-view event is also logged once per init
 * call.
 */
package com.bravatro.hanhan.home.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityAttentionHomeBinding;
import com.bravatro.hanhan.home.fragment.AttentionPermitRoomFragment;
import com.bravatro.hanhan.home.fragment.AttentionPersonRoomFragment;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.statistic.StatisticManager;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_attention_home)
public class AttentionHomeActivity extends BaseVmActivity<ActivityAttentionHomeBinding, BaseViewModel> {
    /**
     * The index order must match the fragments added in init, because the same array feeds both
     * the pager adapter and the tab strip.
     */
    private final String[] tabTitles = {"公会房", "个人房"};

    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, AttentionHomeActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @Override
    protected void init() {
        initTitleBar("我收藏的房间");
        fragments.add(new AttentionPermitRoomFragment());
        fragments.add(new AttentionPersonRoomFragment());
        getBinding().viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        getBinding().tabLayout.setViewPager(getBinding().viewPager, tabTitles);
        // Only onPageSelected does any work here: position 0 is the first fragment, and every
        // other position reports the second tab's key.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    StatisticPointUtils.reportEvent("m_business", "collection_room", "guild_room");
                } else {
                    StatisticPointUtils.reportEvent("m_business", "collection_room", "personal_room");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        StatisticManager.Instance().onEvent("Page_Mine_MyFollowRoom", "我的-我关注的房间");
    }
}
