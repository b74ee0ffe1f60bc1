/*
 * When the player is prepared, this stores a weak reference to it and sets its volume and its
 * duration in whole seconds. It sizes a.w to the video, draws on a.w's holder and registers a c
 * error listener. It then calls four activity methods in a fixed order.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

class b implements MediaPlayer.OnPreparedListener {

    final AppLovinInterstitialActivity a;

    b(AppLovinInterstitialActivity activity) {
        this.a = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        a.E = new WeakReference<>(mp);

        // Both channels get 0 (muted) when a.d() is true, and 1 (full volume) otherwise.
        int volume = a.d() ? 0 : 1;
        mp.setVolume(volume, volume);

        int videoWidth = mp.getVideoWidth();
        int videoHeight = mp.getVideoHeight();

        // Convert from milliseconds to seconds
        a.t = (int) TimeUnit.MILLISECONDS.toSeconds(mp.getDuration());

        a.w.setVideoSize(videoWidth, videoHeight);
        mp.setDisplay(a.w.getHolder());
        mp.setOnErrorListener(new c(this));

        a.n();
        a.i();
        AppLovinInterstitialActivity.access$1600(a);
        a.g();
    }
}
