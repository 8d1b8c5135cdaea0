// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: notification settings.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public Class<?> notificationEntrance;
    public int notificationSmallIconId;
}
