/*
 * Logs each lifecycle event this observer receives from the Lifecycle it is added to, and on
 * ON_STOP also shows a centered toast saying the app has moved to the background. The held context
 * serves both the toast and the app_name string lookup.
 */
package com.bravatro.hanhan.application

import android.content.Context
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bravatro.hanhan.R
import com.bravatro.xchat_android_library.utils.ToastHelper

class ApplicationObserver(private val context: Context) : LifecycleObserver {
    private val key = "ApplicationObserver"

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(){
        Log.d(key,"Lifecycle.Event.ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(){
        Log.d(key,"Lifecycle.Event.ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(key,"Lifecycle.Event.ON_RESUME");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(key,"Lifecycle.Event.ON_START");
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The toast text starts with the app_name resource, so the context must resolve
        // R.string.app_name.
        ToastHelper.showCenteredToast(context,"${context.getString(R.string.app_name)}已经被切到后台运行")
        Log.d(key,"Lifecycle.Event.ON_STOP");
    }
}
