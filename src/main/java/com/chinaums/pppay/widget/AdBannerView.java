/*
 * Banner view that builds its own children in code: an image, a text area and a close icon placed
 * side by side. They sit inside a horizontal LinearLayout, which is this ViewGroup's only child.
 * All three constructors lead to initViews. onLayout then places each piece at fixed fractions of
 * the view's width and height. Callers set the text through setAdTextString and handle taps on the
 * close area through setOnDeleteImgClickListener.
 */
package com.chinaums.pppay.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chinaums.pppay.R;
import com.chinaums.pppay.util.CardStringUtils;

/**
 * 广告页title
 */
public class AdBannerView extends ViewGroup {
    private ImageView adImage;
    private ImageView deleteImage;
    private TextView adText;
    private LinearLayout textLayout;
    private LinearLayout rootLayout;
    private LinearLayout deleteLayout;

    public AdBannerView(Context context) {
        this(context, null);
    }

    public AdBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerView(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Creates the children and wraps the text and the close icon each in its own centred
     * LinearLayout. The order of the addView calls on rootLayout puts the image, text and close
     * area from left to right.
     */
    public void initViews(Context context) {
        adImage = new ImageView(context);
        adImage.setBackgroundResource(R.drawable.ad_image);

        adText = new TextView(context);
        adText.setTextSize(15);
        adText.setTextColor(getResources().getColor(R.color.advert_page_text));
        // Caps the text width at 15 ems, on top of the 30-character cut in setAdTextString.
        adText.setMaxEms(15);
        adText.setGravity(Gravity.CENTER_VERTICAL);

        textLayout = new LinearLayout(context);
        textLayout.setOrientation(LinearLayout.HORIZONTAL);
        textLayout.setGravity(Gravity.CENTER);
        textLayout.addView(adText);

        deleteImage = new ImageView(context);
        deleteImage.setBackgroundResource(R.drawable.ad_del_img);

        deleteLayout = new LinearLayout(context);
        deleteLayout.setOrientation(LinearLayout.HORIZONTAL);
        deleteLayout.setGravity(Gravity.CENTER);
        deleteLayout.addView(deleteImage);

        rootLayout = new LinearLayout(context);
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.addView(adImage);
        rootLayout.addView(textLayout);
        rootLayout.addView(deleteLayout);
        rootLayout.setBackgroundColor(getResources().getColor(R.color.advert_page_bg));

        this.addView(rootLayout);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int width = r - l;
        final int height = b - t;
        // rootLayout fills the whole view at (0, 0), so the bounds given to its children below use
        // the same coordinates as this view. Because these calls come after rootLayout.layout,
        // they set the final child bounds.
        rootLayout.measure(width, height);
        rootLayout.layout(0, 0, width, height);

        // Worked example for a 1000 x 100 view. The image is 170 wide and 87 tall, bottom-aligned
        // from y 13 to 100. The text spans x 190 to 920. The close area starts at x 940 and is 60
        // wide and 40 tall at the top.
        final int imgWidth = (int) (width * 0.17f);
        final int imgHeight = (int) (height * 0.87f);
        adImage.measure(imgWidth, imgHeight);
        adImage.layout(0, height - imgHeight, imgWidth, height);

        // The image at 17%, two 2% gaps and the text at 73% take 94% of the width. The close area
        // gets whatever width remains after those, including any rounding loss.
        final int textWidth = (int) (width * 0.73f);
        final int padding = (int) (width * 0.02f);
        textLayout.measure(textWidth, height);
        textLayout.layout(padding + imgWidth, 0, padding + imgWidth + textWidth, height);

        final int delLeft = padding + imgWidth + textWidth + padding;
        final int delWidth = width - delLeft;
        // The height minus 60% of it leaves the top 40%, so the close icon sits in the upper part
        // of the banner.
        final int delHeight = height - (int) (height * 0.60f);
        deleteLayout.measure(delWidth, delHeight);
        deleteLayout.layout(delLeft, 0, delLeft + delWidth, delHeight);
    }

    /**
     * Empty input leaves the current text untouched. Longer strings are cut to their first 30
     * characters, so a 45-character message shows only characters 0 to 29.
     */
    public void setAdTextString(String adString) {
        if(CardStringUtils.isEmpty(adString)){
            return;
        }
        if(adString.length() > 30) {
            adText.setText(adString.substring(0, 30));
        } else {
            adText.setText(adString);
        }
    }

    /**
     * The listener goes on the whole close area, not just the icon, so a tap anywhere in that
     * top-right box triggers it.
     */
    public void setOnDeleteImgClickListener(View.OnClickListener listener) {
        deleteLayout.setOnClickListener(listener);
    }
}
