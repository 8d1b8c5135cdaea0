/*
 * Event class with no fields or methods.
 */
package com.pelridor.erban.upgrade.event;

public class ImPushUpdateAppEvent {
}
