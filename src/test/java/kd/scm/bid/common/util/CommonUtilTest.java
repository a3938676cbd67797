package kd.scm.bid.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CommonUtilTest {

    @Test
    void toChineseGivesNumeralsWithUnitsAndNoUnitForZero() {
        assertEquals("三百零五", CommonUtil.toChinese("305"));
    }
}
