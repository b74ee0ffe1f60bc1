/*
 * Checks the category screen for the "stickers" and "cards" types: how many buttons each shows and
 * which extras a button hands the list screen. It also checks that the list screen makes one image
 * per sticker. controller only builds the activity with its type extra, and each test decides how
 * far to drive the lifecycle.
 */
package com.talvato.fb.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoveCuteStickersScreenTest {

	private static ActivityController<LoveCuteStickersScreen> controller(String type) {
		return Robolectric.buildActivity(LoveCuteStickersScreen.class,
				new Intent().putExtra("type", type));
	}

	@Test
	public void stickersButtonsAreRevealedOneAfterAnother() throws Exception {
		LoveCuteStickersScreen screen = controller("stickers").create().get();
		LinearLayout container = (LinearLayout) screen.findViewById(R.id.buttons_container);
		assertEquals(3, container.getChildCount());
		// The last reveal is posted 200 ms after the first.
		assertEquals(View.INVISIBLE, container.getChildAt(2).getVisibility());
		// Sleeps in real time and drains the main looper every 50 ms until the third button shows
		// or five seconds pass. If the button never shows, the visibility checks below fail.
		long deadline = System.currentTimeMillis() + 5000;
		while (container.getChildAt(2).getVisibility() != View.VISIBLE
				&& System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
		for (int i = 0; i < 3; i++) {
			assertEquals(View.VISIBLE, container.getChildAt(i).getVisibility());
		}
		assertEquals("Categories", screen.getSupportActionBar().getTitle());
	}

	@Test
	public void buttonOpensItsStickerCategory() {
		LoveCuteStickersScreen screen = controller("stickers").setup().get();
		// buttons[1] is the second "stickers" button. The test expects it to carry category
		// "cute", a count of "2" and "30" as the server count.
		screen.buttons[1].performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals(LoveCuteStickersList.class.getName(), started.getComponent().getClassName());
		assertEquals("stickers", started.getStringExtra("type"));
		assertEquals("cute", started.getStringExtra("category"));
		assertEquals("2", started.getStringExtra("number"));
		assertEquals("30", started.getStringExtra("number_onserver"));
	}

	@Test
	public void cardsUseTheCardsArrays() {
		LoveCuteStickersScreen screen = controller("cards").setup().get();
		assertEquals(2, ((LinearLayout) screen.findViewById(R.id.buttons_container)).getChildCount());
		screen.buttons[1].performClick();
		Intent started = shadowOf(screen).getNextStartedActivity();
		assertEquals("cards", started.getStringExtra("type"));
		assertEquals("card_flowers", started.getStringExtra("category"));
		assertEquals("2", started.getStringExtra("number"));
		// The cards button sends no "number_onserver" extra, so reading it gives null.
		assertNull(started.getStringExtra("number_onserver"));
	}

	@Test
	public void listShowsTheCategorysStickers() {
		// LoveCuteStickersList reads only "category" and "number", so the type and server-count
		// extras here do not change what it shows.
		Intent intent = new Intent().putExtra("type", "stickers").putExtra("category", "love")
				.putExtra("number", "3").putExtra("number_onserver", "40");
		LoveCuteStickersList list = Robolectric.buildActivity(LoveCuteStickersList.class, intent)
				.setup().get();
		LinearLayout stickers = (LinearLayout) list.findViewById(R.id.stickers_container);
		assertEquals(3, stickers.getChildCount());
		// The loop in LoveCuteStickersList counts from 1, so child index 2 holds love3, the last
		// of three.
		assertEquals(R.drawable.love3,
				shadowOf(((ImageView) stickers.getChildAt(2)).getDrawable())
						.getCreatedFromResId());
	}

	@Test
	public void homeItemFinishes() {
		LoveCuteStickersScreen screen = controller("stickers").setup().get();
		assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertTrue(screen.isFinishing());
	}
}
