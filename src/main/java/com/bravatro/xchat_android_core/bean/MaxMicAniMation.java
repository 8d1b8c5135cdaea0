/*
 * Empty Serializable type with no fields or methods, so its instances carry no data.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class MaxMicAniMation implements Serializable {
}
