/*
 * Robolectric tests for the remark screen. A trimmed remark returns to the collect screen and then
 * shows on the paid order's details, and the confirm button stays disabled for blank input.
 * Screens are reached through CollectCodeTest's static helpers.
 */
package com.bridarex.payment.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import backend.BackendServer;

import com.bridarex.payment.R;
import com.bridarex.payment.StandInTest;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.collect.CollectMoneyActivity;
import com.bridarex.payment.activityhome.collect.RemarksActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** A remark typed in RemarksActivity goes with the collection made on the collect screen. */
public class RemarksTest extends StandInTest {

    @Test
    public void remarkIsSentWithTheCollection() {
        CollectMoneyActivity collect = CollectCodeTest.collectScreen("20");
        click(collect, R.id.tv_coll_remarks);
        RemarksActivity remarks = CollectCodeTest.next(RemarksActivity.class);
        ((EditText) remarks.findViewById(R.id.et_remarks_info)).setText(" 午餐 ");
        click(remarks, R.id.tv_base_determine);
        ShadowActivity shadow = shadowOf(remarks);
        // 6032 is the result code the remark screen sets when confirming.
        assertEquals(6032, shadow.getResultCode());
        // The two screens were built separately, so the remark's result Intent is delivered to the
        // collect screen by hand.
        shadowOf(collect).receiveResult(remarks.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("午餐", text(collect, R.id.tv_coll_remarks));

        CollectCodeTest.showCode(collect, 0);
        BackendServer.payOrder(BackendServer.lastOrderNo());
        FlowingDetailsActivity details = CollectCodeTest.next(FlowingDetailsActivity.class);
        // The remark travels with the order and shows in the details' tv_other_info.
        waitFor(() -> "午餐".equals(text(details, R.id.tv_other_info)));
    }

    @Test
    public void emptyRemarkIsRefused() {
        click(CollectCodeTest.collectScreen(""), R.id.tv_coll_remarks);
        RemarksActivity remarks = CollectCodeTest.next(RemarksActivity.class);
        EditText input = remarks.findViewById(R.id.et_remarks_info);
        assertFalse(remarks.findViewById(R.id.tv_base_determine).isEnabled());
        // Spaces alone keep confirm disabled, so the check is on trimmed text.
        input.setText("   ");
        assertFalse(remarks.findViewById(R.id.tv_base_determine).isEnabled());
        input.setText("a");
        assertTrue(remarks.findViewById(R.id.tv_base_determine).isEnabled());
        input.setText("");
        assertFalse(remarks.findViewById(R.id.tv_base_determine).isEnabled());
    }
}
