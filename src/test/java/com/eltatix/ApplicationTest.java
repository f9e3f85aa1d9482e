/*
 * Robolectric tests that drive the game's activity through Example's helpers and check what
 * reaches the game as UnityPlayer messages printed to standard output. JUnit makes a new instance
 * for each test, so the field initializers build a fresh billing stub and activity every time.
 * Purchase.service and Purchase.connection are static, so Purchase keeps whatever the most recent
 * connect bound. Tests compare captured text, started activities or Internet().Status() values.
 */
package com.eltatix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import com.android.vending.billing.InAppBillingService;
import com.eltatix.internet.Internet;
import com.eltatix.purchase.Purchase;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

	private final InAppBillingService play = new InAppBillingService(RuntimeEnvironment.getApplication());
	/**
	 * connect binds play and runs Purchase.Connect before returning, so every test starts with
	 * Purchase already holding this stub.
	 */
	private final Application activity = Example.connect(play);

	@Test public void forwardsShareResultsToTheGame() {
		assertEquals("com.symeza.skydanceball", activity.getPackageName());
		assertEquals("component.settings native_OnShareSuccess", sent(Application.Request.SHARE, Activity.RESULT_OK));
		assertEquals("component.settings native_OnShareError", sent(Application.Request.SHARE, Activity.RESULT_CANCELED));
		// A result under the PURCHASE request code is not forwarded as a share result, so nothing
		// is printed.
		assertEquals("", sent(Application.Request.PURCHASE, Activity.RESULT_OK));
	}

	private String sent(int request, int result) {
		return Example.messages(() -> Example.share(activity, request, result));
	}

	@Test public void internetStatusIsWifiOnlyWhileANetworkIsConnected() {
		ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
		// Robolectric's network: connected mobile, reported as WIFI.
		assertEquals(1, new Internet().Status());
		// Marking the same active network disconnected drops the status to 0, and a null active
		// network also gives 0.
		shadowOf(manager.getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		assertEquals(0, new Internet().Status());
		shadowOf(manager).setActiveNetworkInfo(null);
		assertEquals(0, new Internet().Status());
	}

	@Test public void purchaseConnectKeepsTheServiceAndDisconnectDropsIt() {
		assertSame(play, Purchase.service);
		// The component name is null here, and the assertion checks only that the static service
		// is cleared.
		Purchase.connection.onServiceDisconnected(null);
		assertNull(Purchase.service);
	}

	@Test public void purchaseOpensPlaysScreenForTheProduct() {
		Purchase.Purchase("some_id");
		var screen = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Application.Request.PURCHASE, screen.requestCode);
		assertEquals("some_id", screen.intent.getStringExtra("sku"));
		// The stub copies its packageName argument into the intent, so this checks what Purchase
		// passed to getBuyIntent.
		assertEquals("com.symeza.skydanceball", screen.intent.getStringExtra("packageName"));
	}

	@Test public void restoreSendsEachOwnedProduct() {
		// The default stub owns nothing, so nothing is printed.
		assertEquals("", Example.messages(Purchase::Restore));
		Example.connect(new InAppBillingService(RuntimeEnvironment.getApplication()) {
			@Override public Bundle getPurchases(int apiVersion, String packageName, String type, String token) {
				Bundle owned = super.getPurchases(apiVersion, packageName, type, token);
				owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST").addAll(List.of("coins", "ball"));
				return owned;
			}
		});
		// One message per owned id, in list order; the captured text keeps the newline between
		// them.
		assertEquals("component.settings native_OnRestoreSuccess coins\ncomponent.settings native_OnRestoreSuccess ball",
			Example.messages(Purchase::Restore));
	}
}
