/*
 * Runs the home screen under Robolectric and checks its start-up, the intents its buttons send,
 * and its back and home handling. JUnit builds a new instance per test, so the field initializer
 * gives each test a freshly set-up screen. With the InterstitialAd used here, an interstitial
 * counts as loaded as soon as it is requested.
 */
package com.talvato.fb.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class LoveCuteHomeScreenTest {

	private final LoveCuteHomeScreen screen = Robolectric.buildActivity(LoveCuteHomeScreen.class)
			.setup().get();

	/**
	 * interstitialAd is private, so it is read by reflection; renaming that field breaks this
	 * helper and every test that uses it.
	 */
	private InterstitialAd interstitial() throws Exception {
		Field field = LoveCuteHomeScreen.class.getDeclaredField("interstitialAd");
		field.setAccessible(true);
		return (InterstitialAd) field.get(screen);
	}

	@Test
	public void startsWithItsViewsAndRequestsTheInterstitial() throws Exception {
		assertTrue(screen.findViewById(R.id.adView) instanceof AdView);
		assertTrue(interstitial().isLoaded());
	}

	@Test
	public void startsFreshWhenTheAppTargetsNougatOrLater() {
		// Clears the "my_pref" preferences and raises the target SDK to N before a second screen
		// is built. The test passes as long as that start-up throws nothing.
		RuntimeEnvironment.getApplication().deleteSharedPreferences("my_pref");
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		Robolectric.buildActivity(LoveCuteHomeScreen.class).setup();
	}

	@Test
	public void tapOpensTheStickerCategories() {
		screen.tap(null);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(LoveCuteStickersScreen.class.getName(), started.getComponent().getClassName());
		assertEquals("stickers", started.getStringExtra("type"));
	}

	@Test
	public void shareappSharesTheStoreLink() {
		screen.shareapp(null);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
				"https://play.google.com/store/apps/details?id=com.talvato.fb.stickers"));
	}

	@Test
	public void onMoreappsOpensTheDevelopersPage() {
		screen.onMoreapps(null);
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("market://search?q=pub:SampleDeveloper", started.getDataString());
	}

	@Test
	public void onMoreappsWithoutAStoreAppKeepsTheScreen() {
		// With activity checking on, starting an intent that no activity resolves throws
		// ActivityNotFoundException. The test passes only if onMoreapps keeps that exception from
		// escaping.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		screen.onMoreapps(null);
		assertFalse(screen.isFinishing());
	}

	@Test
	public void firstBackShowsTheInterstitialSecondLeaves() throws Exception {
		// The first press is expected to show the loaded interstitial, which InterstitialAd.show
		// here marks as no longer loaded, and to keep the screen open. The second press, with no
		// ad loaded, finishes it.
		screen.onBackPressed();
		assertFalse(screen.isFinishing());
		assertFalse(interstitial().isLoaded());
		screen.onBackPressed();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void homeItemFinishes() {
		assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(screen.isFinishing());
	}
}
