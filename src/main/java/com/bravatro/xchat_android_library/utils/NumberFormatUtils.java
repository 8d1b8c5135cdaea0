/*
 * Inherits the NumberUtils parsers and formatters under this name and adds none.
 */
package com.bravatro.xchat_android_library.utils;

public class NumberFormatUtils extends NumberUtils {
}
