/*
 * Binds the activity's five TextView fields from a root view. Clicks on the day label and the
 * commit button go to onViewClicked through debouncing listeners. Both clickable views are kept in
 * fields so unbind can detach their listeners. unbind nulls the target, the bound fields and those
 * views, and a second call throws.
 */
package com.bravatro.hanhan.recommend;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravatro.hanhan.R;

public class UseRecommendCardActivity_ViewBinding implements Unbinder {
    private UseRecommendCardActivity target;

    /**
     * Held so unbind can remove its click listener; the same goes for commitView.
     */
    private View recommendDayView;
    private View commitView;

    @UiThread
    public UseRecommendCardActivity_ViewBinding(UseRecommendCardActivity target, View source) {
        this.target = target;

        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        // Looked up once and used twice: cast into tvRecommendDay and given the click listener.
        View recommendDay = Utils.findRequiredView(source, R.id.tv_recommend_day, "field 'tvRecommendDay' and method 'onViewClicked'");
        target.tvRecommendDay = Utils.castView(recommendDay, R.id.tv_recommend_day, "field 'tvRecommendDay'", TextView.class);
        recommendDayView = recommendDay;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked.
        recommendDay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRecommendTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_time, "field 'tvRecommendTime'", TextView.class);
        target.tvRecommendCount = Utils.findRequiredViewAsType(source, R.id.tv_recommend_count, "field 'tvRecommendCount'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        // The commit button has no field in the activity, so it is only looked up to attach the
        // listener.
        View commit = Utils.findRequiredView(source, R.id.stv_commit, "method 'onViewClicked'");
        commitView = commit;
        commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UseRecommendCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind hits the exception above.
        this.target = null;

        target.tvId = null;
        target.tvRecommendDay = null;
        target.tvRecommendTime = null;
        target.tvRecommendCount = null;
        target.tvHint = null;

        recommendDayView.setOnClickListener(null);
        recommendDayView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
