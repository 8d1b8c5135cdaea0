/*
 * getName returns the lowercase string each constant was built with, such as "openroom", not the
 * enum's own name() "EVENT_OPENROOM".
 */
package com.bravatro.xchat_android_core.statistic.protocol;

/**
 * 统计事件的名称
 */
public class StatisticsProtocol {

    public enum Event {
        EVENT_OPENROOM("openroom"),
        EVENT_ENTERROOM("enterroom");

        private final String name;

        Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
