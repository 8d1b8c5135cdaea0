/*
 * Entry screen that first routes to the privacy policy when the application asks for it, then
 * requests permissions if needed, and only then runs initialize. initialize shows a locally cached
 * splash picture, starts background loading and schedules the jump to MainActivity. The jump comes
 * from one of three places: the image animator's end action (about 5 s with a picture, 1 s
 * without), a tap on the countdown text, or a tap on the image that forwards its link and type.
 * Manual exits set jumped, so the end action does not start MainActivity a second time. Each
 * resume shows toasts warning about a changed signature or a rooted device.
 */
package com.bravatro.hanhan.other.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bravatro.hanhan.MainActivity;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.application.XChatApplication;
import com.bravatro.hanhan.common.PermissionHelper;
import com.bravatro.hanhan.ui.login.CodeDownTimerV3;
import com.bravatro.hanhan.ui.utils.OneKeyLoginUtils;
import com.bravatro.hanhan.utils.RootUtil;
import com.bravatro.hanhan.utils.SignatureUtils;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.home.HomeModel;
import com.bravatro.xchat_android_core.initial.InitialModel;
import com.bravatro.xchat_android_core.initial.SplashComponent;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.ToastUtils;

import com.readystatesoftware.systembartint.SystemBarTintManager;

public class SplashActivity extends Activity implements View.OnClickListener {
    private Context context;
    private TextView countdownText;
    private ImageView	 splashImage;
    private CodeDownTimerV3 countdownTimer;
    /**
     * Set by every manual exit. The animator's end action checks it and returns early.
     */
    private boolean jumped = false;
    /**
     * The locally cached splash entry, which may be null. A non-empty picture selects the long
     * wait and the visible countdown.
     */
    private SplashComponent splashData;

    private void loadSplashData() {
        // The countdown text is made visible even without a picture. startCountdown runs after
        // this and hides it again in that case.
        countdownText.setVisibility(View.VISIBLE);

        splashData = InitialModel.get().getLocalSplashVo();
        if(splashData != null && !TextUtils.isEmpty(splashData.getPict())) {
            ImageLoadUtils.loadImage(splashImage, splashData.getPict());
        }
    }

    private void onInitFailed() {
        XChatApplication.getInstance().handleInitFailure();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Failures are handed to the application's handleInitFailure. The emitted result itself is
        // not used here.
        InitialModel.get().init(true).doOnError((throwable) -> {
            onInitFailed();
        }).subscribe();
    }

    private void startCountdown() {
        if(splashData != null && !TextUtils.isEmpty(splashData.getPict())) {
            countdownText.setVisibility(View.VISIBLE);
            // Tapping the countdown skips the wait. jumped is set first so the pending animator
            // end action does nothing.
            countdownText.setOnClickListener((v) -> {
                jumped = true;
                splashImage.clearAnimation();
                MainActivity.start(SplashActivity.this);
                finish();
            });

            countdownTimer = new CodeDownTimerV3(countdownText, 6000, 1000);
            countdownTimer.start();
        } else {
            // Without a picture there is no countdown and no timer, so onDestroy finds
            // countdownTimer null.
            countdownText.setVisibility(View.GONE);
        }
    }

    private void startAutoJump() {
        // The animator changes no view property. It only serves as a timer whose end action opens
        // MainActivity. With a picture that is 5000 ms plus the 1 ms start delay; without one it
        // is 1001 ms.
        ViewPropertyAnimator animator = splashImage.animate();
        boolean delay;
        if (splashData != null && !TextUtils.isEmpty(splashData.getPict())) {
            delay = true;
        } else {
            delay = false;
        }

        animator.setDuration(delay ? 5000 : 1000)
                .withEndAction(() -> {
                    if (jumped) {
                        return;
                    }
                    MainActivity.start(SplashActivity.this);
                    SplashActivity.this.finish();
                })
                .setStartDelay(1)
                .start();
    }

    /**
     * Returns false when the application needs no permission request, and the caller then runs
     * initialize directly. Returns true when initialize is left to the callbacks. Request 1 is
     * tried first, and after a denial request 2 is tried. A second denial finishes the activity
     * without initializing.
     */
    private boolean checkPermissions() {
        if (!XChatApplication.getInstance().needRequestPermission()) {
            return false;
        }
        PermissionHelper.requestPermissions(context, 1, new PermissionHelper.PermissionCallback() {
            @Override
            public boolean onFinish(boolean granted) {
                if (granted) {
                    XChatApplication.getInstance().onPermissionGranted();
                    initialize();
                } else {
                    PermissionHelper.requestPermissions(SplashActivity.this.context, 2, new PermissionHelper.PermissionCallback() {
                        @Override
                        public boolean onFinish(boolean granted) {
                            if (granted) {
                                XChatApplication.getInstance().onPermissionGranted();
                                initialize();
                            } else {
                                finish();
                            }
                            return true;
                        }
                    });
                }
                return true;
            }
        });
        return true;
    }

    protected void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(67108864);
        }
        SystemBarTintManager tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);
        tintManager.setTintColor(Color.parseColor("#00000000"));
    }

    /**
     * The image tap only acts when splash data exists, the current uid is not 0, the link is
     * non-empty and the type is non-zero. Otherwise the tap is ignored and the timed jump still
     * happens. The url and type go to MainActivity as intent extras.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_activity:
                if(splashData == null) {
                    break;
                }
                if (AuthModel.get().getCurrentUid() == 0L) {
                    break;
                }
                String url = splashData.getLink();
                int type = splashData.getType();
                if (!TextUtils.isEmpty(url) && type != 0) {
                    jumped = true;
                    splashImage.clearAnimation();
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.putExtra("type", type);
                    MainActivity.startWithIntent(this, intent);
                    finish();
                }
            default:
                break;
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity is not the root of its task, another activity already sits below it,
        // so this instance finishes before any setup.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // On API 28 and above, the layout may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode |= WindowManager.LayoutParams.
                    LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        setTransparentStatusBar();
        this.setContentView(R.layout.activity_splash);
        // A restored instance gets an empty intent, so it does not keep the launch intent's
        // extras.
        if (savedInstanceState != null) {
            this.setIntent(new Intent());
        }

        this.countdownText = findViewById(R.id.tv_countdown);
        this.splashImage = (ImageView)this.findViewById(R.id.iv_activity);
        this.splashImage.setOnClickListener(this);
        this.context = this;

        // First start: the privacy policy must be agreed before anything else runs.
        if (XChatApplication.getInstance().getPrivacyPolicyFlag()) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
            // Returning here means neither permissions nor initialize run on this instance;
            // PrivacyPolicyActivity takes over.
            finish();
            return;
        }
        // When checkPermissions returns true, the permission callback calls initialize instead.
        if (!this.checkPermissions()) {
            this.initialize();
        }

    }

    protected void onDestroy() {
        super.onDestroy();
        // The timer only exists if startCountdown found a picture.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }

    }

    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest launch intent.
        this.setIntent(intent);
    }

    protected void onResume() {
        super.onResume();
        // These checks run on every resume, so the toasts can show again each time the screen
        // returns.
        if (!SignatureUtils.isSignatureValid(this)) {
            ToastUtils.showCenteredToast(this, "当前安装包是被篡改签名的包，请到正规渠道下载！");
        }
        boolean isRootByFile = RootUtil.isRootedByFile();
        boolean isRootByShell = RootUtil.isRootedByShell();
        if (isRootByFile || isRootByShell) {
            ToastUtils.showCenteredToast(this, "当前设备已被root，请注意保护隐私！");
        }
    }

    protected void initialize() {
        // This must run first. startAutoJump and startCountdown both read splashData to choose the
        // delay and whether the countdown shows.
        loadSplashData();
        HomeModel.get().getMainTabData().subscribe();
        initData();
        startAutoJump();
        startCountdown();
        StatService.start(XChatApplication.getInstance().getApplicationContext());
        OneKeyLoginUtils.ins().preVerify();
    }
}
