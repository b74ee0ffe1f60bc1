/*
 * Fills the stickers container when the screen is created, with one ImageView per drawable in
 * order from 1 to the count. Each drawable is looked up by name at run time in the app's own
 * package.
 */
package com.talvato.fb.stickers;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Shows the stickers of one category: the drawables named category1 to categoryN, N being the
 * "number" that LoveCuteStickersScreen hands on.
 */
public class LoveCuteStickersList extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.love_stickers_list);

		String category = getIntent().getStringExtra("category");
		// A missing or non-numeric "number" extra throws NumberFormatException here. A count of
		// zero or less adds no views.
		int number = Integer.valueOf(getIntent().getStringExtra("number"));
		LinearLayout stickerLayout = (LinearLayout) findViewById(R.id.stickers_container);

		for (int i = 1; i <= number; i++) {
			ImageView sticker = new ImageView(this);
			sticker.setImageResource(getResources().getIdentifier(category + i,
					"drawable", getPackageName()));
			stickerLayout.addView(sticker);
		}
	}
}
