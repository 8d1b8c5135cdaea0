package com.bravatro.xchat_android_library.utils;

import com.bravatro.xchat_android_library.of.of.the.NetworkUtils;

public class NetworkStateUtil extends NetworkUtils {
}
