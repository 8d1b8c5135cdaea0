/*
 * Pages through image URLs in a ViewPager: instantiateItem inflates one item_photo view per page,
 * adds it to the container and returns the view itself as the page key, which isViewFromObject
 * then matches by identity and destroyItem removes. A null list counts as zero pages.
 */
package com.mellador.siyu.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;

import java.util.List;

public class PhotoAdapter extends PagerAdapter {

    private List<String> urls;
    private Context context;
    private View.OnClickListener itemClickListener;

    public PhotoAdapter(Context context,List<String> urls) {
        this.context = context;
        // The list is kept by reference and read on each getCount and instantiateItem, so changes
        // to it need notifyDataSetChanged.
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photo, container, false);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        ivPhoto.setOnClickListener(v -> {
            if (itemClickListener != null){
                itemClickListener.onClick(v);
            }
        });
        // position indexes the URL list directly, and the image starts loading before the view is
        // added to the container.
        ImageLoadUtils.loadImage(ivPhoto,urls.get(position));
        container.addView(view);
        return view;
    }




    public void onPageSelected(int i) {

    }
}
