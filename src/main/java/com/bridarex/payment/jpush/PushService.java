/*
 * Extends the push SDK's JCommonService and adds nothing to it.
 */
package com.bridarex.payment.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
