/*
 * Declares an empty final class with no fields or methods.
 */
package com.bravatro.xchat_android_core.manager;

public final class RtcEngineManager {
}
