/*
 * Keeps R.raw.silence looping while the service runs. The player is prepared in onCreate, started
 * from a new thread on each start command, and stopped and released in onDestroy. startOnHuawei
 * and stopOnHuawei act only on a device that is not an emulator and whose brand is huawei or honor
 * in any letter case, or whose manufacturer is exactly HUAWEI.
 */
package com.bravatro.hanhan.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;

/**
 * 用来播放静音的音乐的服务
 */
public class PlayerMusicService extends Service {

    private MediaPlayer mediaPlayer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("mylog","onCreate");
        //提前初始化好MediaPlayer
        mediaPlayer = MediaPlayer.create(this.getApplicationContext(), R.raw.silence);
        //设置循环播放
        mediaPlayer.setLooping(true);
    }

    @Override
    public void onDestroy() {
        stopMusic();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Calling start on a player that is already playing has no effect, so repeated start
        // commands do no harm.
        new Thread(new Runnable(){
            @Override
            public void run() {
                startMusic();
            }
        }).start();
        return Service.START_STICKY;
    }

    /**
     * 在华为手机上启动服务
     */
    public static void startOnHuawei(Context mContext){
        if (AuthModel.get().isEmulator()) return;
        String model = android.os.Build.BRAND;
        String manufacturer = android.os.Build.MANUFACTURER;
        // An empty brand returns here even when the manufacturer is HUAWEI.
        if (TextUtils.isEmpty(model)) return;
        // Example: brand "Honor" lowercases to "honor" and matches; brand "Nova" with manufacturer
        // "HUAWEI" matches through the last test.
        if (("HUAWEI".toLowerCase().equals(model.toLowerCase())
                || ("HONOR".toLowerCase().equals(model.toLowerCase())
                ||"HUAWEI".equals(manufacturer)))
        ) {
            mContext.startService(new Intent(mContext, PlayerMusicService.class));
        }
    }

    public static void stopOnHuawei(Context mContext){
        if (AuthModel.get().isEmulator()) return;
        String model = android.os.Build.BRAND;
        String manufacturer = android.os.Build.MANUFACTURER;
        // Same checks as startOnHuawei, so a device that passed there also passes here.
        if (TextUtils.isEmpty(model)) return;
        if (("HUAWEI".toLowerCase().equals(model.toLowerCase())
                || ("HONOR".toLowerCase().equals(model.toLowerCase())
                || "HUAWEI".equals(manufacturer)))) {
            mContext.stopService(new Intent(mContext, PlayerMusicService.class));
        }
    }

    /**
     * 停止音乐的播放
     */
    private void stopMusic() {
        // Nulling after release makes a second call do nothing.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
            Log.e("mylog","stopPlayMusic");
        }
    }

    /**
     * 启动静音的音乐的播放
     */
    private void startMusic() {
        // After onDestroy the player is null, so a start thread that runs late does nothing.
        if (mediaPlayer != null){
            mediaPlayer.start();
            Log.e("mylog","startPlayMusic");
        }
    }

}
