/*
 * Steps through guide images one tap at a time in a single ImageView, closing after the last
 * image, or at once when the list holds none.
 */
package com.bravatro.hanhan.family.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FamilyGuideActivity extends BaseActivity {
    /**
     * Drawable resource ids in display order; the iterator made in onCreate walks this list once,
     * so it must not change afterwards.
     */
    private List<Integer> guideIds = new ArrayList<>();

    private ImageView guideImage;
    private Iterator<Integer> guideIterator;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FamilyGuideActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_family_guide);
        guideIterator = guideIds.iterator();
        // nothing to show without guide images
        if (!guideIterator.hasNext()) {
            finish();
            return;
        }
        guideImage = findViewById(R.id.iv_guide_1);
        // The first image shows immediately; each tap advances to the next, and a tap on the last
        // image closes the screen.
        guideImage.setImageResource(guideIterator.next());
        guideImage.setOnClickListener(v -> {
            if (guideIterator.hasNext()) {
                guideImage.setImageResource(guideIterator.next());
            } else {
                finish();
            }
        });
    }
}
