/*
 * An empty class; it declares no fields or methods.
 */
package com.bravatro.xchat_android_core.circle.bean;

public class VideoArgs {
}
