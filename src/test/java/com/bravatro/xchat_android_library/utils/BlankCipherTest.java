/*
 * Pins what HashUtils and DesCipher return under blank settings: no hash, an empty encrypted
 * string, and input passed through by stripMatches.
 */
package com.bravatro.xchat_android_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bravatro.xchat_android_library.utils.crypto.DesCipher;
import com.bravatro.xchat_android_library.utils.crypto.HashUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The algorithms and keys are blank on purpose: these pin what the code does with them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, sdk = 35)
public class BlankCipherTest {

    @Test
    public void hashWithBlankAlgorithmGivesNull() {
        // null comes back for a real string and for null alike, with no exception.
        assertNull(HashUtils.hashString("abc"));
        assertNull(HashUtils.hashString(null));
    }

    @Test
    public void encryptWithBlankKeyGivesEmptySign() {
        assertEquals("", DesCipher.encryptSafely("abc"));
        // stripMatches returns "abc" unchanged here.
        assertEquals("abc", DesCipher.stripMatches("abc"));
    }
}
