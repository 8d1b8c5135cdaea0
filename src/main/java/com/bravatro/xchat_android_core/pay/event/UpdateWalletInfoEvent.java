/*
 * Empty event class with no fields; posting it carries only its type.
 */
package com.bravatro.xchat_android_core.pay.event;

public class UpdateWalletInfoEvent {
}
