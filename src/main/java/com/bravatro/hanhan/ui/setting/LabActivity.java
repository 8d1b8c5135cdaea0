/*
 * Lets the user switch the backend environment, open a typed web link, or open the build-details
 * screen. Four radio buttons are tagged with Env.EnvType values. onCreate checks the button whose
 * tag matches Env.getCurrentEnv(), and only then attaches the change listener. Picking another
 * button calls Env.changeEnv, starts a logout and runs reStartApp. One second later reStartApp
 * schedules a relaunch alarm, finishes the activity stack and calls killAppProcess, so the app
 * comes back up under the new environment.
 */
package com.bravatro.hanhan.ui.setting;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseActivity;
import com.bravatro.hanhan.ui.webview.CommonWebViewActivity;
import com.bravatro.hanhan.utils.ActivityStackUtils;
import com.bravatro.xchat_android_core.Env;
import com.bravatro.xchat_android_core.auth.AuthModel;

import java.util.List;

public class LabActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LabActivity.class));
    }

    /**
     * Every pid from getRunningAppProcesses other than the current one is killed first, then the
     * current process itself. It runs from the delayed task in reStartApp after the relaunch alarm
     * is already set.
     */
    public void killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lab);
        initTitleBar("实验室");
        RadioGroup radioGroup=findViewById(R.id.radioGroup);
        RadioButton product=findViewById(R.id.product);
        // The initial selection loop and the change listener both read this tag, so a new button
        // takes part only if it gets a tag here.
        product.setTag(Env.EnvType.Release);

        RadioButton beta=findViewById(R.id.beta);
        beta.setTag(Env.EnvType.Beta);

        RadioButton test=findViewById(R.id.test);
        test.setTag(Env.EnvType.Debug);

        RadioButton testOnly=findViewById(R.id.rb_test_only);
        testOnly.setTag(Env.EnvType.DebugOnly);


        Env.EnvType envType=Env.getCurrentEnv();
        // A null environment stops setup after the toast, so the radio group gets no listener and
        // the web and detail buttons get no click handlers.
        if(envType==null){
            toast("发生了一个错误，请找开发");
            return;
        }
        // Tags are compared with ==, which holds for enum constants. The first matching child is
        // checked, and if none matches, nothing is checked.
        for (int i=0;i<radioGroup.getChildCount();i++){
            View view=radioGroup.getChildAt(i);
            Object tag=view.getTag();
            if(tag ==envType){
                radioGroup.check(view.getId());
                break;
            }
        }
        // The listener is attached after the initial check, so selecting the current environment
        // above does not trigger a switch and restart.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Object tag= findViewById(checkedId).getTag();
                if(!(tag instanceof Env.EnvType)){
                    toast("发生了一些错误，请找开发或者重新打开app");
                    return;
                }
                toast("即将重启app并且切换环境");

                // The new environment is stored first, and the logout is fired without waiting for
                // its result. The restart is only scheduled, so finish() runs before it.
                Env.changeEnv((Env.EnvType) tag);
                AuthModel.get().logout().subscribe();// 退出登录

                reStartApp();
                finish();
            }
        });

        View openWeb=findViewById(R.id.btn_open_web);
        EditText editText=findViewById(R.id.et_web_link);
        openWeb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String link=editText.getText().toString();
                if(link.isEmpty()){
                    toast("URL 不能为空");
                    return;
                }
                //简单判断一下
                if(!link.toLowerCase().startsWith("http")){
                    toast("URL要包含http或者https");
                    return;
                }
                CommonWebViewActivity.start(LabActivity.this,link);
            }
        });

        findViewById(R.id.btn_producer_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LabDetailActivity.start(LabActivity.this);
            }
        });

    }

    public void reStartApp() {
        Handler handler=new Handler();
        handler.postDelayed(()->{
            Intent it = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
            // The package's launch intent is wrapped as a one-shot PendingIntent. The RTC alarm
            // fires it 500 ms after scheduling, which is after the process below has been killed.
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0, it, PendingIntent.FLAG_ONE_SHOT);
            //退出程序
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.setExact(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent); // 重启应用，并且传递意图
            ActivityStackUtils.finishAll();
            killAppProcess();
        },1000);


    }

}
