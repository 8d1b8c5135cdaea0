/*
 * Pins NumberUtils parsing and formatting, plus small ListUtils and StringUtils helpers.
 */
package com.bravatro.xchat_android_library.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void parsingIsLenient() {
        // Surrounding spaces are trimmed; unparsable text, null, and a decimal given to toInt all
        // yield 0 instead of throwing.
        assertEquals(123L, NumberUtils.toLong(" 123 "));
        assertEquals(0L, NumberUtils.toLong("abc"));
        assertEquals(0L, NumberUtils.toLong(null));
        assertEquals(0, NumberUtils.toInt("1.5"));
        assertEquals(2.5d, NumberUtils.parseDouble("2.5"), 0d);
    }

    @Test
    public void formatting() {
        assertEquals("12", NumberUtils.format(12));
        // format prints 12 with no decimals but rounds 12.345 to two places, giving 12.35;
        // formatDouble keeps two places even for 12.
        assertEquals("12.35", NumberUtils.format(12.345));
        assertEquals("12.00", NumberUtils.formatDouble(12));
        assertEquals("9999", NumberUtils.formatCount(9999));
        // 9999 prints as is, while 15999 is shown in units of ten thousand with one decimal:
        // 1.5999 rounds to 1.6, followed by W.
        assertEquals("1.6W", NumberUtils.formatCount(15999));
    }

    @Test
    public void listChecksTreatNullAsEmpty() {
        // The cast selects the List overload for a null argument.
        assertTrue(ListUtils.isEmpty((java.util.List<?>) null));
        assertTrue(ListUtils.isListEmpty(Collections.emptyList()));
        assertFalse(ListUtils.isEmpty(Arrays.asList(1)));
        assertEquals(0, ListUtils.size(null));
    }

    @Test
    public void hideTextKeepsEnds() {
        // hideText keeps the first and last characters and masks the four between them; subString
        // returns its fallback argument for empty input.
        assertEquals("1****6", StringUtils.hideText("123456"));
        assertEquals("a,b", StringUtils.join(Arrays.asList("a", "b"), ","));
        assertEquals("佚名", StringUtils.subString("", 8, "佚名"));
    }
}
