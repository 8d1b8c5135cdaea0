/*
 * An empty serializable type with no fields, so instances carry no data.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class EventFreshMic implements Serializable {
}
