/*
 * A ListView that measures itself with an almost unlimited AT_MOST height, so it takes the full
 * height of all its rows and can sit inside a ScrollView without scrolling itself.
 */
package com.bridarex.payment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 重写listView,让listView完全显示在ScrollView里面
 */
public class MyListView extends ListView {
    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because a MeasureSpec keeps its mode in the top two
        // bits, leaving 30 bits for the size.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
