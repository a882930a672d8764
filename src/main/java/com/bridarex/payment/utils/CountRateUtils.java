/*
 * Turns an amount and a fee rate into a rounded per-period figure for display, and an unrounded
 * one that calculationZong multiplies back into a total; both come from perPeriod.
 */
package com.bridarex.payment.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * 花呗分期计算。rate为分期手续费率（百分数，如3期2.3表示2.3%），由服务器按期数和手续费承担方返回：
 * 总额 = 金额 × (1 + rate / 100)，每期 = 总额 / 期数。
 */
public class CountRateUtils {

    /**
     * 每期还款，四舍五入保留两位小数，用于显示
     */
    public static String calculationQi(int qishu, String money, double rate) {
        return perPeriod(qishu, money, rate).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 每期还款，不保留两位小数（保留10位），用于计算总额，避免每期舍入后再乘期数产生误差
     */
    public static String qiNobaoliu(int qishu, String money, double rate) {
        return perPeriod(qishu, money, rate).toPlainString();
    }

    /**
     * 总额 = 每期（未舍入） × 期数，四舍五入保留两位小数
     */
    public static String calculationZong(String qiMoney, int qishu) {
        // Example: money "100", rate 4.5 and 12 periods give a total of 104.5 and 8.7083333333 per
        // period; display shows "8.71", this gives 104.4999999996 rounded to "104.50", while 8.71
        // × 12 would be 104.52.
        return new BigDecimal(qiMoney).multiply(new BigDecimal(qishu))
                .setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    private static BigDecimal perPeriod(int qishu, String money, double rate) {
        // 费率返回时金额可能已被清空，按0计算
        BigDecimal amount = new BigDecimal(TextUtils.isEmpty(money) ? "0" : money);
        // BigDecimal.valueOf goes through Double.toString, so 2.3 stays exactly 2.3, and dividing
        // by 100 always terminates.
        BigDecimal total = amount.multiply(BigDecimal.ONE.add(
                BigDecimal.valueOf(rate).divide(new BigDecimal(100))));
        // A qishu of 0 throws ArithmeticException.
        return total.divide(new BigDecimal(qishu), 10, BigDecimal.ROUND_HALF_UP);
    }
}
