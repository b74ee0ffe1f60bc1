/*
 * initialize ignores its URL and request code, so the button never reaches any server.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for the Google+ +1 button, a sign-in service: a plain button that layouts can inflate
 * and that reaches no server.
 */
public class PlusOneButton extends Button {

	public PlusOneButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void initialize(String url, int requestCode) {
	}
}
