package com.symeza.skydanceball;

/**
 *  The Android Manifest.
 */
public final class Manifest {
	/**
	 * Value is this app's package name plus .permission.C2D_MESSAGE.
	 */
	public static final class permission {
		/**
		 * The permission to receive cloud messages.
		 */
		public static final String C2D_MESSAGE = "com.symeza.skydanceball.permission.C2D_MESSAGE";
	}
}
