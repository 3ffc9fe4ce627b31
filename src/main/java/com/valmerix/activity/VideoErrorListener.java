/*
 * On a media player error, hides the loading spinner of the video task it was built with and stops
 * the activity's pull-to-refresh animation.
 */
package com.valmerix.activity;

import android.media.MediaPlayer;
import android.view.View;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final ContentPageActivity_Depricated.VideoLoadTask holder;
    
    public VideoErrorListener(ContentPageActivity_Depricated.VideoLoadTask holder) {
        this.holder = holder;
    }
    
    @Override
    public final boolean onError(MediaPlayer mp, int errorCode, int extra) {
        holder.progressBar.setVisibility(View.GONE);
        holder.activity.swipeRefresh.setRefreshing(false);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
