package com.eltatix.internet;

import android.content.Context;
import android.net.ConnectivityManager;

import com.unity3d.player.UnityPlayer;

/*
 * Manages internet's state from native.
 */
public class Internet {

	/*
	 * Types of networks.
	 */
	public enum Type {
		/**
		 * Status() returns ordinals, so reordering these changes the ints callers get.
		 */
		NONE,
		WIFI,
		CARRIER
	}

	/*
	 * Returns network status.
	 */
	public int Status() {
		// Get connectivity manager of current activity.
		ConnectivityManager manager =
			(ConnectivityManager)
				UnityPlayer.currentActivity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Check connection.
		if (manager.getActiveNetworkInfo() != null &&
			manager.getActiveNetworkInfo().isConnected()) {
			// Any connected network, mobile included, reports WIFI (1); CARRIER is never returned.
			return Type.WIFI.ordinal();
		}
		return Type.NONE.ordinal();
	}
}
