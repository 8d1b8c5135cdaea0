/*
 * Shows the waiting screen for a game match as a radar animation, with the user's avatar and the
 * chosen game's picture at its centre and the avatars of recent players cycling around it. The
 * animation follows the view model's isMatching flag. The match itself is kept, resumed, edited or
 * cancelled through the shared match manager.
 */
package com.bravatro.hanhan.game_match.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.jasonvzhao.core.ViewClickHandler;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseVmActivity;
import com.bravatro.hanhan.base.VmProviders;
import com.bravatro.hanhan.databinding.ActivityWaitMatchBinding;
import com.bravatro.hanhan.game_match.GameMatchManager;
import com.bravatro.hanhan.game_match.viewmodel.WaitGameMatchViewModel;
import com.bravatro.hanhan.utils.StatisticPointUtils;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.xchat_android_core.bean.GameMatchInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_library.annotation.LayoutId;

@LayoutId(R.layout.activity_wait_match)
public class WaitGameMatchActivity extends BaseVmActivity<ActivityWaitMatchBinding, WaitGameMatchViewModel> implements ViewClickHandler {
    /**
     * Set only when the user cancels a running match. The screen then closes once isMatching turns
     * false, instead of closing right away.
     */
    private boolean stopRequested;

    public static void start(Activity context) {
        Intent intent = new Intent(context, WaitGameMatchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        mBinding.setClickListener(this);
        mBinding.setLifecycleOwner(this);
        // Starts observing before asking the manager to load, so the avatar list it delivers
        // reaches the radar.
        GameMatchManager.getInstance().avatarList.observe(this, st -> mBinding.radarView.setAvatarUrls(st));
        GameMatchManager.getInstance().loadRecentAvatars();
        String myAvatar = UserModel.get().getCacheLoginUserInfo().getAvatar();
        GameMatchInfo matchInfo = GameMatchManager.getInstance().matchInfo.getValue();
        // With no match info the centre shows no badge, because an empty picture string makes the
        // radar skip the badge.
        if (matchInfo != null) {
            GameInfo gameInfo = matchInfo.getGameInfo();
            mBinding.radarView.addCenterAvatar(myAvatar, gameInfo.getPict());
        } else {
            mBinding.radarView.addCenterAvatar(myAvatar, "");
        }
        getViewModel().isMatching.observe(this, isMatching -> {
            if (isMatching) {
                mBinding.radarView.startAnimation();
                // A new round of matching clears any earlier stop request, so a later false value
                // only stops the animation.
                stopRequested = false;
            } else {
                mBinding.radarView.stopAnimation();
                if (stopRequested) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.keep_match:
                GameMatchManager.getInstance().resumeMatch(this);
                break;
            case R.id.tv_edit:
                GameMatchInfo matchInfo = GameMatchManager.getInstance().matchInfo.getValue();
                if (matchInfo != null) {
                    // Restarts matching with the game already in the current match info. Nothing
                    // happens when there is none.
                    GameMatchManager.getInstance().startMatch(this, matchInfo.getGameInfo());
                }
                break;
            case R.id.close_wait:
                StatisticPointUtils.reportEvent("global", "matching_floating_ball", "put_away_waiting");
                finish();
                break;
            case R.id.stop_match:
                // While a match runs, the screen waits for the isMatching observer to finish it
                // after the cancel. Otherwise it closes at once.
                if (GameMatchManager.getInstance().isMatching()) {
                    StatisticPointUtils.reportEvent("global", "matching_floating_ball", "unmatch");
                    GameMatchManager.getInstance().cancelMatch();
                    stopRequested = true;
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here also drops the radar's pending dot callbacks and cancels its animators,
        // which would otherwise keep running after the screen is gone.
        mBinding.radarView.stopAnimation();
    }

    @Override
    protected WaitGameMatchViewModel creatModel() {
        return VmProviders.of(this).get(WaitGameMatchViewModel.class);
    }
}
