/*
 * Callback for YouTube player setup. On success it stores the player in the activity, sets the
 * minimal player style and makes one of two player calls depending on the activity's shouldPlay
 * flag. A failed setup is ignored.
 */
package com.valmerix.activity;

public final class YouTubeInitListener implements com.google.android.youtube.player.YouTubePlayer.OnInitializedListener {
    public final SubscriptionPaymentBaseClass activity;

    public YouTubeInitListener(SubscriptionPaymentBaseClass activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationFailure(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result) {}

    @Override
    public void onInitializationSuccess(com.google.android.youtube.player.YouTubePlayer.Provider provider, com.google.android.youtube.player.internal.m youTubePlayer,
            boolean wasRestored) {
        // A restored player is left untouched, so the style and the start call run only on a fresh
        // setup.
        if (!wasRestored) {
            activity.youTubePlayer = youTubePlayer;
            // Any exception thrown by the player calls is caught and dropped, so the activity
            // keeps the stored player either way.
            try {
                youTubePlayer.g(com.google.android.youtube.player.YouTubePlayer.PlayerStyle.MINIMAL);
                if (!activity.shouldPlay) {
                    ((com.google.android.youtube.player.internal.m) activity.youTubePlayer).d(0, null);
                } else {
                    ((com.google.android.youtube.player.internal.m) activity.youTubePlayer).b(null);
                }
            } catch (Exception e) { }
        }
    }
}
