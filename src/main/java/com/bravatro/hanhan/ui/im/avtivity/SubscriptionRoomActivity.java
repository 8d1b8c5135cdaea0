/*
 * Shows the same subscription list as a full-screen, dialog-styled screen, passing true to
 * SubscriptionFragment, with a back icon that closes it. start launches it, and the overridden
 * setContentView applies the dialog style before the layout is set.
 */
package com.bravatro.hanhan.ui.im.avtivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.im.recent.SubscriptionFragment;

public class SubscriptionRoomActivity extends BaseActivity {

    public static void start(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SubscriptionRoomActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an instance already on the task and closes anything
        // above it, rather than stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription_room);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, SubscriptionFragment.newInstance(true))
                    .commitNow();
        }
        // The back icon only finishes this activity; it does not touch the fragment.
        findViewById(R.id.ivSubscriptionBack).setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        // The style has to be applied before the layout is inflated, so onCreate reaches it
        // through this override.
        setDialogStyleFullScreen();
        super.setContentView(layoutResID);
    }
}
