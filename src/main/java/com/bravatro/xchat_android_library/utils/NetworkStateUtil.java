/*
 * Inherits NetworkUtils under this name and declares no members of its own.
 */
package com.bravatro.xchat_android_library.utils;

import com.bravatro.xchat_android_library.net.rxnet.utils.NetworkUtils;

public class NetworkStateUtil extends NetworkUtils {
}
