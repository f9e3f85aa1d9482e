/*
 * Unity player activity that reports the outcome of share requests to the game by messaging the
 * component.settings object. Results are matched against the request codes declared in Request.
 */
package com.eltatix;

import android.content.Intent;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

/*
 * Extends Android Unity play activity.
 */
public class Application extends UnityPlayerActivity {

	/*
	 * Request identifier.
	 */
	public class Request {
		/**
		 * Request codes used when starting activities for result; PURCHASE is passed by the
		 * purchase flow.
		 */
		public static final int NONE              = 0;
		public static final int SHARE             = 1;
		public static final int PURCHASE          = 2;
	}

	/*
	 * Create activity.
	 */
	@Override protected void onCreate(Bundle state) {
		// Create.
		super.onCreate(state);
	}

	/*
	 * Sharing result.
	 */
	@Override public void onActivityResult(int request, int result, Intent data) {
		// Get result.
		super.onActivityResult(request, result, data);
		// Only SHARE results reach Unity; other codes, including PURCHASE, stop at the superclass
		// handler.
		if (request == Request.SHARE) {
			// Any result other than RESULT_OK, a cancel included, is reported as an error.
			if (result == RESULT_OK) {
				UnityPlayer.UnitySendMessage("component.settings", "native_OnShareSuccess", "");
			} else {
				UnityPlayer.UnitySendMessage("component.settings", "native_OnShareError", "");
			}
		}
	}
}
