/*
 * Lays the home screen's window out at a fixed 480 by 800 pixels, draws it into a bitmap and
 * writes that bitmap as a PNG.
 */
package com.talvato.fb.stickers;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: Robolectric, as the host, starts the launcher screen as Android does and saves
 * what it shows as target/screens/home.png. Run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		LoveCuteHomeScreen screen = Robolectric.buildActivity(LoveCuteHomeScreen.class)
				.setup().get();
		View decor = screen.getWindow().getDecorView();
		int width = 480, height = 800;
		// EXACTLY specs force the decor view to 480 by 800 whatever its content asks for. Measure
		// and layout must run before draw, or the view has no size to paint.
		decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Native graphics mode is what lets this draw real pixels into the bitmap.
		decor.draw(new Canvas(bitmap));
		File png = new File("target/screens/home.png");
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(png.getAbsolutePath());
	}
}
