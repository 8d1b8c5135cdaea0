/*
 * Reacts to screen broadcasts. When the screen turns off it launches OnePiexlActivity. When the
 * screen turns on it sends a "finish" broadcast and then brings the home screen to the front.
 */
package com.bravatro.hanhan.reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bravatro.hanhan.ui.keepalive.OnePiexlActivity;

public class OnePixelReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        //如果是屏幕关闭
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction()))
        {
            Intent pixelIntent = new Intent(context, OnePiexlActivity.class);
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an Activity,
            // and starting an activity from a non-Activity context without this flag throws.
            pixelIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //开启OnePiexlActivity
            context.startActivity(pixelIntent);
        }
        else if (Intent.ACTION_SCREEN_ON.equals(intent.getAction()))
        {
            // The "finish" broadcast goes out before the home intent, so whatever listens for that
            // action can close first.
            context.sendBroadcast(new Intent("finish"));

            final Intent homeIntent =  new Intent(Intent.ACTION_MAIN);
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            context.startActivity(homeIntent);
        }
    }
}
