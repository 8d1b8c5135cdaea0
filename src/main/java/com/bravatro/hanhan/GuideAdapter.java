/*
 * Supplies a ViewPager with three blank ImageView pages built once in the constructor; each page
 * view is itself the key object, which is why isViewFromObject compares by identity.
 */
package com.bravatro.hanhan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideAdapter extends PagerAdapter{
    /**
     * Held for the adapter's lifetime; instantiateItem reuses these same instances rather than
     * creating new ones.
     */
    private List<ImageView> pages = new ArrayList<>();

    public GuideAdapter(Context context){
        super();
        addPages(context);
    }

    private void addPages(Context context){
        ImageView p1 = new ImageView(context);
        pages.add(p1);
        ImageView p2 = new ImageView(context);
        pages.add(p2);
        ImageView p3 = new ImageView(context);
        pages.add(p3);
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }


    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removal lets the same held view be added to the container again when its position is
        // instantiated later.
        container.removeView((View) object);
    }
}
