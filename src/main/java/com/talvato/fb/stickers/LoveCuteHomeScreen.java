/*
 * Home screen activity that sets up several ad networks and a few navigation actions. onCreate
 * initializes the MobileCore and AppLovin SDKs and loads a banner and a full-screen interstitial.
 * It stores the views and the ad in fields that onResume and onBackPressed use later, so onCreate
 * must run first. A MobileCore listener shows a stickee as soon as that unit reports ready. The
 * click handlers onMoreapps, shareapp and tap open a store search, a share chooser or the sticker
 * categories screen, and most other overrides only delegate to Activity.
 */
package com.talvato.fb.stickers;

import android.app.ActionBar;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.plus.PlusOneButton;
import com.ironsource.mobilcore.AdUnitEventListener;
import com.ironsource.mobilcore.MobileCore;

public class LoveCuteHomeScreen extends Activity {

	public static int counter = 0;
	private AdView adView;

	private PlusOneButton plusOneButton;
	/**
	 * Counts back presses for the life of this activity instance; nothing resets it.
	 */
	private int backPressCount;

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		// Points the +1 button at this app's store listing URL, built from the package name, with
		// request code 0.
		plusOneButton.initialize(
				"https://play.google.com/store/apps/details?id="
						+ getPackageName(), 0);
	}

	private InterstitialAd interstitialAd;

	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Opens a store search for the publisher's apps; if no activity can handle the market URI, the
	 * exception is only printed and the screen stays as it is.
	 */
	public void onMoreapps(View v) {
		Intent defaults = new Intent(Intent.ACTION_VIEW);
		defaults.setData(Uri.parse("market://search?q=pub:SampleDeveloper"));
		try {
			startActivity(defaults);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_home_screen);

		SharedPreferences prefs = getSharedPreferences("my_pref",
				MODE_PRIVATE);
		Boolean first = prefs.getBoolean("first", true);

		// Initialized before the listener below is registered, with the interstitial as the only
		// requested ad unit; the developer hash comes from string resources.
		MobileCore.init(
				this,
				getResources().getString(R.string.dev_hash_id),
				MobileCore.LOG_TYPE.PRODUCTION,
				MobileCore.AD_UNITS.INTERSTITIAL);

		AppLovinSdk.initializeSdk(this);

		MobileCore.setAdUnitEventListener(new AdUnitEventListener() {

			@Override
			public final void onAdUnitEvent(MobileCore.AD_UNITS type,
					AdUnitEventListener.EVENT_TYPE event) {
				switch (type) {
				case DIRECT_TO_MARKET:
					break;
				case INTERSTITIAL:
					break;
				case STICKEEZ:
					// Only the ready event for the stickee unit triggers a display; every other
					// unit and event is ignored.
					if (AdUnitEventListener.EVENT_TYPE.AD_UNIT_READY == event) {
						MobileCore.showStickee(LoveCuteHomeScreen.this);
					}
					break;
				case NATIVE_ADS:
					break;
				}
			}
		});

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adReq = new AdRequest.Builder().build();
		adView.loadAd(adReq);

		plusOneButton = (PlusOneButton) findViewById(R.id.plus_one_button);

		// The interstitial is loaded once here, and onBackPressed shows it only if loading has
		// finished by then; no code here loads another one after it is shown.
		interstitialAd = new InterstitialAd(this);

		interstitialAd.setAdUnitId(getResources().getString(R.string.interestial_id));

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		AdRequest interadRequest = new AdRequest.Builder().build();
	}

	public boolean dispatchKeyShortcutEvent(KeyEvent event) {
		return super.dispatchKeyShortcutEvent(event);
	}

	public PendingIntent createPendingResult(int requestCode, Intent data,
			int flags) {
		return super.createPendingResult(requestCode, data, flags);
	}

	public void finishAffinity() {
		super.finishAffinity();
	}

	public void closeOptionsMenu() {
		super.closeOptionsMenu();
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

	public View findViewById(int id) {
		return super.findViewById(id);
	}

	public boolean onContextItemSelected(MenuItem item) {
		return super.onContextItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// first press shows the interstitial, the next one leaves
		backPressCount++;
		// If the ad is not loaded yet, the first press does nothing, so the user must press again;
		// from the second press on, every press goes to the default handler, which finishes the
		// activity.
		if (backPressCount == 1) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			}
		} else {
			super.onBackPressed();
		}

	}
	/**
	 * Sends a plain-text message with this app's store link through a chooser; any failure, not
	 * only a missing handler, is caught and printed.
	 */
	public void shareapp(View v) {
		try {
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.setType("text/plain");

			String app = "I just discovered Stickers with thousands of free Stickers! Its awesome! \n\n"
					+ "https://play.google.com/store/apps/details?id="+ getPackageName();

			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Stickers on my mobile");
			shareIntent.putExtra(Intent.EXTRA_TEXT, app);
			startActivity(Intent.createChooser(shareIntent, "Share via"));
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	public boolean isTaskRoot() {
		return super.isTaskRoot();
	}

	public boolean navigateUpToFromChild(Activity child, Intent upIntent) {
		return super.navigateUpToFromChild(child, upIntent);
	}

	public ActionBar getActionBar() {
		return super.getActionBar();
	}

	public Intent getParentActivityIntent() {
		return super.getParentActivityIntent();
	}
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Opens the categories screen with type "stickers", which that screen uses to choose its
	 * resource arrays.
	 */
	public void tap(View v) {
		Intent intent = new Intent(this, LoveCuteStickersScreen.class);
		intent.putExtra("type", "stickers");
		 startActivity(intent);

	}

	public void finishActivityFromChild(Activity child, int requestCode) {
		super.finishActivityFromChild(child, requestCode);
	}

	public int getRequestedOrientation() {
		return super.getRequestedOrientation();
	}

	public void onCreateNavigateUpTaskStack(TaskStackBuilder builder) {
		super.onCreateNavigateUpTaskStack(builder);
	}

	public void closeContextMenu() {
		super.closeContextMenu();
	}

	public boolean dispatchGenericMotionEvent(MotionEvent ev) {
		return super.dispatchGenericMotionEvent(ev);
	}

	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		return super.onMenuItemSelected(featureId, item);
	}

}
