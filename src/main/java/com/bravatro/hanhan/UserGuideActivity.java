/*
 * Shows the onboarding pager and reveals an enter button on its last page; tapping the button
 * writes the first-user preference as false, opens MainActivity and finishes this screen.
 */
package com.bravatro.hanhan;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.PreferencesUtils;

public class UserGuideActivity extends BaseActivity {
    private ViewPager viewPager;
    private ImageView enterHome;
    private GuideAdapter guideAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_guide);
        initView();
    }

    private void initView(){
        viewPager = (ViewPager) findViewById(R.id.view_page);
        enterHome = (ImageView) findViewById(R.id.enter_home);
        guideAdapter = new GuideAdapter(this);
        // The pager gets its own new adapter while guideAdapter is kept only for its count; both
        // build three pages, so the counts match.
        viewPager.setAdapter(new GuideAdapter(this));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three pages, only position 2 shows the button; until a page is selected,
                // its visibility is whatever the layout sets.
                if(position == guideAdapter.getCount() - 1){
                    enterHome.setVisibility(View.VISIBLE);
                }else{
                    enterHome.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        enterHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferencesUtils.setFristUser(false);
                MainActivity.start(UserGuideActivity.this);
                UserGuideActivity.this.finish();
            }
        });
    }

}
