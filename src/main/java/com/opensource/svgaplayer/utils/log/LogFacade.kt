/*
 * Gives callers one set of logging calls. Each call checks LoggerRegistry.isEnabled and then
 * forwards to the registry's current Logger2. A call does nothing while the flag is off or while
 * the registry has no logger. Callers still build their message strings before the check runs.
 */
package com.opensource.svgaplayer.utils.log

object LogFacade {
    fun debug(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.getLogger()?.debug(tag, msg)
    }

    fun info(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.getLogger()?.info(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.getLogger()?.error(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.getLogger()?.warn(tag, msg)
    }

    fun errorWithThrowable(tag: String, msg: String, e: Throwable) {
        if (!LoggerRegistry.isEnabled) return
        LoggerRegistry.getLogger()?.errorWithThrowable(tag, msg, e)
    }
}
