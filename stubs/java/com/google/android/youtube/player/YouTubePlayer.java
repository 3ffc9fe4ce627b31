// Stand-in for the YouTube Android Player API's YouTubePlayer (jar only, not on Maven; shrunk names as the callers use them).
package com.google.android.youtube.player;

public interface YouTubePlayer {
    /** PlaybackEventListener. */
    interface b {
    }

    /** OnInitializedListener: a = onInitializationFailure, b = onInitializationSuccess. */
    interface c_2 {
        void a(g provider, com.google.android.youtube.player.YouTubeInitializationResult result);

        void b(g provider, com.google.android.youtube.player.internal.m player, boolean wasRestored);
    }

    /** PlayerStyle. */
    enum f { DEFAULT, MINIMAL, CHROMELESS }

    /** Provider. */
    interface g {
    }
}
