/*
 * Reads the package name off UnityPlayer.currentActivity, which must already be set or the call
 * throws.
 */
package com.eltatix.internal;

import com.unity3d.player.UnityPlayer;

/*
 * Internal helpers.
 */
public class Internal {

	/*
	 * Returns the package name of the running activity.
	 */
	public static String getPackageName() {
		return UnityPlayer.currentActivity.getPackageName();
	}
}
