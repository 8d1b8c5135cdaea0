package com.bravatro.xchat_android_core.gift.bean;

public class GiftPackInfo {
}
