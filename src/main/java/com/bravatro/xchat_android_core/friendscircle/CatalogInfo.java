/*
 * An empty class; it declares no fields, constructors or methods.
 */
package com.bravatro.xchat_android_core.friendscircle;

public class CatalogInfo {
}
