package com.unity3d.player;

import android.app.Activity;

/*
 * Stand-in for Unity's player: no engine runs, and what the game is sent is printed.
 */
public class UnityPlayer {

	public static Activity currentActivity;

	/**
	 * Prints instead of messaging a Unity GameObject.
	 */
	public static void UnitySendMessage(String object, String method, String message) {
		System.out.println(object + " " + method + " " + message);
	}
}
