/*
 * Builds a payment keypad from the KEYS table and edits a shared expression on each tap. A click
 * finds the key from its tag and changes showtext under the rules for one amount. It then
 * recomputes sumtext, shows the expression in the tv_show view found through the root view, and
 * commits the total under "amount" in MyApplication.sp. Both buffers are static, so all instances
 * share them, and each constructor empties them.
 */
package com.bridarex.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;

import java.math.BigDecimal;

/**
 * 收款金额键盘：数字、小数点、+（多笔相加）、=、删除、清空。键入的算式显示在页面的 tv_show，
 * 合计金额存入 SP "amount"。每个键的 tag 就是它的文字。
 */
public class Calculater extends LinearLayout implements View.OnClickListener {

    /**
     * 合计金额（只有一笔时就是键入的文字）
     */
    public static StringBuffer sumtext = new StringBuffer();
    /**
     * 键入的算式
     */
    public static StringBuffer showtext = new StringBuffer();

    /**
     * The rows hold the key labels. The last row has three keys, and "0" is given weight 2, so
     * that row fills the same width as the four-key rows.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3", "删除"},
            {"4", "5", "6", "清空"},
            {"7", "8", "9", "+"},
            {"0", ".", "="}};

    public Calculater(Context context) {
        this(context, null);
    }

    public Calculater(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.calculater_line));
        // The gap between keys is half a dp but never less than 1 px; the line-colored background
        // shows through these margins as grid lines.
        int line = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        for (String[] row : KEYS) {
            LinearLayout rowView = new LinearLayout(context);
            for (String key : row) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setTag(key);
                keyView.setGravity(Gravity.CENTER);
                // The multi-character labels 删除 and 清空 get the smaller text size.
                keyView.setTextSize(key.length() > 1 ? 18 : 26);
                keyView.setTextColor(getResources().getColor(R.color.calculater_text));
                keyView.setBackgroundResource(R.drawable.calculater_key_bg);
                keyView.setOnClickListener(this);
                // "0" 占两格
                LayoutParams params = new LayoutParams(0, height, key.equals("0") ? 2 : 1);
                params.setMargins(0, line, line, 0);
                rowView.addView(keyView, params);
            }
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // 新开的收款页从零开始
        sumtext.setLength(0);
        showtext.setLength(0);
    }

    @Override
    public void onClick(View view) {
        String key = (String) view.getTag();
        // 当前这一笔：最后一个 + 之后的文字
        String current = showtext.substring(showtext.lastIndexOf("+") + 1);
        if (key.equals("删除")) {
            if (showtext.length() != 0) {
                showtext.deleteCharAt(showtext.length() - 1);
            }
        } else if (key.equals("清空")) {
            showtext.setLength(0);
        } else if (key.equals("+")) {
            // A + is added only after a non-empty amount, so the expression can never start with +
            // or contain "++".
            if (current.length() != 0) {
                showtext.append("+");
            }
        } else if (key.equals("=")) {
            // = replaces the expression with its total, so "1.5+2" becomes "3.5"; when the total
            // is empty, nothing changes.
            if (sumtext.length() != 0) {
                showtext.setLength(0);
                showtext.append(sumtext);
            }
        } else if (key.equals(".")) {
            // A point typed on an empty amount gives "0."; a second point in the same amount is
            // ignored.
            if (current.length() == 0) {
                showtext.append("0.");
            } else if (!current.contains(".")) {
                showtext.append(".");
            }
        } else {
            // A lone 0 is replaced by the next digit, so typing 0 then 5 gives "5", and 0 then 0
            // stays "0".
            if (current.equals("0")) {
                // 不出现 "05" 这样的金额
                showtext.deleteCharAt(showtext.length() - 1);
                showtext.append(key);
            } else if (!current.contains(".") || current.length() - current.indexOf(".") <= 2) {
                // 最多两位小数
                showtext.append(key);
            }
        }
        // The total is recomputed before the display and the stored amount are updated, so both
        // see this tap's result.
        sum();
        TextView tvShow = getRootView().findViewById(R.id.tv_show);
        tvShow.setText(showtext.length() == 0 ? "0.00" : showtext.toString());
        // commit() writes synchronously on the UI thread on every tap, including the taps that
        // change nothing.
        MyApplication.sp.edit().putString("amount", sumtext.toString()).commit();
    }

    /**
     * 算合计：一笔时就是键入的文字，多笔时把各笔相加
     */
    private void sum() {
        sumtext.setLength(0);
        // With a single amount the total is the raw text, including forms such as "3." or "0.".
        if (showtext.indexOf("+") < 0) {
            sumtext.append(showtext);
            return;
        }
        BigDecimal sum = BigDecimal.ZERO;
        // Empty parts are skipped. BigDecimal accepts a trailing point, so "3.+1" sums to 4.
        for (String part : showtext.toString().split("\\+")) {
            if (part.length() != 0) {
                sum = sum.add(new BigDecimal(part));
            }
        }
        // toPlainString keeps the largest scale among the amounts, so "1+2.50" gives "3.50" and
        // "1.5+2.25" gives "3.75".
        sumtext.append(sum.toPlainString());
    }
}
