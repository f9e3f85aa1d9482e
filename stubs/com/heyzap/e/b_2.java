package com.heyzap.e;

/*
 * Stand-in for the ad SDK's type of a response's j_3.
 */
public class b_2 {
}
