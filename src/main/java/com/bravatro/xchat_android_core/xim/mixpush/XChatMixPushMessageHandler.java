/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.bravatro.xchat_android_core.xim.mixpush;

public class XChatMixPushMessageHandler {
}
