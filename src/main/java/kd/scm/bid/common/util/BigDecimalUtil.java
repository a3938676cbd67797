/*
 * Null-tolerant BigDecimal arithmetic. The Object variants convert each operand through
 * objToBigDecimal and then delegate to the BigDecimal variants, and each operation treats null
 * differently.
 */
package kd.scm.bid.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.bos.dataentity.utils.StringUtils;
import kd.sdk.annotation.SdkDeprecated;

public class BigDecimalUtil {

	@SdkDeprecated
	public static BigDecimal addBigDecimal(BigDecimal addend1,BigDecimal addend2){
		// Addition treats null as zero, so (null, 5) returns 5 and (null, null) returns ZERO.
		if(addend1 == null && addend2 == null) return BigDecimal.ZERO;
		if(addend1 == null) return addend2;
		if(addend2 == null) return addend1;
		return addend1.add(addend2);
	}

	@SdkDeprecated
	public static BigDecimal addObject(Object addend1, Object addend2) {
		return addBigDecimal(objToBigDecimal(addend1), objToBigDecimal(addend2));
	}

	public static BigDecimal subtractObject(Object minuend, Object subtrahend) {
        return subtractBigDecimal(objToBigDecimal(minuend), objToBigDecimal(subtrahend));
    }

	@SdkDeprecated
	public static BigDecimal subtractBigDecimal(BigDecimal minuend,BigDecimal subtrahend){
        if(minuend == null && subtrahend == null) return BigDecimal.ZERO;
        // A null minuend yields the negated subtrahend, so (null, 3) returns -3.
        if(minuend == null) return BigDecimal.ZERO.subtract(subtrahend);
        if(subtrahend == null) return minuend;
        return minuend.subtract(subtrahend);
    }

	public static BigDecimal objToBigDecimal(Object obj) throws NumberFormatException {
		if (obj == null) {
			return null;
		}
		// An empty string becomes null, like a null input; other non-numeric text throws
		// NumberFormatException from the constructor below.
		if (obj instanceof String && StringUtils.isEmpty((String) obj)) {
			return null;
		}
		if (obj instanceof BigDecimal) {
			return (BigDecimal) obj;
		}
		if (obj instanceof Double) {
			// valueOf goes through the double's string form, so 0.1 becomes 0.1 rather than its
			// exact binary expansion.
			return BigDecimal.valueOf((Double) obj);
		}
		return new BigDecimal(obj.toString());
	}

	public static BigDecimal multiplyObject(Object multiplicand1, Object multiplicand2) {
		return multiplyBigDecimal(objToBigDecimal(multiplicand1), objToBigDecimal(multiplicand2));
	}

	@SdkDeprecated
	public static BigDecimal multiplyBigDecimal(BigDecimal multiplicand1, BigDecimal multiplicand2) {
		if (multiplicand1 != null && multiplicand2 != null) {
			return multiplicand1.multiply(multiplicand2);
		}
		// If either factor is null the result is ZERO, not the other factor.
		return BigDecimal.ZERO;
	}

	@SdkDeprecated
	public static BigDecimal divideObject(Object dividend, Object divisor) {
		return divideObject(dividend, divisor, 2);
	}

	@SdkDeprecated
	public static BigDecimal divideObject(Object dividend, Object divisor,int scale) {
		// A null dividend becomes zero, but a null divisor still returns ZERO, and a zero divisor
		// throws ArithmeticException. For example, (1, 3) returns 0.33 at the default scale of 2.
		if (dividend == null) {
			dividend = BigDecimal.ZERO;
		}
		BigDecimal dividendVal = objToBigDecimal(dividend);
		BigDecimal divisorVal = objToBigDecimal(divisor);
		if (dividendVal != null && divisorVal != null) {
			return dividendVal.divide(divisorVal, scale, RoundingMode.HALF_UP);
		}
		return BigDecimal.ZERO;
	}
}
