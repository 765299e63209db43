/*
 * Activity that registers an IAPListener with the Purchase SDK on creation, places orders by pay
 * code and reports results by log and toast; order needs onCreate to have run first.
 */
package org.cocos2dx.plugin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import mm.purchasesdk.Purchase;

public class MM10086 extends Activity {
	private final String TAG = "MM10086";
	private IAPListener listener;
	private Purchase purchase;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		listener = new IAPListener(this);
		purchase = Purchase.getInstance();
		purchase.init(this, listener);
	}

	public void order(String paycode) {
		purchase.order(this, paycode, listener);
	}

	/**
	 * The tests match this log line's exact "status code = N " text, so changing its wording
	 * breaks them.
	 */
	public void payResult(int code, String result) {
		Log.d(TAG, "pay result, status code = " + code + " result:" + result);
		Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
	}
}
