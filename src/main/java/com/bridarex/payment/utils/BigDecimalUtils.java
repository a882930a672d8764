/*
 * Adds decimal amounts given as strings using BigDecimal, so no binary floating-point error enters
 * the sum.
 */
package com.bridarex.payment.utils;

import java.math.BigDecimal;

/**
 * 金额精确计算
 */
public class BigDecimalUtils {

    /**
     * 两个金额相加，结果四舍五入保留scale位小数，如 add("0.10", "0.2", 2) 得 "0.30"
     */
    public static String add(String v1, String v2, int scale) {
        // Text that is not a number throws NumberFormatException. Rounding example: add("1.005",
        // "0", 2) gives "1.01".
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }
}
