// Stand-in for the NetEase NIM UIKit (com.netease.nim.uikit), which no registry serves: event posted when a message is blocked by anti-spam.
package com.netease.nim.uikit.common.antispam;

public class AntiSpamEvent {
}
