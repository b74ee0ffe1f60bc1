/*
 * Returning true from onError marks the error handled, so MediaPlayer does not go on to call a
 * completion listener.
 */
package com.applovin.adview;

import android.media.MediaPlayer;

/**
 * Stand-in for the AppLovin ad service's player error listener: an error closes the interstitial.
 */
class c implements MediaPlayer.OnErrorListener {

    final b a;

    c(b listener) {
        this.a = listener;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        a.a.finish();
        return true;
    }
}
