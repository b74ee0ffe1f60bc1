/*
 * Shows one animated image button per category and opens the sticker list for the tapped one.
 * onCreate reads the "type" extra, builds the buttons from resource arrays and tags each with its
 * index. It then starts a background thread that posts one message per button to the main-thread
 * handler, which reveals the buttons in turn with a slide-in animation. onClick turns a button's
 * tag back into an index into categoryNames, stickerCounts and, for stickers, serverStickerCounts.
 */
package com.talvato.fb.stickers;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class LoveCuteStickersScreen extends ActionBarActivity implements
		View.OnClickListener {
	RelativeLayout adLayout;
	String[] categoryNames;
	int[] stickerCounts;
	int[] serverStickerCounts;
	ImageButton[] buttons;
	public static int buttonCount;
	String type;

	private AdView adView;

	/**
	 * Created in a field initializer, so it binds to the looper of the thread that builds the
	 * activity and runs handleMessage there; button views are therefore only touched on that
	 * thread.
	 */
	Handler handler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
			// msg.obj carries the index as a string, so "3" becomes 3; any failure, such as an
			// index past the array, is caught and printed.
			int index = Integer.valueOf(String.valueOf(msg.obj));
			try {
				if (index % 2 == 0) {
					Animation myFadeInAnimation = AnimationUtils
							.loadAnimation(LoveCuteStickersScreen.this,
									R.anim.btn_fromright);
					buttons[index].setAnimation(myFadeInAnimation);

					buttons[index].setVisibility(View.VISIBLE);
					buttons[index].startAnimation(myFadeInAnimation);
				} else {
					Animation myFadeInAnimation = AnimationUtils
							.loadAnimation(LoveCuteStickersScreen.this,
									R.anim.btn_fromright);
					buttons[index].setAnimation(myFadeInAnimation);

					buttons[index].setVisibility(View.VISIBLE);
					buttons[index].startAnimation(myFadeInAnimation);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public final void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
		}

		@Override
		public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
			return super.sendMessageAtTime(msg, uptimeMillis);
		}

	};
	// reveals the buttons one after another
	Runnable animationRunner = new Runnable() {

		@Override
		public final void run() {

			try {
				// Reads the static buttonCount, so it reveals as many buttons as setupButtons
				// created; with 100 ms between posts, 8 buttons take about 0.8 s.
				for (int i = 0; i < buttonCount; i++) {
					Message m = handler.obtainMessage(1, i + "");
					handler.sendMessage(m);
					Thread.sleep(100);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	};

	public boolean onOptionsItemSelected(MenuItem item) {
		// Respond to the action bar's Up/Home button
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}

	}

	public MenuInflater getMenuInflater() {
		return super.getMenuInflater();
	}

	public final void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
	}

	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
	}

	public void addContentView(View view, ViewGroup.LayoutParams params) {
		super.addContentView(view, params);
	}

	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_stickers_sreen);
		adView = (AdView) findViewById(R.id.adView);
		AdRequest adReq = new AdRequest.Builder().build();
		adView.loadAd(adReq);

		ActionBar actionBar = getSupportActionBar();

		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setTitle(getString(R.string.app_name));

		// This second lookup returns the same bar, and its title replaces the one just set, so
		// cat_name is the title that shows.
		actionBar = getSupportActionBar();
		
		actionBar.setBackgroundDrawable(new ColorDrawable(1044480));
		actionBar.setTitle(getString(R.string.cat_name));
		actionBar.setHomeButtonEnabled(true);

		// type must not be null, because both helpers below call equals on it.
		type = getIntent().getStringExtra("type");

		// setupButtons must run before loadCategory, which tags the buttons it creates, and before
		// the animation thread, which indexes the same array.
		setupButtons(type);

		loadCategory(type);

		new Thread(animationRunner).start();

		AppLovinSdk.initializeSdk(this);

		AdView ad_View = (AdView) findViewById(R.id.adView);

		AdRequest adReq1 = new AdRequest.Builder().build();
		ad_View.loadAd(adReq1);
	}

	private void loadCategory(String type) {
		// Any type other than "stickers" falls through to the cards arrays; each button gets its
		// index as an Integer tag, so button 2 later looks up entry 2 of these arrays.
		if (type.equals("stickers")) {
			categoryNames = getResources().getStringArray(
					R.array.Stickers_categories);

			stickerCounts = getResources().getIntArray(R.array.no_of_stickers);
			for (int i = 0; i < buttonCount; i++) {
				buttons[i].setTag(i);

			}
		} else {
			categoryNames = getResources().getStringArray(
					R.array.cards_image_prefixs);
			stickerCounts = getResources().getIntArray(
					R.array.cards_image_numbers);

			for (int i = 0; i < buttonCount; i++) {
				buttons[i].setTag(i);
			}
		}
	}

	private void setupButtons(String type) {
		String[] categoryImageLayoutButtonsName;
		// Only the stickers branch loads server counts, and onClick reads them only when type is
		// not "cards".
		if (type.equals("stickers")) {
			categoryImageLayoutButtonsName = getResources().getStringArray(
					R.array.Stickers_categories_layoutbutton_names);
			serverStickerCounts = getResources().getIntArray(
					R.array.Final_no_of_stickers_onServer);
		} else {
			// cards
			categoryImageLayoutButtonsName = getResources().getStringArray(
					R.array.Cards_categories_layoutbutton_names);
		}
		// buttonCount is static and so shared by every instance of this screen; it is overwritten
		// each time the buttons are built.
		buttonCount = categoryImageLayoutButtonsName.length;
		buttons = new ImageButton[buttonCount];
		LinearLayout buttonLayout = (LinearLayout) findViewById(R.id.buttons_container);

		for (int i = 0; i < buttonCount; i++) {
			buttons[i] = new ImageButton(this);
			buttons[i].setVisibility(View.INVISIBLE);
			buttons[i].setOnClickListener(this);
			buttons[i].setBackgroundColor(Color.TRANSPARENT);

			String name = categoryImageLayoutButtonsName[i];

			// Each name must have both <name>_normal and <name>_hover drawables; a missing one
			// gives id 0, and getDrawable then throws.
			int idNormal = getResources().getIdentifier(
					name + "_normal", "drawable", getPackageName());

			int idHover = getResources().getIdentifier(name + "_hover",
					"drawable", getPackageName());

			// set images
			Drawable normal = getResources().getDrawable(idNormal).mutate();
			// mutate keeps changes to these drawables from reaching other users of the same
			// resource.
			Drawable hover = getResources().getDrawable(idHover).mutate();
			StateListDrawable sld = new StateListDrawable();
			// Order matters: a StateListDrawable uses the first matching state, so pressed must be
			// added before enabled or the hover image would never show.
			sld.addState(new int[] { android.R.attr.state_pressed }, hover);
			sld.addState(new int[] { android.R.attr.state_enabled }, normal);

			buttons[i].setImageDrawable(sld);

			buttonLayout.addView(buttons[i]);

		}

		adLayout = (RelativeLayout) findViewById(R.id.sticker_screen_adlayout);
	}

	public final Intent getSupportParentActivityIntent() {
		return super.getSupportParentActivityIntent();
	}

	public final boolean onSupportNavigateUp() {
		return super.onSupportNavigateUp();
	}

	@Override
	public void onClick(View view) {
		// The tag set in loadCategory picks the entries: with tag 2, category is categoryNames[2]
		// and number is stickerCounts[2] as a string, so the arrays need at least buttonCount
		// entries.
		Intent intent = new Intent(this, LoveCuteStickersList.class);
		if (type.equals("cards")) {
			intent.putExtra("type", "cards");
		} else {
			intent.putExtra("type", "stickers");
			intent.putExtra("number_onserver",
					String.valueOf(serverStickerCounts[Integer
							.valueOf(view.getTag().toString())]));
		}

		intent.putExtra("category",
				categoryNames[Integer.valueOf(view.getTag().toString())]);
		intent.putExtra("number",
				String.valueOf(stickerCounts[Integer.valueOf(view.getTag()
						.toString())]));

		startActivity(intent);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public boolean onPreparePanel(int featureId, View view, Menu menu) {
		return super.onPreparePanel(featureId, view, menu);
	}

	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
	}

	public final void supportInvalidateOptionsMenu() {
		super.supportInvalidateOptionsMenu();
	}

	public final boolean supportShouldUpRecreateTask(Intent intent) {
		return super.supportShouldUpRecreateTask(intent);
	}

}
