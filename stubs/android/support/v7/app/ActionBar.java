package android.support.v7.app;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's action bar, under the shrunk names that the app calls; hands
 * on to the platform's action bar.
 */
public class ActionBar {

	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	public void a(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void a(CharSequence title) {
		bar.setTitle(title);
	}

	public void a(Drawable background) {
		bar.setBackgroundDrawable(background);
	}

	public void b(boolean homeButtonEnabled) {
		bar.setHomeButtonEnabled(homeButtonEnabled);
	}
}
