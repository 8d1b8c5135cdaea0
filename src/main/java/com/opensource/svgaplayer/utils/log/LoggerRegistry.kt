package com.opensource.svgaplayer.utils.log

object LoggerRegistry {
    /**
     * Nullable, so callers use safe calls; a null logger drops every message.
     */
    private var logger: Logger2? = AndroidLogger()

    // Logging stays off unless this flag is turned on
    var isEnabled: Boolean = false

    fun getLogger(): Logger2? {
        return logger
    }
}
