/*
 * Shows a list of UserPhoto objects from the intent in a ViewPager built in code, one full-screen
 * ImageView per page. The PagerAdapter creates and removes pages as the user swipes. Each page
 * loads its photo URL through ImageLoadUtils and closes the activity when tapped.
 */
package com.bravatro.hanhan.ui.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.xchat_android_core.user.bean.UserPhoto;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen album viewer: pages through "photoList" starting at "position"; a tap closes it.
 */
public class ShowPhotoActivity extends BaseActivity {

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<UserPhoto> photos = (List<UserPhoto>) getIntent().getSerializableExtra("photoList");
        // A missing extra becomes an empty list, which gives a pager with no pages.
        final List<UserPhoto> list = photos == null ? new ArrayList<>() : photos;
        int position = getIntent().getIntExtra("position", 0);

        ViewPager pager = new ViewPager(this);
        // A generated id gives the pager an identity the framework can use to save and restore its
        // state.
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is keyed by its own ImageView, which instantiateItem returns and
                // destroyItem removes.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int index) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageLoadUtils.loadImage(container.getContext(), list.get(index).getPhotoUrl(), imageView);
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int index, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        setContentView(pager);
        // An out-of-range start index is ignored, for example 5 with three photos, and the pager
        // opens on the first photo.
        if (position >= 0 && position < list.size()) {
            pager.setCurrentItem(position);
        }
    }
}
