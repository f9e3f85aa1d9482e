package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/*
 * Stand-in for Google Play's billing service: it opens the purchase screen asked for, and owns nothing.
 */
public class InAppBillingService extends IInAppBillingService.Stub {

	private final Context context;

	public InAppBillingService(Context context) {
		this.context = context;
	}

	@Override public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String payload) {
		Intent intent = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
			.putExtra("packageName", packageName).putExtra("sku", sku).putExtra("type", type);
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 0);
		bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0, intent,
			PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
		return bundle;
	}

	/**
	 * Ignores its arguments and always reports success with no owned items, omitting Play's
	 * purchase data, signatures and continuation token.
	 */
	@Override public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", 0);
		bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
		return bundle;
	}
}
