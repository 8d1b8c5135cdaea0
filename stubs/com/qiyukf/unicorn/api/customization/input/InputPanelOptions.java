// Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn), which no registry serves: input bar icons.
package com.qiyukf.unicorn.api.customization.input;

public class InputPanelOptions {
    public int voiceIconResId;
    public int emojiIconResId;
    public int photoIconResId;
}
