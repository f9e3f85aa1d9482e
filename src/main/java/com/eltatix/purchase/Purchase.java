/*
 * Links the game to the Play billing service. Connect binds to it, the connection callback stores
 * a typed proxy in the static service field, and disconnection clears that field. Purchase and
 * Restore both call through service, so they rely on OnConnect having run first. Purchase opens
 * the store's buy screen, and Restore sends owned product ids to the Unity object
 * component.settings.
 */
package com.eltatix.purchase;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;
import com.eltatix.Application;
import com.eltatix.internal.Internal;
import com.unity3d.player.UnityPlayer;

/*
 * In-app purchases.
 */
public class Purchase {

	/*
	 * Service connection for getting purchase service.
	 */
	public static ServiceConnection connection;
	/**
	 * Set by OnConnect and reset to null by OnDisconnect.
	 */
	public static IInAppBillingService service;

	/*
	 * Connect to purchase service.
	 */
	public static void Connect() {
		System.out.println("Purchase: Connect");
		connection = new ServiceConnection() {

			/*
			 * On service connection end.
			 */
			@Override
			public void onServiceDisconnected(ComponentName name) {
				Purchase.OnDisconnect();
			}

			/*
			 * On service connection begin.
			 */
			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				Purchase.OnConnect(service);
			}
		};
		Intent intent = new Intent("com.android.vending.billing.IInAppBillingService.BIND");
		// Naming the package limits the bind to the Play Store's own service.
		intent.setPackage("com.android.vending");
		UnityPlayer.currentActivity.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
	}

	/*
	 * On service is connected.
	 */
	public static void OnConnect(IBinder service) {
		System.out.println("Purchase: OnConnect");
		Purchase.service = IInAppBillingService.Stub.asInterface(service);
	}

	/*
	 * On service disconnected.
	 */
	public static void OnDisconnect() {
		System.out.println("Purchase: OnDisconnect");
		// Clearing the proxy stops later calls from going to a service that is no longer bound.
		Purchase.service = null;
	}

	/*
	 * Purchase product.
	 */
	public static void Purchase(final String id) {
		// The buy screen is an activity launch, so it is started from the UI thread.
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			          public void run() {
								try {
									// Billing API version 3 with product type inapp and an empty
									// developer payload.
									Bundle buyIntentBundle =
										service.getBuyIntent(3, Internal.getPackageName(),
										                     id, "inapp", "");
									PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
									try {
										// The result comes back to the activity's onActivityResult
										// with request code PURCHASE; the three zeros are the flag
										// mask, flag values and extra flags.
										UnityPlayer.currentActivity.startIntentSenderForResult(pendingIntent.getIntentSender(),
																																	 Application.Request.PURCHASE, new Intent(),
																																	 0, 0, 0);
									} catch (IntentSender.SendIntentException e) {
										e.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
								} catch (RemoteException e) {
									e.printStackTrace();
								}
							}
		});
	}

	/*
	 * Restore purchases.
	 */
	public static void Restore() {
		try {
			// Each owned product is sent to the game.
			Bundle owned = service.getPurchases(3, Internal.getPackageName(), "inapp", null);
			for (String id : owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")) {
				UnityPlayer.UnitySendMessage("component.settings", "native_OnRestoreSuccess", id);
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
}
