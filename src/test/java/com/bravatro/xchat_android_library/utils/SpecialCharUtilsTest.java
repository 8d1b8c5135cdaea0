/*
 * Checks maskSpecialChars: null gives an empty string, an invisible separator, an Arabic letter
 * and a newline each become one □, and plain text passes unchanged.
 */
package com.bravatro.xchat_android_library.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpecialCharUtilsTest {

    @Test
    public void masksInvisibleAndArabicCharactersAndNewlines() {
        assertEquals("", SpecialCharUtils.maskSpecialChars(null));
        assertEquals("a□b□c□d", SpecialCharUtils.maskSpecialChars("a\u2063b\u0627c\nd"));
        assertEquals("plain text", SpecialCharUtils.maskSpecialChars("plain text"));
    }
}
