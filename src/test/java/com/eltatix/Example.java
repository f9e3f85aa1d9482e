/*
 * A runnable walk-through plus the helpers the tests share. play binds a stub billing service,
 * prints the connectivity status, opens a purchase screen for each id in the products property,
 * restores, then answers one share according to the share property. The UnityPlayer stub prints
 * each message, so the console shows what the game received. connect must run before any Purchase
 * call, and messages swaps System.out to capture that output.
 */
package com.eltatix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;
import com.eltatix.internet.Internet;
import com.eltatix.purchase.Purchase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * The start, as the game's scripts and Android: mvn -q test -Dtest=Example -Dproducts=<ids, comma-separated> -Dshare=<ok|cancel>
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test public void play() {
		Application activity = connect(new InAppBillingService(RuntimeEnvironment.getApplication()));
		System.out.println("Internet.Status() " + new Internet().Status());
		for (String id : System.getProperty("products", "").split(",")) {
			// Splitting an empty property gives one empty string, and "a,,b" gives "a", "", "b",
			// so empty ids are skipped.
			if (id.isEmpty()) continue;
			Purchase.Purchase(id);
			var screen = shadowOf(activity).getNextStartedActivityForResult();
			System.out.println("Purchase screen " + screen.requestCode + " " + screen.intent.getStringExtra("sku"));
		}
		Purchase.Restore();
		// Any value other than "ok", including an unset property, answers RESULT_CANCELED.
		share(activity, Application.Request.SHARE, "ok".equals(System.getProperty("share")) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
	}

	// Launches the game, with Purchase connected to this billing service.
	public static Application connect(IInAppBillingService.Stub billing) {
		// Registered before Purchase.Connect so that the bind made during it receives this billing
		// object.
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
			new ComponentName("com.android.vending", "InAppBillingService"), billing);
		// setup runs onCreate, which makes this activity UnityPlayer.currentActivity.
		Application activity = Robolectric.buildActivity(Application.class).setup().get();
		Purchase.Connect();
		// Idling the main looper delivers the posted service connection, so Purchase.service is
		// set before returning.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// A share started with this request, answered as Android does.
	public static void share(Application activity, int request, int result) {
		activity.startActivityForResult(new Intent(Intent.ACTION_SEND), request);
		// receiveResult feeds the started intent back to onActivityResult with the given request
		// code and result.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), result, null);
	}

	// What the game is sent during the action.
	public static String messages(Runnable action) {
		PrintStream console = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		action.run();
		System.setOut(console);
		// trim drops the final newline from println while keeping the newlines between messages.
		return out.toString().trim();
	}
}
