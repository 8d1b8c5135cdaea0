/*
 * Declares the five logging calls that LogFacade forwards to and that AndroidLogger implements.
 */
package com.opensource.svgaplayer.utils.log

interface Logger2 {
    fun debug(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun errorWithThrowable(tag: String, msg: String, e: Throwable)
}
