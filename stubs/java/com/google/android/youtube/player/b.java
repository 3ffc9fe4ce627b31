// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (jar only, not on Maven).
package com.google.android.youtube.player;

public enum b {
    SERVICE_MISSING
}
