/*
 * Shows a dialog-style screen for the upgrade that the Bugly Beta library reports, and drives its
 * download. onCreate binds the layout. init then sets BuglyModel.isShowed, fills the views from
 * Beta.getUpgradeInfo and registers this activity as the download listener, so onReceive,
 * onCompleted and onFailed update the same progress bar and upgrade button. Upgrade type 2 sets
 * forceUpgrade, which hides both dismiss controls and makes onKeyDown skip its default handling.
 * onDestroy unregisters the listener.
 */
package com.bravatro.hanhan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.bravatro.hanhan.databinding.ActivityBuglyupgradeBinding;
import com.bravatro.xchat_android_core.BuglyModel;
import com.bravatro.xchat_android_library.utils.DecimalFormatUtils;
import com.bravatro.xchat_android_library.utils.TimeFormatUtils;
import com.bravatro.xchat_android_library.utils.ToastHelper;

public class BuglyUpgradeActivity extends AppCompatActivity implements DownloadListener {
    private ActivityBuglyupgradeBinding binding;
    private boolean forceUpgrade = false;


    private void initView() {
        // 点击窗口外部不关闭
        setFinishOnTouchOutside(false);


        // With no upgrade info, the labels and upgrade button keep their layout state and only the
        // two dismiss handlers get wired.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {

            /**************************************
             * UpgradeInfo其它属性
             *************************************/
            // 文件大小
            long fileSize = upgradeInfo.fileSize;
            // 版本名字
            String versionName = upgradeInfo.versionName;
            // 发布时间
            long publishTime = upgradeInfo.publishTime;
            // 新特性描述
            String newFeature = upgradeInfo.newFeature;
            String title = upgradeInfo.title;
            // 升级类型
            int upgradeType = upgradeInfo.upgradeType;

            //根据upgradeType判断强制升级
            if (upgradeType == 1) {//可取消的对话框
                // Types 1 and 3 show both dismiss controls; a value outside 1 to 3 leaves the
                // layout's visibility as it is and forceUpgrade false.
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.ivCloseDialog.setVisibility(View.VISIBLE);
            } else if (upgradeType == 2) {//强制更新
                forceUpgrade = true;
                binding.btnCancel.setVisibility(View.GONE);
                binding.ivCloseDialog.setVisibility(View.GONE);
            } else if (upgradeType == 3) {
                binding.btnCancel.setVisibility(View.VISIBLE);
                binding.ivCloseDialog.setVisibility(View.VISIBLE);
            }

            binding.tvNewFeature.setText(newFeature);
            // Bytes become megabytes by dividing twice by 1024 in floating point, e.g. 5242880
            // bytes gives 5.0 before formatting.
            String s = DecimalFormatUtils.format(fileSize / 1024.0 / 1024.0);
            binding.tvFileSize.setText("包大小: " + s + "mb");
            String s1 = TimeFormatUtils.formatTime(publishTime, "yyyy-MM-dd HH:mm:ss");
            binding.tvPublishTime.setText("更新时间: " + s1);
            binding.tvVersion.setText("版本: " + versionName);

            // The strategy task's saved progress sets the button label and the bar as the screen
            // opens.
            DownloadTask strategyTask = Beta.getStrategyTask();
            long savedLength = strategyTask.getSavedLength();
            long totalLength = strategyTask.getTotalLength();
            updateDownloadButton(strategyTask);

            // Percent comes from long division after multiplying by 100, e.g. 512 of 2048 bytes
            // gives 51200 / 2048 = 25; a zero total throws ArithmeticException, which the catch
            // logs, leaving the bar unchanged.
            long l = savedLength * 100;
            try {
                int i = (int) (l / totalLength);
                binding.progressBar.setProgress(i);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each tap calls Beta.startDownload and relabels the button from the status of the
            // task it returns.
            binding.btnUpgrade.setOnClickListener(v -> {
                DownloadTask downloadTask = Beta.startDownload();
                updateDownloadButton(downloadTask);
            });
        }

        binding.btnCancel.setOnClickListener(v -> {
            finishActivity();
        });

        binding.ivCloseDialog.setOnClickListener(v -> {
            finishActivity();
        });

    }

    /**
     * NEW_TASK lets this start from a context that is not an activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BuglyUpgradeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void registerListener() {
        Beta.registerDownloadListener(this);

    }

    /**
     * The views are filled before the listener is registered, because the download callbacks write
     * to them.
     */
    protected void init() {
        BuglyModel.isShowed = true;
        initView();
        registerListener();
    }



    @Override
    public void onCompleted(DownloadTask downloadTask) {
        // Sets 100 directly instead of computing it from the lengths.
        binding.progressBar.setProgress(100);
        binding.btnUpgrade.setText("安装");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buglyupgrade);
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Beta.unregisterDownloadListener();

    }

    @Override
    public void onFailed(DownloadTask downloadTask, int i, String s) {
        // The error code and message are ignored; a short network-error toast shows and the button
        // offers a retry through the same startDownload handler.
        ToastHelper.show(this, "网络错误请重试", Toast.LENGTH_SHORT);
        binding.btnUpgrade.setText("请重试");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the upgrade is forced, every key bypasses the superclass handling, which is where
        // the back key would begin closing the screen.
        if (forceUpgrade) {
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onReceive(DownloadTask downloadTask) {
        long totalLength = downloadTask.getTotalLength();
        long l = downloadTask.getSavedLength() * 100;
        try {
            int i = (int) (l / totalLength);
            binding.progressBar.setProgress(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void finishActivity() {
        finish();
    }

    private void updateDownloadButton(DownloadTask downloadTask) {
        // Statuses 0, 4 and 5 share the update-now label, 2 shows pause, 3 shows continue-download
        // and 1 shows install; any other status keeps the current text.
        int status = downloadTask.getStatus();
        switch (status) {
            case 0:
            case 4:
            case 5:
                binding.btnUpgrade.setText("立即更新");
                break;
            case 2:
                binding.btnUpgrade.setText("暂停");
                break;
            case 3:
                binding.btnUpgrade.setText("继续下载");
                break;
            case 1:
                binding.btnUpgrade.setText("安装");
                break;
            default:
                break;
        }
    }
}
