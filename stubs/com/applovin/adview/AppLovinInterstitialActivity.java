/*
 * Loads the intent's data into a new player and finishes if that source cannot be set. Otherwise
 * it prepares the player asynchronously for b to handle.
 */
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceView;

import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the AppLovin ad service's video interstitial: plays the video that its intent's
 * data names, with b as the player's prepared listener. Only what b calls is here.
 */
public class AppLovinInterstitialActivity extends Activity {

    WeakReference<MediaPlayer> E;
    int t;
    VideoSurface w;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w = new VideoSurface(this);
        setContentView(w);
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(this, getIntent().getData());
        } catch (IOException e) {
            finish();
            return;
        }
        player.setOnPreparedListener(new b(this));
        player.prepareAsync();
    }

    // Muted unless the ringer is in normal mode.
    boolean d() {
        AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        return audio.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    void n() {
    }

    void i() {
    }

    void g() {
    }

    static void access$1600(AppLovinInterstitialActivity activity) {
        activity.E.get().start();
    }

    static class VideoSurface extends SurfaceView {

        VideoSurface(Context context) {
            super(context);
        }

        void setVideoSize(int width, int height) {
            getHolder().setFixedSize(width, height);
        }
    }
}
