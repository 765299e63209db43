/*
 * Robolectric tests that drive MM10086 and IAPListener against the stub Purchase SDK and check the
 * captured log and latest toast. Each test builds a fresh activity, whose creation runs the stub's
 * init.
 */
package org.cocos2dx.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import mm.purchasesdk.Purchase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MM10086Test {
	/**
	 * Searches the string form of all entries logged under the tag, so a substring match anywhere
	 * in that list passes.
	 */
	private static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).toString().contains(text);
	}

	@Test
	public void startInitsTheSdk() {
		Robolectric.setupActivity(MM10086.class);
		assertTrue(logged("IAPListener", "初始化结果：" + Purchase.getReason(100)));
	}

	@Test
	public void unpaidOrderReportsFailure() {
		// The stub answers every order with code 403 and no map, which the listener is expected to
		// report as a failure toast and status 1.
		Robolectric.setupActivity(MM10086.class).order("30000001");
		assertEquals("订购失败：" + Purchase.getReason(403), ShadowToast.getTextOfLatestToast());
		assertTrue(logged("MM10086", "status code = 1 "));
	}

	@Test
	public void paidOrderReportsFilledFields() {
		HashMap<String, String> map = new HashMap<>();
		map.put("OrderId", "A1");
		// A blank pay code is expected to be left out of the toast, unlike the filled OrderId and
		// TradeID.
		map.put("Paycode", " ");
		map.put("TradeID", "T9");
		new IAPListener(Robolectric.setupActivity(MM10086.class)).onBillingFinish(104, map);
		assertEquals("@@OrderID:A1@@TradeID:T9@@", ShadowToast.getTextOfLatestToast());
		assertTrue(logged("MM10086", "status code = 0 "));
	}

	@Test
	public void code401ReportsStatus2() {
		// A null map is passed, as the stub itself does for unpaid orders.
		new IAPListener(Robolectric.setupActivity(MM10086.class)).onBillingFinish(401, null);
		assertTrue(logged("MM10086", "status code = 2 "));
	}
}
