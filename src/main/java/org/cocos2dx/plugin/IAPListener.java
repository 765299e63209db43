/*
 * Turns purchase SDK callbacks into a status code plus text and passes billing outcomes to the
 * MM10086 instance's payResult. Billing codes 102 or 104 report 0 with an "@@"-delimited string of
 * order, paycode and trade IDs. Code 401 reports 2, and any other code reports 1 with the SDK's
 * reason text.
 */
package org.cocos2dx.plugin;

import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener{
	private final String TAG = "IAPListener";
	/**
	 * Static, so the activity passed to the most recently constructed listener receives results
	 * for every instance.
	 */
	private static MM10086 callback = null;
	public IAPListener(MM10086 activity) {
		callback = activity;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	/**
	 * 初始化回调函数。
	 */
	@Override
	public void onInitFinish(int code) {
		String str = "初始化结果："+ Purchase.getReason(code);
		Log.d(TAG, "Init finish, status code = " + code + "result:" + str);
	}

	/**
	 * 计费回调函数
	 * 
	 * @param code
	 *            ：返回码 成功为102或104
	 * @param arg1
	 *            ：其他信息
	 */
	@Override
	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "";
		if (code == 102 || code == 104) {


			// With a success code but a null map, payResult is not called at all.
			if (arg1 != null) {
				String str = (String) arg1.get("OrderId");
				if (str != null && str.trim().length() != 0)
					result += "@@OrderID:" + str;

				str = (String) arg1.get("Paycode");
				if (str != null && str.trim().length() != 0)
					result += "@@Paycode:" + str;

		
				
				str = (String) arg1.get("TradeID");
				if (str != null && str.trim().length() != 0)
					result += "@@TradeID:" + str;
				// Example: OrderId "A1", Paycode "P2" and a blank TradeID give
				// "@@OrderID:A1@@Paycode:P2@@", since blank or whitespace-only values are skipped.
				result += "@@";

				callback.payResult(0, result);
			}
		} else if (code == 401)
		{
			// Code 401 gets its own status 2, apart from the generic failure status 1.
			result = "订购失败："+Purchase.getReason(code);
			callback.payResult(2, result);
		} else {
			result = "订购失败："+Purchase
					.getReason(code);
			callback.payResult(1, result);
		}

	}

	/**
	 * 查询回调函数
	 * 
	 * @param code
	 *            ：返回码 成功为101
	 * @param arg1
	 *            ：其他信息
	 */
	@Override
	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		String result = "查询成功,该商品已购买";
		// Only 101 counts as success here; LeftDay, OrderId and Paycode are appended when
		// non-blank.
		if (code == 101) {

			String str = (String) arg1.get("LeftDay");
			if (str != null && str.trim().length() != 0)
				result += ",剩余时间 ： " + str;
			str = (String) arg1.get("OrderId");
			if (str != null && str.trim().length() != 0)
				result += ",OrderID ： " + str;
			str = (String) arg1.get("Paycode");
			if (str != null && str.trim().length() != 0)
				result += ",Paycode:" + str;
		} else {
			result = "查询失败:" + Purchase.getReason(code);
		}

	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}

}
