/*
 * Shows two visitor lists in swipeable tabs: people who viewed the current user first, then people
 * the current user viewed. init posts an event marking visitors as being read, builds one
 * VisitorListFragment per type, wires them with the titles into the pager and tab strip, and
 * reports a statistics event whenever a page is selected.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.common.ViewPagerAdapter;
import com.bravatro.hanhan.databinding.ActivityVisitorBinding;
import com.bravatro.hanhan.ui.im.visitor.VisitorListFragment;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.user.event.CommentUnReadCountEvent;
import com.bravatro.xchat_android_library.annotation.LayoutId;

import java.util.ArrayList;
import java.util.List;

@LayoutId(R.layout.activity_visitor)
public class VisitorListActivity extends BaseVmActivity<ActivityVisitorBinding, BaseViewModel> {
    public static final String TAG= "VisitorListActivity";
    public static final int TYPE_PROACTIVE = 1;//看过谁
    public static final int TYPE_PASSIVE = 2;//谁看过我
    /**
     * Must line up with fragments: index 0 is TYPE_PASSIVE and index 1 is TYPE_PROACTIVE, as added
     * in init.
     */
    private final String[] titles = {"谁看过我", "我看过谁"};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    public static void start(Context context){
        Intent intent = new Intent(context, VisitorListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        initTitleBar(getString(R.string.visitor));
        // Posts READING_VISITORS every time the screen initializes, before the lists are built.
        new CommentUnReadCountEvent().setData(CommentUnReadCountEvent.READING_VISITORS).post();
        fragments.add(VisitorListFragment.newInstance(TYPE_PASSIVE));
        fragments.add(VisitorListFragment.newInstance(TYPE_PROACTIVE));
        // The adapter pairs fragments and titles by index, so both lists must stay the same length
        // and order.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        getBinding().viewPager.setAdapter(viewPagerAdapter);
        getBinding().tabLayout.setViewPager(getBinding().viewPager, titles);
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 and 1 follow the fragment order, so each event names the list the
                // user switched to.
                if(position==0){
                    StatisticPointUtils.reportEventWithDuration("chat_m","my_visitor","who_saw_me",1,"0");

                }else if (position==1){
                    StatisticPointUtils.reportEventWithDuration("chat_m","my_visitor","who_i_have_seen",1,"0");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
