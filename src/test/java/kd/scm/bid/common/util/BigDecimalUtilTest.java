/*
 * Checks BigDecimalUtil arithmetic on objects of mixed types. Numbers and numeric text are
 * converted, and nulls and empty text count as zero. Division rounds half up to two places unless
 * a scale is given.
 */
package kd.scm.bid.common.util;

import static kd.scm.bid.common.util.BigDecimalUtil.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class BigDecimalUtilTest {

    @Test
    void arithmeticOnMixedTypes() {
        assertEquals(new BigDecimal("3.5"), addObject("1.5", 2));
        assertEquals(new BigDecimal("7.5"), subtractObject(10L, "2.5"));
        // The double 0.1 enters as exactly 0.1, not as its binary expansion, so times 3 it gives
        // 0.3.
        assertEquals(new BigDecimal("0.3"), multiplyObject(0.1, 3));
        assertEquals(new BigDecimal("3.33"), divideObject(10, new BigDecimal("3")));
    }

    @Test
    void nullsCountAsZeroExceptWhereTheyGiveZero() {
        assertEquals(BigDecimal.ZERO, addObject(null, ""));
        assertEquals(new BigDecimal("2"), addObject(null, "2"));
        assertEquals(new BigDecimal("-5"), subtractObject(null, 5));
        assertEquals(new BigDecimal("5"), subtractObject(5, null));
        assertEquals(BigDecimal.ZERO, multiplyObject(null, 5));
        // A null divisor gives zero instead of an error, while a real zero divisor throws.
        assertEquals(BigDecimal.ZERO, divideObject(5, null));
        // A null dividend still goes through the two-place division, giving 0.00.
        assertEquals(new BigDecimal("0.00"), divideObject(null, 4));
        assertThrows(ArithmeticException.class, () -> divideObject(5, 0));
    }

    @Test
    void scaleRoundsHalfUpAndTextMustBeANumber() {
        // 1 / 8 = 0.125 rounds half up to 0.13; with scale 0, 2.5 becomes 3.
        assertEquals(new BigDecimal("0.13"), divideObject(1, 8));
        assertEquals(new BigDecimal("3"), divideObject("2.5", 1, 0));
        assertThrows(NumberFormatException.class, () -> objToBigDecimal("12a"));
    }
}
