package com.bravatro.xchat_android_core.room.box.event;

/**
 * 打开宝箱礼物弹窗
 */
public class OpenGiftDialog {
}
