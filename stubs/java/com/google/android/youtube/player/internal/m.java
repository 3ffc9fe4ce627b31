// Stand-in for the YouTube Android Player API's player (jar only, not on Maven): plays nothing, keeps the position at 0.
package com.google.android.youtube.player.internal;

import com.google.android.youtube.player.YouTubePlayer;

public class m implements YouTubePlayer {
    public YouTubePlayer.PlayerStyle style = YouTubePlayer.PlayerStyle.DEFAULT;
    public String videoId;
    public boolean released;

    /** Current time in milliseconds. */
    public int c() {
        return 0;
    }

    /** Cues a video at a time without playing it. */
    public void d(int timeMillis, String videoId) {
        this.videoId = videoId;
    }

    /** Loads a video. */
    public void b(String videoId) {
        this.videoId = videoId;
    }

    /** Releases the player. */
    public void e() {
        released = true;
    }

    /** Sets the player style. */
    public void g(YouTubePlayer.PlayerStyle style) {
        this.style = style;
    }
}
