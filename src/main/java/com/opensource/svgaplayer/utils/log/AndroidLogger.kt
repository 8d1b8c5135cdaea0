/*
 * Implements Logger2 by passing each level straight to android.util.Log with the same tag and
 * message. errorWithThrowable also passes the exception, so its stack trace is logged.
 */
package com.opensource.svgaplayer.utils.log

import android.util.Log

class AndroidLogger : Logger2 {

    override fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    override fun info(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    override fun warn(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    override fun error(tag: String, msg: String) {
        Log.e(tag, msg)
    }

    override fun errorWithThrowable(tag: String, msg: String, e: Throwable) {
        Log.e(tag, msg, e)
    }
}
