/* Stand-in for the MM billing SDK: every order is answered unpaid. */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	private static final Purchase INSTANCE = new Purchase();

	public static Purchase getInstance() {
		return INSTANCE;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(100);
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		listener.onBillingFinish(403, null);
	}

	public static String getReason(int code) {
		return (code == 100 ? "init done" : code == 403 ? "not paid" : "error") + " (" + code + ")";
	}
}
