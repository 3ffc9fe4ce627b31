package com.valmerix.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Watches the old content page's YouTube player: a few seconds after it starts, if it still has not
 * played, the page switches to the web player (OldPlayerSwitchRunnable).
 */
public final class PlayerStateListener implements com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener {
    public final ContentPageActivity_Depricated activity;
    public final com.google.android.youtube.player.YouTubePlayer player;

    public PlayerStateListener(ContentPageActivity_Depricated activity, com.google.android.youtube.player.YouTubePlayer player) {
        this.activity = activity;
        this.player = player;
    }

    /** Starts the check, 5 s from now. */
    public void watch() {
        new Handler(Looper.getMainLooper()).postDelayed(new OldPlayerSwitchRunnable(this), 5000);
    }
}
