/*
 * Checks CommonUtil.toChinese, which spells a digit string as Chinese numerals with place units,
 * collapsing zero runs into at most one zero character.
 */
package kd.scm.bid.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

    @Test
    void toChineseGivesNumeralsWithUnitsAndOneZeroBeforeADigit() {
        assertEquals("三百零五", CommonUtil.toChinese("305"));
        // The leading one before the tens unit is kept.
        assertEquals("一十", CommonUtil.toChinese("10"));
        // The two zeros of 1001 give a single zero character.
        assertEquals("一千零一", CommonUtil.toChinese("1001"));
        // The lower group of 1000100 is 0100, which starts with zero, so a zero follows the
        // ten-thousand unit. The lower group of 1001000 is 1000, so no zero appears there.
        assertEquals("一百万零一百", CommonUtil.toChinese("1000100"));
        assertEquals("一百万一千", CommonUtil.toChinese("1001000"));
        assertEquals("一亿零一万", CommonUtil.toChinese("100010000"));
        assertEquals("零", CommonUtil.toChinese("0"));
    }

    @Test
    void toChineseUnitsReachTwelveDigits() {
        // Twelve digits are the most the units cover; a thirteenth digit runs past them and
        // throws.
        assertEquals("一千二百三十四亿五千六百七十八万九千零一十二", CommonUtil.toChinese("123456789012"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CommonUtil.toChinese("1234567890123"));
    }
}
