/*
 * Filters typing into an amount field: only digits and a point get through, a leading point
 * becomes "0.", a leading zero is refused, at most two decimals can be typed, and the value after
 * the edit may not exceed MAX_VALUE. Returning "" refuses the inserted text, returning sourceText
 * accepts it, and any other text is inserted in its place.
 */
package com.bridarex.payment.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义double 输入框限定规则
 */
public class EditInputFilter implements InputFilter {
    //小数点后最多两位
    public static final int POINTER_LENGTH = 2;
    private static final String POINTER = ".";
    Pattern pattern;

    //最大值
    public static final int MAX_VALUE = 1000000;

    public EditInputFilter() {
        pattern = Pattern.compile("([0-9]|\\.)*");//正则
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();
        String destText = dest.toString();

        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            // An empty source is a deletion; removing the "5" from "5.3" (dstart 0, point at index
            // 1) puts back "0", so the field reads "0.3" rather than ".3".
            if (dstart == 0 && destText.indexOf(POINTER) == 1) {
                return "0";
            }
            return "";
        }

        Matcher matcher = pattern.matcher(source);
        //已经输入小数点的情况下，只能输入数字
        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source)) {//只能输入一个小数点
                    return "";
                }
            }

            //验证小数位精度是否正确
            int index = destText.indexOf(POINTER);
            // Counts the point plus the digits after it, so "1.23" gives 4 - 1 = 3; above two,
            // inserts right of the point are refused, but inserts before it still pass.
            int length = destText.trim().length() - index;
            if (length > POINTER_LENGTH) {
                if (dstart > index) {
                    return "";
                }
            }
        } else {
            if (!matcher.matches()) {
                return "";
            } else {
                if (POINTER.equals(source) && dstart == 0) {//首位不能为小数点
                    return "0.";
                }
                if ("0".equals(source) && dstart == 0) {
                    return "";
                }
            }
        }


        //验证输入金额的大小
        double sumText;
        try {
            // Builds the text as it will read after the edit, e.g. dest "12" with "3" inserted at
            // 2 gives "123"; text that does not parse refuses the edit.
            sumText = (Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend, destText.length())));
        } catch (NumberFormatException e) {
            return "";
        }
        if (sumText > MAX_VALUE) {
            // Returning the replaced span leaves dest unchanged, so "100000" plus "1" (1000001) is
            // refused, while exactly 1000000 is allowed.
            return dest.subSequence(dstart, dend);
        }

        // Returns the typed text, which replaces the selected span, if any.
        return sourceText;
    }
}
