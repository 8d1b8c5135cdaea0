/*
 * An empty class; it declares no members.
 */
package com.bravatro.xchat_android_core.initial;

public class FaceComponent {
}
