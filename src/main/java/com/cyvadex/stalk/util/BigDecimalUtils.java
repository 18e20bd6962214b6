package com.cyvadex.stalk.util;

import java.math.BigDecimal;

/**
 * 精确计算：参数为数字字符串
 */
public class BigDecimalUtils {

    public static BigDecimal sub(String v1, String v2) {
        return new BigDecimal(v1).subtract(new BigDecimal(v2));
    }

    public static BigDecimal mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2));
    }

    /**
     * Whether v1 is greater than v2.
     */
    public static boolean compare(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) > 0;
    }
}
