/*
 * setAdUnitEventListener reports each unit from the last init as ready at once. Before any init it
 * reports nothing.
 */
package com.ironsource.mobilcore;

import android.app.Activity;

/**
 * Stand-in for the MobileCore ad service: with no ad server, each unit that init was given is
 * ready at once, and a stickee shows nothing.
 */
public class MobileCore {

	public enum LOG_TYPE {
		PRODUCTION
	}

	public enum AD_UNITS {
		DIRECT_TO_MARKET, INTERSTITIAL, STICKEEZ, NATIVE_ADS
	}

	private static AD_UNITS[] units = {};

	public static void init(Activity activity, String devHashId, LOG_TYPE logType,
			AD_UNITS... adUnits) {
		units = adUnits;
	}

	public static void setAdUnitEventListener(AdUnitEventListener listener) {
		for (AD_UNITS unit : units) {
			listener.onAdUnitEvent(unit, AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY);
		}
	}

	public static void showStickee(Activity activity) {
	}
}
