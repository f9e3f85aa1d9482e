package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

/*
 * Stand-in for Unity's player activity: it runs no engine, and makes itself the current activity.
 */
public class UnityPlayerActivity extends Activity {

	@Override protected void onCreate(Bundle state) {
		// Creates no player or view, unlike Unity.
		super.onCreate(state);
		UnityPlayer.currentActivity = this;
	}
}
