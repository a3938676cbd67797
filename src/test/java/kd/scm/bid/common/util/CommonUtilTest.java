package kd.scm.bid.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

    @Test
    void toChineseGivesNumeralsWithUnitsAndNoUnitForZero() {
        assertEquals("三百零五", CommonUtil.toChinese("305"));
    }

    @Test
    void toChineseUnitsReachTwelveDigits() {
        assertEquals("一千二百三十四亿五千六百七十八万九千零一十二", CommonUtil.toChinese("123456789012"));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> CommonUtil.toChinese("1234567890123"));
    }
}
