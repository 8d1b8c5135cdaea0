// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: SDK options.
package com.qiyukf.unicorn.api;

import com.qiyukf.unicorn.api.customization.input.InputPanelOptions;
import com.qiyukf.unicorn.api.event.SDKEvents;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
    public InputPanelOptions inputPanelOptions;
    public SDKEvents sdkEvents;
}
