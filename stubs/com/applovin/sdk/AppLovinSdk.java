/*
 * Accepts the start call and does nothing with the context.
 */
package com.applovin.sdk;

import android.content.Context;

/**
 * Stand-in for the AppLovin ad service: there is no ad server to start.
 */
public class AppLovinSdk {

	public static void initializeSdk(Context context) {
	}
}
