/*
 * Moves playback from the page's YouTube player to its web view when run, unless the player's c()
 * value is already above zero. It resumes the web view, records the player's c() value as
 * playbackPosition, calls e() on the page's YouTube player, shows a hint, loads the web view URL
 * and stores a preference flag. An IllegalStateException anywhere ends the run silently, leaving
 * whatever steps already ran in place.
 */
package com.valmerix.activity;

import android.util.Log;

import com.valmerix.R;

public final class OldPlayerSwitchRunnable implements Runnable {
    public final PlayerStateListener holder;

    public OldPlayerSwitchRunnable(PlayerStateListener playerStateListener) {
        this.holder = playerStateListener;
    }

    @Override
    public final void run() {
        PlayerStateListener holder = this.holder;
        try {
            // Any positive c() makes the run do nothing.
            if (((com.google.android.youtube.player.internal.m) holder.player).c() > 0) {
                return;
            }
            ContentPageActivity_Depricated contentPageActivity_Depricated = holder.activity;
            if (contentPageActivity_Depricated.webView2 != null) {
                contentPageActivity_Depricated.resumeWebView();
                contentPageActivity_Depricated.webView2.resumeTimers();
            }
            // Failures in this step are printed, and the switch continues with the hint and the
            // web view load.
            try {
                com.google.android.youtube.player.YouTubePlayer player = holder.player;
                if (player != null) {
                    contentPageActivity_Depricated.playbackPosition = ((com.google.android.youtube.player.internal.m) player).c();
                    ((com.google.android.youtube.player.internal.m) contentPageActivity_Depricated.youTubePlayer).e();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            contentPageActivity_Depricated.hintSubText.setText(R.string.switch_to_new_player);
            Log.e("plyr  ", "changed");
            contentPageActivity_Depricated.loadWebViewUrl();
            // Sets isOldPlayerAutoPlayed to true in the page's preferences; nothing here resets
            // it.
            contentPageActivity_Depricated.prefs.edit().putBoolean("isOldPlayerAutoPlayed", true).apply();
        } catch (IllegalStateException unused) {
        }
    }
}
