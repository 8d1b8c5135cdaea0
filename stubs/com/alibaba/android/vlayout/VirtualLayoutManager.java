// Stand-in for vlayout 1.2.40 (com.alibaba.android.vlayout): the served AAR is built on the
// pre-androidx android.support.v7 RecyclerView, which the app's androidx RecyclerView cannot take.
// A vertical grid whose column count fits every section: the layout helpers that DelegateAdapter
// hands over say how many columns each item of their range takes, and a section's bottom margin
// is left after its last item.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VirtualLayoutManager extends GridLayoutManager {
    private List<LayoutHelper> layoutHelpers = new ArrayList<>();

    private final SpanSizeLookup helperSpans = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            LayoutHelper helper = findLayoutHelper(position);
            if (helper == null) {
                return getSpanCount();
            }
            return helper.getItemSpan(position) * (getSpanCount() / helper.getSpanCount());
        }
    };

    private final RecyclerView.ItemDecoration sectionMargins = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            LayoutHelper helper = findLayoutHelper(position);
            if (helper != null && position == helper.getRange().getUpper()) {
                outRect.bottom = helper.getMarginBottom();
            }
        }
    };

    public VirtualLayoutManager(Context context) {
        super(context, 1);
        super.setSpanSizeLookup(helperSpans);
    }

    public void setLayoutHelpers(List<LayoutHelper> helpers) {
        layoutHelpers = new ArrayList<>(helpers);
        int spans = 1;
        for (LayoutHelper helper : layoutHelpers) {
            spans = lcm(spans, helper.getSpanCount());
        }
        setSpanCount(spans);
        requestLayout();
    }

    public LayoutHelper findLayoutHelper(int position) {
        for (LayoutHelper helper : layoutHelpers) {
            if (helper.getRange().contains(position)) {
                return helper;
            }
        }
        return null;
    }

    /** Columns come from the layout helpers only; a sub-adapter can't set its own lookup here. */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    }

    /**
     * Each child goes through measureChildWithMargins once it is added, so subclasses can set its
     * margins there; the grid then measures it to its columns, margins included.
     */
    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        measureChildWithMargins(child, 0, 0);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(sectionMargins);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeItemDecoration(sectionMargins);
    }

    private static int lcm(int a, int b) {
        int x = a, y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }
}
