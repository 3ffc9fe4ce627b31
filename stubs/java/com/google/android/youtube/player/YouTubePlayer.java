// Stand-in for the YouTube Android Player API's YouTubePlayer (jar only, not on Maven).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    interface PlaybackEventListener {
    }

    interface OnInitializedListener {
        void onInitializationFailure(Provider provider, com.google.android.youtube.player.YouTubeInitializationResult result);

        void onInitializationSuccess(Provider provider, com.google.android.youtube.player.internal.m player, boolean wasRestored);
    }

    enum PlayerStyle { DEFAULT, MINIMAL, CHROMELESS }

    interface Provider {
    }
}
