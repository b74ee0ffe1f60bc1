/*
 * MobileCore here calls onAdUnitEvent once for each ready unit.
 */
package com.ironsource.mobilcore;

/**
 * Stand-in for the MobileCore ad service's listener of ad unit events.
 */
public interface AdUnitEventListener {

	enum EVENT_TYPE {
		AD_UNIT_READY
	}

	void onAdUnitEvent(MobileCore.AD_UNITS type, EVENT_TYPE event);
}
