// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which no registry serves:
// the material header: a spinner over the top of the content, optionally on a coloured wave.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    public MaterialHeader(Context context) {
        super(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        int padding = size / 4;
        setPadding(0, padding, 0, padding);
        addView(new ProgressBar(context), new LayoutParams(size, size, Gravity.CENTER));
        setShowBezierWave(true);
    }

    /** Whether the wave (a coloured band behind the spinner) is drawn. */
    public MaterialHeader setShowBezierWave(boolean show) {
        setBackgroundColor(show ? Color.LTGRAY : Color.TRANSPARENT);
        return this;
    }
}
