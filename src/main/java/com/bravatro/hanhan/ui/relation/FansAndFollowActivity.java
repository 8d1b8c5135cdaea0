/*
 * Hosts one list fragment chosen from the "index" extra and sets the title from the same choice. A
 * value of 1 shows the fans list. Any other value, including a missing extra, shows the attention
 * list. Both are created with search shown and type 0.
 */
package com.bravatro.hanhan.ui.relation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.home.fragment.AttentionFragment;

/**
 * 关注 (index 0) or 粉丝 (index 1) list of the current user.
 */
public class FansAndFollowActivity extends BaseActivity {
    private static final String EXTRA_INDEX = "index";

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, FansAndFollowActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        // Only 1 selects fans; for example, start(context, 2) opens the attention list.
        boolean fans = getIntent().getIntExtra(EXTRA_INDEX, 0) == 1;
        initTitleBar(getString(fans ? R.string.tab_title_fans : R.string.tab_title_attentions));
        // On recreation the fragment manager restores the earlier fragment itself. Adding one only
        // on first creation keeps a second copy from being stacked on top.
        if (savedInstanceState == null) {
            Fragment fragment = fans ? FansListFragment.newInstance(true, 0)
                    : AttentionFragment.newInstance(true, 0);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
}
