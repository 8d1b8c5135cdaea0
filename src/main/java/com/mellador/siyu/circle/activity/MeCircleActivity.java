/*
 * Lists one user's circle posts by hosting a plaza child fragment, titled either as the viewer's
 * own posts or as someone else's. Audio clicks on posts arrive as CircleHolder events over
 * EventBus and are handed to a floating audio player. Each lifecycle step reports the page's
 * visibility to that same player.
 */
package com.mellador.siyu.circle.activity;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseViewModel;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.databinding.ActivityMeCircleBinding;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;
import com.bravatro.xchat_android_library.utils.NumberUtils;
import com.mellador.siyu.circle.fragment.CirclePlazaChildFragment;
import com.mellador.siyu.circle.widget.floatview.FloatAudioManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.mellador.siyu.circle.model.CircleHolder;

@LayoutId(R.layout.activity_me_circle)
public class MeCircleActivity extends BaseVmActivity<ActivityMeCircleBinding, BaseViewModel> {

    @Nullable
    @Override
    protected BaseViewModel creatModel() {
        return new BaseViewModel();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        // The id arrives as a string extra; comparing it with the signed-in uid picks both the
        // title and the fragment type.
        long uid = NumberUtils.toLong(getIntent().getStringExtra("userId"));
        if (uid == AuthModel.get().getCurrentUid()) {
            initTitleBar("我的动态");
        } else {
            initTitleBar("TA的动态");
        }
        // Type 5 is passed for the signed-in user's own list and 6 for anyone else's; the fragment
        // is added under its simple class name as tag.
        getSupportFragmentManager()
                .beginTransaction()
                .add(com.vivo.push.R.id.content, CirclePlazaChildFragment.newInstanceWithUid(uid == AuthModel.get().getCurrentUid() ? 5 : 6, uid), CirclePlazaChildFragment.class.getSimpleName())
                .commitAllowingStateLoss();

        // Registered here and unregistered in onDestroy, so events stop reaching this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleItemAudioClick(CircleHolder itemHolder) {
        // Holders without a circle are ignored.
        if (itemHolder.circle != null) {
            FloatAudioManager.getInstance().play(this, itemHolder.circle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the floating player's view from this activity before it goes away.
        FloatAudioManager.getInstance().detachView2(this);
        EventBus.getDefault().unregister(this);
    }

    // visibility states passed on: 0 resumed, 1 paused, 2 stopped
    @Override
    protected void onPause() {
        super.onPause();
        FloatAudioManager.getInstance().onVisibilityChanged(this, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatAudioManager.getInstance().onVisibilityChanged(this, 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        FloatAudioManager.getInstance().onVisibilityChanged(this, 2);
    }
}
