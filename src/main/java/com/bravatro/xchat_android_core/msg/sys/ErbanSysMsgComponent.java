package com.bravatro.xchat_android_core.msg.sys;

import lombok.Data;

/**
 * One styled text piece of a system message; router fields give its tap target.
 */
@Data
public class ErbanSysMsgComponent {
    private String content; // 文字
    private float fontSize; // 字体大小
    private String fontColor; // 字体颜色
    private boolean fontBold; // 是否加粗
    private int routerType; // 路由类型
    private int routerValue; // 路由值
}
