/*
 * Checks the video interstitial once its player is prepared: the prepared listener must start the
 * player and set its volume from the ringer mode, full when normal and zero when silent. play
 * builds the activity under the chosen ringer mode and runs the main looper so the prepared
 * callback fires. It then returns the player's shadow for the volume check.
 */
package com.applovin.adview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    private ShadowMediaPlayer play(int ringerMode) {
        Context context = RuntimeEnvironment.getApplication();
        Uri video = Uri.parse("file:///ad.mp4");
        // Registers a 4500 ms duration and a zero preparation delay for the video URI, so
        // Robolectric's player knows this source and prepares it without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, video),
                new ShadowMediaPlayer.MediaInfo(4500, 0));
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(ringerMode);
        AppLovinInterstitialActivity activity = Robolectric.buildActivity(
                AppLovinInterstitialActivity.class, new Intent(Intent.ACTION_VIEW, video)).setup().get();
        // prepareAsync only queues the prepared callback, so idling the main looper is what runs
        // it before the checks below.
        ShadowLooper.idleMainLooper();
        MediaPlayer player = activity.E.get();
        assertEquals(4, activity.t);
        ShadowMediaPlayer shadow = Shadow.extract(player);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        return shadow;
    }

    @Test
    public void preparedPlayerPlaysAtFullVolume() {
        assertEquals(1f, play(AudioManager.RINGER_MODE_NORMAL).getLeftVolume(), 0f);
    }

    @Test
    public void silentRingerMutesThePlayer() {
        assertEquals(0f, play(AudioManager.RINGER_MODE_SILENT).getLeftVolume(), 0f);
    }
}
