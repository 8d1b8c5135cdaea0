package com.bravatro.xchat_android_core.statistic;

import com.bravatro.xchat_android_core.statistic.protocol.LogProtocol;

/**<br>
 *    desc : 日志墙点工厂<br>
 */


public class LogFactory {

    /**
     * 创建LOG日志
     *
     * @param level {@link LogProtocol.LogLevel}
     * @param topic {@link LogProtocol.Topic}
     * @param event {@link LogProtocol.Event}
     */
    @Deprecated
    public static LogWrapper create(LogProtocol.LogLevel level, LogProtocol.Topic topic, LogProtocol.Event event) {
        // Level, topic and event are ignored. The returned wrapper has no content, not even the
        // uid and device fields that create() adds.
        return new LogWrapper();
    }
}
